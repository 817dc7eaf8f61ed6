/*
 * Binds the views of an AbstractJobDetailsFragment from a source view. inject looks up the job
 * title, the scroll view and six view stubs by resource id and writes them into the target's
 * fields. reset sets those fields back to null.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class AbstractJobDetailsFragment$$ViewInjector<T extends AbstractJobDetailsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing under source, so a layout without one of these
    // ids stops the binding here.
    view = (View) finder.findRequiredView(source, R.id.job_title, "field 'jobTitle'");
    target.jobTitle = (TextView) finder.castView(view, R.id.job_title, "field 'jobTitle'");
    view = (View) finder.findRequiredView(source, R.id.job_details_scroll_view, "field 'scrollView'");
    target.scrollView = (ObservableScrollView) finder.castView(view, R.id.job_details_scroll_view, "field 'scrollView'");
    // The list keeps the array order: static footer, audio player, general data, additional data,
    // requirements, company info; the fragment later re-keys these stubs by id, so this order
    // matters only to code that indexes the list.
    target.viewStubs = ButterKnife.Finder.listOf(new ViewStub[]{
        (ViewStub) finder.findRequiredView(source, R.id.job_details_static_footer_stub, "field 'viewStubs'"),
        (ViewStub) finder.findRequiredView(source, R.id.job_details_audio_player_stub, "field 'viewStubs'"),
        (ViewStub) finder.findRequiredView(source, R.id.job_details_general_data_stub, "field 'viewStubs'"),
        (ViewStub) finder.findRequiredView(source, R.id.job_details_additional_data_stub, "field 'viewStubs'"),
        (ViewStub) finder.findRequiredView(source, R.id.job_details_requirements_stub, "field 'viewStubs'"),
        (ViewStub) finder.findRequiredView(source, R.id.job_details_company_info_stub, "field 'viewStubs'")});
  }

  /**
   * Clears every field that inject set, so the target holds no views after reset.
   */
  @Override public void reset(T target) {
    target.jobTitle = null;
    target.scrollView = null;
    target.viewStubs = null;
  }
}
