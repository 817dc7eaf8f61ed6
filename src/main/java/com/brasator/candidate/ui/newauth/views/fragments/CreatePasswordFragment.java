/*
 * Fragment for the create-password step: it shows the chosen username, lets the user resend an
 * email or go back to edit the name, and offers social sign-in through a SocialPlugin widget.
 * Dagger injects its CreatePasswordPresenter in onCreate; onViewCreated then subscribes to the
 * widget's social and True profile streams and hands their results to the presenter. Presenter
 * callbacks and clicks become events on three PublishSubjects that a host reads through the
 * getters. setUsernameModel must be called before a resend click, since the click reads the stored
 * model.
 */
package com.brasator.candidate.ui.newauth.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.di.components.DaggerCreatePasswordComponent;
import com.brasator.candidate.ui.authentication.di.modules.CreatePasswordModule;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.presenters.CreatePasswordPresenter;
import com.brasator.candidate.ui.authentication.views.fragments.CreatePasswordView;
import com.brasator.candidate.ui.authentication.views.fragments.UsernameFragment;
import com.brasator.candidate.ui.dashboard.SightFragment;
import com.brasator.candidate.ui.newauth.views.widgets.SocialPlugin;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;

public class CreatePasswordFragment extends SightFragment implements CreatePasswordView {
    /**
     * PublishSubjects emit only to subscribers present at that moment, so a host must subscribe
     * before the presenter or a click triggers an event, or that event is lost.
     */
    private final PublishSubject<UsernameFragment.RegisterModel> registerSubject = PublishSubject.create();
    private final PublishSubject<Boolean> navigateSubject = PublishSubject.create();
    private final PublishSubject<Boolean> editSubject = PublishSubject.create();
    /**
     * Page label handed to the social widget whenever setSocialPage runs.
     */
    private static final String CREATE_PASSWORD_EMAIL = "Create Password - Email";

    @Inject CreatePasswordPresenter presenter;
    @BindView(R.id.tv_social) TextView tvSocial;
    @BindView(R.id.social_plugin) SocialPlugin socialPlugin;
    @BindViews({R.id.tv_username, R.id.tv_create_password_message}) List<TextView> textViews;
    @BindView(R.id.tv_resend_email) TextView tvResendEmail;

    /**
     * Set only by setUsernameModel; it stays null until then.
     */
    private UsernameUseCase.UsernameType.UserNameModel model;

    @OnClick(R.id.tv_resend_email) public void onResendEmailClick() {
        presenter.resend(model.getUserName());
    }

    @OnClick(R.id.tv_username) public void onUserNameClick() {
        editSubject.onNext(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvResendEmail.setText(StringUtils.fromHtml(getString(R.string.resend_email_text)));

        setSocialPage();

        socialPlugin.getPluginObservable()
            .subscribe(model -> authenticate(model), Analytics::handleError);

        // The lambda above reads presenter when it runs, but this method reference binds presenter
        // when the subscription is made, so injection in onCreate must come first.
        socialPlugin.getTrueProfileObservable()
                .subscribe(presenter::authenticateTrueCaller,
                        Analytics::handleError);
    }

    private void setSocialPage() {
        // Guarded so it does nothing when the widget isn't bound; it runs again in onStart and
        // onResume to reassert the page label.
        if (socialPlugin != null) {
            socialPlugin.setCurrentPage(CREATE_PASSWORD_EMAIL);
        }
    }

    private void authenticate(SocialPlugin.SocialPluginModel model) {
        String accessToken = model.getAccessToken();
        String provider = model.getProvider();
        presenter.authenticate(accessToken, provider);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the social widget can handle results delivered to this fragment;
        // socialPlugin must be bound at this point.
        socialPlugin.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the presenter with this fragment as its view, before onViewCreated, which relies
        // on it.
        DaggerCreatePasswordComponent.builder()
                .applicationComponent(CandidateApp.component())
                .createPasswordModule(new CreatePasswordModule(this))
                .build().inject(this);
    }

    @Override public void onStart() {
        super.onStart();
        setSocialPage();
    }

    @Override public void onResume() {
        super.onResume();
        setSocialPage();
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_create_password;
    }

    @Override public void disableButtons() {

    }

    @Override public void enableButtons() {

    }

    @Override public void navigateToRegisterActivity(CandidateSourceDO candidateSourceDO, RegistrationType registrationType) {
        // Wraps the registration type and candidate source in a RegisterModel for subscribers of
        // getRegisterOb.
        registerSubject.onNext(new UsernameFragment.RegisterModel(registrationType, candidateSourceDO));
    }

    @Override public void navigate() {
        navigateSubject.onNext(true);
    }

    public Observable<UsernameFragment.RegisterModel> getRegisterOb() {
       return registerSubject;
    }

    public Observable<Boolean> getNavigateObservable() {
        return navigateSubject;
    }

    public Observable<Boolean> getEditObservable() {
        return editSubject;
    }

    public void setUsernameModel(UsernameUseCase.UsernameType.UserNameModel model) {
        this.model = model;
        ((TextView) findView(R.id.tv_username)).setText(model.getUserName());
        tvSocial.setText(getString(R.string.social_auth_plugin_message, model.getUserName()));
    }
    @Override public void showMessage(@StringRes final int messageId) {
        Toast.makeText(getActivity(), messageId, Toast.LENGTH_SHORT).show();
    }
}
