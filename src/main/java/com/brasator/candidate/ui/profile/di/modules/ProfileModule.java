/*
 * Dagger module that assembles the profile screen from views already inflated inside
 * ProfileFragment. It builds one view model per profile section, plus the data, error and loading
 * view models, and an RxPermissions bound to the host activity. Every view is found through the
 * fragment's findView, so the fragment's layout must exist before any of these bindings is
 * resolved. The section view models and the data view model are also merged into one stream of
 * edit requests.
 */
package com.brasator.candidate.ui.profile.di.modules;

import android.support.annotation.IdRes;
import android.util.Log;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.exceptions.HeaderNotPresentException;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.fragments.ProfileFragment;
import com.brasator.candidate.ui.profile.views.fragments.ProfileView;
import com.brasator.candidate.ui.profile.views.viewmodels.DiplomaViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.EducationViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ExperienceViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.JobRoleViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.LanguageViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.PreferenceViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfessionalDetailsViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileDataViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileErrorViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileLoaderViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileStrengthViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileViewManager;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ProfileViewStateManager;
import com.brasator.candidate.ui.profile.views.viewmodels.SkillsViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@ScopedActivity
@dagger.Module
public class ProfileModule {
    /**
     * The fragment supplies the host activity passed to every view model. It is also the root from
     * which each section view is looked up.
     */
    private final ProfileFragment fragment;

    public ProfileModule(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds the nine section view models in a fixed order: strength, professional details, job
     * role, education, diploma, experience, skills, languages and preferences. Each one is bound
     * to its own child view. This list order is the order in which provideEditclicksObservable
     * visits the models.
     */
    @ScopedActivity
    @Provides
    public List<ViewModel<CandidateSourceDO>> provideViewModels() {
        List<ViewModel<CandidateSourceDO>> viewModels = new ArrayList<>();

        View profileStrengthView = getView(R.id.v_profile_strength);
        ProfileStrengthViewModel strengthModel = new ProfileStrengthViewModel(fragment.getActivity(), profileStrengthView);
        viewModels.add(strengthModel);

        View professionalDetailsView = getView(R.id.v_professional_details);
        ProfessionalDetailsViewModel professionalDetails = new ProfessionalDetailsViewModel(fragment.getActivity(), professionalDetailsView);
        viewModels.add(professionalDetails);

        View jobRoleView = getView(R.id.v_job_role);
        JobRoleViewModel jobRole = new JobRoleViewModel(fragment.getActivity(), jobRoleView);
        viewModels.add(jobRole);


        View educationView = getView(R.id.v_education);
        EducationViewModel education = new EducationViewModel(fragment.getActivity(), educationView);
        viewModels.add(education);

        View diplomaView = getView(R.id.v_diploma_view);
        DiplomaViewModel diploma = new DiplomaViewModel(fragment.getActivity(), diplomaView);
        viewModels.add(diploma);

      View experienceView = getView(R.id.v_experience);
        ExperienceViewModel experienceModel = new ExperienceViewModel(fragment.getActivity(), experienceView);
        viewModels.add(experienceModel);

      View skillsView = getView(R.id.v_skills);
      SkillsViewModel skills = new SkillsViewModel(fragment.getActivity(), skillsView);
      viewModels.add(skills);

      View languageView = getView(R.id.v_languages);
      LanguageViewModel language = new LanguageViewModel(fragment.getActivity(), languageView);
      viewModels.add(language);

      View preferenceView = getView(R.id.v_preferences);
      PreferenceViewModel preference = new PreferenceViewModel(fragment.getActivity(), preferenceView);
      viewModels.add(preference);


        return viewModels;
    }

    /**
     * Generic lookup whose return type is inferred at the call site, so callers here receive a
     * plain View. The search itself is done by ProfileFragment.findView.
     */
    private <T extends View> T getView(@IdRes int id) {
        return fragment.findView(id);
    }

    /**
     * Collects each section's edit observable, appends the data view model's observable last, and
     * merges them all. An edit click from any source then arrives on one stream, in the order it
     * happens. If a section's getEditObservable throws HeaderNotPresentException, the error is
     * logged and that section is left out. For example, if one of the nine sections throws, nine
     * sources are merged instead of ten.
     */
    @ScopedActivity
    @Provides
    public Observable<EditProfileState> provideEditclicksObservable(List<ViewModel<CandidateSourceDO>> viewModels, ProfileDataViewModel dataViewModel) {
        List<Observable<? extends EditProfileState>> editClicks = new ArrayList<>();
        for (ViewModel<CandidateSourceDO> viewModel : viewModels) {
            try {
                ProfileViewModel profileViewModel = (ProfileViewModel) viewModel;
                Observable<EditProfileState> editObservable = profileViewModel.getEditObservable();
                editClicks.add(editObservable);
            } catch (HeaderNotPresentException e) {
                Log.e("HeaderNotPresent", "Header not present");
            }
        }

        editClicks.add(dataViewModel.getEditObservable());
        return Observable.merge(editClicks);
    }

    /**
     * Builds the view model for the v_data container around the supplied ProfileViewManager. This
     * binding feeds both the edit-click stream and the view state manager.
     */
    @ScopedActivity
    @Provides
    public ProfileDataViewModel profileDataViewModel(ProfileViewManager<CandidateSourceDO> viewManager, RxPermissions RxPermissions) {
        View dataView = getView(R.id.v_data);
        return new ProfileDataViewModel(fragment.getActivity(), dataView, viewManager);
    }

    /**
     * Groups the data, error and loading view models, in that order, into one
     * ProfileViewStateManager. The error and loading models are built here rather than provided as
     * separate bindings.
     */
    @ScopedActivity
    @Provides
    public ProfileViewStateManager<CandidateSourceDO> profileViewStateManager(ProfileDataViewModel dataViewModel) {
        List viewModels = new ArrayList<>();
        viewModels.add(dataViewModel);

        View errorView = getView(R.id.v_error);
        ProfileErrorViewModel errorViewModel = new ProfileErrorViewModel(fragment.getActivity(), errorView);
        viewModels.add(errorViewModel);

        View loadingView = getView(R.id.v_loading);
        ProfileLoaderViewModel loaderViewModel = new ProfileLoaderViewModel(fragment.getActivity(), loadingView);
        viewModels.add(loaderViewModel);

        return new ProfileViewStateManager<>(viewModels);
    }

    /**
     * Creates the RxPermissions from the fragment's activity, so the fragment must be attached
     * when this binding is first requested.
     */
    @ScopedActivity
    @Provides
    public RxPermissions providePermissions() {
        return new RxPermissions(fragment.getActivity());
    }

    @ScopedActivity
    @Provides
    public ProfileView provideView() {
        return fragment;
    }
}
