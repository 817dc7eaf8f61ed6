/*
 * Binds views from a SearchFormFragment layout to the fragment's fields through ButterKnife.
 * inject finds each view by resource id in the given source, casts it to the field's type and
 * assigns it. reset sets those same six fields back to null. findRequiredView fails with an error
 * naming the field when a view is absent, so every id used here must exist in the source. The
 * current-location button also gets a click listener that calls the target's getCurrentLocation.
 */
package com.brasator.employee.aasaanjobsemployee.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.tokensUtil.MultiAutoCompleteChipsTextView;
import com.brasator.employee.aasaanjobsemployee.utils.CustomAutoCompleteTextView;
import com.rengwuxian.materialedittext.MaterialMultiAutoCompleteTextView;

public class SearchFormFragment$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.search.SearchFormFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.search_button, "field 'searchButton'");
    target.searchButton = (Button) finder.castView(view, R.id.search_button, "field 'searchButton'");
    view = (View) finder.findRequiredView(source, R.id.search_form_functionality, "field 'functionality'");
    target.functionality = (MaterialMultiAutoCompleteTextView) finder.castView(view, R.id.search_form_functionality, "field 'functionality'");
    view = (View) finder.findRequiredView(source, R.id.search_form_location, "field 'location'");
    target.location = (CustomAutoCompleteTextView) finder.castView(view, R.id.search_form_location, "field 'location'");
    // This one lookup serves both the field and the click handler, which is why its description
    // names both.
    view = (View) finder.findRequiredView(source, R.id.search_current_location, "field 'currentLocation' and method 'getCurrentLocation'");
    target.currentLocation = (Button) finder.castView(view, R.id.search_current_location, "field 'currentLocation'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps call
    // getCurrentLocation once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.getCurrentLocation();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.search_form_functionality_1, "field 'jobProfileFunctionality'");
    target.jobProfileFunctionality = (MultiAutoCompleteChipsTextView) finder.castView(view, R.id.search_form_functionality_1, "field 'jobProfileFunctionality'");
    view = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = (ImageView) finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  /**
   * This only clears the fields; the click listener set in inject stays attached to the button
   * view.
   */
  @Override public void reset(T target) {
    target.searchButton = null;
    target.functionality = null;
    target.location = null;
    target.currentLocation = null;
    target.jobProfileFunctionality = null;
    target.progressBar = null;
  }
}
