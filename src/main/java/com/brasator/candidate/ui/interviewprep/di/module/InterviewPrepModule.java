/*
 * Dagger module that supplies the activity it was built with as both the InterviewPrepView and the
 * Context. It also builds an InterviewPrepDataRepository from an injected NetworkService. Every
 * provider is marked ChildActivity, so within one component each binding is shared.
 */
package com.brasator.candidate.ui.interviewprep.di.module;

import android.content.Context;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewPrepDataRepository;
import com.brasator.candidate.ui.interviewprep.presenter.InterviewPrepRepository;
import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepActivity;
import com.brasator.candidate.ui.interviewprep.views.activities.InterviewPrepView;

import dagger.Module;
import dagger.Provides;

@ChildActivity
@Module
public class InterviewPrepModule {

    /**
     * One activity instance backs two bindings, so the view and the context are the same object.
     */
    final InterviewPrepActivity activity;

    public InterviewPrepModule(InterviewPrepActivity activity) {
        this.activity = activity;
    }

    @ChildActivity
    @Provides
    public InterviewPrepView provideInterviewPrepView() {
        return activity;
    }

    @ChildActivity
    @Provides
    public Context provideContext() {
        return activity;
    }

    @ChildActivity
    @Provides
    public InterviewPrepRepository provideRepo(NetworkService service) {
        return new InterviewPrepDataRepository(service);
    }
}
