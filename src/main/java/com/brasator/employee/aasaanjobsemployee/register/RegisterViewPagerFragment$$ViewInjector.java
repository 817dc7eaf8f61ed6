/*
 * Binds a RegisterViewPagerFragment's viewPager field to the register_view_pager view on inject
 * and clears it on reset.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import android.view.View;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.utils.CustomViewPager;

public class RegisterViewPagerFragment$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.register.RegisterViewPagerFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.register_view_pager, "field 'viewPager'");
    // castView fails at bind time if the view is not a CustomViewPager.
    target.viewPager = (CustomViewPager) finder.castView(view, R.id.register_view_pager, "field 'viewPager'");
  }

  @Override public void reset(T target) {

    // Clearing the field drops the fragment's reference to the old view.
    target.viewPager = null;
  }
}
