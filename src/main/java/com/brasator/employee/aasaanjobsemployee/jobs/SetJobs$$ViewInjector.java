/*
 * Binds the tab strip and the ViewPager from the layout onto the two SetJobs fields, and clears
 * them again on reset. Both views are required, so binding fails if either id is absent from the
 * source.
 */
package com.brasator.employee.aasaanjobsemployee.jobs;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.view.TabViewPager.SlidingTabLayout;

public class SetJobs$$ViewInjector<T extends SetJobs> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, using the field description in its message;
    // castView then checks the type.
    view = (View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (SlidingTabLayout) finder.castView(view, R.id.tabs, "field 'tabs'");
    view = (View) finder.findRequiredView(source, R.id.set_jobs, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.set_jobs, "field 'viewPager'");
  }

  /**
   * Clears both references so the target stops holding views after unbinding.
   */
  @Override public void reset(T target) {
    target.tabs = null;
    target.viewPager = null;
  }
}
