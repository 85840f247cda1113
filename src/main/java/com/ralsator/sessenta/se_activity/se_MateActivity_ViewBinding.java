/*
 * Looks up the six views of se_MateActivity under a root view and stores them in the activity's
 * fields; unbind sets them back to null. Each lookup requires the id to exist and the view to have
 * the stated type.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_MateActivity_ViewBinding implements Unbinder {
  private se_MateActivity target;

  public se_MateActivity_ViewBinding(se_MateActivity target) {
    // With no explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public se_MateActivity_ViewBinding(se_MateActivity target, View source) {
    this.target = target;

    target.Kaixinlayout = Utils.findRequiredViewAsType(source, R.id.kaixinlayout, "field 'Kaixinlayout'", RelativeLayout.class);
    target.fenglulayout = Utils.findRequiredViewAsType(source, R.id.fenglulayout, "field 'fenglulayout'", RelativeLayout.class);
    target.fenglutime = Utils.findRequiredViewAsType(source, R.id.fenglu_time, "field 'fenglutime'", TextView.class);
    target.FtopisTV = Utils.findRequiredViewAsType(source, R.id.Ftopis_tv, "field 'FtopisTV'", TextView.class);
    target.kaixintime = Utils.findRequiredViewAsType(source, R.id.kaixin_time, "field 'kaixintime'", TextView.class);
    target.KtopisTV = Utils.findRequiredViewAsType(source, R.id.Ktopis_tv, "field 'KtopisTV'", TextView.class);
  }

  @Override
  public void unbind() {
    se_MateActivity target = this.target;
    // Unbinding works once; clearing target makes any second call throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Kaixinlayout = null;
    target.fenglulayout = null;
    target.fenglutime = null;
    target.FtopisTV = null;
    target.kaixintime = null;
    target.KtopisTV = null;
  }
}
