/*
 * Binds the selection-criteria screen's view and repository interfaces for a @ChildActivity
 * subcomponent. The module keeps the activity passed to its constructor and returns it as the
 * SelectionCriteriaView, so a new module is needed for each activity. The repository interface is
 * bound to whatever SelectionCriteriaDataRepository instance Dagger passes in.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaDataRepository;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaRepository;
import com.brasator.candidate.ui.jobs.presenters.SelectionCriteriaView;
import com.brasator.candidate.ui.jobs.views.activities.SelectionCriteriaActivity;

import dagger.Provides;

@ChildActivity
@dagger.Module
public class SelectionCriteriaModule {
    private final SelectionCriteriaActivity mActivity;

    public SelectionCriteriaModule(SelectionCriteriaActivity activity) {
        mActivity = activity;
    }

    @Provides
    @ChildActivity
    public SelectionCriteriaView provideView() {
        // The activity itself serves as the view. If the module was built with null, this returns
        // null, which the ProvideRepo-style null checks would reject for this binding too.
        return mActivity;
    }

    @Provides
    @ChildActivity
    public SelectionCriteriaRepository provideRepo(SelectionCriteriaDataRepository selectionCriteriaDataRepository) {
        return selectionCriteriaDataRepository;
    }
}
