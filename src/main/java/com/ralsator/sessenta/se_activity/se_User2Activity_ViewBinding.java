/*
 * Binds se_User2Activity's annotated view fields to views under a given root and sends clicks on
 * follow_tv and chat_tv to its OnClickListener method. It keeps the two clicked views so unbind
 * can detach their listeners, then clears the fields and the target; unbind works only once.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_User2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private se_User2Activity target;

  private View view7f070097;

  private View view7f070065;

  public se_User2Activity_ViewBinding(se_User2Activity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public se_User2Activity_ViewBinding(final se_User2Activity target, View source) {
    this.target = target;

    View view;
    target.headIV = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIV'", ImageView.class);
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.label_1 = Utils.findRequiredViewAsType(source, R.id.label_1, "field 'label_1'", TextView.class);
    target.label_2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label_2'", TextView.class);
    target.label_3 = Utils.findRequiredViewAsType(source, R.id.label_3, "field 'label_3'", TextView.class);
    target.label_4 = Utils.findRequiredViewAsType(source, R.id.label_4, "field 'label_4'", TextView.class);
    target.starListview = Utils.findRequiredViewAsType(source, R.id.star_lv, "field 'starListview'", RecyclerView.class);
    // follow_tv is both a field and a click source, whereas chat_tv is looked up for its click
    // only.
    view = Utils.findRequiredView(source, R.id.follow_tv, "field 'followTV' and method 'OnClickListener'");
    target.followTV = Utils.castView(view, R.id.follow_tv, "field 'followTV'", TextView.class);
    view7f070097 = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_tv, "method 'OnClickListener'");
    view7f070065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    se_User2Activity target = this.target;
    // A second unbind throws instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIV = null;
    target.nickTV = null;
    target.label_1 = null;
    target.label_2 = null;
    target.label_3 = null;
    target.label_4 = null;
    target.starListview = null;
    target.followTV = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f070097.setOnClickListener(null);
    view7f070097 = null;
    view7f070065.setOnClickListener(null);
    view7f070065 = null;
  }
}
