/*
 * Assigns se_AgreementActivity's two TextView fields from the views with ids tv_agree and
 * tv_privace, searching the decor view or a given root. unbind nulls both fields and the target,
 * so a second call throws.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_AgreementActivity_ViewBinding implements Unbinder {
  private se_AgreementActivity target;

  @UiThread
  public se_AgreementActivity_ViewBinding(se_AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public se_AgreementActivity_ViewBinding(se_AgreementActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing or the view is not a TextView.
    target.AgreeTv = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'AgreeTv'", TextView.class);
    target.PrivaceTv = Utils.findRequiredViewAsType(source, R.id.tv_privace, "field 'PrivaceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    se_AgreementActivity target = this.target;
    // target is nulled on the first call, so repeated unbinding fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AgreeTv = null;
    target.PrivaceTv = null;
  }
}
