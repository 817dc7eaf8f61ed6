/*
 * Same contract as ReferredCandidateView, here for the referred-jobs list: binding, loader
 * removal, error and data views, and a data-present check.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;

import java.util.List;

public interface ReferredJobView extends BaseView {

    void bind(List<ReferAndEarnData> list);

    void removeLoader();

    void showErrorView();

    boolean isDataPresent();

    void showDataView();
}
