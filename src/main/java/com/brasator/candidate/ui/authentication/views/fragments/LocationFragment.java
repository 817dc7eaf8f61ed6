/*
 * Lets the user pick a location either from suggestions in a list or by asking for the device's
 * current location, and passes the chosen place id and name to an injected interactor. onCreate
 * injects the presenter, GPS manager and interactor. onViewCreated builds the adapter, whose
 * header row stands for the current location, and routes its clicks. The presenter reports back
 * through showSuggestions, updateLocation and the progress methods, and both kinds of pick end in
 * returnResult.
 */
package com.brasator.candidate.ui.authentication.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.ui.authentication.di.components.DaggerLocationComponent;
import com.brasator.candidate.ui.authentication.di.modules.LocationModule;
import com.brasator.candidate.ui.authentication.models.CurrentLocationDO;
import com.brasator.candidate.ui.authentication.models.LocationAutoCompleteDO;
import com.brasator.candidate.ui.authentication.presenters.LocationPresenter;
import com.brasator.candidate.ui.authentication.views.adapters.LocationAdapter;
import com.brasator.candidate.utils.GpsManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationFragment extends BaseFragment implements LocationView {

    @Inject
    LocationPresenter presenter;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.rv_keywords)
    RecyclerView rvLocation;

    @Inject
    GpsManager gpsManager;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @Inject
    LocationFragmentInteractor interactor;

    /**
     * Page name passed to the presenter before each current-location lookup. It stays "NA" unless
     * the fragment was created with a "Source" argument.
     */
    String source = "NA";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerLocationComponent.builder()
                .applicationComponent(CandidateApp.component())
                .locationModule(new LocationModule(this))
                .build()
                .injectFragment(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpAdapter();
        Bundle args = getArguments();
        // Only the presence of a non-null "Source" argument is checked. The value itself comes
        // from the interactor, not from the bundle.
        if(args != null && args.getString("Source") != null)
            source = interactor.getSource();
    }

    @Deprecated
    private void setUpAdapter() {
        LocationAdapter adapter = new LocationAdapter(getActivity());
        adapter.updateHeader(new CurrentLocationDO());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvLocation.setLayoutManager(manager);
        rvLocation.setAdapter(adapter);

        // The header row arrives as a CurrentLocationDO. Any other clicked item is cast to
        // LocationAutoCompleteDO, so the adapter must emit only these two types.
        adapter.getViewClickedObservable().subscribe(
                o -> {
                    if(o instanceof CurrentLocationDO) {
                        // With GPS off, no lookup starts here; only the GPS dialog is shown.
                        if(gpsManager.isGpsEnabled()) {
                            // setPage runs before every fetch, so each lookup is given the source
                            // read in onViewCreated.
                            presenter.setPage(source);
                            presenter.fetchCurrentLocation();
                        } else
                            gpsManager.showGpsDialog();
                    } else {
                        LocationAutoCompleteDO lacdo = (LocationAutoCompleteDO) o;
                        returnResult(lacdo.getPlaceId(), lacdo.getPlace());
                    }
                },
                Analytics::handleError
        );
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_location;
    }

    @Override
    public void showSuggestions(List<LocationAutoCompleteDO> suggestions) {
        // Reads the adapter back from the RecyclerView, so this must not run before onViewCreated
        // has attached it. The suggestions are appended as a new list copy.
        LocationAdapter locationAdapter = (LocationAdapter) rvLocation.getAdapter();
        locationAdapter.append(new ArrayList<>(suggestions));
    }

    @Override
    public void returnResult(String placeId, String place) {
        interactor.returnResult(placeId, place);
    }

    @Override
    public void updateLocation(CurrentLocationDO location) {
        // A resolved current location leaves through the same path as a tapped suggestion.
        returnResult(location.getPlaceId(), location.getPlace());
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }
}
