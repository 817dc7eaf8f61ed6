/*
 * Binds each JobPayload in searchDO to a row showing its title, experience, location and salary,
 * plus a star icon. The star is filled when the job's id, as a string, is in selectedIds. Tapping
 * the star plays a pulse animation. When the pulse ends, the adapter adds or removes the id,
 * writes or deletes the job through the DAO session, redraws every row and tells
 * starClickListener. Callers can replace the selection through onStarredJobsChanged and drop the
 * footer row through removeFooter or hideFooter.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobExpect;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobOffer;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.Place;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;
import com.brasator.employee.aasaanjobsemployee.utils.AwesomeFontUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;

import java.util.ArrayList;
import java.util.List;

import searchJobs.StarClickListener;

public class SearchListAdapter extends AbstractSearchRecyclerViewAdapter implements StarredJobsListChangedListener, SearchFragment.AdapterInteractionListener {
    /**
     * Job ids kept as strings and compared with String.valueOf(getId()); the constructor stores
     * the caller's list itself, so toggles change that list too.
     */
    private List<String> selectedIds;
    /**
     * Notified after every star toggle; if it is unset, the resulting exception is caught and
     * printed.
     */
    private StarClickListener starClickListener;

    public StarClickListener getStarClickListener() {
        return starClickListener;
    }

    public void setStarClickListener(StarClickListener starClickListener) {
        this.starClickListener = starClickListener;
    }

    private int lastPosition = -1;
    private boolean showScrollAnimation = true;
    /**
     * Row index that canAnimate must pass before animation resumes; set to -1 once passed.
     */
    private int stopScrollPosition=0;



    public SearchListAdapter(SearchListViewHolder.JobItemClickListener jobItemClickListener, List<String> selectedId, SearchDO
            searchDO, Context context, boolean showFooter) {
        super(jobItemClickListener, context, showFooter, R.layout.search_list_footer);
        this.searchDO = searchDO;

        setSelectedIds(selectedId);
    }

    SearchDO searchDO;




    /**
     * A null argument becomes an empty list, so contains, add and remove have a list to work on.
     */
    private void setSelectedIds(List<String> selectedIds) {
        Log.i("","");
        if (selectedIds == null) {

            this.selectedIds = new ArrayList<>();
        } else this.selectedIds = selectedIds;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {

        // Inflates the same footer layout that was passed to the superclass constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_footer, parent, false);
        return new SearchListFooterViewHolder(view);
    }

    @Override
    public void onBindFooterView(RecyclerView.ViewHolder holder, int position) {
        super.onBindFooterView(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_applicant, parent, false);

        // Every holder shares this adapter's searchDO, so a row click maps its position straight
        // to the matching payload.
        return new SearchListViewHolder(jobItemClickListener, view, searchDO, context);
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        // Each field is filled in its own try, so one missing value does not stop the others. An
        // empty job_expect or job_offer list is one such case. Experience, location and salary are
        // cleared first; a title that fails keeps whatever text the recycled row last showed.
        SearchListViewHolder searchListViewHolder = (SearchListViewHolder) holder;
        try {
            searchListViewHolder.getJobTitle().setText(searchDO.getObjects().get(position).getJob_title());

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared so that a field whose lookup fails shows nothing rather than the recycled row's
        // old value.
        searchListViewHolder.getExperience().setText("");
        searchListViewHolder.getJobLocation().setText("");
        searchListViewHolder.getJobSalary().setText("");
        try {
            // Only the first job_expect entry is used for experience and, below, for location.
            processExperience(searchDO.getObjects().get(position).getJob_expect().get(0).getMin_experience(), searchDO.getObjects().get(position).getJob_expect().get(0).getMax_experience(), searchListViewHolder.getExperience());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            searchListViewHolder.getJobLocation().setText(searchDO.getObjects().get(position).getJob_expect().get(0).getPlace().get(0).getFormatted_address());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {

            // Salary comes from the first job_offer entry and is formatted by CustomSalaryTextView
            // from the minimum, maximum and slab.
            searchListViewHolder.getJobSalary().setSalaryRange(searchDO.getObjects().get(position).getJob_offer().get(0).getMin_salary(), searchDO.getObjects().get(position).getJob_offer().get(0).getMax_salary(), searchDO.getObjects().get(position).getJob_offer().get(0).getSalary_slab());
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Both branches set the icon because recycled rows may still show the previous job's star
        // state.
        if (isSelected(searchDO.getObjects().get(position))) {
            markSelected(searchListViewHolder.getStarIcon());
        } else {
            unmarkSelected(searchListViewHolder.getStarIcon());
        }
        // Rebound on every bind so the click handler holds this row's current payload, not the one
        // the recycled view last showed.
        setOnClickListener(searchListViewHolder.getStarIcon(), searchDO.getObjects().get(position));

    }

    /**
     * Builds the experience text from strings. For example, "2","5" gives "2 - 5 years"; "3","3"
     * gives "3 years"; "0","0" gives "fresher"; and "0","2" gives "0 - 2 years". A null or literal
     * "null" on either side gives "fresher".
     */
    private void processExperience(String min, String max, TextView textView) {
        if (min != null && !min.equals("null"))
            if (max != null && !max.equals("null"))
                if (min.equals(max))
                    if (min.equals("0"))
                        textView.setText("fresher");
                    else
                        textView.setText(min + " years");
                else
                    textView.setText(min + " - " + max + " years");
            else
                textView.setText("fresher");
        else
            textView.setText("fresher");
    }

    /**
     * Type "Y" adds " per year" and "M" adds " per month"; any other type leaves the text
     * unchanged. Any exception is swallowed, including the one a null type throws in the switch.
     * For example, "10000","20000","M" gives "10000 - 20000 per month".
     */
    private void processSalary(String min, String max, String type, TextView textView) {
        try {
            switch (type) {
                case "Y":
                    textView.setText(getFormattedSalary(min, max) + " per year");
                    break;
                case "M":
                    textView.setText(getFormattedSalary(min, max) + " per month");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
    }

    private String getFormattedSalary(String min, String max) {
        // Compares the raw strings, so "5000","5000" shows "5000", but "5000","5000.0" shows a
        // range.
        return (!min.equals(max)) ? min + " - " + max : min;
    }

    /**
     * Suppresses animation for the rows right after a star toggle. Trace: the toggle clears
     * showScrollAnimation. The next call, at position 7, sets stopScrollPosition to 12, re-enables
     * animation and returns false. Calls for positions up to 12 return false. Position 13 returns
     * true and resets the threshold to -1, so every later position animates. At start the
     * threshold is 0, so position 0 returns false and position 1 returns true.
     */
    private boolean canAnimate(int position) {
        boolean result = false;
        if (!showScrollAnimation) {
            stopScrollPosition = position + 5;
            showScrollAnimation = true;
        } else {
            if (position > stopScrollPosition) {
                stopScrollPosition = -1;
                result = true;
            }
        }
        return result;
    }

    public void animate(SearchListViewHolder searchListViewHolder, boolean down) {
        float y;
        if (down) {
            y = 150;

        } else {
            y = -150;
        }
        // Slides the row from 150 pixels below (down) or above its place back to rest over 1000
        // ms.
        ObjectAnimator animatorTranslateY = ObjectAnimator.ofFloat(searchListViewHolder.itemView, "translationY", y, 0);
        animatorTranslateY.setDuration(1000);

        animatorTranslateY.start();
    }

    /*
    The below three methods are helpers for star mark operations
     */
    private void unmarkSelected(ImageView select) {
        select.setImageResource(R.drawable.ic_action_star_empty);
        // The tint is applied through setColorFilter, overriding the drawable's own colour.
        select.setColorFilter(Color.argb(255, 54, 54, 54));

    }

    private void markSelected(ImageView select) {
        select.setImageResource(R.drawable.ic_action_star_filled);

        select.setColorFilter(Color.argb(255, 246, 177, 64));

    }

    private void setTypeFace(TextView select) {
        select.setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(context));
        // Applies the icon typeface from AwesomeFontUtil and the app's primary colour.
        select.setTextColor(context.getResources().getColor(R.color.myPrimaryColor));
    }

    private boolean isSelected(JobPayload obj) {
        Log.i("selectedIds","Payload-"+obj.getId()+",SelectedIds-"+selectedIds);
        return selectedIds.contains(String.valueOf(obj.getId()));
    }

    private void setOnClickListener(ImageView select, final JobPayload jobPayload) {
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is taken as a string before the animation starts, matching how
                // selectedIds stores ids.
                Animation pulse = AnimationUtils.loadAnimation(context, R.anim.pulse);
                final String id = String.valueOf(jobPayload.getId());

                v.startAnimation(pulse);
                pulse.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The state is read when the pulse ends, not when it is tapped, so the
                        // list, the database and the redraw all wait for the animation.
                        if (isSelected(id)) {
                            removeFromSelectedIds(id);

                            deleteFromDB(jobPayload);
                        } else {
                            addToSelectedIds(id);


                            addTODB(jobPayload);

                        }
                        // Clearing this makes the next canAnimate call hold off animation for the
                        // following five positions, so the redraw below does not slide rows in.
                        showScrollAnimation =false;
                        // Rebinds all rows, not just this one, so every star matches selectedIds
                        // and the new canAnimate threshold takes effect.
                        notifyDataSetChanged();
                        try {
                            starClickListener.onStarClick();
                        } catch (Exception e)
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

    private void removeFromSelectedIds(String id) {
        // Removes the first equal string.
        selectedIds.remove(id);
    }

    private void addTODB(JobPayload jobPayload) {
        Log.i("","");
        // insertOrReplace overwrites a job that is already stored instead of failing on a
        // duplicate.
        App.getDaoSession().getJobDao().insertOrReplace(ConversionUtil.convertJobPayloadToJob(jobPayload));
    }

    private void deleteFromDB(JobPayload jobPayload) {
        App.getDaoSession().getJobDao().delete(ConversionUtil.convertJobPayloadToJob(jobPayload));

    }

    private void addToSelectedIds(String id) {
        // Does not check for duplicates; the click handler adds only after isSelected returned
        // false.
        selectedIds.add(id);
    }

    private boolean isSelected(String id) {
        return selectedIds.contains(id);
    }


    @Override
    public int getBasicItemCount() {


        // Counts only the job rows in searchDO.
        return searchDO.getObjects().size();
    }

    @Override
    public void onStarredJobsChanged(List<String> selectedIds) {
        // Swaps in the caller's list by reference; later toggles change that list.
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }


    @Override
    public void removeFooter() {
        // Clears the inherited flag and redraws so the footer row is dropped.
        this.showFooter = false;
        notifyDataSetChanged();
    }

    public void hideFooter() {
        removeFooter();
    }
}
