package com.brasator.candidate.data.Executers;

import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Returns Schedulers.newThread(), so work runs on a fresh thread.
 */
public class UIThreadReactiveX implements PostExecutionThreadReactiveX{

    @Override
    public Scheduler getScheduler() {
        return Schedulers.newThread();
    }
}
