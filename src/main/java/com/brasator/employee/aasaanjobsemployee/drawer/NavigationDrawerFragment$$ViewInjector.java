/*
 * Binds a NavigationDrawerFragment's view fields from its layout. inject looks up four views by
 * id, casts each to its field's type and stores it on the target, and also attaches a click
 * listener to the logged-in layout that calls onTopContentClick. reset sets the same four fields
 * back to null so the fragment drops its view references.
 */
package com.brasator.employee.aasaanjobsemployee.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.CustomRobotoTextView;

public class NavigationDrawerFragment$$ViewInjector<T extends NavigationDrawerFragment> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message naming the field when the id is absent, and
        // castView fails when the view is of another type.
        view = (View) finder.findRequiredView(source, R.id.drawer_top_content, "field 'drawerTopContent'");
        target.drawerTopContent = (LinearLayout) finder.castView(view, R.id.drawer_top_content, "field 'drawerTopContent'");
        view = (View) finder.findRequiredView(source, R.id.drawer_top_textView, "field 'name'");
        target.name = (CustomRobotoTextView) finder.castView(view, R.id.drawer_top_textView, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.drawer_not_logged_in, "field 'brasaTorLogo'");
        target.brasaTorLogo = (ImageView) finder.castView(view, R.id.drawer_not_logged_in, "field 'brasaTorLogo'");
        view = (View) finder.findRequiredView(source, R.id.drawer_top_logged_in, "field 'loggedInLayout' and method 'onTopContentClick'");
        target.loggedInLayout = (LinearLayout) finder.castView(view, R.id.drawer_top_logged_in, "field 'loggedInLayout'");
        // DebouncingOnClickListener ignores repeat clicks arriving right after one it handled, so
        // a quick double tap calls onTopContentClick once.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.onTopContentClick();
            }
          });
    }

    @Override public void reset(T target) {
        target.drawerTopContent = null;
        target.name = null;
        target.brasaTorLogo = null;
        target.loggedInLayout = null;
    }
}
