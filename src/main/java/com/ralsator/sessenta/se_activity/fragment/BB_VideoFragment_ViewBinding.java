/*
 * Binds the fragment's RecyclerView field to view video_rv in the given root on construction, and
 * clears that field again in unbind.
 */
package com.ralsator.sessenta.se_activity.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class BB_VideoFragment_ViewBinding implements Unbinder {
  private BB_VideoFragment target;

  @UiThread
  public BB_VideoFragment_ViewBinding(BB_VideoFragment target, View source) {
    this.target = target;

    // Throws if the root has no video_rv or that view is not a RecyclerView. The quoted text names
    // the field in the error.
    target.videoRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'videoRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BB_VideoFragment target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoRecyclerView = null;
  }
}
