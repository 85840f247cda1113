/*
 * Finds the contact and content EditText fields of the feedback screen and wires tv_commit to the
 * activity's onClick. unbind undoes all three.
 */
package com.ralsator.sessenta.se_activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsator.sessenta.R;

/**
 * Binds the two feedback fields and sends clicks on tv_commit to onClick.
 */
public class se_ProposalActivity_ViewBinding implements Unbinder {
  private se_ProposalActivity target;

  private View tvCommitView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public se_ProposalActivity_ViewBinding(se_ProposalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public se_ProposalActivity_ViewBinding(final se_ProposalActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws if the id is missing from the layout or the view is not an EditText.
    target.edt_contact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edt_contact'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    tvCommitView = view;
    // Debouncing drops a second click that arrives before the first is handled, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    se_ProposalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_contact = null;
    target.edt_content = null;

    // The stored view is needed here because the listener is set on that view, not on the
    // activity.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
