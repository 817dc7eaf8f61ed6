/*
 * Wires the two view fields of a HowItWorksDataViewHolder to the views inside a row, and clears
 * them again. The constructor looks up each id in the given source view and casts it. unbind
 * releases the holder, nulls both fields and can run only once.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brasator.candidate.R;

public class HowItWorksDataViewHolder_ViewBinding implements Unbinder {
  private HowItWorksDataViewHolder target;

  @UiThread
  public HowItWorksDataViewHolder_ViewBinding(HowItWorksDataViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not an
    // ImageView; the quoted field name goes into that error.
    target.ivHowItWorks = Utils.findRequiredViewAsType(source, R.id.iv_how_it_works, "field 'ivHowItWorks'", ImageView.class);
    target.tvHowItWorks = Utils.findRequiredViewAsType(source, R.id.tv_how_it_works, "field 'tvHowItWorks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HowItWorksDataViewHolder target = this.target;
    // A second unbind finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHowItWorks = null;
    target.tvHowItWorks = null;
  }
}
