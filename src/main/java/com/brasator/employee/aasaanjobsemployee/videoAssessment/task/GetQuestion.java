/*
 * Abstract base for fetching interview questions: the constructor fixes the context and endpoint
 * URL, and subclasses implement getInterviewQuestions to deliver a VAQuestionDO or an error
 * through the given ViewListener.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.task;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestionDO;

public abstract class GetQuestion {

    protected final Context context;
    protected final String url;

    public GetQuestion(Context context, String url){
        this.context = context;
        this.url = url;
    }

    public abstract void getInterviewQuestions(ViewListener<VAQuestionDO> viewListener);

}
