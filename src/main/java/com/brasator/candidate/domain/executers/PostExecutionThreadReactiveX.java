package com.brasator.candidate.domain.executers;

import io.reactivex.Scheduler;

/**
 * The scheduler that RxJava 2 results are observed on.
 */
public interface PostExecutionThreadReactiveX {
    Scheduler getScheduler();
}
