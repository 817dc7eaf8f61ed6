/*
 * Holds the views of one applied-history row and turns a tap on the row into a callback. The
 * constructor binds the views, hides the star icon, registers itself as the row's click listener
 * and keeps the SearchDO the adapter was built with. onClick takes the item at the holder's
 * current position in that SearchDO and passes its id and payload to the JobItemClickListener,
 * which the fragment implements.
 */
package com.brasator.employee.aasaanjobsemployee.appliedHistory;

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

public class AppliedHistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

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

    Context context;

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

    private JobItemClickListener jobItemClickListener;

    SearchDO searchDO;

    public AppliedHistoryViewHolder(JobItemClickListener jobItemClickListener, View itemView, SearchDO searchDO, Context context) {
        super(itemView);
        // Binding comes first, because the next steps use starIcon.
        ButterKnife.inject(this, itemView);
        this.context = context;
        // The star icon is hidden for every history row.
        starIcon.setVisibility(View.GONE);
        itemView.setOnClickListener(this);
        this.searchDO = searchDO;
        this.jobItemClickListener = jobItemClickListener;
    }


    @Override
    public void onClick(View v) {
        // The position indexes the SearchDO given to the constructor, so that object must list the
        // rows in the order shown; for example, tapping the third row reads element 2.
        jobItemClickListener.onJobItemClicked(searchDO.getObjects().get(getPosition()).getId(), searchDO.getObjects().get(getPosition()));
    }

    /**
     * Receives the id and payload of a tapped row; AppliedHistoryFragment forwards them to its
     * host activity.
     */
    public static interface JobItemClickListener {
        public void onJobItemClicked(String id, JobPayload jobPayload);
    }
}
