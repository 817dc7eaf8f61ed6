/*
 * Callback through which the role picker hands the chosen functional area back to its host.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.data.database.models.FunctionalAreaEntity;

public interface JobRoleFragmentInteractor {
    void returnResult(FunctionalAreaEntity jobRole);
}
