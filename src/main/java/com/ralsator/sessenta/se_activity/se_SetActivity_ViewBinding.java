/*
 * Finds the two settings entries in the activity's view tree and gives each a debouncing click
 * listener that forwards to the activity. It keeps both views so unbind can remove those
 * listeners.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

/**
 * Sends clicks on feedback_tv and signout_tv to onClick, which tells them apart by view id.
 */
public class se_SetActivity_ViewBinding implements Unbinder {
  private se_SetActivity target;

  private View feedbackTvView;
  private View signoutTvView;

  /**
   * Uses the decor view as the lookup root, so the content view must already be set.
   * BaseActivity.setContentView sets it before binding.
   */
  public se_SetActivity_ViewBinding(se_SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public se_SetActivity_ViewBinding(final se_SetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.feedback_tv, "method 'onClick'");
    feedbackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.signout_tv, "method 'onClick'");
    signoutTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Both listeners are detached, so the views no longer reach the activity through them.
    feedbackTvView.setOnClickListener(null);
    feedbackTvView = null;
    signoutTvView.setOnClickListener(null);
    signoutTvView = null;
  }
}
