/*
 * Adds nothing beyond a constructor that passes the context and view to BaseViewModel, so all its
 * behaviour is inherited.
 */
package com.brasator.candidate.ui.applications.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

public class NoApplicationsViewModel extends BaseViewModel {

    public NoApplicationsViewModel(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }
}
