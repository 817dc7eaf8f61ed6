/*
 * Adds nothing to BaseViewData beyond fixing its payload type to CandidateSourceDO.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import com.brasator.candidate.base.models.BaseViewData;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

public class ProfessionalViewData extends BaseViewData<CandidateSourceDO> {
}
