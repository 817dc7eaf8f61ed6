/*
 * Binds AbstractJobListFragment's view pager and tab strip from an inflated view as a ButterKnife
 * injector. inject fails through findRequiredView if either id is absent. reset nulls both fields
 * so the fragment stops holding the views.
 */
package searchJobs;

import android.view.View;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.view.TabViewPager.SlidingTabLayout;

public class AbstractJobListFragment$$ViewInjector<T extends AbstractJobListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.job_list_view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.job_list_view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
  }

  @Override public void reset(T target) {
    target.viewPager = null;
    target.tabs = null;
  }
}
