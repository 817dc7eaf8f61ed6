/*
 * Connects EditSkillActivity's bound fields to views found by id under a root view, and sends
 * toolbar clicks to onToolbarClick through a debouncing listener. unbind reverses all of this and
 * may run only once.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class EditSkillActivity_ViewBinding implements Unbinder {
  private EditSkillActivity target;

  private View toolbarView;

  @UiThread
  public EditSkillActivity_ViewBinding(EditSkillActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSkillActivity_ViewBinding(final EditSkillActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the
    // description names the field involved.
    target.etSkill = Utils.findRequiredViewAsType(source, R.id.et_skill, "field 'etSkill'", EditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onToolbarClick'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Kept only so unbind can remove the click listener it set.
    toolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick();
      }
    });
    target.ablSkill = Utils.findRequiredViewAsType(source, R.id.abl_skill, "field 'ablSkill'", AppBarLayout.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSkillActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSkill = null;
    target.toolbar = null;
    target.ablSkill = null;
    target.btSubmit = null;

    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
