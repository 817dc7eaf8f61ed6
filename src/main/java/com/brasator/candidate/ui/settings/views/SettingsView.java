/*
 * Contract for the settings screen, extending BaseView: each update method refreshes one section
 * from a CandidateSourceDO or UserDO, and showError reports a failure message.
 */
package com.brasator.candidate.ui.settings.views;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.UserDO;

public interface SettingsView extends BaseView{
  void update(CandidateSourceDO candidateSource);
  void updateEmail(UserDO user);
  void updateSMS(UserDO user);
  void updateWhatsApp(UserDO user);
  void updateJobPref(CandidateSourceDO candidateSource);

  void showError(String error);
}
