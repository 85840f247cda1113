/*
 * Finds the room list and the two buttons in the fragment's root view. It keeps the button views
 * in fields so that unbind can remove the listeners set on them. Each listener is a debouncing one
 * that forwards the clicked view to the fragment's handler.
 */
package com.ralsator.sessenta.se_activity.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

/**
 * Binds the room list and sends clicks on fenglu_tv and kaixin_tv to onclicklistener.
 */
public class se_PortalFrament_ViewBinding implements Unbinder {
  private se_PortalFrament target;

  /**
   * Kept only so unbind can clear the listener and drop the reference.
   */
  private View fengluTvView;
  private View kaixinTvView;

  @UiThread
  public se_PortalFrament_ViewBinding(final se_PortalFrament target, View source) {
    this.target = target;

    View view;
    target.roomListview = Utils.findRequiredViewAsType(source, R.id.room_lv, "field 'roomListview'", ListView.class);
    // The message names the handler method and goes into the error thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.fenglu_tv, "method 'onclicklistener'");
    fengluTvView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap starts the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicklistener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.kaixin_tv, "method 'onclicklistener'");
    kaixinTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicklistener(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    se_PortalFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomListview = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment.
    fengluTvView.setOnClickListener(null);
    fengluTvView = null;
    kaixinTvView.setOnClickListener(null);
    kaixinTvView = null;
  }
}
