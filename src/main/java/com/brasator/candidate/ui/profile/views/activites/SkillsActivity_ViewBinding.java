/*
 * Looks up SkillsActivity's views in the layout and assigns them to its fields. It wires the
 * submit button to onSubmitClick through a debouncing listener. unbind nulls those fields and
 * detaches the listener, and a second call throws.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.chips.ChipsInput;

public class SkillsActivity_ViewBinding implements Unbinder {
  private SkillsActivity target;

  /**
   * Keeps the submit button view so unbind can remove its click listener.
   */
  private View view2131361932;

  @UiThread
  public SkillsActivity_ViewBinding(SkillsActivity target) {
    // With no source view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillsActivity_ViewBinding(final SkillsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if its id is missing from the layout, naming the field in the
    // message.
    target.errorView = Utils.findRequiredView(source, R.id.v_error, "field 'errorView'");
    target.loadingView = Utils.findRequiredView(source, R.id.v_loading, "field 'loadingView'");
    target.dataView = Utils.findRequiredView(source, R.id.v_data, "field 'dataView'");
    target.rvSkills = Utils.findRequiredViewAsType(source, R.id.rv_multi_select, "field 'rvSkills'", RecyclerView.class);
    target.chipsInput = Utils.findRequiredViewAsType(source, R.id.chip_input, "field 'chipsInput'", ChipsInput.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onSubmitClick'");
    view2131361932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillsActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorView = null;
    target.loadingView = null;
    target.dataView = null;
    target.rvSkills = null;
    target.chipsInput = null;

    view2131361932.setOnClickListener(null);
    view2131361932 = null;
  }
}
