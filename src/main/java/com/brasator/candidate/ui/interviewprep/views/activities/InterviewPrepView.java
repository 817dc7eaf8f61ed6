/*
 * Screen contract for showing the interview-prep video list, a loading state and an error.
 */
package com.brasator.candidate.ui.interviewprep.views.activities;

import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;

import java.util.List;

public interface InterviewPrepView{

    void displayData( List<InterviewPrepDO> interviewPrepVideos);

    void showLoading();

    void hideLoading();

    void showError();
}
