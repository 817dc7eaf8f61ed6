/*
 * Shows referred-candidate details by handing all work to an injected ViewManager. onCreate runs
 * the base setup and then the manager's onCreate. bind passes each ReferAndEarnData to the manager
 * unchanged.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.base.views.BaseViewDelegate;
import com.brasator.candidate.base.views.ViewManager;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;

import javax.inject.Inject;
import javax.inject.Named;

public class ReferCandidateDetailsViewDelegate extends BaseViewDelegate<ReferAndEarnData> {

  private final ViewManager<ReferAndEarnData> viewManager;

  @Inject
  public ReferCandidateDetailsViewDelegate(@ActivityContext @NonNull Context context,
                                           @Named("ReferredCandidateDetails") @NonNull View itemView,
                                           @Named("viewDelegate") ViewManager<ReferAndEarnData> viewManager) {
    super(context, itemView);
    this.viewManager = viewManager;
  }

  @Override
  public void bind(ReferAndEarnData data) {
    // Nothing is checked or changed here, so whatever the manager does with null or any subtype
    // applies as is.
    viewManager.bind(data);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    viewManager.onCreate();
  }
}
