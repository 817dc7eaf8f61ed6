/*
 * Declares the calls between the preferences edit screen and its presenter: screenLoaded and
 * bindData deal with a CandidateSourceDO, fetchCities asks for locations that come back as a
 * PreferredLocationDO list through citiesFetched, and a submit pairs with closeEditActivity.
 */
package com.brasator.candidate.ui.profile.contract;

import com.brasator.candidate.base.presenters.BaseUserActionListener;
import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.PreferredLocationDO;

import java.util.List;

public interface EditPreferencesContract {
    interface  View extends BaseView {
        void closeEditActivity(CandidateSourceDO candidateDO);

        void bindData(CandidateSourceDO candidateDO);

        void citiesFetched(List<PreferredLocationDO> cities);
    }

    interface UserActionListener extends BaseUserActionListener {
        void onSubmitClicked(CandidateSourceDO candidateDO);

        void fetchCities();

        void screenLoaded();
    }
}
