/*
 * Builds and shows the update dialog in two steps. builder inflates the layout, creates the Dialog
 * and wires its buttons, and show then displays it. builder must run first, or show finds no
 * dialog. The update button only calls the listener and leaves the dialog open.
 */
package com.ralsator.sessenta.se_dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralsator.sessenta.R;

/**
 * The update dialog: the backFace picture and an update button. Only a closable dialog has a close
 * control and can be dismissed with Back.
 */
public class Se_LoadDlg {

    public interface OnClickListener {
        void onClick();
    }

    private Context context;
    private String backFace;
    private boolean closable;
    private OnClickListener listener;
    private Dialog dialog;

    public Se_LoadDlg(Context context, String backFace, boolean closable, OnClickListener listener) {
        this.context = context;
        this.backFace = backFace;
        this.closable = closable;
        this.listener = listener;
    }

    public Se_LoadDlg builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_load, null);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.setCancelable(closable);
        // The window's own background is made transparent, so only the inflated layout's shape
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Glide fetches backFace and puts it into the picture view once it has loaded, after the
        // dialog may already be visible.
        Glide.with(context).load(backFace).into((ImageView) view.findViewById(R.id.face_iv));
        view.findViewById(R.id.update_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        View close = view.findViewById(R.id.tv_cancel);
        // GONE rather than INVISIBLE, so the hidden close control takes no space in the layout.
        close.setVisibility(closable ? View.VISIBLE : View.GONE);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}
