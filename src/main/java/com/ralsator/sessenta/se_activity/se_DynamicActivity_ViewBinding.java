/*
 * Binds se_DynamicActivity's ten view fields and its four click targets. head_iv, praise_iv and
 * follow_tv are both fields and click targets, so each is looked up once, cast to its field type
 * and given a listener. sendcomment_iv only gets a listener. Each listener forwards to the
 * activity's one OnclickListener, which tells the views apart by id. unbind() nulls the fields,
 * removes the four listeners and throws if it is called a second time.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_DynamicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind() so that a second unbind() is detected.
   */
  private se_DynamicActivity target;

  private View view2131165351;

  private View view2131165449;

  private View view2131165335;

  private View view2131165491;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  public se_DynamicActivity_ViewBinding(se_DynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public se_DynamicActivity_ViewBinding(final se_DynamicActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the text names both, so an error for a
    // missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'OnclickListener'");
    // castView checks that the found view really is an ImageView and fails with the field name if
    // it is not.
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    view2131165351 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTV'", TextView.class);
    target.imageIV = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIV'", ImageView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.praise_iv, "field 'praiseIV' and method 'OnclickListener'");
    target.praiseIV = Utils.castView(view, R.id.praise_iv, "field 'praiseIV'", ImageView.class);
    view2131165449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_tv, "field 'followTV' and method 'OnclickListener'");
    target.followTV = Utils.castView(view, R.id.follow_tv, "field 'followTV'", TextView.class);
    view2131165335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    target.commentListview = Utils.findRequiredViewAsType(source, R.id.comment_lv, "field 'commentListview'", ListView.class);
    target.sendcommentLayout = Utils.findRequiredViewAsType(source, R.id.sendcomment_layout, "field 'sendcommentLayout'", RelativeLayout.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    // This view has no field, only a click handler, so findRequiredView is used without a cast.
    view = Utils.findRequiredView(source, R.id.sendcomment_iv, "method 'OnclickListener'");
    view2131165491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    se_DynamicActivity target = this.target;
    // Stops a second call from running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIV = null;
    target.nickTV = null;
    target.contentTV = null;
    target.imageIV = null;
    target.timeTV = null;
    target.praiseIV = null;
    target.followTV = null;
    target.commentListview = null;
    target.sendcommentLayout = null;
    target.commentEt = null;

    // Each listener is removed before the stored view is dropped, so the views no longer point
    // back at the activity.
    view2131165351.setOnClickListener(null);
    view2131165351 = null;
    view2131165449.setOnClickListener(null);
    view2131165449 = null;
    view2131165335.setOnClickListener(null);
    view2131165335 = null;
    view2131165491.setOnClickListener(null);
    view2131165491 = null;
  }
}
