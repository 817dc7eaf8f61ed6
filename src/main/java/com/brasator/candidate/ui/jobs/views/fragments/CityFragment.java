/*
 * Lets the user pick a city from a filterable list and returns the choice to the calling activity
 * as a String array result under CITIES. onCreate injects dependencies and reads the preselected
 * cities from the arguments. onViewCreated shows those cities as chips, then feeds text changes
 * from the interactor into the list filter. It asks the presenter for the city list, which comes
 * back through append(), and starts GPS. A location fix goes to the presenter, whose resolved
 * place arrives in fetchedCity. Tapping a chip removes it and puts it back into the list. Tapping
 * a list entry finishes the screen with that one city.
 */
package com.brasator.candidate.ui.jobs.views.fragments;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.chips.model.Chip;
import com.brasator.candidate.base.views.chips.util.ViewUtil;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;
import com.brasator.candidate.ui.authentication.models.ResultDO;
import com.brasator.candidate.ui.authentication.views.fragments.BaseLocationFragment;
import com.brasator.candidate.ui.home.models.CityDO;
import com.brasator.candidate.ui.jobs.di.components.DaggerCityComponent;
import com.brasator.candidate.ui.jobs.di.modules.CityModule;
import com.brasator.candidate.ui.jobs.presenters.CityPresenter;
import com.brasator.candidate.ui.jobs.views.activities.CityInteractor;
import com.brasator.candidate.ui.jobs.views.adapters.CityAdapter;
import com.brasator.candidate.ui.jobs.views.adapters.KeywordChipsAdapter;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class CityFragment extends BaseLocationFragment implements CityView {

    public static final String CITIES = "cities";
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @BindView(R.id.rv_chips)
    RecyclerView rvChips;

    @BindView(R.id.rv_city)
    RecyclerView rvCity;

    @Inject
    CityInteractor interactor;

    @Inject
    RxPermissions permissions;

    @Inject
    CityPresenter presenter;

    @BindView(R.id.rc_chips)
    ScrollViewMaxHeight container;

    CityAdapter cityAdapter;
    private String[] cities;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_city;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerCityComponent.builder()
                .applicationComponent(CandidateApp.component())
                .cityModule(new CityModule(this))
                .build()
                .inject(this);
        if (getArguments() != null) {
            // This stays null when the fragment came from createInstance() with no arguments, and
            // then no chips are preloaded.
            cities = getArguments().getStringArray(CITIES);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Caps the chip area at 128 dp, so it scrolls rather than pushing the city list down.
        container.setMaxHeight(ViewUtil.dpToPx(128));
        initChipsAdapter();
        interactor.getTextChangeObservable()
                .subscribe(charSequence -> {
                    // Each keystroke first passes the full text to update and then runs the
                    // adapter's filter with it.
                    cityAdapter = getCityAdapter();
                    cityAdapter.update(charSequence.toString());
                    cityAdapter.getFilter().filter(charSequence);
                }, Analytics::handleError);

        setUpRecyclerView();
        // The presenter answers through append(List<CityDO>), which fills the list and sets up the
        // click handling that finishes the screen.
        presenter.getCities(cities);
        initializeLocationReceiversAndTriggerGps();
    }

    @Override
    public void showPlace() {

    }

    @Override
    public void showLocation() {

    }

    @NonNull
    @Override
    public LocationCallback getLocationCallback() {
        return new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                try {
                    Timber.e("Location Results are just in:");
                    Timber.e(">>" + locationResult);
                    // Any exception while reading the fix or calling the presenter is sent to
                    // Analytics instead of escaping the callback.
                    Location location = locationResult.getLastLocation();

                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();

                    presenter.fetchPlaceDetailFromLatLong(String.valueOf(latitude), String.valueOf(longitude));

                    //Adding just a slight delay
                    new Handler().postDelayed(() -> unsubscribeFromLocationUpdates(), 1000L);

                } catch (Exception e) {
                    Analytics.handleError(e);
                }
            }
        };
    }

    private void setUpRecyclerView() {
        cityAdapter = getCityAdapter();
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvCity.setLayoutManager(llm);
        rvCity.setHasFixedSize(true);
        rvCity.setAdapter(cityAdapter);
    }

    @NonNull
    private CityAdapter getCityAdapter() {
        // The adapter is resolved lazily: first the field, then whatever rvCity already holds, and
        // only then a new empty adapter. The result is therefore never null, and callers share one
        // instance.
        if (null == cityAdapter && null != rvCity && null != rvCity.getAdapter())
            cityAdapter = (CityAdapter) rvCity.getAdapter();

        if (null == cityAdapter) cityAdapter = new CityAdapter(getActivity(), new ArrayList<>());
        return cityAdapter;
    }

    private void initChipsAdapter() {
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(activity).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
        rvChips.setLayoutManager(layoutManager);
        rvChips.setNestedScrollingEnabled(false);
        KeywordChipsAdapter adapter = new KeywordChipsAdapter(getActivity());
        adapter.getViewClickedObservable()
                .subscribe(charSequence -> {
                    if (charSequence instanceof Chip) {
                        Chip chip = (Chip) charSequence;
                        KeywordChipsAdapter adapter1 = (KeywordChipsAdapter) rvChips.getAdapter();
                        adapter1.removeChip(chip);
                        // The chip's id is cast to Long and a CityDO is rebuilt from the id and
                        // label with an empty third field, so the removed city reappears in the
                        // list.
                        CityDO cdo = new CityDO((Long) chip.getId(), chip.getLabel(), "");
                        getCityAdapter().update(cdo);
                    }
                }, Analytics::handleError);

        rvChips.setAdapter(adapter);

        try {
            if (null != cities && cities.length > 0) {
                List<Object> chips = new ArrayList<>();
                for (String city : cities) {
                    // Argument cities become chips that have only a label and an empty second
                    // value.
                    chips.add(new Chip(city, ""));
                }
                adapter.append(chips);
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    @Override
    public void append(List<CityDO> cities) {
        ArrayList<Object> itemList = new ArrayList<>(cities);
        CityAdapter adapter = getCityAdapter();
        adapter.appendAllCities(itemList);

        // Every append subscribes to the adapter's click stream again.
        adapter.getViewClickedObservable()
                .subscribe(charSequence -> {
                    // The clicked item may be a CityDO (its name), a ResultDO (its vicinity) or a
                    // plain String. Any other type leaves the list empty, and a zero-length array
                    // is returned.
                    List<String> selected = new ArrayList<>();

                    if (charSequence instanceof CityDO) {
                        CityDO cityDO = (CityDO) charSequence;
                        selected.add(cityDO.getName());
                    } else if (charSequence instanceof ResultDO) {
                        ResultDO resultDO = (ResultDO) charSequence;
                        selected.add(resultDO.getVicinity());
                    } else if (charSequence instanceof String) {
                        String city = (String) charSequence;
                        selected.add(city);
                    }

                    Intent intent = new Intent();
                    String[] array = selected.toArray(new String[selected.size()]);
                    intent.putExtra(CITIES, array);

                    tryFinishWithResultOk(intent);
                }, Analytics::handleError);
    }

    @Override
    public void fetchedCity(ResultDO resultDO) {
        // A resolved place ends location tracking before the place is added to the list.
        unsubscribeFromLocationUpdates();
        try {
            getCityAdapter().update(resultDO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the labels of the chips still shown, in adapter order, or an empty list when none
     * remain.
     */
    public List<String> getSelectedCities() {
        List<String> selectedCities = new ArrayList<>();
        KeywordChipsAdapter adapter = (KeywordChipsAdapter) rvChips.getAdapter();
        List<Chip> chips = adapter.getChips();
        if (chips.size() > 0) {
            for (Chip chip : chips) {
                selectedCities.add(chip.getLabel());
            }
        }
        return selectedCities;
    }

    @Override
    public void onDestroy() {
        // The presenter's subscriptions are cleared before the superclass tears down, so no late
        // result reaches a destroyed view.
        presenter.clearSubscription();
        super.onDestroy();
    }

    public static CityFragment createInstance(String[] cities) {
        CityFragment fragment = new CityFragment();
        Bundle bundle = new Bundle();
        // The array is stored under CITIES and read back in onCreate.
        bundle.putStringArray(CITIES, cities);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static CityFragment createInstance() {
        return new CityFragment();
    }

}
