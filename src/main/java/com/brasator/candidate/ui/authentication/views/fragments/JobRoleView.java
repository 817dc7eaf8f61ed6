/*
 * View contract for the role list, through which the presenter delivers the fetched functional
 * areas via bind.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import com.brasator.candidate.base.presenters.BaseView;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;

import java.util.List;

public interface JobRoleView extends BaseView{
    void bind(List<FunctionalAreaEntity> functionalAreas);
}
