/*
 * Builds the job details screen's dependencies from a single JobDetailsActivity by looking up its
 * child views and wrapping each one in its own view model. One manager holds twelve content view
 * models, plus a loader and an error model passed separately. A call-to-action manager holds
 * sixteen view models under one container view. The activity also serves as the view and as the
 * owner of the permissions helper, and the repository interface is bound to its data-backed
 * implementation.
 */
package com.brasator.candidate.ui.jobs.di.modules;

import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.views.viewmodels.ErrorViewModel;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsDataRepository;
import com.brasator.candidate.ui.jobs.presenters.JobDetailsRepository;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsActivity;
import com.brasator.candidate.ui.jobs.views.activities.JobDetailsView;
import com.brasator.candidate.ui.jobs.views.viewmodels.ATJ_ViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.Applied_TrackApplicationViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.CompanyDetailsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.ES_WithSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.ES_WithoutSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.InterviewProcessViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.Interviewed_TrackApplicationViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JD_DescViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JD_HeaderViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JD_InfoViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JD_SFIViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JD_SelViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JD_ViewModelManager;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobBenefitsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobDetailsApplyHRViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobDetailsApplyViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.JobDetailsCTAManager;
import com.brasator.candidate.ui.jobs.views.viewmodels.LazyLoadViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.LoaderViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.OfficeTimingsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SEL_ViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_AbsentWithSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_CancelledWithSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_GoingViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_MarkAttendanceViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_TodayTomorrowViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_UpcomingSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SFI_UpcomingWithoutSlotsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SelectionCriteriaViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.SimilarJobsViewModel;
import com.brasator.candidate.ui.jobs.views.viewmodels.TBSI_SlotsViewModel;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@ChildActivity
@Module
public class JobDetailsActivityModule {
    /**
     * Held for the module's lifetime, and every provider reads views from it. The activity's
     * layout must therefore be inflated before any provider runs; otherwise the findViewById
     * lookups return null, and those nulls reach the view model constructors.
     */
    public final JobDetailsActivity activity;

    public JobDetailsActivityModule(JobDetailsActivity activity) {
        this.activity = activity;
    }

    @ChildActivity
    @Provides
    public JD_ViewModelManager<JobDetailsData> provideManager(){
        List viewModels = new ArrayList<>();
        {
            // Each block pairs one layout ID with the view model that owns it. The braces keep
            // root and vm local, so the next block can reuse the same names. The first three
            // lookups use the activity's findView helper.
            View root = activity.findView(R.id.v_header);
            ViewModel vm = new JD_HeaderViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            View root = activity.findView(R.id.v_sfi);
            ViewModel vm = new JD_SFIViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            View root = activity.findView(R.id.v_data_sel);
            ViewModel vm = new JD_SelViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            // From here on, lookups go through the platform's findViewById, which returns null for
            // an ID absent from the inflated layout.
            View root = activity.findViewById(R.id.v_job_info);
            ViewModel vm = new JD_InfoViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            View root = activity.findViewById(R.id.v_jd);
            ViewModel vm = new JD_DescViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            View root = activity.findViewById(R.id.v_selection_criteria);
            ViewModel vm = new SelectionCriteriaViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            View root = activity.findViewById(R.id.v_office_timings);
            ViewModel vm = new OfficeTimingsViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            View root = activity.findViewById(R.id.v_job_benefits);
            ViewModel vm = new JobBenefitsViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            View root = activity.findViewById(R.id.v_interview_process);
            ViewModel vm = new InterviewProcessViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            View root = activity.findViewById(R.id.v_company_details);
            ViewModel vm = new CompanyDetailsViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            View root = activity.findViewById(R.id.v_lazy_load);
            ViewModel vm = new LazyLoadViewModel(activity,root);
            viewModels.add(vm);
        }
        {
            View root = activity.findViewById(R.id.v_similar_jobs);
            ViewModel vm = new SimilarJobsViewModel(activity,root);
            viewModels.add(vm);
        }

        // The loader and error models stay outside the list and are handed to the manager as
        // separate arguments, so they are not among the twelve sections.
        LoaderViewModel loader = new LoaderViewModel(activity,activity.findViewById(R.id.v_loading));
        ErrorViewModel error = new ErrorViewModel(activity, activity.findViewById(R.id.v_error));

        return new JD_ViewModelManager<>(viewModels,loader,error);
    }

    /**
     * Builds the call-to-action area: a container view plus sixteen view models, one per action
     * state, in the order added below. Each call creates new instances bound to the same views.
     */
    @ChildActivity
    @Provides
    public JobDetailsCTAManager provideCTAManager(){
        // The container goes to the manager on its own. Each child view is looked up on the
        // activity rather than inside this container.
        View root = activity.findViewById(R.id.jd_cta_container);

        // Unlike the section list, this one is typed List<ViewModel>, so only ViewModel instances
        // can be added.
        List<ViewModel> list = new ArrayList<>();
        {
            // The order of these blocks fixes each model's position in the list given to
            // JobDetailsCTAManager.
            View v = activity.findViewById(R.id.v_apply);
            ViewModel vm = new JobDetailsApplyViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_apply_hr);
            ViewModel vm = new JobDetailsApplyHRViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_tbsi_slots);
            ViewModel vm = new TBSI_SlotsViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_sfi_upcoming_slots);
            ViewModel vm = new SFI_UpcomingSlotsViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_sfi_upcoming_without_slots);
            ViewModel vm = new SFI_UpcomingWithoutSlotsViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_sfi_today_tomorrow);
            ViewModel vm = new SFI_TodayTomorrowViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_sfi_going);
            ViewModel vm = new SFI_GoingViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_sfi_cancelled_slots);
            ViewModel vm = new SFI_CancelledWithSlotsViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_sfi_absent_slots);
            ViewModel vm = new SFI_AbsentWithSlotsViewModel(activity,v);
            list.add(vm);
        }

        {
            View v = activity.findViewById(R.id.v_sel);
            ViewModel vm = new SEL_ViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_atj);
            ViewModel vm = new ATJ_ViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_es_slots);
            ViewModel vm = new ES_WithSlotsViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_es_no_slots);
            ViewModel vm = new ES_WithoutSlotsViewModel(activity,v);
            list.add(vm);
        }
        {
            // This lookup and the one for v_awaiting_result use the activity's findView helper
            // rather than findViewById, so any behaviour of that helper applies to just these two
            // here.
            View v = activity.findView(R.id.v_awaiting_slot);
            ViewModel vm = new Applied_TrackApplicationViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findViewById(R.id.v_sfi_mark_attendance);
            ViewModel vm = new SFI_MarkAttendanceViewModel(activity,v);
            list.add(vm);
        }
        {
            View v = activity.findView(R.id.v_awaiting_result);
            ViewModel vm = new Interviewed_TrackApplicationViewModel(activity,v);
            list.add(vm);
        }
        // Hands the container and the list built above to the manager.
        return new JobDetailsCTAManager(root,list);
    }

    /**
     * The activity implements JobDetailsView itself, so anything injected with JobDetailsView
     * receives this same activity instance.
     */
    @ChildActivity
    @Provides
    public JobDetailsView provideView(){
        return activity;
    }

    /**
     * RxPermissions is bound to the activity, and each call constructs a new helper.
     */
    @ChildActivity
    @Provides
    public RxPermissions providePermissions(){
        return new RxPermissions(activity);
    }

    /**
     * Binds the JobDetailsRepository interface to JobDetailsDataRepository, which the graph must
     * be able to supply. The instance is returned unchanged.
     */
    @ChildActivity
    @Provides
    public JobDetailsRepository provideRepo(JobDetailsDataRepository repository) {
        return repository;
    }
}
