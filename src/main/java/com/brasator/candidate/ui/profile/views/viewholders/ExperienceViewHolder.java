/*
 * Binds one ExperienceDO into a row: job title, company, a date range and the work description,
 * each written into a ProfileTextView fetched with findView. Dates arrive as "yyyy-MM-dd" text and
 * are reformatted to "MMM yyyy" before being put into localized string templates. The title and
 * company view ids come from another package's R class, while the rest come from this app's R.
 */
package com.brasator.candidate.ui.profile.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

public class ExperienceViewHolder extends ReactiveViewHolder<ExperienceDO> {

  @BindView(R.id.iv_edit)
  ImageView ivEdit;

  @BindViews({
          com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title,
          com.brasator.employee.aasaanjobsemployee.R.id.tv_org,
          R.id.tv_duration,
          R.id.tv_desc
  })
  public List<ProfileTextView> profileTextViews;

  public ExperienceViewHolder(Context context, View view) {
    super(context, view);
  }

  @Override
  protected void bindData(ExperienceDO bean) {
    String jobTitle = bean.getJobTitle();
    ProfileTextView ptv = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_job_title);
    ptv.setValue(jobTitle);

    String org = bean.getCompanyName();
    ptv = findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org);
    ptv.setValue(org);

    String start = bean.getStartedFrom();
    String end = bean.getWorkedTill();
    // Stays empty when no range can be built, so the duration view is cleared rather than keeping
    // a recycled value.
    String duration = "";
    // This case is an ongoing job with a start date: only the start is reformatted and inserted
    // into the till_now template.
    if (bean.isTillNow() && StringUtils.notEmpty(start)) {
      String from = DateUtils.dateToString(DateUtils.stringtoDate(start, "yyyy-MM-dd"), "MMM yyyy");
      duration = String.format(context.getString(R.string.till_now), from);
    }

    // Runs after the ongoing check, so when both start and end are present this range overwrites
    // the till_now text even if isTillNow is true.
    if (StringUtils.notEmpty(start) && StringUtils.notEmpty(end)) {
      start = DateUtils.dateToString(DateUtils.stringtoDate(start, "yyyy-MM-dd"), "MMM yyyy");
      end = DateUtils.dateToString(DateUtils.stringtoDate(end, "yyyy-MM-dd"), "MMM yyyy");

      duration = String.format(context.getString(R.string.till), start, end);
    }

    ptv = findView(R.id.tv_duration);
    ptv.setValue(duration);

    String desc = bean.getWorkDescription();
    ptv = findView(R.id.tv_desc);
    ptv.setValue(desc);
  }
}
