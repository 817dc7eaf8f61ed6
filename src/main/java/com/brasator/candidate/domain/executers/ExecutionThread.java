package com.brasator.candidate.domain.executers;

import rx.Scheduler;

/**
 * The scheduler that use cases subscribe their work on (RxJava 1).
 */
public interface ExecutionThread {
    Scheduler getIOScheduler();
}
