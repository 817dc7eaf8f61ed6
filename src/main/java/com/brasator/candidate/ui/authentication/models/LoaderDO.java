/*
 * An empty class implementing five data interfaces, so one instance can be placed wherever any of
 * those types is expected.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.home.models.JobSearchData;
import com.brasator.candidate.ui.home.views.HomeData;
import com.brasator.candidate.ui.matchingjobs.models.MatchingJobsData;
import com.brasator.candidate.ui.referandearn.models.ReferAndEarnData;

public class LoaderDO
		implements HomeData, MatchingJobsData, ApplicationsData, JobSearchData, ReferAndEarnData {
}
