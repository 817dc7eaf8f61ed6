/*
 * Shows the user's starred jobs in a RecyclerView, one row per JobPayload in the held SearchDO.
 * The base adapter calls onCreateBasicItemViewHolder, onBindBasicItemView and getBasicItemCount,
 * and binding fills title, experience, location and salary and wires the filled star icon. Tapping
 * a star plays a pulse animation, then deletes the job from the local job DAO, drops it from the
 * list, republishes the list through SearchObject and refreshes. onStarredJobdUpdate swaps in a
 * new SearchDO the same way, so this adapter and SearchObject are kept on the same list, which the
 * view holder's click handler relies on.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;
import com.brasator.employee.aasaanjobsemployee.utils.AwesomeFontUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;

import searchJobs.StarClickListener;

/**
 * Populates the List with starred jobs. Call {@link #onStarredJobdUpdate(SearchDO)} method to update the list.
 */
public class StarredJobsAdapter extends AbstractStarredJobsRecyclerViewAdapter implements StarredJobsUpdateListener{

    /**
     * Current starred jobs: row count and every row's data come from its getObjects() list, which
     * this adapter also edits in place when a star is removed.
     */
    SearchDO searchDO;

    /**
     * Fragment that is told, through NotifySearchFragmentListener, when the last starred job has
     * been removed.
     */
    SearchFragment searchFragment;

    /**
     * Assigned only when the list becomes empty, just before showNoJobsText is called on it.
     */
    NotifySearchFragmentListener listener;
    /**
     * Tells whether the current data has already been handed to a view holder since it was last set
     */
    private boolean alreadyUpdated = false;

    /**
     * Called after each star removal; if it was never set, the call throws and the exception is
     * caught and printed, so removal still completes.
     */
    private StarClickListener starClickListener;

    /**
     * Passes the footer flag and R.layout.search_list_footer on to the base class, and publishes
     * searchDO to SearchObject so row clicks resolve positions against this same list.
     */
    public StarredJobsAdapter(StarredJobsViewHolder.JobItemClickListener jobItemClickListener, SearchDO searchDO,
                              Context context, boolean showFooter, SearchFragment
                                      searchFragment) {
        super(jobItemClickListener, context, showFooter,R.layout.search_list_footer);
        this.searchDO = searchDO;
        SearchObject.setSearchDO(searchDO);
        this.searchFragment = searchFragment;
    }

    public StarClickListener getStarClickListener() {
        return starClickListener;
    }

    public void setStarClickListener(StarClickListener starClickListener) {
        this.starClickListener = starClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_applicant, parent, false);
        // Each holder gets the SearchDO current at creation; later list swaps reach a holder only
        // through setSearchDO in onBindBasicItemView.
        return new StarredJobsViewHolder(jobItemClickListener, v, searchDO, context);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {

        StarredJobsViewHolder searchListViewHolder = (StarredJobsViewHolder) holder;

        // Only the first bind after the data was set or changed pushes the SearchDO into a holder;
        // onStarredJobdUpdate and star removal reset the flag.
        if (!alreadyUpdated) {
            searchListViewHolder.setSearchDO(searchDO);
            alreadyUpdated = true;
        }

        // Each field is set in its own try, so a job missing one part still shows the others. On
        // failure experience, location and salary are cleared; the title keeps its old text.
        try {
            searchListViewHolder.getJobTitle().setText(searchDO.getObjects().get(position).getJob_title());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // getJob_expect().get(0) throws when the job has no expectations, which lands in the
            // catch below and empties the label.
            processExperience(
                    searchDO.getObjects().get(position).getJob_expect().get(0).getMin_experience(),
                    searchDO.getObjects().get(position).getJob_expect().get(0).getMax_experience(),
                    searchListViewHolder.getExperience());
        } catch (Exception e) {
            searchListViewHolder.getExperience().setText("");
            e.printStackTrace();
        }

        try {
            searchListViewHolder.getJobLocation().setText(searchDO.getObjects().get(position).getJob_expect().get(0).getPlace().get(0).getFormatted_address());
        } catch (java.lang.Exception e) {
            searchListViewHolder.getJobLocation().setText("");
            e.printStackTrace();
        }
        try {
            // CustomSalaryTextView formats the min, max and slab; an empty job_offer list throws
            // here and the salary text is cleared.
            searchListViewHolder.getJobSalary().setSalaryRange(searchDO.getObjects().get(position).getJob_offer().get(0).getMin_salary(),
                    searchDO.getObjects().get(position).getJob_offer().get(0).getMax_salary(),
                    searchDO.getObjects().get(position).getJob_offer().get(0).getSalary_slab());
        } catch (Exception e) {
            searchListViewHolder.getJobSalary().setText("");
            e.printStackTrace();
        }

        // Every row in this list is a starred job, so the icon is drawn filled and tinted without
        // checking the job.
        markSelected(searchListViewHolder.starIcon);
        // The listener captures this row's JobPayload rather than its position, so removal targets
        // the right job even after earlier rows shift.
        setOnClickListener(searchListViewHolder.starIcon, searchDO.getObjects().get(position));


    }

    /**
     * Treats null and the string "null" as missing. Example: min 2, max 5 gives "2 - 5 years"; min
     * 3, max 3 gives "3 years"; both "0" gives "fresher"; min 4 with missing max gives "4 years";
     * missing min gives an empty label even if max is set.
     */
    private void processExperience(String min_experience, String max_experience, TextView experience) {

        if (min_experience != null && !min_experience.equals("null")) {
            if (max_experience != null && !max_experience.equals("null")) {
                if (min_experience.equals(max_experience)) {
                    if (min_experience.equals("0")) {
                        experience.setText("fresher");
                    } else {
                        experience.setText(min_experience + " years");
                    }
                } else {
                    experience.setText(min_experience + " - " + max_experience + " years");
                }
            } else {
                experience.setText(min_experience + " years");
            }
        } else {
            experience.setText("");
        }
    }

    private void processSalary(String min_salary, String max_salary, String salarySlab, TextView salary) {
        try {
            switch (salarySlab) {

                case "Y":
                    salary.setText(getFormattedSalary(min_salary, max_salary) + " per year");
                    break;
                case "M":
                    salary.setText(getFormattedSalary(min_salary, max_salary) + " per month");
                    break;

            }
        } catch (Exception e) {

        }
    }

    private String getFormattedSalary(String min_salary, String max_salary) {
        if (!min_salary.equals(max_salary))
            return min_salary + " - " + max_salary;
        else return min_salary;
    }

    /**
     * Sets the filled star drawable and applies an opaque colour filter (alpha 255, RGB 246, 177,
     * 64).
     */
    private void markSelected(ImageView select) {
        select.setImageResource(R.drawable.ic_action_star_filled);
        select.setColorFilter(Color.argb(255, 246, 177, 64));
    }

    private void setTypeFace(TextView select) {
        select.setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(context));
        select.setTextColor(context.getResources().getColor(R.color.myPrimaryColor));
    }

    private void setOnClickListener(final ImageView select, final JobPayload jobPayload) {

        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Removal waits for the pulse animation to end, so the row stays on screen while
                // it plays.
                final Animation animscale = AnimationUtils.loadAnimation(context, R.anim.pulse);
                v.startAnimation(animscale);
                animscale.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The job is converted to a Job entity and deleted from the local store
                        // before the in-memory list is touched.
                        App.getDaoSession().getJobDao().delete(ConversionUtil.convertJobPayloadToJob(jobPayload));
                        // List.remove(Object) drops the first element equal to the payload
                        // captured at bind time.
                        searchDO.getObjects().remove(jobPayload);
                        SearchObject.setSearchDO(searchDO);
                        // Resets the flag so the next bind hands the shrunk list to a holder.
                        alreadyUpdated = false;
                        // Both branches refresh the rows; the empty case also asks the fragment to
                        // show its no-jobs text.
                        if (searchDO.getObjects().size() != 0) {
                            notifyDataSetChanged();
                        } else {
                            notifyDataSetChanged();
                            listener = searchFragment;
                            listener.showNoJobsText();
                        }

                        try {
                            starClickListener.onStarClick();
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        });
    }

    @Override
    public int getBasicItemCount() {
        // Counts only job rows from the current SearchDO.
        return searchDO.getObjects().size();
    }

    @Override
    public void onStarredJobdUpdate(SearchDO searchDO) {
        // Replaces the whole list, republishes it through SearchObject and redraws every row.
        this.searchDO = searchDO;
        SearchObject.setSearchDO(searchDO);
        alreadyUpdated=false;
        notifyDataSetChanged();
    }

    /**
     * SearchFragment is assigned to this type when the list empties, so it must implement it.
     */
    public interface NotifySearchFragmentListener
    {
        void showNoJobsText();
    }
}
