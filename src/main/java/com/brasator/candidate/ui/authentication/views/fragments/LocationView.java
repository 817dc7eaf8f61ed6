/*
 * View contract for the location picker. The presenter pushes autocomplete suggestions, a resolved
 * current location and progress state, and returnResult passes a chosen place id and name onward.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.CurrentLocationDO;
import com.brasator.candidate.ui.authentication.models.LocationAutoCompleteDO;

import java.util.List;

public interface LocationView extends BaseView {
    void showSuggestions(List<LocationAutoCompleteDO> suggestions);

    void returnResult(String placeId, String place);

    void updateLocation(CurrentLocationDO location);

    void showProgress();

    void hideProgress();
}
