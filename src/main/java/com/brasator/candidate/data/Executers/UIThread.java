/*
 * Supplies the RxJava 1 Android main-thread scheduler, so results are delivered on the UI thread.
 */
package com.brasator.candidate.data.Executers;

import com.brasator.candidate.domain.executers.PostExecutionThread;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class UIThread implements PostExecutionThread {

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
