/*
 * Binds the referral code field and wires the finish button of the referral layout onto
 * ReferralDataFragment through ButterKnife's Finder. Both lookups are required, so a missing id
 * fails inject. reset clears only the field and leaves the listener on the button.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class ReferralDataFragment$$ViewInjector<T extends ReferralDataFragment> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.auth_referral, "field 'etReferralCode'");
    target.etReferralCode = finder.castView(view, R.id.auth_referral, "field 'etReferralCode'");
    view = finder.findRequiredView(source, R.id.referral_finish, "method 'onFinishClick'");
    // Debounced, so rapid repeat taps on finish send one registration request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onFinishClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.etReferralCode = null;
  }
}
