/*
 * Models one job listing shown in matching-jobs, search and detail screens, with a source object
 * and id held through BaseDO. It adds a highlight flag for the view and highlight texts filled by
 * Gson. Two jobs compare equal by their source id, and the view type is fixed for adapter use.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.BaseDO;
import com.brasator.candidate.base.views.adapters.ViewType;
import com.brasator.candidate.ui.matchingjobs.models.MatchingJobsData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class JobDO extends BaseDO<JobSourceDO> implements MatchingJobsData, JobSearchData, JobDetailsData, ViewType {

    public boolean highlightView = false;

    @SerializedName("highlight")
    @Expose
    public TextHighlightsDO highlightTexts;

    public JobDO() {
    }

    /**
     * Each step has its own try so a failing setSource does not stop setId from being attempted;
     * with a null source, source.getId() throws, the exception goes to Analytics.handleError, and
     * id stays unset.
     */
    public JobDO(final JobSourceDO source) {
        try {
            setSource(source);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        try {
            setId(source.getId());
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * Two jobs are equal when their sources' ids are equal, whatever their highlight state or
     * other fields.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof  JobDO) {
            JobDO jobDO = (JobDO) object;
            return jobDO.getSource().getId().equals(getSource().getId());
        }
        return false;
    }

    public boolean isHighlightView() {
        return highlightView;
    }

    public void setHighlightView(boolean highlightView) {
        this.highlightView = highlightView;
    }

    public TextHighlightsDO getHighlightTexts() {
        return highlightTexts;
    }

    @Override
    public int getViewType() {
        // Always 1, the view type adapters use for every JobDO.
        return 1;
    }
}
