/*
 * Feedback form that checks the content field first and then the contact field with
 * StringTools.isBlank, stopping at the first blank one with a toast. When both are filled it hides
 * the keyboard, confirms receipt with a toast and closes. A separate helper reads a whole file
 * into a byte array.
 */
package com.ralsator.sessenta.se_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_base.BaseActivity;
import com.ralsator.sessenta.se_utils.StringTools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class se_ProposalActivity extends BaseActivity {

    @BindView(R.id.edt_contact)
    EditText edt_contact;
    @BindView(R.id.edt_content)
    EditText edt_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Binds the two EditTexts and the commit click before initView runs.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        initTopNavigation(R.mipmap.ic_return, "意见反馈", R.color.colorB, R.color.colorW);
    }

    @OnClick(R.id.tv_commit)
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_commit) {
            // Content is checked before contact, so with both blank only the content prompt is
            // shown.
            if (StringTools.isBlank(edt_content.getText().toString())) {
                showCustomToast("请填写反馈内容");
                return;
            }
            if (StringTools.isBlank(edt_contact.getText().toString())) {
                showCustomToast("请填写联系方式");
                return;
            }
            // The keyboard is hidden before finish, while the focused field still belongs to this
            // window.
            hideSoftInput();
            showCustomToast("我们已经收到您的反馈");
            finish();
        }
    }

    private void showCustomToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    // On a read error null is returned
    public byte[] toByteArray(File file) {
        // The 1 KB buffer is reused for each read; on success it is replaced by the full contents,
        // so an empty file yields a zero-length array.
        byte[] buffer = new byte[1024];
        FileInputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = new FileInputStream(file);
            out = new ByteArrayOutputStream();
            int size = 0;
            // read returns -1 only at end of stream; each pass appends exactly the bytes just
            // read.
            while ((size = in.read(buffer)) != -1) {
                out.write(buffer, 0, size);
            }
            buffer = out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            buffer = null;
        } finally {
            // Both streams are closed whatever happened; an error while closing is only printed
            // and does not change the returned value.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return buffer;
    }
}
