/*
 * Fills a company details card from either a job or an application. bind takes the organization
 * from a JobDO's source or, for any other data, from the application's source job. It then sets
 * the name, type, website and description, each only when non-empty, so an empty value leaves the
 * earlier text in place. The website becomes a tappable link and the description is parsed as
 * HTML.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.OrganizationDO;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;

public class CompanyDetailsViewModel extends BaseViewModel<JobDetailsData> {

    /**
     * bind looks each of these views up by id through findView instead of reading this list.
     */
    @BindViews({
            R.id.tv_org_name,
            R.id.tv_org_type,
            R.id.tv_website,
            R.id.tv_org_desc
    })
    List<TextView> textViews;

    public CompanyDetailsViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public void bind(JobDetailsData data) {

        OrganizationDO org;
        if (data instanceof JobDO) {
            JobDO job = (JobDO) data;
            org = job.getSource().getOrganization();
        } else {
            // Any data that is not a JobDO is cast to ApplicationVO, so another JobDetailsData
            // type would throw ClassCastException here.
            ApplicationsData.ApplicationVO applicationVO = (ApplicationsData.ApplicationVO) data;
            JobSourceDO jobSourceDO = applicationVO.getApplicationDO().getSource().getJob();
            org = jobSourceDO.getOrganization();
        }

        String orgName = org.getPopularName();
        if (StringUtils.notEmpty(orgName)) {
            ((TextView) findView(R.id.tv_org_name)).setText(orgName);
        }

        String type = org.getType();
        if (StringUtils.notEmpty(type)) {
            ((TextView) findView(R.id.tv_org_type)).setText(type);
        }

        String website = org.getWebsite();
        if (StringUtils.notEmpty(website)) {
            TextView tvWebsite = (TextView) findView(R.id.tv_website);
            // Making the view clickable and giving it LinkMovementMethod lets taps on the anchor
            // open the link; without the movement method the text looks like a link but does not
            // respond.
            tvWebsite.setClickable(true);
            tvWebsite.setMovementMethod(LinkMovementMethod.getInstance());
            String text = "<a href='" + website + "'>"
                    + website.replaceAll("http://", "").replaceAll("https://", "") + "</a>";
            tvWebsite.setText(StringUtils.fromHtml(text));
        }

        String desc = org.getDescription();
        if (StringUtils.notEmpty(desc)) {
            ((TextView) findView(R.id.tv_org_desc)).setText(StringUtils.fromHtml(desc));
        }

    }
}
