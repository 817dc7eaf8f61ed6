/*
 * Supplies an RxJava 2 scheduler that starts a new thread for each piece of scheduled work.
 */
package com.brasator.candidate.data.Executers;

import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class BackgroundThreadReactiveX implements ExecutionThreadReactivex {
    @Override
    public Scheduler getScheduler() {
        return Schedulers.newThread();
    }
}
