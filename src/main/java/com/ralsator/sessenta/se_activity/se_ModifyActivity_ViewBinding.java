/*
 * Wires se_ModifyActivity to its layout by finding each view under a root, assigning the typed
 * fields and attaching click listeners. It keeps the six clickable views in its own fields so
 * unbind can detach their listeners later. Every listener forwards the clicked view unchanged, so
 * the activity's switch on getId decides the action. The binding is one-shot: after unbind the
 * target is gone and a further unbind throws.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

/**
 * Binds eight se_ModifyActivity fields and routes six clickable views to OnClickListener, which
 * dispatches on the view id.
 */
public class se_ModifyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  private se_ModifyActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View headView;
  private View labelView;
  private View ageView;
  private View tradeView;
  private View sexView;
  private View completeView;

  public se_ModifyActivity_ViewBinding(se_ModifyActivity target) {
    // With no explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public se_ModifyActivity_ViewBinding(final se_ModifyActivity target, View source) {
    this.target = target;

    View view;
    // head_iv needs both a typed field and a click listener, so the view is found once and then
    // cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'OnClickListener'");
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    headView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.ageTV = Utils.findRequiredViewAsType(source, R.id.agetext_tv, "field 'ageTV'", TextView.class);
    target.tradeTV = Utils.findRequiredViewAsType(source, R.id.tradetext_tv, "field 'tradeTV'", TextView.class);
    target.nickET = Utils.findRequiredViewAsType(source, R.id.nick_et, "field 'nickET'", EditText.class);
    target.labelTV = Utils.findRequiredViewAsType(source, R.id.labeltext_tv, "field 'labelTV'", TextView.class);
    // label_tv is the view the activity disables when the user already has labels; its listener
    // stays attached even then.
    view = Utils.findRequiredView(source, R.id.label_tv, "field 'label' and method 'OnClickListener'");
    target.label = Utils.castView(view, R.id.label_tv, "field 'label'", TextView.class);
    labelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.signatureEt = Utils.findRequiredViewAsType(source, R.id.signature_et, "field 'signatureEt'", EditText.class);
    target.sexTV = Utils.findRequiredViewAsType(source, R.id.sextext_tv, "field 'sexTV'", TextView.class);
    // age_tv, trade_tv, sex_tv and complete_btn have no field in the activity, only a click
    // handler, so they are just found and wired.
    view = Utils.findRequiredView(source, R.id.age_tv, "method 'OnClickListener'");
    ageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trade_tv, "method 'OnClickListener'");
    tradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_tv, "method 'OnClickListener'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'OnClickListener'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    se_ModifyActivity target = this.target;
    // Unbinding works once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIV = null;
    target.ageTV = null;
    target.tradeTV = null;
    target.nickET = null;
    target.labelTV = null;
    target.label = null;
    target.signatureEt = null;
    target.sexTV = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity through their click handlers.
    headView.setOnClickListener(null);
    headView = null;
    labelView.setOnClickListener(null);
    labelView = null;
    ageView.setOnClickListener(null);
    ageView = null;
    tradeView.setOnClickListener(null);
    tradeView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
