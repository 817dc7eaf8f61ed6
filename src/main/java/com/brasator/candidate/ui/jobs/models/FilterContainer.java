/*
 * Parceler model that bundles a job filter, its aggregations and the keyword and location strings,
 * so they can be passed along together.
 */
package com.brasator.candidate.ui.jobs.models;

import com.brasator.candidate.ui.home.models.AggregationsDO;
import com.brasator.candidate.ui.home.models.JobFilter;

import org.parceler.Parcel;

@Parcel
public class FilterContainer {

    public JobFilter filter;

    public AggregationsDO aggregationsDO;

    public String keywords;

    public String locations;

    public FilterContainer() {
    }

    public FilterContainer(JobFilter filter, AggregationsDO aggregationsDO, String keywords, String locationViewModel) {
        this.filter = filter;
        this.aggregationsDO = aggregationsDO;
        this.keywords = keywords;
        // The locationViewModel argument is stored in locations.
        this.locations = locationViewModel;
    }
}
