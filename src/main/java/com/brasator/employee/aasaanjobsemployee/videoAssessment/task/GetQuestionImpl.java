/*
 * Fetches interview questions with an HTTP GET through CustomServiceImpl and relays the parsed
 * VAQuestionDO, or the error, to the caller's ViewListener.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.task;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.repositories.CustomServiceImpl;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.videoAssessment.models.VAQuestionDO;

public class GetQuestionImpl extends GetQuestion {


    public GetQuestionImpl(Context context, String url) {
        super(context, url);
    }

    @Override
    public void getInterviewQuestions(final ViewListener<VAQuestionDO> viewListener) {
        VAQuestionDO newVAQuestionDO = new VAQuestionDO();
        CustomService customService  = new CustomServiceImpl(context, newVAQuestionDO);
        // The URL is set on the same VAQuestionDO instance that was given to CustomServiceImpl,
        // and it is set before get is called.
        newVAQuestionDO.setGetURL(url);
        // Both callbacks forward without change, so the caller sees exactly the response or
        // exception that came from the service.
        customService.get(VAQuestionDO.class, new CustomRepoListener<VAQuestionDO>() {
            @Override
            public void onSuccess(VAQuestionDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        });

    }
}
