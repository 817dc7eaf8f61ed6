/*
 * Callbacks the city presenter uses to push the loaded city list, and a place resolved from the
 * location, into its view.
 */
package com.brasator.candidate.ui.jobs.views.fragments;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.ui.authentication.models.ResultDO;
import com.brasator.candidate.ui.home.models.CityDO;

import java.util.List;

public interface CityView extends BaseView {

    public void append(List<CityDO> cities);

    void fetchedCity(ResultDO resultDO);
}
