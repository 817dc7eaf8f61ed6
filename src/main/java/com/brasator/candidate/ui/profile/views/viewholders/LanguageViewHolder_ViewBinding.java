/*
 * Assigns LanguageViewHolder's tvLanguages from the row layout and sets it back to null in unbind,
 * which throws if called a second time.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class LanguageViewHolder_ViewBinding implements Unbinder {
  private LanguageViewHolder target;

  @UiThread
  public LanguageViewHolder_ViewBinding(LanguageViewHolder target, View source) {
    this.target = target;

    // Fails if tv_languages is missing or is not a TextView.
    target.tvLanguages = Utils.findRequiredViewAsType(source, R.id.tv_languages, "field 'tvLanguages'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanguageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.tvLanguages = null;
  }
}
