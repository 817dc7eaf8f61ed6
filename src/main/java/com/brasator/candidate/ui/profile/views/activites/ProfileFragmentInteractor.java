/*
 * Lets profile fragments reach the host's candidate profile, start edits of languages and job
 * roles, fetch job roles and verify a mobile number.
 */
package com.brasator.candidate.ui.profile.views.activites;

import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

public interface ProfileFragmentInteractor {

    CandidateSourceDO getProfile();

    void fetchJobRoles();

    void editLanguage(CandidateSourceDO sourceDO);

    void editJobRole(CandidateSourceDO sourceDO);

    void verifyMobile(String mobile);

    void editLanguageClicked();
}
