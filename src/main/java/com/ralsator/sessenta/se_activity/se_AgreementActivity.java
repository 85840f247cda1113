/*
 * Shows either the user agreement or the privacy policy, chosen by the integer "Type" from
 * BaseActivity.getBundle(). onCreate sets the layout, reads the type and then calls initView.
 * initView sets the top bar title and shows one of the two bound TextViews while hiding the other.
 */
package com.ralsator.sessenta.se_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralsator.sessenta.R;
import com.ralsator.sessenta.se_base.BaseActivity;

import java.io.File;

public class se_AgreementActivity extends BaseActivity {

    @BindView(R.id.tv_agree)
    TextView AgreeTv;
    @BindView(R.id.tv_privace)
    TextView PrivaceTv;
    private   int type=0;//0协议，1隐私；
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        // The type must be read before initView runs, because initView branches on it.
        type=getBundle().getInt("Type");
        initView();

    }
    private void initView() {
       // Only 1 selects the privacy policy; 0 and any other value, including the 0 that getInt
       // returns when the key is absent, show the agreement.
       if (type==1){
           initTopNavigation(R.mipmap.ic_return, "隐私政策", R.color.colorB, R.color.colorW);
           PrivaceTv.setVisibility(View.VISIBLE);
           // GONE rather than INVISIBLE, so the hidden text takes no layout space.
           AgreeTv.setVisibility(View.GONE);
       }else {
           initTopNavigation(R.mipmap.ic_return, "用户协议", R.color.colorB, R.color.colorW);
           PrivaceTv.setVisibility(View.GONE);
           AgreeTv.setVisibility(View.VISIBLE);
       }
    }



    // 遍历文件夹及其子目录中的所有文件
    private void getImageFile_All(File f) {
        File[] files = f.listFiles();// 列出所有文件

        if (files != null) {// 先判断目录是否为空，否则会报空指针

            for (File file : files) {

                // 判断是不是文件
                if (file.isFile()) {
                    String path=file.getName();
                    /* 取得扩展名 */
                    String end=path.substring(path.lastIndexOf(".") + 1);

                    if(end.equalsIgnoreCase("jpg") || end.equalsIgnoreCase("jpeg")|| end.equalsIgnoreCase("png")){

                        long size = file.length() / 1024;
                    }

                }

                if (file.isDirectory()) {

                    // 子目录
                    getImageFile_All(new File(file.getAbsolutePath()));
                }
            }

        }
    }
}
