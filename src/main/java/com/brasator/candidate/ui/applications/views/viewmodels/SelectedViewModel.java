package com.brasator.candidate.ui.applications.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.SelectionDO;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.SalaryUtil;
import com.brasator.employee.aasaanjobsemployee.R;

import java.util.List;

/**
 * Row for a selected application showing organization, job title, offered salary and joining date.
 */
public class SelectedViewModel extends BaseViewModel<ApplicationDO> {

    @BindViews({R.id.tv_org, com.brasator.candidate.R.id.tv_fa, R.id.tv_salary,
            com.brasator.candidate.R.id.tv_joining_date})
    List<TextView> textViews;

    public SelectedViewModel(@NonNull Context context, @NonNull View itemView) {
        super(context, itemView);
    }

    @Override
    public void bind(ApplicationDO applicationDO) {
        ApplicationSourceDO applicationSourceDO = applicationDO.getSource();
        JobSourceDO jobSourceDO = applicationSourceDO.getJob();

        ((TextView) findView(R.id.tv_org)).setText(jobSourceDO.getOrganization().getPopularName());
        ((TextView) findView(com.brasator.candidate.R.id.tv_fa)).setText(jobSourceDO.getTitle());

        // Each getter in this chain is used without a null check, so the application needs its
        // source, job, organization and selection filled in.
        SelectionDO selectionDO = applicationSourceDO.getSelectionDO();
        ((TextView) findView(R.id.tv_salary)).setText(SalaryUtil.format(selectionDO.getSalaryOffered()));
        ((TextView) findView(com.brasator.candidate.R.id.tv_joining_date)).setText(DateUtils.dateToString(DateUtils.stringtoDate(selectionDO.getDateOfJoining(), "yyyy-MM-dd"), "EEE, dd MMM"));
    }
}
