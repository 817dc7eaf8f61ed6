/*
 * Pairs the two sides of a suggestion lookup: UserAction takes a query string, and the View
 * receives the resulting AutocompleteDO list to refresh its adapter.
 */
package com.brasator.candidate.base.contracts;

import com.brasator.candidate.base.models.AutocompleteDO;
import com.brasator.candidate.base.presenters.BaseView;

import java.util.List;

public interface DynamicUniselectContract {
    interface UserAction {
        void fetchSuggestions(String query);
    }

    interface View extends BaseView {
        void updateAdapter(List<AutocompleteDO> suggestions);
    }
}
