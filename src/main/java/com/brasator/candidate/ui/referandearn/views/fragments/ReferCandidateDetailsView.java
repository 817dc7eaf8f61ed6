/*
 * Declares what a referral-details screen offers: switching between its data and error views, and
 * showing one ReferralDO.
 */
package com.brasator.candidate.ui.referandearn.views.fragments;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.referandearn.models.ReferralDO;

public interface ReferCandidateDetailsView extends BaseView {
  void showDataView();
  void showErrorView();
  void bind(ReferralDO referralDO);
}
