/*
 * Holds one starred-job row's views and turns a tap on the row into a JobItemClickListener call.
 * The constructor binds the annotated fields through ButterKnife, then registers itself as the
 * row's click listener, and the adapter reads and writes those fields through the getters and
 * setters. On a click the job is looked up by position in the SearchDO held by SearchObject, not
 * in this holder's own searchDO field, so the adapter must publish each list change there.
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

public class StarredJobsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @InjectView(R.id.job_title)
    TextView jobTitle;

    @InjectView(R.id.job_exp)
    TextView experience;

    @InjectView(R.id.job_salary)
    CustomSalaryTextView jobSalary;

    @InjectView(R.id.job_location)
    TextView jobLocation;

    @InjectView(R.id.star_icon)
    ImageView starIcon;


    public ImageView getStarIcon() {
        return starIcon;
    }

    public void setStarIcon(ImageView starIcon) {
        this.starIcon = starIcon;
    }

    public TextView getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(TextView jobTitle) {
        this.jobTitle = jobTitle;
    }

    public TextView getExperience() {
        return experience;
    }

    public void setExperience(TextView experience) {
        this.experience = experience;
    }

    public CustomSalaryTextView getJobSalary() {
        return jobSalary;
    }

    public void setJobSalary(CustomSalaryTextView jobSalary) {
        this.jobSalary = jobSalary;
    }

    public TextView getJobLocation() {
        return jobLocation;
    }

    public void setJobLocation(TextView jobLocation) {
        this.jobLocation = jobLocation;
    }

    Context context;
    /**
     * Set at construction and by the adapter's first bind after each data change; onClick does not
     * read it.
     */
    SearchDO searchDO;

    public StarredJobsViewHolder(JobItemClickListener jobItemClickListener, View itemView, SearchDO searchDO, Context context) {
        super(itemView);
        // Must run before any field is read: it fills the five @InjectView fields from itemView.
        ButterKnife.inject(this, itemView);
        this.context = context;
        itemView.setOnClickListener(this);

        this.searchDO = searchDO;
        this.jobItemClickListener = jobItemClickListener;
    }

    public SearchDO getSearchDO() {
        return searchDO;
    }

    public void setSearchDO(SearchDO searchDO) {
        this.searchDO = searchDO;
    }

    private JobItemClickListener jobItemClickListener;

    @Override
    public void onClick(View v) {
        // The id and the payload come from the same list entry at this holder's position; a
        // position outside the current list throws.
        jobItemClickListener.onJobItemClicked(SearchObject.getSearchDO().getObjects().get(getPosition()).getId(), SearchObject.getSearchDO().getObjects().get(getPosition()));
    }

    /**
     * Receives the clicked job's id together with its full payload.
     */
    public interface JobItemClickListener {

        void onJobItemClicked(String jobId, JobPayload jobPayload);
    }
}
