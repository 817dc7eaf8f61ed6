/*
 * Base fragment for a job-details screen. onCreateView inflates one layout, binds the title,
 * scroll view and six stubs, inflates four of the stubs, and binds a holder to each. It then files
 * every bound widget into viewMap under a string key, so subclasses can fetch widgets by key and
 * id. Subclasses supply initViews, fetchJobDetails and mapResponse, and they use setText and the
 * process helpers to turn raw field codes into display text. The host activity must implement
 * OnFragmentInteractionListener, which also receives the header title as the job title scrolls in
 * and out of view.
 */
package com.brasator.employee.aasaanjobsemployee.jobDetails;

import brasator.com.aasaan_http_core.models.BaseDO;

import android.app.Activity;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;

import java.util.HashMap;
import java.util.List;

/**
 * Activities containing this fragment MUST implement the {@link OnFragmentInteractionListener}
 * interface.
 */
public abstract class AbstractJobDetailsFragment extends AbstractFragment implements ObservableScrollView.ScrollViewListener {
    /**
     * Keys into viewMap, each naming one group of widgets that onCreateView fills.
     */
    protected static final String VIEW_STUB = "viewStub";
    protected static final String GENERAL_DATA_TEXT_VIEWS = "generalDataTextViews";
    protected static final String REQUIREMENT_DATA_TEXT_VIEWS = "requirementDataTextViews";
    protected static final String ADDITIONAL_DATA_TEXT_VIEWS = "additionalDataTextViews";
    protected static final String GENERAL_DATA_LAYOUTS = "generalDatalayouts";
    protected static final String ADDITIONAL_DATA_LAYOUTS = "additionalDataLayouts";
    protected static final String REQUIREMENT_DATA_LAYOUTS = "requirementDataLayout";
    protected static final String COMPANY_INFO_LAYOUTS = "companyInfoLayouts";
    protected static final String COMPANY_INFO_TEXT_VIEWS = "companyInfoTextViews";
    /**
     * Slab codes that processSalary compares against to pick the period suffix.
     */
    protected static final String MONTHLY = "M";
    protected static final String YEARLY = "Y";

    // Widgets grouped by key, each group indexed by view id
    protected final HashMap<String, HashMap<Integer, ? extends View>> viewMap = new HashMap<>();
    /**
     * Holders for the four inflated sections; they stay null until onCreateView creates them in
     * instantiateViewStubObjects and binds them in injectViewStubs.
     */
    protected GeneralDataView generalDataView;
    protected AdditionalDataView additionalDataView;
    protected RequirementDataView requirementDataView;
    protected CompanyInfoView companyInfoView;
    /**
     * Roots returned by inflating each stub; injectViewStubs binds each holder against one of
     * these.
     */
    private View generalStubView;
    private View additionalStubView;
    private View requirementStubView;
    private View companyInfoStubView;
    /**
     * isViewVisible is the latest title visibility, prevTitleViewVisible the last one acted on;
     * starting at true means nothing is sent until the title first leaves view.
     */
    private boolean isViewVisible = false;
    private boolean prevTitleViewVisible = true;
    private boolean prevSubtitleViewVisible = true;
    /**
     * Scratch rectangle that getLocalVisibleRect fills on each scroll event.
     */
    private Rect rect = new Rect();
    @InjectView(R.id.job_title)
    TextView jobTitle;
    @InjectView(R.id.job_details_scroll_view)
    ObservableScrollView scrollView;
    /**
     * Six stubs in this order; this class inflates only the general, additional, requirements and
     * company-info ones, and leaves the footer and audio-player stubs as they are.
     */
    @InjectViews({R.id.job_details_static_footer_stub, R.id.job_details_audio_player_stub, R.id.job_details_general_data_stub, R.id.job_details_additional_data_stub, R.id.job_details_requirements_stub, R.id.job_details_company_info_stub})
    List<ViewStub> viewStubs;
    /**
     * Assigned in onAttach from the host activity and cleared in onDetach, so it is null outside
     * that span.
     */
    protected OnFragmentInteractionListener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abstract_job_details, container, false);
        // Fills jobTitle, scrollView and viewStubs; every step below reads at least one of them.
        butterKnifeInject(this, view);

        scrollView.setScrollViewListener(this);
        // The order matters: stubs are inflated first so their roots exist, the holders are
        // created, then bound to those roots, then their lists are copied into viewMap; initViews
        // and fetchJobDetails run last, so subclasses can already read viewMap.
        inflateStubs();
        instantiateViewStubObjects();
        injectViewStubs();
        insertCommonWidgetsToHashMap();
        initViews();
        fetchJobDetails();

        return view;
    }

    /**
     * Each section adds a text-view group and a layout group, giving eight keys besides VIEW_STUB.
     */
    private void insertCommonWidgetsToHashMap() {
        insertGeneralDataWidgets();
        insertAdditionalDataWidgets();
        insertRequirementsDataWidgets();
        insertCompanyInfoWidgets();
    }

    private void insertCompanyInfoWidgets() {
        insertViewToHashMap(COMPANY_INFO_TEXT_VIEWS, companyInfoView.textViews, new HashMap<Integer, TextView>());
        insertViewToHashMap(COMPANY_INFO_LAYOUTS, companyInfoView.linearLayouts, new HashMap<Integer, LinearLayout>());
    }

    private void insertRequirementsDataWidgets() {
        insertViewToHashMap(REQUIREMENT_DATA_TEXT_VIEWS, requirementDataView.textViews, new HashMap<Integer, TextView>());
        insertViewToHashMap(REQUIREMENT_DATA_LAYOUTS, requirementDataView.linearLayouts, new HashMap<Integer, LinearLayout>());
    }

    private void insertAdditionalDataWidgets() {
        insertViewToHashMap(ADDITIONAL_DATA_TEXT_VIEWS, additionalDataView.textViews, new HashMap<Integer, TextView>());
        insertViewToHashMap(ADDITIONAL_DATA_LAYOUTS, additionalDataView.linearLayouts, new HashMap<Integer, LinearLayout>());
    }

    private void insertGeneralDataWidgets() {
        insertViewToHashMap(GENERAL_DATA_TEXT_VIEWS, generalDataView.textViews, new HashMap<Integer, TextView>());
        insertViewToHashMap(GENERAL_DATA_LAYOUTS, generalDataView.linearLayouts, new HashMap<Integer, LinearLayout>());
    }

    /**
     * Runs before injectViewStubs; binding a null holder would have nothing to write into.
     */
    protected void instantiateViewStubObjects() {
        generalDataView = new GeneralDataView();
        additionalDataView = new AdditionalDataView();
        requirementDataView = new RequirementDataView();
        companyInfoView = new CompanyInfoView();
    }

    protected void injectViewStubs() {
        butterKnifeInject(generalDataView, generalStubView);
        butterKnifeInject(additionalDataView, additionalStubView);
        butterKnifeInject(requirementDataView, requirementStubView);
        butterKnifeInject(companyInfoView, companyInfoStubView);
    }

    /**
     * Keys widgets by view id, so a duplicate id keeps the last widget. Each call replaces the
     * whole group stored under that key.
     */
    protected <T extends View> void insertViewToHashMap(String key, List<T> views, HashMap<Integer, T> widgetMap) {
        // A null list throws NullPointerException here; an empty list stores an empty group.
        for (T widget : views)
            widgetMap.put(widget.getId(), widget);
        // Stores the caller's map itself rather than a copy, so later puts into widgetMap show
        // through viewMap.
        viewMap.put(key, widgetMap);
    }

    protected void inflateStubs() {
        // The stubs go into viewMap first because the four lookups below fetch them by id under
        // VIEW_STUB.
        insertViewToHashMap(VIEW_STUB, viewStubs, new HashMap<Integer, ViewStub>());
        // ViewStub.inflate swaps the stub for its layout in the parent and returns the new root; a
        // stub whose parent is gone throws, so these stubs can be inflated only once.
        generalStubView = ((ViewStub) getViewById(VIEW_STUB, R.id.job_details_general_data_stub)).inflate();
        additionalStubView = ((ViewStub) getViewById(VIEW_STUB, R.id.job_details_additional_data_stub)).inflate();
        requirementStubView = ((ViewStub) getViewById(VIEW_STUB, R.id.job_details_requirements_stub)).inflate();
        companyInfoStubView = ((ViewStub) getViewById(VIEW_STUB, R.id.job_details_company_info_stub)).inflate();
    }

    /**
     * Unchecked cast to the caller's type, so a wrong type fails at the caller's assignment; an
     * unknown key throws NullPointerException because the group lookup returns null, while an
     * unknown id just returns null.
     */
    protected <T extends View> T getViewById(String ViewMapKey, int id) {
        return (T) viewMap.get(ViewMapKey).get(id);
    }

    public void butterKnifeInject(Object target, View source) {
        ButterKnife.inject(target, source);
    }

    /**
     * Called last in onCreateView, once viewMap is complete.
     */
    protected abstract void fetchJobDetails();

    /**
     * Called after every widget is in viewMap and before fetchJobDetails.
     */
    protected abstract void initViews();

    /**
     * Not called from this class; subclasses implement it to copy a fetched model into the
     * widgets.
     */
    protected abstract <T extends BaseDO> void mapResponse(T baseDO);

    /**
     * Shows text parsed as HTML, or hides linearLayout when text is empty. A null text or null
     * text view lands in the catch, which logs the error and also hides the layout; if
     * linearLayout is null as well, that second failure is only printed.
     */
    protected void setText(TextView textEditText, String text, LinearLayout linearLayout) {
        try {
            if (text.length() != 0) {
                textEditText.setText(Html.fromHtml(text));
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
            try {
                linearLayout.setVisibility(View.GONE);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Example: "8000", "8000", "Y" gives the rupee icon, then " 8000 yearly", because equal bounds
     * skip the comma conversion. Unequal bounds each go through convertToCommaSeparatedSalary and
     * are joined with " - ". A slab other than M or Y adds no suffix. A null minimum returns null.
     * A null slab throws in the switch after salary is already built, so the amount is returned
     * without a suffix.
     */
    protected String processSalary(String salaryMinimum, String salaryMaximum, String salarySlab) {
        String salary = null;
        try {
            if (salaryMinimum.equals(salaryMaximum)) {
                salary = getString(R.string.rupee_icon) + " " + salaryMinimum;
            } else {
                salary = getString(R.string.rupee_icon) + " " + CommonMethodSUtil.convertToCommaSeparatedSalary(salaryMinimum) + " - " + getString(R.string.rupee_icon) + " " + CommonMethodSUtil.convertToCommaSeparatedSalary(salaryMaximum);
            }
            switch (salarySlab) {
                case MONTHLY:
                    salary += " monthly";
                    break;
                case YEARLY:
                    salary += " yearly";
                    break;
            }
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
        }
        return salary;
    }

    /**
     * Maps a qualification code ("l10", "10", "12", "UG", "G", "PG", "D") to its string resource.
     * Any other code returns null, and a null code makes the switch throw, which is logged and
     * also returns null.
     */
    protected String processEducation(String educationProficiency) {
        String proficiency = null;
        try {
            switch (educationProficiency) {
                case "l10":
                    proficiency = getString(R.string.less_than_tenth);
                    break;
                case "10":
                    proficiency = getString(R.string.tenth);
                    break;
                case "12":
                    proficiency = getString(R.string.twelfth);
                    break;
                case "UG":
                    proficiency = getString(R.string.under_graduation);
                    break;
                case "G":
                    proficiency = getString(R.string.graduation);
                    break;
                case "PG":
                    proficiency = getString(R.string.post_graduation);
                    break;
                case "D":
                    proficiency = getString(R.string.doctorate);
                    break;
            }
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
        }
        return proficiency;
    }

    /**
     * Example: "0" and "0" gives "Fresher"; "2" and "2" gives "2 years"; "1" and "3" gives "1 - 3
     * years". A null minimum is logged and returns null.
     */
    protected String processExperience(String experienceMinimum, String experienceMaximum) {
        String experience = null;
        try {
            if (experienceMinimum.equals("0") && experienceMaximum.equals("0")) {
                experience = "Fresher";
            } else if (experienceMinimum.equals(experienceMaximum)) {
                experience = experienceMinimum + " years";
            } else {
                experience = experienceMinimum + " - " + experienceMaximum + " years";
            }
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
        }

        return experience;
    }

    /**
     * "D" gives "any" and "M" gives "Male"; every other non-null value, the empty string included,
     * gives "Female". A null code is logged and returns null.
     */
    protected String processGender(String genderChar) {
        String gender = null;
        try {
            if (genderChar.equals("D")) {
                gender = "any";
            } else if (genderChar.equals("M")) {
                gender = "Male";
            } else {
                gender = "Female";
            }
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
        }
        return gender;
    }

    /**
     * Joins the two converted times with " - "; a NullPointerException raised during conversion is
     * logged, and null is returned.
     */
    protected String processTimings(String starting, String ending) {
        String timings = null;
        try {
            timings = CommonMethodSUtil.convertTime(starting) + " - " + CommonMethodSUtil.convertTime(ending);
        } catch (NullPointerException e) {
            ExceptionUtil.logError(e);
        }
        return timings;
    }

    /**
     * Forwards only while a listener is set; before onAttach or after onDetach the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Fails at attach time, not at first use, when the host does not implement the
            // listener; the rethrown exception names the activity.
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
        // Show the job title in the header only while the title view is scrolled out of sight
        isViewVisible = jobTitle.getLocalVisibleRect(rect);
        // XOR is true only when visibility changed since the last change acted on, so setHeadTitle
        // fires once per transition. Example: the title was visible (true) and is now scrolled off
        // (false), so true ^ false sets the header to the title text; further scrolling while it
        // stays hidden sends nothing.
        if (prevTitleViewVisible ^ isViewVisible) {
            prevTitleViewVisible = isViewVisible;

            if (isViewVisible)
                mListener.setHeadTitle("");
            else
                mListener.setHeadTitle(jobTitle.getText().toString());
        }
    }

    /**
     * Each holder is bound against one inflated stub root by injectViewStubs; its two lists share
     * an order, so the same index pairs job_company_name with company_name_layout, and so on.
     */
    public static class CompanyInfoView {
        @InjectViews({R.id.job_company_name, R.id.job_category, R.id.job_website})
        List<TextView> textViews;
        @InjectViews({R.id.company_name_layout, R.id.category_layout, R.id.website_layout})
        List<LinearLayout> linearLayouts;
    }

    public static class RequirementDataView {
        @InjectViews({R.id.job_qualification, R.id.job_experience, R.id.job_gender})
        List<TextView> textViews;
        @InjectViews({R.id.qualification_layout, R.id.experience_layout, R.id.gender_layout})
        List<LinearLayout> linearLayouts;
    }

    public static class AdditionalDataView {
        @InjectViews({R.id.job_timings, R.id.job_openings, R.id.job_benifits, R.id.job_description})
        List<TextView> textViews;
        @InjectViews({R.id.work_timings_layout, R.id.openings_layout, R.id.benefits_layout, R.id.job_description_layout})
        List<LinearLayout> linearLayouts;
    }

    public static class GeneralDataView {
        @InjectViews({R.id.job_role, R.id.job_location, R.id.job_salary})
        List<TextView> textViews;
        @InjectViews({R.id.job_role_layout, R.id.location_layout, R.id.salary_layout})
        List<LinearLayout> linearLayouts;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        /**
         * onScrollChanged passes an empty string while the title is visible and the title text
         * once it scrolls out of view.
         */
        void setHeadTitle(String string);

        void shareJob(String url);

        void openLoginActivity();

        void openSlotBookingActivity();
    }
}
