/*
 * Switches the call-to-action area of the job details screen between a fixed set of view models,
 * chosen by the concrete class of the application state object. init hides the container and
 * initialises every view model. After that, showAppropriateViewModel maps a state to one view
 * model class, or hides everything. Showing a class makes the container visible only when some
 * view model in the list matches it, and hides all the others.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.view.View;

import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.profile.views.viewmodels.ViewModel;

import java.util.List;

public class JobDetailsCTAManager {
    private final View ctaContainer;
    private final List<ViewModel> viewModels;

    public JobDetailsCTAManager(View ctaContainer, List<ViewModel> viewModels) {
        this.ctaContainer = ctaContainer;
        this.viewModels = viewModels;
    }

    public void init() {
        ctaContainer.setVisibility(View.GONE);
        for (ViewModel vm : viewModels) vm.init();
    }

    /**
     * The chain is checked from top to bottom and the first matching branch wins. A null vo fails
     * every instanceof check, so it reaches the final else and everything is hidden. A state class
     * that no branch lists is hidden the same way.
     */
    public void showAppropriateViewModel(JobDetailsData vo) {
        // hidden
        if (vo instanceof ApplicationsData.RJ_VO ||
            vo instanceof ApplicationsData.SFI_CancelledWithoutSlotsVO ||
            vo instanceof ApplicationsData.SFI_InterviewTimeOverVO ||
            vo instanceof ApplicationsData.SFI_AbsentWithoutSlotsVO ||
            vo instanceof ApplicationsData.DNATJ_VO ||
            vo instanceof ApplicationsData.J_VO ||
            vo instanceof ApplicationsData.DNJ_VO ||
            vo instanceof ApplicationsData.LJ_VO ||
            vo instanceof ApplicationsData.NI_VO ||
            vo instanceof ApplicationsData.Q_VO ||
            vo instanceof ApplicationsData.JobClosedVO) {
                hideAll();
        }

        else if (vo instanceof ApplicationsData.SFI_InterviewDoneVO) {
            showViewModel(Interviewed_TrackApplicationViewModel.class);
        }

        // show TrackApplicationViewModel
        else if (
            vo instanceof ApplicationsData.CAP_VO ||
            vo instanceof ApplicationsData.TBSI_ClientApprovalNoSlotsVO ||
            vo instanceof ApplicationsData.TBSI_NoSlotsVO) {
                showViewModel(Applied_TrackApplicationViewModel.class);
        }

        // TBSI_SlotsVO
        else if (
            vo instanceof ApplicationsData.TBSI_ClientApprovalSlotsVO ||
            vo instanceof ApplicationsData.TBSI_SlotsVO ||
            vo instanceof ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO) {
                showViewModel(TBSI_SlotsViewModel.class);
        }

        // SFI_UpcomingSlotsViewModel
        else if (vo instanceof ApplicationsData.SFI_UpcomingWithSlotsVO) {
            showViewModel(SFI_UpcomingSlotsViewModel.class);
        }

        // SFI_UpcomingWithoutSlotsViewModel
        else if (vo instanceof ApplicationsData.SFI_UpcomingWithoutSlotsVO) {
            showViewModel(SFI_UpcomingWithoutSlotsViewModel.class);
        }

        else if (vo instanceof ApplicationsData.SFI_TodayTomorrowVO) {
            showViewModel(SFI_TodayTomorrowViewModel.class);
        }

        else if (vo instanceof ApplicationsData.SFI_MarkAttendanceVO) {
           showViewModel(SFI_MarkAttendanceViewModel.class);
        }

        else if (vo instanceof ApplicationsData.SFI_GoingVO) {
            showViewModel(SFI_GoingViewModel.class);
        }

        else if (vo instanceof ApplicationsData.SFI_CancelledWithSlotsVO) {
            showViewModel(SFI_CancelledWithSlotsViewModel.class);
        }

        else if (vo instanceof ApplicationsData.SFI_AbsentWithSlotsVO) {
            showViewModel(SFI_AbsentWithSlotsViewModel.class);
        }

        // SEL_ViewModel
        else if (vo instanceof ApplicationsData.SEL_VO) {
            showViewModel(SEL_ViewModel.class);
        }

        // ES_WithSlotsViewModel
        else if (vo instanceof ApplicationsData.ES_WithSlotsVO) {
            showViewModel(ES_WithSlotsViewModel.class);
        }

        // ES_WithoutSlotsViewModel
        else if (vo instanceof  ApplicationsData.ES_WithoutSlotsVO) {
            showViewModel(ES_WithoutSlotsViewModel.class);
        }

        else {
            hideAll();
        }
    }

    public void hideAll() {
        ctaContainer.setVisibility(View.GONE);
        for (ViewModel vm : viewModels) {
            vm.hide();
        }
    }

    public void showViewModel(Class<? extends ViewModel> klass) {
        // The container is hidden first and only switched back on inside the loop, so it stays
        // gone when no view model matches klass. isAssignableFrom lets subclasses of klass match
        // too, and every match is shown, not just the first. Example: with view models [A, B] and
        // klass B, A is hidden, B is shown and the container ends visible.
        ctaContainer.setVisibility(View.GONE);
        for (ViewModel vm : viewModels) {
            if (klass.isAssignableFrom(vm.getClass())) {
                ctaContainer.setVisibility(View.VISIBLE);
                vm.show();
            } else {
                vm.hide();
            }
        }
    }

    /**
     * Returns the first view model whose class is klass or a subclass of it, and throws
     * IllegalArgumentException with no message when none matches.
     */
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T getViewModel(Class<T> klass) {
        for (ViewModel vm : viewModels) {
            if (klass.isAssignableFrom(vm.getClass()))
                return (T) vm;
        }
        throw new IllegalArgumentException();
    }
}
