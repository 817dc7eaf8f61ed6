/*
 * Backs place search for a location screen. Autocomplete queries go through LocationUseCase with a
 * session id, and their results fill predictionList. Place-detail lookups post a coordinate or a
 * place id to LiveData observers. A random session id is made at construction, and
 * markSessionForReset only flags it; the next autocomplete result swaps in a fresh id. Every
 * request's subscription joins one CompositeSubscription, which clearSubscription cancels.
 */
package com.brasator.candidate.ui.authentication.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.brasator.candidate.base.presenters.CandidateDefaultSubscriber;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.BaseViewModel;
import com.brasator.candidate.ui.authentication.interactors.LocationUseCase;
import com.brasator.candidate.ui.authentication.models.Location;
import com.brasator.candidate.ui.authentication.models.PredictionDO;
import com.brasator.candidate.utils.RxUtil;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class LocationViewModel extends BaseViewModel {

    public final ObservableList<PredictionDO> predictionList = new ObservableArrayList<>();
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private final LocationUseCase useCase;
    private final MutableLiveData<Location> locationLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> placeLiveData = new MutableLiveData<>();
    /**
     * Sent with every autocomplete query until a flagged reset replaces it.
     */
    private String sessionId;
    /**
     * Checked only when a result arrives, so the query already sent keeps the old id.
     */
    private boolean sessionResetFlag = false;

    @Inject
    public LocationViewModel(LocationUseCase useCase) {
        this.useCase = useCase;
        resetSession();
    }

    public void getPlaceQueryAutoSuggestions(String query) {
        // An empty query sends no request and leaves the current predictions untouched.
        if (StringUtils.isEmpty(query)) {
            Timber.e("No-op. Query string came up empty.");
            return;
        }

        Subscription subscription = useCase.getPlaceQueryAutoSuggestions(query, sessionId).subscribe(new CandidateDefaultSubscriber<List<PredictionDO>>() {
            @Override
            public void onCustomNext(List<PredictionDO> resultDOS) {
                // The new id takes effect from the query after this one, because this result was
                // requested with the old id.
                if (sessionResetFlag) {
                    resetSession();
                }
                // Clearing first means a result with no entries empties the list rather than
                // leaving stale predictions.
                predictionList.clear();
                // A list whose first element is null counts as no result.
                if (!StringUtils.isEmpty(resultDOS) && resultDOS.get(0) != null)
                    predictionList.addAll(resultDOS);
                else {
                    Timber.e("No-op. Predictions came up empty.");
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    public void fetchPlaceDetailByPlaceId(String placeId) {
        Subscription subscription = useCase.fetchPlaceDetailFromPlaceId(placeId)
                .subscribe(RxUtil.getCustomSubscriber(resultDO -> locationLiveData.postValue(resultDO.getGeometry().getLocation())));
        compositeSubscription.add(subscription);
    }


    public void fetchPlaceDetailByLatLong(String latitude, String longitude) {
        Subscription subscription = useCase.fetchPlaceDetailFromLatLong(latitude, longitude)
                .subscribe(RxUtil.getCustomSubscriber(resultDO -> placeLiveData.postValue(resultDO.getPlaceId())));
        compositeSubscription.add(subscription);
    }

    public void clearSubscription() {
        // After this, RxJava unsubscribes anything added to the composite at once, so later
        // requests deliver nothing.
        compositeSubscription.unsubscribe();
    }

    public MutableLiveData<Location> getLocationLiveData() {
        return locationLiveData;
    }

    public LiveData<String> getPlaceLiveData() {
        return placeLiveData;
    }

    /**
     * Also clears the flag, so one markSessionForReset yields exactly one new id.
     */
    private String resetSession() {
        sessionId = getRandomSessionId();
        Timber.e("Session Token for this autocomplete session: " + sessionId);
        sessionResetFlag = false;
        return sessionId;
    }

    /**
     * Returns the id still in force, which the next query will still send.
     */
    public String markSessionForReset() {
        sessionResetFlag = true;
        Timber.e("Session Token marked for removal after next query: " + sessionId);
        return sessionId;
    }

    @NonNull
    public String getRandomSessionId() {
        return UUID.randomUUID().toString();
    }

}
