/*
 * Declares the home screen's data sources as RxJava Observables, on top of the application action
 * calls it inherits. All of them except getRecentSearches wrap a Retrofit Response, so callers
 * must check success and body themselves. Recent searches come back as plain entity lists.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.data.database.models.RecentSearchEntity;
import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTARepository;
import com.brasator.candidate.ui.home.models.ApplicationListDO;
import com.brasator.candidate.ui.home.models.MatchingJobListDO;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepListDO;
import com.brasator.candidate.ui.referandearn.models.ReferredJobListDO;

import java.util.List;

import retrofit2.Response;

import rx.Observable;

/**
 * Interface which gives a list of all data requests for the Home Screen.
 *
 */
public interface HomeRepository extends ApplicationCTARepository {
    /**
     * HomeUseCase passes one status label here, "SFI" or "ES", to choose which applications come
     * back.
     */
    Observable<Response<ApplicationListDO>> getApplications(String... withSlot);

    Observable<Response<MatchingJobListDO>> getMatchingJobs();

    Observable<Response<ApplicationListDO>> getTBSI_ApplicationsWithRecentSlots();

    Observable<Response<SlotListDO>> getNearbySlotsByPlaceId(String placeId);

    /**
     * Latitude and longitude are passed as strings, not numbers.
     */
    Observable<Response<SlotListDO>> getNearbySlotsByLatLong(String lat, String lng);

    Observable<Response<ReferredJobListDO>> getJobsForReferral();

    Observable<Response<InterviewPrepListDO>> getVideoPlayList(String playlistId);

    /**
     * This is the only call without a Response wrapper, so there is no HTTP status to check.
     */
    Observable<List<RecentSearchEntity>> getRecentSearches();
}
