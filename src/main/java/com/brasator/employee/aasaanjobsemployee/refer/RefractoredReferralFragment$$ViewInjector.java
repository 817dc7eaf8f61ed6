/*
 * Generated view binding for the referral fragment: inject looks up the required grid view in the
 * source and assigns it to the target's grid field, and reset clears that field.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import android.view.View;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class RefractoredReferralFragment$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.refer.RefractoredReferralFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.referral_gridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.referral_gridView, "field 'mGridView'");
  }

  @Override
  public void reset(T target) {
    // Drops the view reference so the fragment does not keep the destroyed layout.
    target.mGridView = null;
  }
}
