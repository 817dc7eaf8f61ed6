/*
 * Dagger subcomponent in the ChildActivity scope. It builds its graph from InterviewPrepModule and
 * fills the injectable fields of an InterviewPrepActivity passed to inject.
 */
package com.brasator.candidate.ui.interviewprep.di.componenet;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.interviewprep.di.module.InterviewPrepModule;
import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepActivity;

import dagger.Subcomponent;

@ChildActivity
@Subcomponent(
        modules = {
                InterviewPrepModule.class
        }
)
public interface InterviewPrepComponent {

    void inject(InterviewPrepActivity interviewPrepActivity);
}
