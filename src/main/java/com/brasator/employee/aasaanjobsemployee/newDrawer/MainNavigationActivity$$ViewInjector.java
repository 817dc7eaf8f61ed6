/*
 * Binds the activity's views for ButterKnife. inject looks up each id in source, casts the view
 * onto the target's field and attaches the sign-up click handler; reset sets the view fields back
 * to null. findRequiredView needs every id to be present in source, so a missing view makes inject
 * fail instead of leaving a field null.
 */
package com.brasator.employee.aasaanjobsemployee.newDrawer;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class MainNavigationActivity$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.newDrawer.MainNavigationActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.main_navigation_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.main_navigation_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.navigation_view, "field 'navigationView'");
        target.navigationView = finder.castView(view, R.id.navigation_view, "field 'navigationView'");
        // The sign_up view is looked up twice: here for the click handler and again as a member of
        // linearLayoutList. DebouncingOnClickListener drops a click that comes too soon after
        // another before it calls onSignUpClick.
        view = finder.findRequiredView(source, R.id.sign_up, "method 'onSignUpClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onSignUpClick();
                    }
                });
        // The list follows the annotation order, so index 0 is tab_bar, which hideActionBar and
        // showActionBar rely on.
        target.linearLayoutList = ButterKnife.Finder.listOf(
                finder.<LinearLayout>findRequiredView(source, R.id.tab_bar, "field 'linearLayoutList'"),
                finder.<LinearLayout>findRequiredView(source, R.id.sign_up, "field 'linearLayoutList'"),
                finder.<LinearLayout>findRequiredView(source, R.id.login, "field 'linearLayoutList'"),
                finder.<LinearLayout>findRequiredView(source, R.id.chat_with_us, "field 'linearLayoutList'")
        );
    }

    @Override
    public void reset(T target) {
        target.drawerLayout = null;
        target.toolbar = null;
        target.navigationView = null;
        target.linearLayoutList = null;
    }
}
