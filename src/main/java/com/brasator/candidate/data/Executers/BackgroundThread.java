package com.brasator.candidate.data.Executers;

import com.brasator.candidate.domain.executers.ExecutionThread;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * Runs use-case work on RxJava 1's IO scheduler.
 */
public class BackgroundThread implements ExecutionThread {

    @Override
    public Scheduler getIOScheduler() {
        return Schedulers.io();
    }
}
