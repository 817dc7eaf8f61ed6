/*
 * Binds the instruction fragment's pager, its begin button and its five slide-progress icons by
 * resource id, and attaches a click handler that calls onBegin. Each lookup is required, so a
 * layout without any one of these ids fails at bind time with an error that names the field; reset
 * clears the same fields so the fragment stops holding the views.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.views;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brasator.employee.aasaanjobsemployee.R;

public class VAInstructionsFragment$$ViewInjector<T extends com.brasator.employee.aasaanjobsemployee.videoAssessment.views.VAInstructionsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = (ViewPager) finder.castView(view, R.id.pager, "field 'mPager'");
    view = (View) finder.findRequiredView(source, R.id.begin_button, "field 'begin_button' and method 'onBegin'");
    target.begin_button = (Button) finder.castView(view, R.id.begin_button, "field 'begin_button'");
    // The debouncing listener collapses rapid repeat taps, so onBegin runs once per burst rather
    // than once per tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onBegin();
        }
      });
    // The list keeps the order slide_progress_1 to slide_progress_5, which is the index
    // setProgressOfSlide uses for each page.
    target.icons = ButterKnife.Finder.listOf(
        (View) finder.findRequiredView(source, R.id.slide_progress_1, "field 'icons'"), 
        (View) finder.findRequiredView(source, R.id.slide_progress_2, "field 'icons'"), 
        (View) finder.findRequiredView(source, R.id.slide_progress_3, "field 'icons'"), 
        (View) finder.findRequiredView(source, R.id.slide_progress_4, "field 'icons'"), 
        (View) finder.findRequiredView(source, R.id.slide_progress_5, "field 'icons'"));
  }

  @Override public void reset(T target) {
    target.mPager = null;
    target.begin_button = null;
    target.icons = null;
  }
}
