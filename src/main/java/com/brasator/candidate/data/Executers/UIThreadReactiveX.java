package com.brasator.candidate.data.Executers;

import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Returns the main-thread scheduler, so work runs on the UI thread.
 */
public class UIThreadReactiveX implements PostExecutionThreadReactiveX{

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
