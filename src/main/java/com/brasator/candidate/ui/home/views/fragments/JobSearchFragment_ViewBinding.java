/*
 * Connects a JobSearchFragment to its layout: the constructor resolves every view field by id,
 * wires the walk-in and fresher buttons to their handler methods, and gathers five state
 * containers into one list, and unbind() then clears all of them. Each lookup is required, so a
 * layout lacking any id fails at bind time with an IllegalStateException naming the field or
 * method from the description string, rather than later with a null.
 */
package com.brasator.candidate.ui.home.views.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.jobs.views.widgets.FilterButton;

public class JobSearchFragment_ViewBinding implements Unbinder {
    private JobSearchFragment target;

    /**
     * These two keep the views whose click listeners are set in the constructor so unbind() can
     * remove them; they are the same objects as target.btWalkin and target.btFresher.
     */
    private View btWalkinView;
    private View btFresherView;

    @UiThread
    public JobSearchFragment_ViewBinding(final JobSearchFragment target, View source) {
        this.target = target;

        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.ablJobSearch = Utils.findRequiredViewAsType(source, R.id.abl_job_search, "field 'ablJobSearch'", AppBarLayout.class);
        target.etLocation = Utils.findRequiredViewAsType(source, R.id.location, "field 'etLocation'", TextView.class);
        target.tvJobRole = Utils.findRequiredViewAsType(source, R.id.job_role, "field 'tvJobRole'", TextView.class);
        target.clearJobRole = Utils.findRequiredView(source, R.id.clear_job_role, "field 'clearJobRole'");
        target.addChangeLocation = Utils.findRequiredViewAsType(source, R.id.add_change_location, "field 'addChangeLocation'", TextView.class);
        target.filterButton = Utils.findRequiredViewAsType(source, R.id.bt_filter, "field 'filterButton'", FilterButton.class);
        target.jobRoleRL = Utils.findRequiredViewAsType(source, R.id.rl_job_role, "field 'jobRoleRL'", RelativeLayout.class);
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        View view;
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast to TextView; castView throws if the view under this id is of another type.
        view = Utils.findRequiredView(source, R.id.bt_walk_in, "field 'btWalkin' and method 'handleWalkInQuickFilter'");
        target.btWalkin = Utils.castView(view, R.id.bt_walk_in, "field 'btWalkin'", TextView.class);
        btWalkinView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // rapid double tap calls handleWalkInQuickFilter() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleWalkInQuickFilter();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_fresher, "field 'btFresher' and method 'handleFresherFilter'");
        target.btFresher = Utils.castView(view, R.id.bt_fresher, "field 'btFresher'", TextView.class);
        btFresherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.handleFresherFilter();
            }
        });
        target.ivLocation = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'ivLocation'", ImageView.class);
        target.tvSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvSearchResult'", TextView.class);
        // The list holds, in this order, the loading, error, initial-state, data and no-jobs
        // containers; since each lookup is required none is null, so the filtering keeps all five.
        target.views = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.v_loading, "field 'views'"),
                Utils.findRequiredView(source, R.id.v_error, "field 'views'"),
                Utils.findRequiredView(source, R.id.v_job_search_init, "field 'views'"),
                Utils.findRequiredView(source, R.id.v_data, "field 'views'"),
                Utils.findRequiredView(source, R.id.v_no_jobs, "field 'views'"));

    }

    @Override
    @CallSuper
    public void unbind() {
        JobSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a repeated unbind() throw instead of nulling
        // fields twice.
        this.target = null;

        target.collapsingToolbarLayout = null;
        target.ablJobSearch = null;
        target.etLocation = null;
        target.tvJobRole = null;
        target.clearJobRole = null;
        target.addChangeLocation = null;
        target.filterButton = null;
        target.jobRoleRL = null;
        target.searchIcon = null;
        target.btWalkin = null;
        target.btFresher = null;
        target.ivLocation = null;
        target.tvSearchResult = null;
        target.views = null;

        // Removing the listeners stops the detached views from holding the fragment through their
        // anonymous click handlers.
        btWalkinView.setOnClickListener(null);
        btWalkinView = null;
        btFresherView.setOnClickListener(null);
        btFresherView = null;
    }
}
