/*
 * Assigns BB_PlayVideoActivity's five view fields from views found by id, in the form ButterKnife
 * uses for @BindView. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any given root. unbind nulls the fields and the stored target, so it
 * can run only once.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.ralsator.sessenta.R;

public class BB_PlayVideoActivity_ViewBinding implements Unbinder {
    private BB_PlayVideoActivity target;

    @UiThread
    public BB_PlayVideoActivity_ViewBinding(BB_PlayVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BB_PlayVideoActivity_ViewBinding(BB_PlayVideoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view has another type,
        // naming the quoted field in the message.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", JzvdStd.class);
        target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ImageView.class);
    }

    @Override
    public void unbind() {
        BB_PlayVideoActivity target = this.target;
        // After the first unbind the target is null, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.top = null;
        target.video = null;
        target.like = null;
    }
}
