/*
 * Binds the activity's toolbar with ButterKnife. inject looks up the required view by id, failing
 * if it is absent, and casts it into the target's toolbar field. reset clears that field again.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class AuthenticationViewPagerActivity$$ViewInjector<T extends AuthenticationViewPagerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_navigation_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_navigation_toolbar, "field 'toolbar'");
  }

  @Override public void reset(T target) {
    target.toolbar = null;
  }
}
