/*
 * Declares the calls between the education edit screen and its presenter: screenLoaded takes a
 * profile id, bindData shows an entry, and onSubmitClicked, deleteEducation and closeEditScreen
 * each carry an EducationDO.
 */
package com.brasator.candidate.ui.profile.contract;

import com.brasator.candidate.base.presenters.BaseUserActionListener;
import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.EducationDO;

public interface EditEducationContract {

    interface View extends BaseView {
        void closeEditScreen(EducationDO educationDO);
        void bindData(EducationDO educationDO);
    }

    interface UserActionListener extends BaseUserActionListener {
        void onSubmitClicked(EducationDO educationDO);

        void screenLoaded(String profileId);

        void deleteEducation(EducationDO educationDO);
    }
}
