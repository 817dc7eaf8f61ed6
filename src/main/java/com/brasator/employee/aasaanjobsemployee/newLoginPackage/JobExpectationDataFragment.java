/*
 * Collects job expectations for registration: job roles as chips, a location from suggestions, a
 * minimum salary, and experience in years and months. init fills both spinners, connects location
 * suggestions so that picks come back to this class, and sets up the job role adapter, keeping its
 * id-to-name map in hm. On next, getData writes the form into the host's profile object and a
 * presenter validates it. The presenter calls back to show field errors or, when the data is
 * valid, to store the profile, retitle the bar as referral code, show skip and advance the pager.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.support.design.widget.TextInputLayout;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.CustomSalaryEditText;
import com.brasator.employee.aasaanjobsemployee.filter.LocationUtil;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;
import com.brasator.employee.aasaanjobsemployee.tokensUtil.MultiAutoCompleteChipsTextView;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.FunctionalityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class JobExpectationDataFragment extends AbstractAuthenticationFragment implements LocationUtil.LocationClickListener, JobExpectationDataViewListener {

    /**
     * Indexes into textInputLayouts, whose order the injection list fixes as job role, salary,
     * location.
     */
    private static final int JOB_ROLE = 0;
    private static final int SALARY = 1;
    /**
     * Map of job role id to role name, returned by the role adapter setup; it is null until init
     * runs.
     */
    private Map<String, String> hm;
    @InjectViews({R.id.job_role_til, R.id.salary_til, R.id.location_til})
    List<TextInputLayout> textInputLayouts;
    @InjectView(R.id.auth_job_role)
    MultiAutoCompleteChipsTextView mactvJobRole;
    @InjectView(R.id.auth_location)
    AutoCompleteTextView actvLocation;
    @InjectView(R.id.location_clear_text)
    ImageView ivClearLocation;
    @InjectView(R.id.location_progress_bar)
    ProgressBar pLocationProgress;
    @InjectView(R.id.auth_salary)
    CustomSalaryEditText etSalary;
    @InjectView(R.id.auth_years)
    Spinner sExpYears;
    @InjectView(R.id.auth_months)
    Spinner sExpMonths;
    /**
     * Place id of the last location picked from suggestions; it stays null if none was picked.
     */
    private String placeId;

    public JobExpectationDataFragment() {
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void setTag(String tag) {

    }

    @Override
    public int getFragmentViewId() {
        return R.layout.fragmet_job_expectations;
    }

    @Override
    protected void init() {
        setAdapterForSpinner(R.array.experience_months_array, sExpMonths);
        setAdapterForSpinner(R.array.experience_years_array, sExpYears);

        LocationUtil locationUtil = new LocationUtil(getActivity(), actvLocation);
        locationUtil.setClearLocationText(ivClearLocation);
        locationUtil.setLocationProgressBar(pLocationProgress);
        locationUtil.setLocationClickListener(this);

        hm = FunctionalityUtil.setAdapter(getActivity(), mactvJobRole);
    }


    @OnClick(R.id.job_expectation_next)
    public void onNextClick() {
        // A new presenter is created on each click and declared by its base type, so it is cast
        // back to reach validateData.
        RegisterPresenterImpl jobExpectationPresenter = new JobExpectationPresenterImpl(getActivity(), this);
        ((JobExpectationPresenterImpl) jobExpectationPresenter).validateData(getData());
    }

    @Override
    public void onLocationClick(String latitude, String longitude) {

    }

    @Override
    public void onLocationClick(String placeId) {
        // Only the place id is kept; the latitude and longitude overload does nothing.
        this.placeId = placeId;
    }

    @Override
    public void showJobRoleError() {
        textInputLayouts.get(JOB_ROLE).setError(listener.getStringFromId(R.string.invalid_functionality));
    }

    @Override
    public void showSalaryError() {
        textInputLayouts.get(SALARY).setError(listener.getStringFromId(R.string.invalid_salary));
    }

    @Override
    public void proceedToReferralScreen(EditProfileDO editProfileDO) {
        listener.setEditProfileDO(editProfileDO);
        listener.setActionBarTitle(listener.getStringFromId(R.string.referral_code));
        listener.showSkipIcon();
        listener.onNextClick();
    }

    @Override
    public void onNetworkUnAvailableError() {
        CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());
    }

    @Override
    public void onError(Exception e) {
        ExceptionUtil.showException(getActivity(), e);
    }

    @Override
    public HashMap<String, String> getJobRoleHashMap() {
        return (HashMap<String, String>) hm;
    }

    private EditProfileDO getData() {
        // The profile comes from the host listener and is updated on that same reference, then
        // returned for validation.
        EditProfileDO editProfileDO = listener.getEditProfileDO();
        editProfileDO.setFunctionalArea(getFunctionalAreas());
        editProfileDO.setPlaceId(getPlaceId());
        editProfileDO.setMinSalary(CommonMethodSUtil.removeComma(etSalary.getText().toString()));
        editProfileDO.setExperienceYears(getExperienceYears());
        editProfileDO.setExperienceMonths(getExperienceMonths());
        return editProfileDO;
    }

    private String getExperienceMonths() {
        // Strips the unit word from the spinner label, so "6 months" becomes "6". "months" is
        // removed before "month" so the plural does not leave a stray "s".
        return sExpMonths.getSelectedItem().toString().replaceAll("months", "").replaceAll("month", "").trim();
    }

    private String getExperienceYears() {
        // Applies the same stripping to years, so "1 year" becomes "1" and "5 years" becomes "5".
        return sExpYears.getSelectedItem().toString().replaceAll("years", "").replaceAll("year", "").trim();
    }

    private String getPlaceId() {
        return placeId;
    }

    private String[] getFunctionalAreas() {
        // Copies each chip object's text into an array sized to the chip count; with no chips the
        // array is empty.
        String[] funcArr = new String[mactvJobRole.getObjects().size()];
        int i = 0;
        for (Object c : mactvJobRole.getObjects()) {
            funcArr[i] = c.toString();
            i++;
        }
        return functionalAreasIds(funcArr);
    }

    // Maps each selected functional area name back to its id key in hm
    protected String[] functionalAreasIds(String[] temp) {
        int i = 0;
        Map<String, String> hm = this.hm;
        String[] functionalityIds = new String[temp.length];
        // For each selected name, scans every key of hm and records the key whose value equals
        // that name, in selection order. Names with no match leave null slots at the end. For
        // example, selecting Sales and X with hm {7: Sales} gives ["7", null].
        for (String strTemp : temp) {
            for (Object strId : this.hm.keySet()) {
                if (this.hm.get(strId).equals(strTemp)) {
                    functionalityIds[i] = strId.toString();
                    i++;
                }
            }
        }
        return functionalityIds;
    }

}
