/*
 * Attaches KeywordChipsViewHolder's label and delete button to the row's views by id, and releases
 * both references on unbind.
 */
package com.brasator.candidate.base.views.adapters.recyclerview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class KeywordChipsViewHolder_ViewBinding implements Unbinder {
  private KeywordChipsViewHolder target;

  @UiThread
  public KeywordChipsViewHolder_ViewBinding(KeywordChipsViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the inflated layout or refers to another view type.
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'tvLabel'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeywordChipsViewHolder target = this.target;
    // Guards against a double unbind: target is cleared first, so a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.deleteButton = null;
  }
}
