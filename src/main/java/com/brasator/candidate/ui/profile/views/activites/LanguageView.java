/*
 * The view contract the language presenter drives. BaseView and these methods switch between
 * loading, data and error states. bind supplies the language list, and returnResult hands back the
 * updated candidate.
 */
package com.brasator.candidate.ui.profile.views.activites;

import android.support.annotation.StringRes;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.LanguageDO;

import java.util.List;

public interface LanguageView extends BaseView {

    void showErrorAndReturn();
    void showDataView();
    void showError(@StringRes int messageRes);
    void bind(List<LanguageDO> languages);
    void returnResult(CandidateSourceDO sourceDO);
}
