/*
 * Assigns SkillSuggestionViewHolder's tvSuggestion from the row layout and nulls it in unbind,
 * which may be called only once.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class SkillSuggestionViewHolder_ViewBinding implements Unbinder {
  private SkillSuggestionViewHolder target;

  @UiThread
  public SkillSuggestionViewHolder_ViewBinding(SkillSuggestionViewHolder target, View source) {
    this.target = target;

    // Fails if tv_suggestion is missing or is not a TextView.
    target.tvSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_suggestion, "field 'tvSuggestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillSuggestionViewHolder target = this.target;
    // A repeat unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuggestion = null;
  }
}
