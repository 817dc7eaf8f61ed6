/*
 * Callbacks for a BaseView: append functional-area entities as job roles, show an error by string
 * resource id, and return the edited candidate.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

import java.util.List;

public interface JobRoleMultiSelectView extends BaseView {

    void appendJobRoles(List<FunctionalAreaEntity> functionalAreas);

    void showError(@StringRes int resId);

    void returnResult(CandidateSourceDO candidateDO);
}
