/*
 * Empty class that holds no data and implements only the HomeData and MatchingJobsData interfaces.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.ui.home.views.HomeData;
import com.brasator.candidate.ui.matchingjobs.models.MatchingJobsData;

public class SearchDO implements HomeData, MatchingJobsData {

}
