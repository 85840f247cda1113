/*
 * ButterKnife binding for se_FollowUserActivity that finds the list and notice views by id under a
 * root view and assigns them to the activity's fields; unbind clears those fields and may run
 * once.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_FollowUserActivity_ViewBinding implements Unbinder {
  private se_FollowUserActivity target;

  public se_FollowUserActivity_ViewBinding(se_FollowUserActivity target) {
    // Uses the window's decor view as the root, so both ids must already be in the content view
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public se_FollowUserActivity_ViewBinding(se_FollowUserActivity target, View source) {
    this.target = target;

    target.FollowUserListview = Utils.findRequiredViewAsType(source, R.id.followuser_lv, "field 'FollowUserListview'", ListView.class);
    target.TopisTV = Utils.findRequiredViewAsType(source, R.id.topis_tv, "field 'TopisTV'", TextView.class);
  }

  @Override
  public void unbind() {
    se_FollowUserActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.FollowUserListview = null;
    target.TopisTV = null;
  }
}
