/*
 * Holds one search result row. ButterKnife.inject fills the five annotated view fields, and the
 * adapter reads them through the getters when binding. The holder also listens for clicks on the
 * whole row. A click looks up the payload at the holder's position in the shared searchDO and
 * passes its id and payload to the JobItemClickListener.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.CustomSalaryTextView;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;

public class SearchListViewHolder extends  RecyclerView.ViewHolder implements View.OnClickListener {
    @InjectView(R.id.star_icon)
    ImageView starIcon;

    public ImageView getStarIcon() {
        return starIcon;
    }

    public void setStarIcon(ImageView starIcon) {
        this.starIcon = starIcon;
    }

    @InjectView(R.id.job_title)
    TextView jobTitle;

    public TextView getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(TextView jobTitle) {
        this.jobTitle = jobTitle;
    }

    @InjectView(R.id.job_exp)
    TextView experience;

    public TextView getExperience() {
        return experience;
    }

    public void setExperience(TextView experience) {
        this.experience = experience;
    }

    @InjectView(R.id.job_salary)
    CustomSalaryTextView jobSalary;

    public CustomSalaryTextView getJobSalary() {
        return jobSalary;
    }

    public void setJobSalary(CustomSalaryTextView jobSalary) {
        this.jobSalary = jobSalary;
    }

    @InjectView(R.id.job_location)
    TextView jobLocation;

    public TextView getJobLocation() {
        return jobLocation;
    }

    public void setJobLocation(TextView jobLocation) {
        this.jobLocation = jobLocation;
    }

    Context context;

    public SearchListViewHolder(JobItemClickListener jobItemClickListener, View view, SearchDO searchDO, Context context) {
        super(view);
        // Must run before the adapter calls any getter; the injector assigns the fields directly,
        // which is why they are package-private.
        ButterKnife.inject(this, view);
        this.context = context;
        // The whole row, not just one child, reports clicks to this holder.
        view.setOnClickListener(this);
        this.searchDO = searchDO;
        this.jobItemClickListener = jobItemClickListener;
    }

    SearchDO searchDO;
    private JobItemClickListener jobItemClickListener;

    @Override
    public void onClick(View v) {
        // getPosition gives the row's current position, which indexes the same searchDO the
        // adapter binds from.
        jobItemClickListener.onJobItemClicked(searchDO.getObjects().get(getPosition()).getId(), searchDO.getObjects().get(getPosition()));
    }

    public interface JobItemClickListener {
        public void onJobItemClicked(String id, JobPayload jobPayload);
    }

}
