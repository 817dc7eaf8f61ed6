/*
 * ButterKnife injector for JobListFragment. inject looks up the tab strip by R.id.tabs and the
 * pager by R.id.set_jobs, failing if either is absent. reset nulls both fields.
 */
package searchJobs;

import android.view.View;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.view.TabViewPager.SlidingTabLayout;

public class JobListFragment$$ViewInjector<T extends JobListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.set_jobs, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.set_jobs, "field 'viewPager'");
  }

  @Override public void reset(T target) {
    target.tabs = null;
    target.viewPager = null;
  }
}
