/*
 * Declares the calls between the experience edit screen and its presenter: screenLoaded takes a
 * profile id, bindData shows an entry, and onSubmitClicked, deleteExperience and closeEditScreen
 * each carry an ExperienceDO, mirroring the education contract.
 */
package com.brasator.candidate.ui.profile.contract;

import com.brasator.candidate.base.presenters.BaseUserActionListener;
import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;

public interface EditExperienceContract {
    interface View extends BaseView {
        void closeEditScreen(ExperienceDO experienceDO);
        void bindData(ExperienceDO experienceDO);
    }

    interface UserActionListener extends BaseUserActionListener {
        void onSubmitClicked(ExperienceDO experienceDO);

        void screenLoaded(String profileId);

        void deleteExperience(ExperienceDO experienceDO);
    }
}
