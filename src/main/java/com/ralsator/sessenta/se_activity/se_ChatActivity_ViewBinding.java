/*
 * Assigns se_ChatActivity's three view fields and attaches click listeners for seven ids, in the
 * form ButterKnife uses for @BindView and @OnClick. icon_iv and send_iv call OnclickListener, and
 * the five emoji ids call onclicklistener, each passing the clicked view so the activity can
 * switch on its id. The clickable views are kept in fields so unbind can detach their listeners,
 * then null everything.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_ChatActivity_ViewBinding implements Unbinder {
  private se_ChatActivity target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View iconIvView;
  private View sendIvView;
  private View icIcon1View;
  private View icIcon2View;
  private View icIcon3View;
  private View icIcon4View;
  private View icIcon5View;

  @UiThread
  public se_ChatActivity_ViewBinding(se_ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public se_ChatActivity_ViewBinding(final se_ChatActivity target, View source) {
    this.target = target;

    View view;
    target.iconlayout = Utils.findRequiredViewAsType(source, R.id.include_icon, "field 'iconlayout'", LinearLayout.class);
    target.contextET = Utils.findRequiredViewAsType(source, R.id.context_et, "field 'contextET'", EditText.class);
    target.chatrecyclerview = Utils.findRequiredViewAsType(source, R.id.chat_recyclerview, "field 'chatrecyclerview'", RecyclerView.class);
    // findRequiredView throws if the id is missing, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.icon_iv, "method 'OnclickListener'");
    iconIvView = view;
    // DebouncingOnClickListener drops a second click that arrives before ButterKnife enables
    // clicks again on the next main-thread pass, so a fast double tap on send inserts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    // Shares OnclickListener with icon_iv; the activity tells them apart by id.
    view = Utils.findRequiredView(source, R.id.send_iv, "method 'OnclickListener'");
    sendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    // All five emoji views route to the same method, which maps the id to an index from 0 to 4.
    view = Utils.findRequiredView(source, R.id.ic_icon_1, "method 'onclicklistener'");
    icIcon1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_icon_2, "method 'onclicklistener'");
    icIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_icon_3, "method 'onclicklistener'");
    icIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_icon_4, "method 'onclicklistener'");
    icIcon4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_icon_5, "method 'onclicklistener'");
    icIcon5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklistener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    se_ChatActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconlayout = null;
    target.contextET = null;
    target.chatrecyclerview = null;

    // Removing each listener stops the views from keeping the activity reachable through the
    // captured target.
    iconIvView.setOnClickListener(null);
    iconIvView = null;
    sendIvView.setOnClickListener(null);
    sendIvView = null;
    icIcon1View.setOnClickListener(null);
    icIcon1View = null;
    icIcon2View.setOnClickListener(null);
    icIcon2View = null;
    icIcon3View.setOnClickListener(null);
    icIcon3View = null;
    icIcon4View.setOnClickListener(null);
    icIcon4View = null;
    icIcon5View.setOnClickListener(null);
    icIcon5View = null;
  }
}
