/*
 * Binds LanguageViewModel's text view on top of the fields bound by ProfileViewModel_ViewBinding,
 * whose constructor runs first. unbind() clears that view and then the parent's fields. A second
 * call throws IllegalStateException.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;

public class LanguageViewModel_ViewBinding extends ProfileViewModel_ViewBinding {
  private LanguageViewModel target;

  @UiThread
  public LanguageViewModel_ViewBinding(LanguageViewModel target, View source) {
    super(target, source);

    this.target = target;

    target.tvLanguages = Utils.findRequiredViewAsType(source, R.id.tv_languages, "field 'tvLanguages'", ProfileTextView.class);
  }

  @Override
  public void unbind() {
    LanguageViewModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLanguages = null;

    super.unbind();
  }
}
