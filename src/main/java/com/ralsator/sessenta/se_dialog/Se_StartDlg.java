/*
 * Two-step consent dialog. builder inflates the layout, creates a non-cancelable Dialog and wires
 * the agree and cancel buttons, and show then displays it. Calling show before builder finds no
 * dialog.
 */
package com.ralsator.sessenta.se_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.ralsator.sessenta.R;

/**
 * The consent dialog of the entry screen: it names the user agreement and the privacy policy, and
 * its agree and cancel buttons close it and call the listener.
 */
public class Se_StartDlg {

    public interface OnClickListener {
        void agree();

        void cancel();
    }

    private Context context;
    private OnClickListener listener;
    private Dialog dialog;

    public Se_StartDlg(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public Se_StartDlg builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_start, null);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        // Back and touches outside do nothing, so the user must press one of the two buttons.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        view.findViewById(R.id.agree_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener runs, so the listener finds the dialog already
                // closed.
                dialog.dismiss();
                listener.agree();
            }
        });
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.cancel();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
