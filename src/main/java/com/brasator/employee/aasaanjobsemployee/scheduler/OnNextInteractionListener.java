/*
 * Callbacks for a staged scheduling flow. ScheduleState names the center, date, time and final
 * confirmation stages, and the methods report moving on, confirming, detaching or finding no
 * slots.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.view.View;

public interface OnNextInteractionListener {

    public enum ScheduleState{
        SELECT_CENTER,
        SELECT_DATE,
        SELECT_TIME,
        FINAL_CONFIRMATION}

    public void onSubFragmentDetached();

    public void onNextPressed(ScheduleState currentState, View customView);

    public void onConfirmedPressed(ViewListener completeSchedulingListener);

    void onNoSlotsAvailable();
}
