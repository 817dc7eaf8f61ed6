/*
 * Binds one row per object in searchDO.getObjects() to an AppliedHistoryViewHolder built from
 * row_applicant, with search_list_footer passed up as the footer layout. Each row shows the job
 * title and, from the first entry of each nested list, the experience range, place address and
 * salary range. The private helpers turn raw string values into display text.
 */
package com.brasator.employee.aasaanjobsemployee.appliedHistory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.SearchDO;

public class AppliedHistoryAdapter extends AbstractSearchRecyclerViewAdapter {
    /**
     * The same SearchDO reference is handed to every view holder created in
     * onCreateBasicItemViewHolder.
     */
    SearchDO searchDO = null;


    public AppliedHistoryAdapter(AppliedHistoryViewHolder.JobItemClickListener jobItemClickListener, SearchDO searchDO, Context context, boolean showFooter) {
        super(jobItemClickListener, context, showFooter, R.layout.search_list_footer);
        this.searchDO = searchDO;
    }

    @Override
    public RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_applicant, parent, false);
        return (new AppliedHistoryViewHolder(jobItemClickListener, view, searchDO, context));
    }

    @Override
    public void onBindBasicItemView(RecyclerView.ViewHolder holder, int position) {
        AppliedHistoryViewHolder searchListViewHolder = (AppliedHistoryViewHolder) holder;

        // Each field has its own try, so a null or empty nested list affects only that view.
        // Experience, location and salary are then cleared; the title keeps its previous text, which
        // may come from a recycled row.
        try {
            searchListViewHolder.getJobTitle().setText(searchDO.getObjects().get(position).getJob_title());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Only the first entry of job_expect is read, and likewise only the first place and
            // the first job_offer below.
            String minExperience = searchDO.getObjects().get(position).getJob_expect().get(0).getMin_experience();
            String maxExperience = searchDO.getObjects().get(position).getJob_expect().get(0).getMax_experience();

            processExperience(minExperience, maxExperience, searchListViewHolder.getExperience());


        } catch (Exception e) {
            e.printStackTrace();
            searchListViewHolder.getExperience().setText("");
        }

        try {
            searchListViewHolder.getJobLocation().setText(searchDO.getObjects().get(position).getJob_expect().get(0).getPlace().get(0).getFormatted_address());


        } catch (Exception e) {
            e.printStackTrace();
            searchListViewHolder.getJobLocation().setText("");
        }
        try {
            // setSalaryRange on the salary view gets the first offer's min, max and slab values
            // unchanged.
            searchListViewHolder.getJobSalary().setSalaryRange(searchDO.getObjects().get(position).getJob_offer().get(0).getMin_salary(), searchDO.getObjects().get(position).getJob_offer().get(0).getMax_salary(), searchDO.getObjects().get(position).getJob_offer().get(0).getSalary_slab());


        } catch (Exception e) {
            e.printStackTrace();
            searchListViewHolder.getJobSalary().setText("");
        }

    }

    /**
     * @param minExperience String
     * @param maxExperience String
     * @param experience    TextView
     */


    private void processExperience(String minExperience, String maxExperience, TextView experience) {

        // Strings are compared as text: min "2", max "5" gives "2 - 5 years"; "3" and "3" gives "3
        // years"; "0" and "0" gives "fresher"; null or the literal string "null" on either side
        // also gives "fresher". Unequal values such as "0" and "2" show as "0 - 2 years".
        if ((minExperience == null) || minExperience.equals("null")) {
            experience.setText("fresher");
        } else if (maxExperience == null || maxExperience.equals("null")) {
            experience.setText("fresher");
        } else {
            if (minExperience.equals(maxExperience)) {
                if (minExperience.equals("0")) {
                    experience.setText("fresher");
                } else {
                    experience.setText(minExperience + " years");
                }
            } else {
                experience.setText(minExperience + " - " + maxExperience + " years");
            }
        }
    }


    /**
     * Formats experience, with different fallbacks from processExperience: equal "0" values give
     * "Fresher" capitalised, a known min with a missing max such as "4" and null gives "4 years",
     * and a missing min clears the text.
     */
    private void formatAddress(String minExperience, String maxExperience, TextView experience) {

        if (minExperience != null && maxExperience != null && !minExperience.equals("null") && !maxExperience.equals("null")) {

            if (minExperience.equals(maxExperience)) {
                if (minExperience.equals("0")) {
                    experience.setText("Fresher");
                } else {
                    experience.setText(minExperience + " years");
                }
            } else {
                experience.setText(minExperience + " - " + maxExperience + " years");
            }
        } else if (minExperience != null && !minExperience.equals("null")) {
            experience.setText(minExperience + " years");
        } else {
            experience.setText("");
        }

    }

    /**
     * A null salarySlab makes the switch throw, which the empty catch swallows; "Y" appends per
     * year, "M" per month, and any other slab leaves the view's text as it was.
     */
    private void processSalary(String minSalary, String maxSalary, String salarySlab, TextView salary) {
        try {

            switch (salarySlab) {
                case "Y": {
                    salary.setText(getFormattedSalary(minSalary, maxSalary) + " per year");
                    break;
                }
                case "M": {
                    salary.setText(getFormattedSalary(minSalary, maxSalary) + " per month");
                    break;
                }
                default: {

                }
            }

        } catch (Exception e1) {
        }


    }

    /**
     * Example: "10000" and "15000" give "10000 - 15000", while equal values give just "10000";
     * minSalary must not be null.
     */
    private String getFormattedSalary(String minSalary, String maxSalary) {

        if (!minSalary.equals(maxSalary)) {
            return minSalary + " - " + maxSalary;
        } else {
            return minSalary;
        }
    }


    /**
     * Row count matches the list that onBindBasicItemView indexes by position.
     */
    @Override
    public int getBasicItemCount() {
        return searchDO.getObjects().size();
    }
}
