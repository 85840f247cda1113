/*
 * Binds se_ChatRoomActivity's views and click handlers. The constructor finds the three annotated
 * views by id, with Utils failing if one is missing or has the wrong type. It then gives icon_iv
 * and send_iv listeners that call OnclickListener and the five ic_icon views listeners that call
 * onclicklistener. Each clicked view is kept in a field so unbind() can take its listener away
 * again; unbind() also nulls the activity's view fields and throws if called twice.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

public class se_ChatRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private se_ChatRoomActivity target;

  private View view2131165365;

  private View view2131165490;

  private View view2131165358;

  private View view2131165359;

  private View view2131165360;

  private View view2131165361;

  private View view2131165362;

  /**
   * Looks views up under the window's decor view, so the activity's layout must already be set, as
   * onCreate does before binding.
   */
  public se_ChatRoomActivity_ViewBinding(se_ChatRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public se_ChatRoomActivity_ViewBinding(final se_ChatRoomActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each click target before it is stored in its own field.
    View view;
    target.iconlayout = Utils.findRequiredViewAsType(source, R.id.include_icon, "field 'iconlayout'", LinearLayout.class);
    target.contextET = Utils.findRequiredViewAsType(source, R.id.context_et, "field 'contextET'", EditText.class);
    target.chatrecyclerview = Utils.findRequiredViewAsType(source, R.id.chat_recyclerview, "field 'chatrecyclerview'", RecyclerView.class);
    // The text names the handler so that a missing view gives an error saying which method needed
    // it.
    view = Utils.findRequiredView(source, R.id.icon_iv, "method 'OnclickListener'");
    view2131165365 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_iv, "method 'OnclickListener'");
    view2131165490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclickListener(p0);
      }
    });
    // All five icon views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ic_icon_1, "method 'onclicklistener'");
    view2131165358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_icon_2, "method 'onclicklistener'");
    view2131165359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_icon_3, "method 'onclicklistener'");
    view2131165360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_icon_4, "method 'onclicklistener'");
    view2131165361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklistener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_icon_5, "method 'onclicklistener'");
    view2131165362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklistener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    se_ChatRoomActivity target = this.target;
    // A second call fails here instead of meeting the listener fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconlayout = null;
    target.contextET = null;
    target.chatrecyclerview = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view2131165365.setOnClickListener(null);
    view2131165365 = null;
    view2131165490.setOnClickListener(null);
    view2131165490 = null;
    view2131165358.setOnClickListener(null);
    view2131165358 = null;
    view2131165359.setOnClickListener(null);
    view2131165359 = null;
    view2131165360.setOnClickListener(null);
    view2131165360 = null;
    view2131165361.setOnClickListener(null);
    view2131165361 = null;
    view2131165362.setOnClickListener(null);
    view2131165362 = null;
  }
}
