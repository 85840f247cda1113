/*
 * Wires se_UserFrament to its layout for ButterKnife: the constructor finds each bound id under
 * source, stores the views in the fragment's fields, and attaches click listeners that forward to
 * the fragment's onclicklistener methods. The five clickable views are also kept here so unbind
 * can detach their listeners. unbind must follow the constructor and can run only once; it nulls
 * the fragment's fields, removes the listeners and drops its own references.
 */
package com.ralsator.sessenta.se_activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_UserFrament_ViewBinding implements Unbinder {
  private se_UserFrament target;

  /**
   * These hold the clickable views apart from the fragment. mefollow_ly, followme_ly and
   * setuser_tv have no fragment field, so these fields are how unbind reaches those views.
   */
  private View usermaterTvView;
  private View starTvView;
  private View mefollowLyView;
  private View followmeLyView;
  private View setuserTvView;

  @UiThread
  public se_UserFrament_ViewBinding(final se_UserFrament target, View source) {
    this.target = target;

    // One local is reused for each view that needs both a lookup and a listener.
    View view;
    target.headIV = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIV'", ImageView.class);
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.label_1 = Utils.findRequiredViewAsType(source, R.id.label_1, "field 'label_1'", TextView.class);
    target.label_2 = Utils.findRequiredViewAsType(source, R.id.label_2, "field 'label_2'", TextView.class);
    target.label_3 = Utils.findRequiredViewAsType(source, R.id.label_3, "field 'label_3'", TextView.class);
    target.label_4 = Utils.findRequiredViewAsType(source, R.id.label_4, "field 'label_4'", TextView.class);
    target.followMeTV = Utils.findRequiredViewAsType(source, R.id.followme_tv, "field 'followMeTV'", TextView.class);
    target.mefollowTV = Utils.findRequiredViewAsType(source, R.id.mefollow_tv, "field 'mefollowTV'", TextView.class);
    target.praiseTV = Utils.findRequiredViewAsType(source, R.id.praise_tv, "field 'praiseTV'", TextView.class);
    target.starlayout = Utils.findRequiredViewAsType(source, R.id.star_ly, "field 'starlayout'", LinearLayout.class);
    target.usermaterlayout = Utils.findRequiredViewAsType(source, R.id.usermater_ly, "field 'usermaterlayout'", LinearLayout.class);
    // Lookup and cast are split so the same view can take a listener. The description names both
    // field and method for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.usermater_tv, "field 'usermater' and method 'onclicklistener'");
    target.usermater = Utils.castView(view, R.id.usermater_tv, "field 'usermater'", TextView.class);
    usermaterTvView = view;
    // DebouncingOnClickListener drops rapid repeated clicks. The clicked view is passed on so the
    // fragment can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicklistener(clicked);
      }
    });
    // A plain View lookup with no cast, since the fragment field is typed View.
    target.viewuser = Utils.findRequiredView(source, R.id.view_usermater, "field 'viewuser'");
    view = Utils.findRequiredView(source, R.id.star_tv, "field 'startv' and method 'onclicklistener'");
    target.startv = Utils.castView(view, R.id.star_tv, "field 'startv'", TextView.class);
    starTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicklistener(clicked);
      }
    });
    target.viewstar = Utils.findRequiredView(source, R.id.view_star, "field 'viewstar'");
    target.usernickTV = Utils.findRequiredViewAsType(source, R.id.usernick_tv, "field 'usernickTV'", TextView.class);
    target.signatureTV = Utils.findRequiredViewAsType(source, R.id.signature_tv, "field 'signatureTV'", TextView.class);
    target.sexTV = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sexTV'", TextView.class);
    target.tradeTV = Utils.findRequiredViewAsType(source, R.id.trade_tv, "field 'tradeTV'", TextView.class);
    target.ageTV = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTV'", TextView.class);
    target.starlstview = Utils.findRequiredViewAsType(source, R.id.star_lv, "field 'starlstview'", ListView.class);
    // Listener only: the fragment has no field for this layout.
    view = Utils.findRequiredView(source, R.id.mefollow_ly, "method 'onclicklistener'");
    mefollowLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicklistener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.followme_ly, "method 'onclicklistener'");
    followmeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicklistener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.setuser_tv, "method 'onclicklistener'");
    setuserTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // setuser_tv goes to the no-argument overload, so the fragment never sees which view was
        // clicked.
        target.onclicklistener();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    se_UserFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the guard above.
    this.target = null;

    target.headIV = null;
    target.nickTV = null;
    target.label_1 = null;
    target.label_2 = null;
    target.label_3 = null;
    target.label_4 = null;
    target.followMeTV = null;
    target.mefollowTV = null;
    target.praiseTV = null;
    target.starlayout = null;
    target.usermaterlayout = null;
    target.usermater = null;
    target.viewuser = null;
    target.startv = null;
    target.viewstar = null;
    target.usernickTV = null;
    target.signatureTV = null;
    target.sexTV = null;
    target.tradeTV = null;
    target.ageTV = null;
    target.starlstview = null;

    // The anonymous listeners capture target, so removing them releases the fragment from the
    // views.
    usermaterTvView.setOnClickListener(null);
    usermaterTvView = null;
    starTvView.setOnClickListener(null);
    starTvView = null;
    mefollowLyView.setOnClickListener(null);
    mefollowLyView = null;
    followmeLyView.setOnClickListener(null);
    followmeLyView = null;
    setuserTvView.setOnClickListener(null);
    setuserTvView = null;
  }
}
