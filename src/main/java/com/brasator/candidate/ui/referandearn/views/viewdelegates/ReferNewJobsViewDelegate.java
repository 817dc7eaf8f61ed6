/*
 * Shows a fixed refer-new-jobs message. After the base onCreate, it sets the HTML-styled string
 * resource on the bound TextView.
 */
package com.brasator.candidate.ui.referandearn.views.viewdelegates;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ActivityContext;
import com.brasator.candidate.base.views.BaseViewDelegate;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;
import com.brasator.candidate.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

public class ReferNewJobsViewDelegate extends BaseViewDelegate<ReferAndEarnData> {

  @BindView(R.id.tv_refer_new_jobs)
  TextView tvReferNewJobs;

  @Inject
  public ReferNewJobsViewDelegate(@ActivityContext @NonNull Context context,
                                  @Named("ReferNewJobs") @NonNull View itemView) {
    super(context, itemView);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // StringUtils.fromHtml turns the resource's markup into styled text. This class does not
    // override bind, so incoming data never changes the text set here.
    tvReferNewJobs.setText(StringUtils.fromHtml(getString(R.string.refer_to_new_jobs_msg)));
  }
}
