/*
 * Declares the calls between the personal-details edit screen and its presenter. Unlike the
 * diploma, education and experience contracts, screenLoaded takes no profile id and the data is a
 * single CandidateSourceDO. A chosen resume or photo goes in as a FileObject, and the view is told
 * of the uploaded ResumeDO or PhotoDO through its own calls.
 */
package com.brasator.candidate.ui.profile.contract;

import com.brasator.candidate.base.presenters.BaseUserActionListener;
import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.authentication.models.ResumeDO;

public interface EditPersonalContract {

    interface View extends BaseView {
        void closeEditScreen(CandidateSourceDO candidateDO);

        void bindData(CandidateSourceDO candidateSourceDO);

        void photoUploaded(PhotoDO photoDO);

        void resumeUploaded(ResumeDO resumeDO);
    }

    interface UserActionListener extends BaseUserActionListener {
        void onSubmitClicked(CandidateSourceDO candidateSourceDO);

        void resumeSelected(FileObject resumeFile);

        void profilePicSelected(FileObject photoFile);

        void screenLoaded();
    }
}
