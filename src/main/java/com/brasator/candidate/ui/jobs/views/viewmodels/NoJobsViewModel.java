/*
 * Passes the context and view to BaseViewModel and adds no fields or behaviour of its own.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

public class NoJobsViewModel extends BaseViewModel {
    public NoJobsViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

}
