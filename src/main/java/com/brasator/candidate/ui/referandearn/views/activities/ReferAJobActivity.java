/*
 * Activity that shows a paged list of jobs to refer, switching among a loader, an error view and a
 * data view through the injected ViewManager. onCreate injects dependencies and starts the
 * ViewManager. It then wires the data delegate's next-page stream to the presenter and hands the
 * delegate any contact or referral from the intent. Only after that does it ask the presenter for
 * the first page. The remaining methods are ReferredJobView callbacks that forward to the
 * ViewManager or to the ReferAJobViewDelegate it holds.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.base.views.activities.ToolbarActivity;
import com.brasator.candidate.ui.contacts.data.ContactsData;
import com.brasator.candidate.ui.contacts.data.ReferralDO;
import com.brasator.candidate.ui.referandearn.di.ReferredJobModule;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.ui.referandearn.presenters.ReferredJobPresenter;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ErrorViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.LoaderViewDelegate;
import com.brasator.candidate.ui.referandearn.views.viewdelegates.ReferAJobViewDelegate;

import java.util.List;

import javax.inject.Inject;

public class ReferAJobActivity extends ToolbarActivity implements ReferredJobView {

    /**
     * Intent extra keys read in onCreate. Callers must store a ContactsData under CONTACT and a
     * ReferralDO under REFERRAL_DO, because the values are cast to those types.
     */
    public static final String REFERRAL_DO = "referral_do";
    public static final String CONTACT = "contact";

    @Inject
    ViewManager<List<ReferAndEarnData>> viewManager;

    @Inject
    ReferredJobPresenter presenter;

    @Override
    public void showLoading() {
        viewManager.showExplicit(LoaderViewDelegate.class);
    }

    @Override
    public void hideLoading() {
        viewManager.hideSpecific(LoaderViewDelegate.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first: viewManager and presenter stay null until this call, so every
        // later line depends on it.
        getComponent().provideReferredJobComponent(new ReferredJobModule(this)).inject(this);
        viewManager.onCreate();

        ReferAJobViewDelegate viewDelegate = viewManager.getViewDelegate(ReferAJobViewDelegate.class);

        // Each item the delegate emits asks the presenter for the next page. An error ends the
        // subscription and goes to handleException.
        viewDelegate.getNextPageObservable()
            .subscribe(aBoolean -> {
                presenter.fetchNext();
            }, this::handleException);

        // The contact and referral are handed to the delegate before the first fetch is requested,
        // and each is set only when its key is present.
        if (getIntent().hasExtra(CONTACT)) {
          viewDelegate.setContact((ContactsData) getIntent().getSerializableExtra(CONTACT));
        }

       if (getIntent().hasExtra(REFERRAL_DO)) {
         viewDelegate.setReferralDO((ReferralDO) getIntent().getSerializableExtra(REFERRAL_DO));
        }

        presenter.fetchReferredJobs();
    }

    /**
     * Each of these callbacks looks the delegate up through viewManager, so they rely on onCreate
     * having run.
     */
    @Override
    public boolean isDataPresent() {
        ReferAJobViewDelegate delegate = viewManager.getViewDelegate(ReferAJobViewDelegate.class);
        return delegate.isDataPresent();
    }

    @Override
    public void removeLoader() {
        ReferAJobViewDelegate delegate = viewManager.getViewDelegate(ReferAJobViewDelegate.class);
        delegate.removeLoader();
    }

    @Override
    public void showDataView() {
        viewManager.showExplicit(ReferAJobViewDelegate.class);
    }

    @Override
    public void bind(List<ReferAndEarnData> data) {
        viewManager.getViewDelegate(ReferAJobViewDelegate.class).bind(data);
    }

    @Override
    public void showErrorView() {
        viewManager.showExplicit(ErrorViewDelegate.class);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_refer_a_job;
    }
}
