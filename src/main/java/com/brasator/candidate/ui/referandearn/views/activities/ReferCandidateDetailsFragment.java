/*
 * Fragment that loads one referred candidate's details by the id in its arguments and shows them
 * through a ViewManager with loader, error and details delegates. onCreate reads the id.
 * onViewCreated then injects dependencies, starts the ViewManager and asks the presenter for that
 * candidate. Each ReferralDO bound by the presenter is both shown and emitted on a subject, which
 * other code can observe through getReferralSubject.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.ui.referandearn.di.DaggerReferCandidateDetailsComponent;
import com.brasator.candidate.ui.referandearn.di.ReferCandidateDetailsModule;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;
import com.brasator.candidate.ui.referandearn.presenters.ReferCandidateDetailsPresenter;
import com.brasator.candidate.ui.referandearn.views.fragments.ReferCandidateDetailsView;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferCandidateDetailsViewDelegate;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ReferCandidateDetailsFragment extends BaseFragment
    implements ReferCandidateDetailsView {

  @Inject
  @Named("fragment")
  ViewManager<ReferAndEarnData> viewManager;

  @Inject
  ReferCandidateDetailsPresenter presenter;

  /**
   * Argument key for the candidate id; newInstance stores it and onCreate reads it.
   */
  public static final String REFER_ID = "referId";

  private String referId;
  /**
   * A PublishSubject keeps no past values, so a subscriber added after bind has run does not see
   * that ReferralDO.
   */
  private final PublishSubject<ReferralDO> referSubject = PublishSubject.create();

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_refer_candidate_details;
  }

  @Override
  public void onViewCreated(@NonNull View view,
      @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Injection runs here, after onCreate, so viewManager and presenter are null before this
    // point, while referId is already set by then.
    DaggerReferCandidateDetailsComponent.builder()
        .applicationComponent(CandidateApp.component())
        .referCandidateDetailsModule(new ReferCandidateDetailsModule(this))
        .build()
        .inject(ReferCandidateDetailsFragment.this);

    viewManager.onCreate();

    presenter.fetchReferredCandidate(referId);
  }

  @Override
  public void showErrorView() {
    viewManager.showExplicit(ErrorViewDelegate.class);
  }

  @Override
  public void showDataView() {
    viewManager.showExplicit(ReferCandidateDetailsViewDelegate.class);
  }

  @Override
  public void bind(ReferralDO rdo) {
    // The record is emitted to subscribers before the delegate shows it.
    referSubject.onNext(rdo);
    ReferCandidateDetailsViewDelegate delegate = viewManager
        .getViewDelegate(ReferCandidateDetailsViewDelegate.class);
    delegate.bind(rdo);

  }

  @Override
  public void showLoading() {
    viewManager.showExplicit(LoaderViewDelegate.class);
  }

  @Override
  public void hideLoading() {
    viewManager.hideSpecific(LoaderViewDelegate.class);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Defaults to an empty string when the argument bundle has no value under REFER_ID.
    referId = getArguments().getString(REFER_ID, "");
  }

  /**
   * Typed as an RxJava 1 Observable, so callers see only the subscribe side of the subject.
   */
  public Observable<ReferralDO> getReferralSubject() {
    return referSubject;
  }

  /**
   * Builds the fragment with its id in the argument bundle, which is where onCreate looks for it.
   */
  public static ReferCandidateDetailsFragment newInstance(String referId) {

    Bundle args = new Bundle();
    args.putString(REFER_ID, referId);
    ReferCandidateDetailsFragment fragment = new ReferCandidateDetailsFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
