package com.brasator.candidate.domain.executers;

import rx.Scheduler;

/**
 * The scheduler that use cases deliver their results on (RxJava 1).
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
