package com.brasator.candidate.domain.executers;

import io.reactivex.Scheduler;

/**
 * The scheduler that RxJava 2 work is subscribed on.
 */
public interface ExecutionThreadReactivex {
    Scheduler getScheduler();
}
