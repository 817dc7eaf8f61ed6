/*
 * Assembles the request parameter map for a job search from an optional query, filter and sorter,
 * which JobSearchUrlBuilder collects before createJobSearchUrl. map() adds a JSON-encoded query,
 * the filter string, a JSON child filter for interview slots or walk-ins built from string
 * templates, and an ordering. Later steps can overwrite order_by. The slot templates read the slot
 * state that JobSearchFilter.createJobSearchFilter stored.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.data.network.UrlUtil;
import com.brasator.candidate.domain.utils.DateUtil;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.StringUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class JobSearchParams {
    private final JobSearchQuery jobSearchQuery;
    private final JobSearchFilter filter;
    private final JobSearchSorter sorter;

    public JobSearchParams(JobSearchQuery jobSearchQuery, JobSearchFilter filter, JobSearchSorter sorter) {
        this.jobSearchQuery = jobSearchQuery;
        this.filter = filter;
        this.sorter = sorter;
    }

    /**
     * Keys appear only when they have content: query and filter are skipped when empty, and
     * show_aggs is added only when no filter object was given.
     */
    public HashMap<String, String> map() {
        HashMap<String, String> stringStringMap = new HashMap<>();
        if (jobSearchQuery != null) {
            HashMap<String, String> query = jobSearchQuery.getJobListQuery();
            try {
                String queryString = UrlUtil.convertHashMapToJSON(query);
                if (StringUtils.notEmpty(queryString)) {
                    stringStringMap.put("query", queryString);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A JSON failure stops the build with an unchecked exception instead of returning
                // a map without the query.
                throw new RuntimeException("Unable to parse query params");
            }
        }
        if (filter != null) {
            final Boolean directWalkIn = filter.getJobFilter().isDirectWalkIn();
            String filterString = filter.getFilter();
            // Child filter and ordering are decided only inside this branch, so an empty filter
            // string means no slot or walk-in child filter.
            if (StringUtils.notEmpty(filterString)) {
                stringStringMap.put("filter", filterString);
                if (filter.hasSlotFilterApplied()) {
                    // A range is used only when a slot date is also present, since this check sits
                    // inside hasSlotFilterApplied; the range list needs at least two entries, with
                    // the first as start and the second as end.
                    if (filter.hasSlotRangeFilterApplied()) {
                        List<String> slotDateRange = filter.getJobFilter().getSlotDateRange();
                        stringStringMap.put("child_filter", getSlotRangeFromTemplate(slotDateRange.get(0), slotDateRange.get(1)));
                        stringStringMap.put("order_by", "-created");
                    } else {
                        stringStringMap.put("child_filter", getSlotDateFromTemplate());
                    }
                } else if (directWalkIn != null && directWalkIn) {
                    stringStringMap.put("child_filter", getWalkInFilterTemplate());
                    stringStringMap.put("order_by", "-created");
                }
            }
        }
        if (sorter != null) {
            final Integer sorterString = sorter.getSorter();
            // A sorter value of 1 forces newest first; any other value or null leaves order_by as
            // the filter branch set it.
            if (sorterString != null && sorterString == 1) {
                stringStringMap.put("order_by", "-created");
            }
        }
        if (filter == null) {
            stringStringMap.put("show_aggs", "true");
        }
        return stringStringMap;
    }

    public static class JobSearchUrlBuilder {
        private JobSearchQuery jobSearchQuery;

        private JobSearchFilter filter;
        private JobSearchSorter sorter;

        public JobSearchUrlBuilder setJobSearchQuery(JobSearchQuery jobSearchQuery) {
            this.jobSearchQuery = jobSearchQuery;
            return this;
        }

        public JobSearchUrlBuilder setFilter(JobSearchFilter filter) {
            this.filter = filter;
            return this;
        }

        public JobSearchUrlBuilder setSorter(JobSearchSorter sorter) {
            this.sorter = sorter;
            return this;
        }

        public JobSearchParams createJobSearchUrl() {
            return new JobSearchParams(jobSearchQuery, filter, sorter);
        }
    }

    /**
     * Fills the between-dates slot filter: with start S and end E, SLOT1 becomes S, SLOT2 becomes
     * E and TIMESTAMP becomes the current time, so only FACE slots whose end_dt is after now
     * match.
     */
    public String getSlotRangeFromTemplate(String slotStart, String slotEnd) {
        String currentTime = DateUtil.getCurrentTime(DateUtil.FORMAT_DATE_TIME);
        String slotRangeTemplate = "{\"type\":\"slot\",\"filter\":{\"and\":{\"date\":{\"between\":[\"SLOT1\",\"SLOT2\"]}"
                + ",\"end_dt\":{\"gt\":\"TIMESTAMP\"},\"interview_type\":{\"eq\":\"FACE\"}}}}";

        return slotRangeTemplate.replace("SLOT1", slotStart).replace("SLOT2", slotEnd)
                .replace("TIMESTAMP", currentTime);
    }

    public String getSlotDateFromTemplate() {
        String currentTime = DateUtil.getCurrentTime(DateUtil.FORMAT_DATE_TIME);
        String slotRangeTemplate = "{\"type\":\"slot\",\"filter\":{\"and\":{\"date\":{\"eq\":\"SLOT\"}"
                + ",\"end_dt\":{\"gt\":\"TIMESTAMP\"},\"interview_type\":{\"eq\":\"FACE\"}}}}";
        // The SLOT placeholder is matched case-sensitively, so the lower-case "slot" type value in
        // the template is left untouched.
        return slotRangeTemplate.replace("SLOT", filter.slotFilterString)
                .replace("TIMESTAMP", currentTime);
    }

    public String getWalkInFilterTemplate() {
        String slotRangeTemplate = "{\"type\":\"slot\",\"filter\":{\"and\":"
                + "{\"end_dt\":{\"gt\":\"TIMESTAMP\"},\"interview_type\":{\"eq\":\"FACE\"}}}}";

        // Unlike the two slot templates, this one takes the time from DateUtils.getNow instead of
        // DateUtil.getCurrentTime.
        return slotRangeTemplate.replace("TIMESTAMP", DateUtils.getNow());
    }

}
