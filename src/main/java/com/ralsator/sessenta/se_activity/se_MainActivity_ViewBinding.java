/*
 * ButterKnife binding for se_MainActivity, created when onCreate calls ButterKnife.bind(this) with
 * the window's decor view as root. It assigns the activity's seventeen view fields and sends
 * clicks on the five tab containers to OnClickListener. unbind clears the fields and the
 * listeners, and it throws if called twice.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_MainActivity_ViewBinding implements Unbinder {
  private se_MainActivity target;

  /**
   * The five tab containers, kept so unbind can detach the click listeners set on them.
   */
  private View starLyView;
  private View portalLyView;
  private View videoLyView;
  private View newsLyView;
  private View userLyView;

  public se_MainActivity_ViewBinding(se_MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public se_MainActivity_ViewBinding(final se_MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under the root or the view has another type, naming
    // the field in the message.
    target.starIV = Utils.findRequiredViewAsType(source, R.id.star_iv, "field 'starIV'", ImageView.class);
    target.starTV = Utils.findRequiredViewAsType(source, R.id.star_tv, "field 'starTV'", TextView.class);
    target.portalIV = Utils.findRequiredViewAsType(source, R.id.portal_iv, "field 'portalIV'", ImageView.class);
    target.portalTV = Utils.findRequiredViewAsType(source, R.id.portal_tv, "field 'portalTV'", TextView.class);
    target.newsIV = Utils.findRequiredViewAsType(source, R.id.news_iv, "field 'newsIV'", ImageView.class);
    target.newsTV = Utils.findRequiredViewAsType(source, R.id.news_tv, "field 'newsTV'", TextView.class);
    target.userIV = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'userIV'", ImageView.class);
    target.userTV = Utils.findRequiredViewAsType(source, R.id.user_tv, "field 'userTV'", TextView.class);
    target.mainFamelayout = Utils.findRequiredViewAsType(source, R.id.main_famelayout, "field 'mainFamelayout'", FrameLayout.class);
    // A view that is both a field and a click target is looked up once, cast to LinearLayout for
    // the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.star_ly, "field 'starLy' and method 'OnClickListener'");
    target.starLy = Utils.castView(view, R.id.star_ly, "field 'starLy'", LinearLayout.class);
    starLyView = view;
    // DebouncingOnClickListener drops a second tap on any debounced view that comes before the
    // main thread resets it, so rapid taps on two tabs run only one switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.portal_ly, "field 'portalLy' and method 'OnClickListener'");
    target.portalLy = Utils.castView(view, R.id.portal_ly, "field 'portalLy'", LinearLayout.class);
    portalLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    // Video icon and label are bound here between the portal and video containers; the order does
    // not matter, as each lookup is independent.
    target.videoIv = Utils.findRequiredViewAsType(source, R.id.video_iv, "field 'videoIv'", ImageView.class);
    target.videoTv = Utils.findRequiredViewAsType(source, R.id.video_tv, "field 'videoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_ly, "field 'videoLy' and method 'OnClickListener'");
    target.videoLy = Utils.castView(view, R.id.video_ly, "field 'videoLy'", LinearLayout.class);
    videoLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_ly, "field 'newsLy' and method 'OnClickListener'");
    target.newsLy = Utils.castView(view, R.id.news_ly, "field 'newsLy'", LinearLayout.class);
    newsLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_ly, "field 'userLy' and method 'OnClickListener'");
    target.userLy = Utils.castView(view, R.id.user_ly, "field 'userLy'", LinearLayout.class);
    userLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    // The bar container is bound as a field only, with no click handling.
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and cleared before the fields are nulled, so a second call fails
    // on the null check.
    se_MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starIV = null;
    target.starTV = null;
    target.portalIV = null;
    target.portalTV = null;
    target.newsIV = null;
    target.newsTV = null;
    target.userIV = null;
    target.userTV = null;
    target.mainFamelayout = null;
    target.starLy = null;
    target.portalLy = null;
    target.videoIv = null;
    target.videoTv = null;
    target.videoLy = null;
    target.newsLy = null;
    target.userLy = null;
    target.linearlayout = null;

    // Detaching the listeners drops the anonymous classes' references to the activity before the
    // view references are cleared.
    starLyView.setOnClickListener(null);
    starLyView = null;
    portalLyView.setOnClickListener(null);
    portalLyView = null;
    videoLyView.setOnClickListener(null);
    videoLyView = null;
    newsLyView.setOnClickListener(null);
    newsLyView = null;
    userLyView.setOnClickListener(null);
    userLyView = null;
  }
}
