/*
 * A view model for an error state with no behaviour of its own; the constructor passes context and
 * view straight to BaseViewModel.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

public class ErrorStateViewModel extends BaseViewModel {
    public ErrorStateViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }
}
