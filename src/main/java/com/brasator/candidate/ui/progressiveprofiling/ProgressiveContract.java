/*
 * Declares the contract between progressive-profiling presenters and their screens: a shared View
 * that binds a CandidateSourceDO and shows errors from either a string resource or plain text,
 * plus sub-views that add progress-state, photo, email-sent or resume-display callbacks, or
 * nothing further. Interactor declares no methods.
 */
package com.brasator.candidate.ui.progressiveprofiling;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;

import java.io.File;

public interface ProgressiveContract {

    interface Interactor {
    }

    interface View extends BaseView {
        void bind(CandidateSourceDO candidateSourceDO);

        void showError(@StringRes int message);

        void showError(String message);
    }

    interface ProgressiveView extends View {
        void showDataView();
        void showErrorView();
    }

    interface PersonalDetailsView extends View {
        void updatePhoto(PhotoDO photoDO);
        void emailSent(String email);
    }

    interface ResumeUpdateView extends View {
        void displayResume(File resume);
    }

    interface SalaryNoticeInfoView extends View{

    }
}
