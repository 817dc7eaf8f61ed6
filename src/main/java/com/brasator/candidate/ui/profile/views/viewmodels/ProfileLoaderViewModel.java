/*
 * Holds the profile screen's loading view, with no behaviour beyond the base view model built from
 * a context and a view.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

public class ProfileLoaderViewModel extends BaseViewModel<CandidateSourceDO> {

    public ProfileLoaderViewModel(@NonNull Context context, @NonNull View view) {
        super(context,view);
    }
}
