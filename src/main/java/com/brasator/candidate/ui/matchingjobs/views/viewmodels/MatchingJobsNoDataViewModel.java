/*
 * Adds no behavior of its own; it only passes its context and root view to BaseViewModel, which
 * the view manager then shows or hides.
 */
package com.brasator.candidate.ui.matchingjobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

public class MatchingJobsNoDataViewModel extends BaseViewModel {

    public MatchingJobsNoDataViewModel(@NonNull Context context,
                                       @NonNull View view) {
        super(context, view);
    }
}
