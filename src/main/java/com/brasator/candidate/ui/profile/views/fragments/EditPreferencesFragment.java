/*
 * Lets a candidate edit their job preferences (job type, employment type, shift timings and
 * preferred cities) through multi-select pickers, then submits the changed candidate. One mutable
 * CandidateSourceDO is shared by all paths. It comes from newInstance, or lazily from the hosting
 * activity's "dataForEdit" intent extra. Each picker launches MultiSelectActivity with the current
 * selection pre-checked. When the result arrives, the picker writes the chosen ids into the
 * candidate's ExpectationDO and shows the joined names in the matching field. Cities are fetched
 * through the presenter first and arrive in citiesFetched. The submit button passes the same
 * candidate object to the presenter.
 */
package com.brasator.candidate.ui.profile.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.MultiSelectVO;
import com.brasator.candidate.base.views.activities.MultiSelectActivity;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.ExpectationDO;
import com.brasator.candidate.ui.authentication.models.PreferredLocationDO;
import com.brasator.candidate.ui.profile.contract.EditPreferencesContract;
import com.brasator.candidate.ui.profile.di.components.DaggerEditPreferencesComponent;
import com.brasator.candidate.ui.profile.di.modules.EditPreferencesModule;
import com.brasator.candidate.ui.profile.utils.EmploymentTypeUtil;
import com.brasator.candidate.ui.profile.utils.JobTypeUtil;
import com.brasator.candidate.ui.profile.utils.ShitTimingUtil;
import com.hendraanggrian.rx.activity.RxActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class EditPreferencesFragment extends EditProfileFragment implements EditPreferencesContract.View {
    /**
     * Sentinel that the picker result mappers return when MultiSelectActivity does not finish with
     * RESULT_OK. Each subscriber then leaves its field unchanged. It is compared as an exact
     * string, so a real selection that joins to the same text would also be skipped.
     */
    private static final String NOT_SELECTED = "Not Selected";
    /**
     * Shared state for every picker callback and for submit. The result lambdas modify it in
     * place, so the object later handed to the presenter already holds all picked values.
     */
    private CandidateSourceDO candidate;

    @Inject EditPreferencesContract.UserActionListener presenter;

    @BindView(R.id.bt_submit) Button btSubmit;
    @BindView(R.id.et_employment_type) EditText etEmploymentType;
    @BindView(R.id.et_job_type) EditText etJobType;
    @BindView(R.id.et_shift_timings) EditText etShiftTimings;
    @BindView(R.id.et_location) EditText etLocation;

    /**
     * Only asks for the cities. The picker opens once the presenter calls back into citiesFetched
     * with the list.
     */
    @OnClick(R.id.et_location) void onLocationClick() {
        presenter.fetchCities();
    }

    @OnClick(R.id.et_job_type) void onJobTypeClick() {
        // Any exception thrown while setting up the picker is printed and swallowed, so a bad tap
        // leaves the screen as it was.
        try {
            openEditJobTypeActivity(candidate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers the two job types defined by JobTypeUtil. The candidate's stored job type ids are
     * matched against the option ids to decide which options start checked.
     */
    private void openEditJobTypeActivity(CandidateSourceDO csdo) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        List<MultiSelectVO> multiSelectVOList =new ArrayList<>();
        MultiSelectVO multiSelectVOPerm = new MultiSelectVO(JobTypeUtil.PERM, JobTypeUtil.getJobType(JobTypeUtil.PERM));
        multiSelectVOList.add(multiSelectVOPerm);
        MultiSelectVO multiSelectVOTemp = new MultiSelectVO(JobTypeUtil.TEMP, JobTypeUtil.getJobType(JobTypeUtil.TEMP));
        multiSelectVOList.add(multiSelectVOTemp);
        Intent intent = new Intent(getActivity(), MultiSelectActivity.class);
        Resources res = getResources();
        intent.putExtra("title", res.getString(R.string.job_type_edit_title));
        intent.putExtra("searchHint", res.getString(R.string.job_type_hint));
        intent.putExtra("searchable", false);

        try {
            // An option is checked only when its id appears in the stored job type ids. An
            // expectation without any job types yet throws a NullPointerException on getJobTypes.
            for (MultiSelectVO search : multiSelectVOList) {
                ExpectationDO expectationDO = csdo.getExpectation();
                if(expectationDO!=null && expectationDO.getJobTypes().contains(search.getId())){
                  search.setSelected(true);
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        // The options go in under "multiSelectVOs", but the result is read back under
        // "multiSelectedVOs". The two keys have to match what MultiSelectActivity uses.
        intent.putExtra("multiSelectVOs", Parcels.wrap(multiSelectVOList));

        // launchForResultOk comes from the parent class. Unlike the employment, shift and city
        // paths, the map step here receives the result Intent directly and has no NOT_SELECTED
        // branch.
        Disposable disposable  = Observable.just(intent)
                .compose(launchForResultOk())
                .map(data -> {

                    List<MultiSelectVO> list = Parcels.unwrap(data.getParcelableExtra("multiSelectedVOs"));
                    List<String> idList = getIDs(list);
                    List<String> valueList = getValues(list);
                    // Creates the expectation when missing, as the employment and city paths do.
                    if (candidate.getExpectation() == null) {
                        candidate.setExpectation(new ExpectationDO());
                    }
                    // Job type ids are stored as strings, in the order the picker returned them.
                    candidate.getExpectation().setJobTypes(idList);
                    // Joins the names with ", ". For example, names A, B and C give "A, B, C", and
                    // an empty selection gives "" and clears the field.
                    StringBuilder sb = new StringBuilder();
                        for(int i=0; i<idList.size(); i++) {
                            if(i<idList.size()-1){
                                sb.append(valueList.get(i));
                                sb.append(", ");
                            } else {
                                sb.append(valueList.get(i));
                            }
                        }
                    return sb.toString();
                })
                .subscribe(jobType -> {
                    // When the field reference has been cleared, it is looked up again with
                    // findView before the joined text is shown.
                    if( !(NOT_SELECTED).equalsIgnoreCase(jobType) ) {
                        if (null == etJobType) etJobType = (EditText) findView(R.id.et_job_type);
                        etJobType.setText(jobType);
                    }
                }, Analytics::handleError);

        disposables.add(disposable);
    }

    /**
     * The ids keep the list order, so index i here and in getValues refer to the same option. The
     * join loops rely on that.
     */
    private List<String> getIDs(List<MultiSelectVO> list) {
        List<String> idList = new ArrayList<>();
        for(MultiSelectVO vo: list) idList.add( vo.getId() );
        return idList;
    }

    private List<String> getValues(List<MultiSelectVO> list) {
        List<String> idList = new ArrayList<>();
        for(MultiSelectVO vo: list) idList.add( vo.getName() );
        return idList;
    }

    @OnClick(R.id.et_employment_type) void onEmploymentType() {
        try {
            openEditEmploymentTypeActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openEditEmploymentTypeActivity() {
        List<MultiSelectVO> mutliSelectVOS = new ArrayList<>();

        // The utility is initialised with a Context before its keys and display names are read.
        EmploymentTypeUtil.init(getContext());

        for (String key : EmploymentTypeUtil.getEmploymentTypeKeys()) {
            String employmentDisplayName = EmploymentTypeUtil.getEmploymentType(key);
            MultiSelectVO vo = new MultiSelectVO(key, employmentDisplayName);
            mutliSelectVOS.add(vo);
        }

        Intent intent = new Intent(getActivity(), MultiSelectActivity.class);
        intent.putExtra("title", getContext().getResources().getString(R.string.employment_type_title));
        intent.putExtra("searchHint", getContext().getResources().getString(R.string.employment_type_hint));
        intent.putExtra("searchable", false);
        // The candidate must already be set here. A missing expectation is created up front and
        // attached, so the result callback can write into it.
        ExpectationDO edo = candidate.getExpectation();

        if (null == edo) {
            edo = new ExpectationDO();
            getCandidate().setExpectation(edo);
        }

        try {
            for (MultiSelectVO search : mutliSelectVOS) {
                // A NullPointerException from a missing employment type list is caught, and the
                // options then start unchecked.
                if (edo.getEmploymentTypes().contains(search.getId())) {
                    search.setSelected(true);
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        intent.putExtra("multiSelectVOs", Parcels.wrap(mutliSelectVOS));

        // An effectively final copy for the lambda. The result is written into this same
        // ExpectationDO object, which is the one attached to the candidate.
        ExpectationDO finalEdo = edo;
        Disposable disposable = RxActivity.startForResult(getActivity(), intent)
                .map(result -> {
                    // Cancelling or backing out of the picker maps to NOT_SELECTED, so the stored
                    // employment types and the field stay as they were.
                    if (result.resultCode == Activity.RESULT_OK) {
                        List<MultiSelectVO> list = Parcels.unwrap(result.data.getParcelableExtra("multiSelectedVOs"));

                        List<String> idList = getIDs(list);
                        List<String> valueList = getValues(list);
                        finalEdo.setEmploymentTypes(idList);
                        StringBuilder sb = new StringBuilder();
                        for(int i=0; i<idList.size(); i++) {
                            if(i<idList.size()-1){
                                sb.append(valueList.get(i));
                                sb.append(", ");
                            } else {
                                sb.append(valueList.get(i));
                            }
                        }
                        return sb.toString();
                    } else {
                        return NOT_SELECTED;
                    }
                })
                .subscribe(employmentType -> {
                    if (!employmentType.equals(NOT_SELECTED)) {
                        if (null == etEmploymentType)
                            etEmploymentType = (EditText) findView(R.id.et_employment_type);
                        etEmploymentType.setText(employmentType);
                    }
                }, Analytics::handleError);

        disposables.add(disposable);
    }

    /**
     * Returns the field when it is already set. Otherwise it tries to unwrap the "dataForEdit"
     * extra from the hosting activity's intent and caches it.
     */
    public CandidateSourceDO getCandidate() {
        if(candidate!=null){
            return candidate;
        }

        try{
            FragmentActivity activity = getActivity();
            if(activity != null) {
                Intent intent = activity.getIntent();

                // Without an activity, an intent or that extra, or when unwrapping throws, the
                // field stays null and null is returned.
                if (intent != null && intent.hasExtra("dataForEdit")) {
                    this.candidate = Parcels.unwrap(intent.getParcelableExtra("dataForEdit"));
                }
            }
        } catch(Exception ex) {
           ex.printStackTrace();
        }

        return this.candidate;
    }

    public void setCandidate(CandidateSourceDO candidate) {
        this.candidate = candidate;
    }

    @OnClick(R.id.et_shift_timings) void onShiftTimingsClick() {
        try {
            openEditShiftTimingActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers two shift options with ids "1" and "2". Shifts are stored on the expectation as
     * integers, so ids are parsed when comparing and converted back when saving.
     */
    private void openEditShiftTimingActivity() {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        List<MultiSelectVO> multiSelectVOList =new ArrayList<>();
        MultiSelectVO multiSelectVO1 = new MultiSelectVO("1", ShitTimingUtil.getShiftTiming(1));
        multiSelectVOList.add(multiSelectVO1);
        MultiSelectVO multiSelectVO2 = new MultiSelectVO("2", ShitTimingUtil.getShiftTiming(2));
        multiSelectVOList.add(multiSelectVO2);

        try {
            for(MultiSelectVO search : multiSelectVOList){
                // The option id is parsed before the lookup because the stored shifts are
                // Integers. For example, "2" becomes 2. A missing candidate, expectation or shift
                // list throws NullPointerException, which is ignored, and the options start
                // unchecked.
                if(candidate.getExpectation().getShifts().contains(Integer.parseInt(search.getId()))){
                    search.setSelected(true);
                }
            }
        }catch (NullPointerException ignored){

        }

        Intent intent = new Intent(getActivity(), MultiSelectActivity.class);
        intent.putExtra("multiSelectVOs", Parcels.wrap(multiSelectVOList));
        intent.putExtra("title", getContext().getResources().getString(R.string.shift_timings_title));
        intent.putExtra("searchHint", getContext().getResources().getString(R.string.shift_timings_hint));
        intent.putExtra("searchable", false);

        // The intent is handed to launchRxFlow from the parent class, which emits the activity
        // result checked below.
        Disposable disposable = Observable.just(intent)
                .switchMap(this::launchRxFlow)
                .map(result -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                        List<MultiSelectVO> list = Parcels.unwrap(result.data.getParcelableExtra("multiSelectedVOs"));

                        List<String> idList = getIDs(list);
                        List<String> valueList = getValues(list);

                        // Each picked id is turned back into an Integer, so "1" and "2" become 1
                        // and 2. A non-numeric id would throw here, and the error would reach
                        // Analytics::handleError instead of the field.
                        List<Integer> shiftList = new ArrayList<>();
                        for(String id: idList) {
                            shiftList.add( Integer.valueOf(id) );
                        }
                        // The expectation is created before the shifts are set, so a candidate
                        // without one can still record shifts.
                        if (candidate.getExpectation() == null) {
                            candidate.setExpectation(new ExpectationDO());
                        }
                        candidate.getExpectation().setShifts(shiftList);
                        StringBuilder sb = new StringBuilder();
                        for(int i=0; i<idList.size(); i++) {
                            if(i<idList.size()-1){
                                sb.append(valueList.get(i));
                                sb.append(", ");
                            } else {
                                sb.append(valueList.get(i));
                            }
                        }
                        return sb.toString();
                    } else {
                        return NOT_SELECTED;
                    }
                })
                .subscribe(string -> {
                    if( !string.equals(NOT_SELECTED) ) {
                        if(null == etShiftTimings ) etShiftTimings = (EditText)findView(R.id.et_shift_timings);
                        etShiftTimings.setText(string);
                    }
                }, Analytics::handleError);

        disposables.add(disposable);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view must be created before injection and binding, because bindData writes into the
        // bound input fields.
        super.onViewCreated(view, savedInstanceState);

        // Injection has to come before bindActions, since the submit click calls the presenter.
        DaggerEditPreferencesComponent.builder()
                .applicationComponent(CandidateApp.component())
                .editPreferencesModule(new EditPreferencesModule(this))
                .build()
                .inject(this);

        // The candidate field may still be null here, for example when the fragment was not built
        // with newInstance. bindData then falls back to getCandidate.
        bindData(candidate);
        bindActions();
    }

    @Override
    public void bindData(CandidateSourceDO candidate) {
            if(candidate == null){
                this.candidate = getCandidate();
            } else {
                this.candidate = candidate;
            }

            //Set the data to specific components
            ExpectationDO edo = this.candidate.getExpectation();

            // When the expectation is missing, nothing is shown. Each field is set inside its own
            // try, so a NullPointerException for one value does not stop the others from being
            // filled.
            if (edo != null) {
                try {
                    etJobType.setText(edo.getJobTypeDisplay());
                }catch (NullPointerException e){
                    e.printStackTrace();
                }

                try {
                    etEmploymentType.setText(edo.getEmploymentTypeDisplay(getContext()));
                }catch(NullPointerException e){
                    e.printStackTrace();
                }

                try {
                    etShiftTimings.setText(edo.getShitTimingsDisplay());
                }catch (NullPointerException e){
                    e.printStackTrace();
                }

                try {
                    etLocation.setText(edo.getPreferredLocationsDisplay());
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
    }

    private void bindActions(){
        // The lambda reads the candidate field when the click happens, so it submits whatever the
        // pickers have changed up to that point.
        btSubmit.setOnClickListener(v -> submit(candidate));
    }

    private void submit(CandidateSourceDO csdo){
        presenter.onSubmitClicked(csdo);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_edit_preferences;
    }

    @Override public void closeEditActivity(CandidateSourceDO csdo) {
        // The presenter calls this after a submit. returnResult in the parent class receives the
        // candidate.
        returnResult(csdo);
    }

    @Override public void citiesFetched(List<PreferredLocationDO>  cities) {

        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        Intent intent = new Intent(getActivity(), MultiSelectActivity.class);
        intent.putExtra("title", getContext().getResources().getString(R.string.city_search_title));
        intent.putExtra("searchHint", getContext().getResources().getString(R.string.city_hint));
        int maxCityPref = 5;
        intent.putExtra("maxItems", maxCityPref);
        intent.putExtra("searchable", false);
        ArrayList<String> selectedIds = new ArrayList<>();

        // Saved location ids are turned into strings so they can be compared with the string ids
        // of the picker options. For example, 42 becomes "42".
        if(candidate.getExpectation()!=null && candidate.getExpectation().getPreferredLocations()!=null) {
            for(PreferredLocationDO search: candidate.getExpectation().getPreferredLocations()){
                selectedIds.add(String.valueOf(search.getId()));
            }
        }

        List<MultiSelectVO> multiSelectVOList = new ArrayList<>();
        // Each city becomes an option whose id is its numeric id in string form. The option is
        // checked when that string is among the saved ids.
        for (int i = 0; i < cities.size(); i++) {
            ids.add(cities.get(i).getId().toString());
            names.add(cities.get(i).getName());
            MultiSelectVO vo = new MultiSelectVO(String.valueOf(cities.get(i).getId()), cities.get(i).getName());
            if(selectedIds.contains(vo.getId())){
                vo.setSelected(true);
            }
            multiSelectVOList.add(vo);
        }

        intent.putExtra("multiSelectVOs", Parcels.wrap(multiSelectVOList));
        Disposable disposable = RxActivity.startForResult(getActivity(), intent)
                .map(result -> {
                    if (result.resultCode == Activity.RESULT_OK) {
                        List<PreferredLocationDO> preferredLocations = new ArrayList<>();
                        List<MultiSelectVO> selectedvalues = Parcels.unwrap(result.data.getParcelableExtra("multiSelectedVOs"));
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < selectedvalues.size(); i++) {
                            // Each option's string id is parsed back to an int, so "42" becomes
                            // 42, and a PreferredLocationDO is built from it and the option's
                            // name. The joined text uses the same ", " separator as the other
                            // pickers.
                            preferredLocations.add(new PreferredLocationDO(selectedvalues.get(i).getName(), Integer.parseInt(selectedvalues.get(i).getId())));
                            if (i < selectedvalues.size() - 1) {
                                sb.append(selectedvalues.get(i).getName()).append(", ");
                            } else {
                                sb.append(selectedvalues.get(i).getName());
                            }
                        }
                        //updating candidate
                        if(candidate.getExpectation() == null)
                        {
                            candidate.setExpectation(new ExpectationDO());
                        }
                        // Both the location objects and the plain id list are stored on the
                        // expectation, so each view of the selection shows the same cities.
                        candidate.getExpectation().setPreferredLocations(preferredLocations);
                        //Also keep the selected city ids
                        List<String> listIds = getIDs(selectedvalues);
                        candidate.getExpectation().setPrefferedLocationList(listIds);
                        return sb.toString();
                    } else {
                        return NOT_SELECTED;
                    }
                })
                .subscribe(selectedCities -> {
                    if (!selectedCities.equals(NOT_SELECTED)) {
                        if (null == etLocation) etLocation = (EditText) findView(R.id.et_location);
                        etLocation.setText(selectedCities);
                    }
                }, Analytics::handleError);

        disposables.add(disposable);
    }

    public static EditPreferencesFragment newInstance(CandidateSourceDO csdo) {
        // The candidate is set before the fragment is attached, so bindData in onViewCreated uses
        // it instead of reading the activity's intent.
        EditPreferencesFragment myFragment = new EditPreferencesFragment();

        myFragment.setCandidate(csdo);

        return myFragment;
    }
}
