/*
 * Declares the interview-slot screen's two sides. The view binds a list of interview locations,
 * shows a no-slots state, shows error text or a string-resource error, hides loading after a
 * delay, and opens a confirmation screen with application data. The listener receives the
 * screen-loaded event with user and application ids, and the submitted slot choice.
 */
package com.brasator.candidate.ui.applications.contracts;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseUserActionListener;
import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.applications.models.FixInterviewDO;
import com.brasator.candidate.ui.applications.models.InterviewLocation;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;

import java.util.List;

public interface FixInterviewContract {

  interface View extends BaseView {
    String PAGE_SOURCE = "Fix Interview Page";

    void bindData(List<InterviewLocation> data);

    void hideLoadingDelayed();

    void showErrorView(String message);

    void showNoSlotsView();

    void showError(@StringRes int errorResource);

    void openInterviewConfirmationScreen(ApplicationSourceDO dataToSend);
  }

  interface UserActionListener extends BaseUserActionListener {

    void screenLoaded(String userId, String applicationId);

    void onSubmitClicked(FixInterviewDO fixInterviewDO);

  }
}
