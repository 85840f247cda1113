/*
 * ButterKnife binding for se_LoginActivity that assigns the consent checkbox and routes clicks on
 * the next, agreement and privacy views to the activity's single onClick, which tells them apart
 * by view id. The clicked views are kept in fields so unbind can detach their listeners and
 * release them.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_LoginActivity_ViewBinding implements Unbinder {
  private se_LoginActivity target;

  private View tvNextView;
  private View tvAgreementView;
  private View tvPrivacyView;

  public se_LoginActivity_ViewBinding(se_LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public se_LoginActivity_ViewBinding(final se_LoginActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // Throws if tv_next is missing under the root, naming the onClick method in the message.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread has run its
    // reset, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    se_LoginActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;

    // Removing the listeners drops the anonymous classes' references back to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
