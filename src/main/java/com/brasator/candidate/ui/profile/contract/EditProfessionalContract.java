/*
 * Declares the calls between the professional-details edit screen and its presenter; submit takes
 * a CandidateSourceDO and the view's matching call is dataUpdated rather than a close call as in
 * the other edit contracts.
 */
package com.brasator.candidate.ui.profile.contract;

import com.brasator.candidate.base.presenters.BaseUserActionListener;
import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;

public interface EditProfessionalContract {
    interface View extends BaseView {
        void dataUpdated(CandidateSourceDO candidateSourceDO);

        void bindData(CandidateSourceDO candidateSourceDO);
    }

    interface UserActionListener extends BaseUserActionListener {
        void onSubmitClicked(CandidateSourceDO candidateSourceDO);

        void screenLoaded();
    }
}
