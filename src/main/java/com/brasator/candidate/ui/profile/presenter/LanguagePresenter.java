/*
 * Drives the language editing screen: it loads the available languages into the view and saves the
 * candidate's chosen languages. Each method shows the loading state first and then calls
 * LanguageUseCase with an anonymous subscriber. Both onNext and onError hide the loading state
 * before they change the view, and onCompleted does nothing. The view and the use case are fixed
 * at construction.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.LanguageDO;
import com.brasator.candidate.ui.profile.views.activites.LanguageView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

@ChildActivity
public class LanguagePresenter extends BasePresenter<LanguageView> {

    private final LanguageUseCase useCase;

    @Inject
    public LanguagePresenter(LanguageView view, LanguageUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    public void fetchLanguages() {
        view.showLoading();
        useCase.fetchLanguages(new Subscriber<List<LanguageDO>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                // A failed load calls showErrorAndReturn. A failed update instead calls showError
                // with the generic message.
                view.showErrorAndReturn();
            }

            @Override
            public void onNext(List<LanguageDO> ldol) {
                view.hideLoading();
                // The data view is shown before bind(), so the list is filled into a visible view.
                view.showDataView();
                view.bind(ldol);
            }
        });
    }

    public void updateLanguages(CandidateSourceDO csdo) {
        view.showLoading();
        useCase.update(csdo, new Subscriber<CandidateSourceDO>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError(R.string.something_went_wrong);
            }

            @Override
            public void onNext(CandidateSourceDO csdo) {
                view.hideLoading();
                view.returnResult(csdo);
            }
        });
    }
}
