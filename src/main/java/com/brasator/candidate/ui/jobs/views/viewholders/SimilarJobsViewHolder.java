/*
 * Shows one similar-job item as a row of text: the title, the organization's popular name and the
 * first place's short address, all read from the item's source. bindData makes the row visible and
 * then writes each text view. The title is first set directly, falling back to "NA" if reading it
 * throws, and is then set again through the base class helper from the whole item.
 */
package com.brasator.candidate.ui.jobs.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobSourceDO;
import com.brasator.candidate.ui.home.models.PlaceDO;

import java.util.List;

public class SimilarJobsViewHolder extends ReactiveViewHolder<JobDO> {

    /**
     * Field order is title, organization, location; the last two ids come from a different R class
     * than the title id.
     */
    @BindViews({
        R.id.tv_title,
        com.brasator.employee.aasaanjobsemployee.R.id.tv_org,
        com.brasator.employee.aasaanjobsemployee.R.id.tv_location
    })
    List<TextView> textViews;

    public SimilarJobsViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(JobDO item) {

        JobSourceDO jobSourceDO = item.getSource();
        itemView.setVisibility(View.VISIBLE);

        TextView tvTitle = (TextView) findView(R.id.tv_title);
        String title = null;
        // If reading the title throws, for example because the source is null, the stack trace is
        // printed and the title shows "NA" instead.
        try {
            title = jobSourceDO.getTitle();
        } catch (Exception e) {
            e.printStackTrace();
            title = "NA";
        }
        tvTitle.setText(title);


         // Passes the whole item and a getter for its source title to the base class helper, so
         // tv_title is written a second time.
         setDataOnTextView(R.id.tv_title, jdo->jdo.getSource()
                .getTitle());

         setCustomDataOnTextView(com.brasator.employee.aasaanjobsemployee.R.id.tv_org, jobSourceDO,
                data -> data.getOrganization().getPopularName());

         // Only the first entry of the places list is shown as the location.
         setCustomDataOnTextView(com.brasator.employee.aasaanjobsemployee.R.id.tv_location, jobSourceDO,
                data -> data.getPlaces().get(0).getShortFormattedAddress());

    }

}
