/*
 * The view contract the skills presenter drives. BaseView and these methods switch loading, data
 * and error states. bind supplies the skill list, and returnResult hands back the updated
 * candidate.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.SkillDO;

import java.util.List;

public interface SkillsView  extends BaseView {
    void showErrorAndReturn();
    void showDataView();
    void showError(@StringRes int errorMessageRes);
    void bind(List<SkillDO> skills);
    void returnResult(CandidateSourceDO sourceDO);
}
