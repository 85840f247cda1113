/*
 * Connects a se_StarFrament to its layout: the constructor finds the banner FrameLayout and the
 * star RecyclerView under source by id and stores them in the fragment's fields, and unbind sets
 * both fields back to null.
 */
package com.ralsator.sessenta.se_activity.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_StarFrament_ViewBinding implements Unbinder {
  private se_StarFrament target;

  @UiThread
  public se_StarFrament_ViewBinding(se_StarFrament target, View source) {
    this.target = target;

    target.binnerFragment = Utils.findRequiredViewAsType(source, R.id.fragment_banner, "field 'binnerFragment'", FrameLayout.class);
    target.StarListview = Utils.findRequiredViewAsType(source, R.id.star_gv, "field 'StarListview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    se_StarFrament target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.binnerFragment = null;
    target.StarListview = null;
  }
}
