/*
 * Binds the fragment's ListView field to view news_lv in the given root and clears it again in
 * unbind.
 */
package com.ralsator.sessenta.se_activity.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_NewsFrament_ViewBinding implements Unbinder {
  private se_NewsFrament target;

  @UiThread
  public se_NewsFrament_ViewBinding(se_NewsFrament target, View source) {
    this.target = target;

    // Throws if news_lv is missing from the root or is not a ListView.
    target.newsListview = Utils.findRequiredViewAsType(source, R.id.news_lv, "field 'newsListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    se_NewsFrament target = this.target;
    // A second unbind throws, since the first has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsListview = null;
  }
}
