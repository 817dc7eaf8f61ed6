/*
 * Assembles the home screen feed by building one Observable per section, each reduced to a
 * List<HomeData> of cards, and merging them into a single stream for the presenter. Application
 * sections convert each ApplicationDO with ApplicationConverter. SFI and TBSI also keep only
 * certain card types and cap at two cards plus a view more card. Network sections turn an
 * unsuccessful response or null body into a NetworkException, while the interview prep stream
 * silently drops failures. The nearby slots chain and setTotal share the totalSlots field.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.data.database.models.RecentSearchEntity;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationListDO;
import com.brasator.candidate.ui.home.models.HomeRecentSearchesDO;
import com.brasator.candidate.ui.home.models.RecentSearchDO;
import com.brasator.candidate.ui.home.models.ViewMoreDO;
import com.brasator.candidate.ui.home.views.HomeData;
import com.brasator.candidate.ui.home.views.InterviewSlotsNearby;
import com.brasator.candidate.utils.ListUtils;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class HomeUseCase extends ApplicationCTAUseCase<HomeRepository> {

    /**
     * Sent unchanged to getVideoPlayList as the playlist id.
     */
    public static final String INTERVIEW_PREP_PLAYLIST = "PLmwCCDGYHJJcdhG9PRSlJDt2YsR2gCPrw";

    /**
     * -1 means no count has been seen yet. setTotal replaces it only with a positive count, and
     * the value persists on this instance across later getNearbySlots calls.
     */
    private int totalSlots = -1;

    /**
     * The candidate's profile store; the home component injects no fields, so it comes from the
     * application component.
     */
    private final CandidateRepository candidateRepository = CandidateApp.component().provideRepo();

    @Inject
    public HomeUseCase(ExecutionThread executionThread,
                       PostExecutionThread postExecutionThread,
                       HomeRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    public void fetchAndCacheProfileData(Subscriber<CandidateListDO> subscriber) {
        candidateRepository.getCandidateDetails()
                .compose(callAsync())
                .doOnNext(candidateRepository::cacheProfile)
                .subscribe(subscriber);
    }

    public void fetchHomeScreenData(Subscriber<List<HomeData>> subscriber) {

        /* --------------- Separate Streams --------------- */

        // SFI
        final Observable<List<HomeData>> SFI_ApplicationsObservable = getSFI_Observable();
        // TBSI
        final Observable<List<HomeData>> TBSI_ApplicationsObservable = getTBSI_Observable();
        // Matching Jobs
        final Observable<List<HomeData>> matchingJobsObservable = getMatchingJobsObservable();
        // Recent Searches
        final Observable<List<HomeData>> recentSearchObservable = getRecentSearchObservable();
        // Interview Prep
        final Observable<List<HomeData>> interviewPrepObservable = getInterviewPrepVideo();

        // mergeDelayError emits each section's list as soon as it arrives, so emission order
        // follows completion, not this list order. An error from one section is held until the
        // others finish and is then delivered instead of onCompleted. getNearbySlots is also
        // assembled here, so the saved place id is read at this moment.
        Observable.mergeDelayError(Arrays.asList(
                matchingJobsObservable,
                getNearbySlots(),
                recentSearchObservable,
                interviewPrepObservable,
                SFI_ApplicationsObservable,
                TBSI_ApplicationsObservable,
                getJobsForReferral(),
                getES_Observable())
            )
            .compose(applySchedulers())
            .subscribe(subscriber);
    }

    /**
     * Fetches the SFI applications with fixed interviews.
     *
     * If there are more than 2 such applications, show the first two cards only
     * + a view more fixed interviews card, otherwise show them all.
     *
     * @return List of SFI Applications
     */
    public Observable<List<HomeData>> getSFI_Observable() {
        return repository.getApplications("SFI")
            .compose(backGround())
            .switchMap(listDOResponse -> {
                // A non-2xx response or null body becomes a NetworkException, which the merge
                // defers until the other sections end.
                if (listDOResponse.isSuccessful() && listDOResponse.body() != null) {
                    List<ApplicationDO> applications = listDOResponse.body().getObjects();
                    List<HomeData> result = new ArrayList<>();
                    for (ApplicationDO ado: applications) {
                        result.add(ApplicationConverter.convert(ado));
                    }
                    return Observable.just(result);

                }
                return Observable.error(NetworkException.createInstance(listDOResponse));
            }).flatMapIterable(list -> list)
            .filter(data ->
                (
                    data instanceof ApplicationsData.SFI_UpcomingWithSlotsVO ||
                    data instanceof ApplicationsData.SFI_UpcomingWithoutSlotsVO ||
                    data instanceof ApplicationsData.SFI_TodayTomorrowVO ||
                    data instanceof ApplicationsData.SFI_GoingVO ||
                    data instanceof ApplicationsData.SFI_CancelledWithSlotsVO ||
                    data instanceof ApplicationsData.SFI_AbsentWithSlotsVO ||
                    data instanceof ApplicationsData.TBSI_ShortlistedForNextRoundWithSlotsVO
                )
            ).toList()
            .switchMap(list -> {
                List<HomeData> refined = new ArrayList<>();
                if (list.size() > 0) {
                    // Five matching cards, for example, become cards 0 and 1 plus one
                    // FIXED_INTERVIEW view more card, three items in all. Two or fewer pass
                    // through unchanged.
                    if (list.size() > 2) {
                        refined.add(list.get(0));
                        refined.add(list.get(1));
                        refined.add(new ViewMoreDO(ViewMoreDO.ViewMoreType.FIXED_INTERVIEW));
                    } else {
                        refined.addAll(list);
                    }
                }
                // With no matching cards an empty list is still emitted, and the section completes
                // normally.
                return Observable.just(refined);
            });
    }

    /**
     * To Schedule :=> Presence of Slots indicate slots not scheduled interviews
     *
     * 1) If there are more than 2 cards, show the first two cards only
     * + a view more card to schedule interviews
     *
     */
    public Observable<List<HomeData>> getTBSI_Observable() {
        return repository.getTBSI_ApplicationsWithRecentSlots()
            .compose(backGround())
            .switchMap(listDOResponse -> {
                if (listDOResponse.isSuccessful() && listDOResponse.body() != null) {
                    List<ApplicationDO> applications = listDOResponse.body().getObjects();
                    List<HomeData> result = new ArrayList<>();
                    for (ApplicationDO ado: applications) {
                        result.add(ApplicationConverter.convert(ado));
                    }
                    return Observable.just(result);
                }
                return Observable.error(NetworkException.createInstance(listDOResponse));
            }).flatMapIterable(list -> list)
            .filter(data ->
                (
                    data instanceof ApplicationsData.TBSI_ClientApprovalSlotsVO ||
                    data instanceof ApplicationsData.TBSI_SlotsVO ||
                    data instanceof ApplicationsData.ES_WithSlotsVO
                )
            ).toList()
            .switchMap(list -> {
                List<HomeData> refined = new ArrayList<>();
                if (list.size() > 0) {
                    // Same cap as the SFI section, with a SCHEDULE_INTERVIEW view more card as the
                    // third item.
                    if (list.size() > 2) {
                        refined.add(list.get(0));
                        refined.add(list.get(1));
                        refined.add(new ViewMoreDO(ViewMoreDO.ViewMoreType.SCHEDULE_INTERVIEW));
                    } else {
                        refined.addAll(list);
                    }
                }
                return Observable.just(refined);
            });
    }

    public Observable<List<HomeData>> getMatchingJobsObservable() {
        return repository.getMatchingJobs()
            .compose(backGround())
            .switchMap(matchingJobListDOResponse -> {
                if (matchingJobListDOResponse.isSuccessful() && matchingJobListDOResponse.body() != null) {
                    final List<HomeData> list = new ArrayList<>();
                    // The whole response body becomes the section's single card.
                    list.add(matchingJobListDOResponse.body());
                    return Observable.just(list);
                }
                return Observable.error(NetworkException.createInstance(matchingJobListDOResponse));
            });
    }

    public Observable<List<HomeData>> getRecentSearchObservable() {
        return repository.getRecentSearches()
                .compose(backGround())
                .switchMap(list -> {
                    List<HomeData> objects = new ArrayList<>();
                    // An empty or missing search list yields an empty section list, not an error.
                    if (StringUtils.notEmpty(list)) {
                        List<RecentSearchDO> searches = new ArrayList<>();
                        for (RecentSearchEntity entity : list) {
                            final List<String> keywords = entity.getKeywords();
                            final List<String> locations = entity.getLocations();
                            // An entry is skipped only when both keywords and locations are empty;
                            // an entry with just one of them is kept.
                            if (!StringUtils.notEmpty(keywords) && !StringUtils.notEmpty(locations)) continue;

                            searches.add(new RecentSearchDO(keywords, locations));
                        }
                        if (StringUtils.notEmpty(searches)) {
                            // The remaining entries are deduplicated, and all of them go into one
                            // HomeRecentSearchesDO card.
                            List<RecentSearchDO> searchResults = ListUtils.removeDuplicatesAndEmptyDOs(searches);
                            objects.add(new HomeRecentSearchesDO(searchResults));
                        }
                    }
                    return Observable.just(objects);
                });
    }

    public Observable<List<HomeData>> getInterviewPrepVideo() {
        return repository.getVideoPlayList(INTERVIEW_PREP_PLAYLIST)
                .compose(backGround())
                .filter(Response::isSuccessful)
                .map(Response::body)
                .map(BaseListDO::getObjects)
                .map(videos -> new ArrayList<>(videos));
    }

    /**
     * Fetches the recent interview slots near the candidate's saved place.
     */
    public Observable<List<HomeData>> getNearbySlots() {
        // Read when the observable is built, defaulting to an empty string when no place is saved.
        String placeId = CandidateApp.component().getSharedPrefService().retrieveValue("candidatePlaceId", "");

        // if candidate's place_id is present then use it
        Observable<Response<SlotListDO>> apiResponse;
        if (StringUtils.notEmpty(placeId)) {
            apiResponse = repository.getNearbySlotsByPlaceId(placeId).compose(backGround());
        } else {
            System.err.println("Place id is not present, please check.");
            // Without a place id no request is made; a locally built empty SlotListDO flows
            // through the same chain instead.
            apiResponse = Observable.just(Response.success(new SlotListDO()));
        }

        return apiResponse.switchMap(this::getNetworkResponse)
            .filter((slots) -> StringUtils.notEmpty(slots.getObjects()))
            .map(td -> setTotal(td))
            .map(SlotListDO::getSlotDates)
            .map(ArrayList::new)
            .switchMap(dates -> {
                final InterviewSlotsNearby nearby = new InterviewSlotsNearby();
                nearby.setDates(dates);
                // The total is set only while totalSlots is positive; with the initial -1 the card
                // keeps its own default.
                if (totalSlots > 0) nearby.setTotal(totalSlots);
                final List<HomeData> list = new ArrayList<>();
                list.add(nearby);
                return Observable.just(list);
            });
    }

    /**
     * Fetches jobs the Candidate can refer to some of his connections.
     * @return Error emitting observable if not successful.
     */
    public Observable<List<HomeData>> getJobsForReferral() {
        return repository.getJobsForReferral()
                .compose(backGround())
                .switchMap(response -> {
                    // As with matching jobs, the full body becomes the single card, and a failed
                    // response becomes a NetworkException.
                    if (response.isSuccessful() && response.body() != null) {
                        final List<HomeData> homeData = new ArrayList<>();
                        homeData.add(response.body());
                        return Observable.just(homeData);
                    } else {
                        return Observable.error(NetworkException.createInstance(response));
                    }
                });
    }

    public Observable<List<HomeData>> getES_Observable() {
        return repository.getApplications("ES")
                .compose(backGround())
                .switchMap(listDOResponse -> {
                    if (listDOResponse.isSuccessful() && listDOResponse.body() != null) {
                        ApplicationListDO listDO = listDOResponse.body();
                        // Every converted ES application is shown, with no type filter and no cap,
                        // unlike the SFI and TBSI sections.
                        List<ApplicationDO> body = listDO != null ? listDO.getObjects() : new ArrayList<>();
                        List<HomeData> refined = new ArrayList<>();
                        for (ApplicationDO data : body) {
                            refined.add(ApplicationConverter.convert(data));
                        }
                        return Observable.just(refined);
                    }
                    // Any unsuccessful response or null body ends this section with a
                    // NetworkException.
                    return Observable.error(NetworkException.createInstance());
                });
    }

    private SlotListDO setTotal(SlotListDO sldo) {
        // Set total slots
        if (sldo.metaDO != null && sldo.metaDO.getCount() != null && sldo.metaDO.getCount() > 0.0) {
            totalSlots = sldo.metaDO.getCount().intValue();
        }
        return sldo;
    }
}
