/*
 * Adds nothing to BaseViewModel: the constructor hands the non-null context and item view straight
 * to the superclass, so the class serves only as a distinct type.
 */
package com.brasator.candidate.ui.home.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;

public class ErrorViewModel extends BaseViewModel {

    public ErrorViewModel(@NonNull Context mContext, @NonNull View itemView) {
        super(mContext, itemView);
    }
}
