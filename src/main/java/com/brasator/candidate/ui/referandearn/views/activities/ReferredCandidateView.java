/*
 * Contract a presenter uses to drive the referred-candidates list: bind a list, remove the loader,
 * switch between error and data views, and check whether data is already shown.
 */
package com.brasator.candidate.ui.referandearn.views.activities;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;

import java.util.List;

public interface ReferredCandidateView extends BaseView {

    void bind(List<ReferAndEarnData> list);

    void removeLoader();

    void showErrorView();

    boolean isDataPresent();

    void showDataView();

}
