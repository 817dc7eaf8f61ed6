/*
 * Shows the candidate's profile and routes the user's actions to ProfilePresenter. onViewCreated
 * injects the fields, takes the data view model and subscribes to its email, mobile, photo and
 * section-edit streams, then asks the presenter for the profile. The presenter answers through the
 * ProfileView methods: bind stores the candidate and builds the EditStreamProvider that edit
 * clicks need, and the show and hide methods switch which view model is displayed. candidate and
 * editStreamProvider are the shared state: bind and whole-candidate edits replace them, and
 * education edits change the candidate in place. onDestroyView calls dispose() and clears
 * subscriptions.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.data.FileUtil;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.data.network.convertors.FileUtils;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.profile.di.components.DaggerProfileComponent;
import com.brasator.candidate.ui.profile.di.modules.ProfileModule;
import com.brasator.candidate.ui.profile.presenter.ProfilePresenter;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.EditStreamProvider;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileDataViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileErrorViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileLoaderViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileViewStateManager;
import com.mlsdev.rximagepicker.RxImagePicker;
import com.mlsdev.rximagepicker.Sources;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The candidate's profile: header, sections, loader and error views. The component is built once
 * the view exists, since ProfileModule looks its views up in this fragment's layout.
 */
public class ProfileFragment extends BaseFragment implements ProfileView {

    /**
     * init() is called right after injection, before any view model is fetched from it.
     */
    @Inject
    ProfileViewStateManager<CandidateSourceDO> viewStateManager;
    /**
     * Receives the verify, fetch and photo requests, and is handed to every EditStreamProvider
     * built here.
     */
    @Inject
    ProfilePresenter presenter;
    /**
     * Section edit clicks. editStreamProvider turns each EditProfileState into the stream of its
     * edit screen.
     */
    @Inject
    Observable<EditProfileState> editClicksObservable;
    /**
     * Asks for storage read permission before the image picker opens.
     */
    @Inject
    RxPermissions rxPermissions;

    /**
     * Null until bind or keepCandidate sets it. While it is null, edit clicks are dropped and
     * hideLoading does not show the data view.
     */
    private EditStreamProvider editStreamProvider;
    /**
     * The candidate last bound or returned by an edit. keepEducation changes its education list in
     * place.
     */
    private CandidateSourceDO candidate;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_profile;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every @Inject field is null until this chain finishes, so all the lines below must stay
        // after it.
        DaggerProfileComponent.builder()
                .applicationComponent(CandidateApp.component())
                .profileModule(new ProfileModule(this))
                .build()
                .inject(this);

        viewStateManager.init();
        // Fetched once here and shared by all the subscriptions below.
        ProfileDataViewModel dataViewModel = viewStateManager.getViewModel(ProfileDataViewModel.class);

        // Bound before the fetch starts. Clicks that come before bind are removed by the null
        // check on editStreamProvider.
        bindEditClicks(dataViewModel);

        // Errors in these three streams go to Analytics::handleError. An error ends that stream
        // until the view is created again.
        subscriptions.add(dataViewModel.getEmailVerifyObservable()
                .subscribe(presenter::verifyEmail, Analytics::handleError));

        // The emitted value is ignored: any emission starts the permission request for a new
        // photo.
        subscriptions.add(dataViewModel.getEditProfileObservable()
                .subscribe(o -> selectProfilePic(), Analytics::handleError));

        subscriptions.add(dataViewModel.getMobileVerifyObservable()
                .subscribe(presenter::verifyMobile, Analytics::handleError));

        // A tap on the error view repeats the same fetch that the screen starts with.
        bindClickAction(R.id.v_error, o -> presenter.fetchProfile());

        presenter.fetchProfile();
    }

    /**
     * Each section's edit click opens its edit screen; the result updates the section. A failed edit
     * is reported and the clicks are bound again, so the other sections stay editable.
     */
    private void bindEditClicks(ProfileDataViewModel dataViewModel) {
        // switchMap drops the edit screen still open when a new click arrives, so only the latest
        // edit's result reaches update.
        disposables.add(editClicksObservable
                .filter(editProfileState -> editStreamProvider != null)
                .switchMap(editProfileState -> editStreamProvider.getEditProfileStateObservable(editProfileState))
                .doOnNext(this::keepEducation)
                .doOnNext(this::keepCandidate)
                .subscribe(dataViewModel::update, throwable -> {
                    // The error is reported before the clicks are bound again on the same
                    // dataViewModel.
                    handleException(throwable);
                    bindEditClicks(dataViewModel);
                }));
    }

    /**
     * The education screen finds the saved entry of each level in the candidate it is handed, so the
     * candidate's educations follow each saved or deleted education.
     */
    private void keepEducation(EditProfileState editProfileState) {
        // Only EDUCATION edits are kept, and only while a candidate with an education list is
        // held. Other states pass on unchanged to the view model.
        if (editProfileState.getEditType() != EditProfileState.EditType.EDUCATION || candidate == null
                || candidate.getEducations() == null) {
            return;
        }
        // The cast depends on EDUCATION states carrying an EducationDO. Any other data throws
        // ClassCastException, which ends this chain through its error handler.
        EducationDO education = (EducationDO) editProfileState.getData();
        // remove uses equals, so EducationDO.equals decides which old entry goes. If none matches,
        // nothing is removed and the edit is only appended.
        candidate.getEducations().remove(education);
        // A deleted education is left out, so the remove above is all that happens to it.
        if (education.isNotDeleted()) {
            candidate.getEducations().add(education);
        }
    }

    /**
     * An edit that hands back the saved candidate (personal details and the other candidate-wide edits)
     * leaves it for the edit screens opened next, so that they show what was saved.
     */
    private void keepCandidate(EditProfileState editProfileState) {
        // Other data, such as an EducationDO, leaves candidate and editStreamProvider as they are.
        if (editProfileState.getData() instanceof CandidateSourceDO) {
            this.candidate = (CandidateSourceDO) editProfileState.getData();
            this.editStreamProvider = new EditStreamProvider(getActivity(), candidate, presenter);
        }
    }

    @Override
    public void bind(CandidateSourceDO csdo) {
        // A new fetch replaces the candidate object outright. Education changes kept in the
        // previous object are not carried over.
        this.candidate = csdo;
        this.editStreamProvider = new EditStreamProvider(getActivity(), csdo, presenter);
        viewStateManager.getViewModel(ProfileDataViewModel.class).bind(csdo);
    }

    @Override
    public void showLoading() {
        viewStateManager.showViewModelExplicit(ProfileLoaderViewModel.class);
    }

    /**
     * Once a profile is shown, the loader gives way to it again (a mobile verification also shows
     * the loader).
     */
    @Override
    public void hideLoading() {
        // Example: hideLoading after the first fetch but before bind shows nothing new. After
        // bind, it brings the data view back.
        viewStateManager.hideViewModel(ProfileLoaderViewModel.class);
        if (editStreamProvider != null) {
            showDataView();
        }
    }

    @Override
    public void showDataView() {
        viewStateManager.showViewModelExplicit(ProfileDataViewModel.class);
    }

    @Override
    public void showError() {
        viewStateManager.showViewModelExplicit(ProfileErrorViewModel.class);
    }

    @Override
    public void showEmailVerificationSent() {
        // Uses the message form of showError that comes from the base class, not the error view
        // model.
        showError(R.string.email_verification_sent);
    }

    @Override
    public void photoUploaded(PhotoDO photoDO) {
        // Only the photo in the data view model changes. No refetch is made.
        viewStateManager.getViewModel(ProfileDataViewModel.class).update(photoDO);
    }

    /**
     * Opens the OTP page over the profile; a verified number reloads the profile.
     */
    @Override
    public void showOtpFragment(String mobile) {
        ActivateOtpFragment otpFragment = ActivateOtpFragment.newInstance(mobile);
        otpFragment.setOtpMode(ActivateOtpFragment.CHANGE);
        // Added over the profile instead of replacing it, and put on the back stack so that
        // popBackStack below removes it.
        getFragmentManager().beginTransaction()
                .add(R.id.fragment_container, otpFragment)
                .addToBackStack(null)
                .commit();
        // setUsernameModel shows the number in the page's view, so the page is added first
        getFragmentManager().executePendingTransactions();
        otpFragment.setUsernameModel(new UsernameUseCase.UsernameType.UserNameModel(UsernameUseCase.UsernameType.MOBILE, mobile));
        // Any emission counts as success: the page is popped and the profile is fetched again so
        // the new number shows.
        otpFragment.getNavigateObservable().subscribe(success -> {
            getFragmentManager().popBackStack();
            presenter.fetchProfile();
        }, Analytics::handleError);
    }

    private void selectProfilePic() {
        // If READ_EXTERNAL_STORAGE is refused, the picker never opens and no message is shown.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) openImagePicker();
                }, Analytics::handleError);
    }

    private void openImagePicker() {
        ImageSelectorDialogueFragment selector = ImageSelectorDialogueFragment.INSTANCE;
        showDialog(selector);
        // take(1) uses only the first source chosen. switchMap then waits for the image from that
        // source, and the picked Uri becomes a File through FileUtils.getPath.
        disposables.add(selector.getSelectionSubject()
                .take(1)
                .switchMap((Sources sources) -> RxImagePicker.with(getContext()).requestImage(sources))
                .map(uri -> new FileObject(new java.io.File(FileUtils.getPath(getActivity(), uri))))
                .filter(fileObject -> {
                    // Files that are too large are dropped after the message, so the presenter
                    // only gets files that pass FileUtil.isValidFileSize. The size stated in the
                    // text is kept separately from that check.
                    if (!FileUtil.isValidFileSize(fileObject.getFile())) {
                        showError("File is too large. Maximum size allowed is 5MB");
                        return false;
                    }
                    return true;
                })
                .subscribe(presenter::profilePicSelected, this::handleException));
    }

    @Override
    public void onDestroyView() {
        // Runs before the base teardown. A new view builds a new component and subscribes again in
        // onViewCreated.
        dispose();
        subscriptions.clear();
        super.onDestroyView();
    }
}
