package com.brasator.candidate.ui.newauth.presenters;

import com.brasator.candidate.base.presenters.BasePresenter;
import com.brasator.candidate.data.exceptions.CandidateException;

import javax.inject.Inject;

import rx.Subscriber;

public class SocialPluginPresenter extends BasePresenter<SocialPluginView> {
    private final SocialUseCase useCase;

    @Inject
    public SocialPluginPresenter(SocialPluginView view, SocialUseCase useCase) {
        super(view);
        this.useCase = useCase;
    }

    /**
     * Passes the given token to the use case and forwards the token it returns to the view, once
     * per successful fetch; a failed fetch is shown as an error.
     */
    public void getGoogleAccessToken(String accessToken) {
        useCase.getGoogleAccessToken(accessToken, new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                view.showError(new CandidateException(e));
            }

            @Override
            public void onNext(String s) {
                view.onGoogleAccessTokenReceive(s);
            }
        });
    }
}
