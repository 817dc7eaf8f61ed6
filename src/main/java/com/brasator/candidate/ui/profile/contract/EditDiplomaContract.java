/*
 * Declares the calls between the diploma edit screen and its presenter: screenLoaded takes a
 * profile id, bindData shows a diploma, and onSubmitClicked, deleteDiploma and closeEditScreen
 * each carry a DiplomaDO.
 */
package com.brasator.candidate.ui.profile.contract;

import com.brasator.candidate.base.presenters.BaseUserActionListener;
import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.DiplomaDO;

public interface EditDiplomaContract {

    interface View extends BaseView {
        void closeEditScreen(DiplomaDO diplomaDO);
        void bindData(DiplomaDO diplomaDO);
    }

    interface UserActionListener extends BaseUserActionListener {
        void onSubmitClicked(DiplomaDO diplomaDO);

        void screenLoaded(String profileId);

        void deleteDiploma(DiplomaDO diplomaDO);
    }
}
