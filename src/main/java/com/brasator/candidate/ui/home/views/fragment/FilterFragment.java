/*
 * A screen for editing a JobFilter, the criteria for a job search. It builds one view delegate per
 * filter section, fills each from the current filter, and subscribes to its change stream so that
 * every user change writes back into the same shared filter object. Changes to the filter are
 * debounced and sent to the injected presenter to get a matching job count, which relabels the
 * submit button. Submit puts the filter into the host activity's intent as an OK result. setData,
 * setFilter, setKeyword and setLocation take effect only if called before the view is created,
 * because initViewDelegates reads those fields.
 */
package com.brasator.candidate.ui.home.views.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.ConstantsKt;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.models.KeywordDO;
import com.brasator.candidate.base.views.activities.MultiTagsActivity;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.ui.home.di.components.DaggerFiltercomponent;
import com.brasator.candidate.ui.home.di.modules.FilterModule;
import com.brasator.candidate.ui.home.models.AggregationsDO;
import com.brasator.candidate.ui.home.models.IndustriesBucketDO;
import com.brasator.candidate.ui.home.models.IndustriesDO;
import com.brasator.candidate.ui.home.models.JobDO;
import com.brasator.candidate.ui.home.models.JobFilter;
import com.brasator.candidate.ui.home.models.JobListDO;
import com.brasator.candidate.ui.home.models.JobsList;
import com.brasator.candidate.ui.home.models.SlotDateDO;
import com.brasator.candidate.ui.home.presenters.FilterPresenter;
import com.brasator.candidate.ui.home.views.IndustriesUtil;
import com.brasator.candidate.ui.home.views.viewdelegates.EducationViewDelegate;
import com.brasator.candidate.ui.home.views.viewdelegates.EmploymentTypeViewDelegate;
import com.brasator.candidate.ui.home.views.viewdelegates.ExperienceViewDelegate;
import com.brasator.candidate.ui.home.views.viewdelegates.OtherFiltersViewDelegate;
import com.brasator.candidate.ui.home.views.viewdelegates.SalaryFilterViewDelegate;
import com.brasator.candidate.ui.home.views.viewdelegates.ShowOnlyViewDelegate;
import com.brasator.candidate.ui.home.views.viewdelegates.SlotDateViewDelegate;
import com.brasator.candidate.ui.home.views.viewdelegates.SorterViewDelegate;
import com.brasator.candidate.ui.home.views.widgets.FilterHeaderView;
import com.brasator.candidate.ui.jobs.models.FilterContainer;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.TypeFaceUtil;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.parceler.Parcels;

import pl.tajchert.waitingdots.DotsTextView;

import timber.log.Timber;

/**
 * The host passes data in through public setters and fields, and gets the edited filter back
 * through the activity result set on submit.
 */
public class FilterFragment extends BaseFragment {

    /**
     * Assigned only by cacheJobs; when set, submit calls notEmpty on it before returning the
     * result.
     */
    private JobsList jobsList;
    /**
     * Search aggregations; a null salary, education or industry section hides that part of the
     * screen.
     */
    public AggregationsDO aggregationsDo;

    /**
     * Injected in onCreate; queried for a job list each time the debounced filter changes, to show
     * the match count.
     */
    @Inject FilterPresenter presenter;

    @BindView(R.id.tv_submit) TextView tvSubmit;
    @BindView(R.id.dt_submit) DotsTextView dtSubmit;
    @BindView(R.id.bt_submit) RelativeLayout btSubmit;
    /**
     * Not view-bound; created in initViewDelegates around the v_employment_type view.
     */
    EmploymentTypeViewDelegate employmentTypeDelegate;
    @BindView(R.id.rb_female) RadioButton rbFemale;
    @BindView(R.id.rb_male) RadioButton rbMale;
    @BindView(R.id.rg_gender) RadioGroup rgGender;

    @BindView(R.id.fh_company) FilterHeaderView fhCompany;
    @BindView(R.id.fh_gender) FilterHeaderView fhGender;
    @BindView(R.id.et_company) EditText etCompany;

    @BindViews({R.id.v_salary_filter_view, R.id.v_sort, R.id.v_experience, R.id.v_education_filter, R.id.v_show_only, R.id.ll_industry})
    List<View> views;

    SalaryFilterViewDelegate salaryFilterDelegate;
    /**
     * Rebuilt on every initViewDelegates call; only the sorter and, when shown, the salary
     * delegate are added to it.
     */
    public ArrayList<Object> viewModels;
    EducationViewDelegate educationDelegate;
    ExperienceViewDelegate experienceDelegate;
    ShowOnlyViewDelegate showOnlyDelegate;
    SlotDateViewDelegate slotDateDelegate;
    SorterViewDelegate sorterViewDelegate;
    OtherFiltersViewDelegate otherFiltersViewDelegate;

    @Override protected int getLayoutResource() {
        return R.layout.fragment_filter;
    }

    /**
     * Must be called before the view is created; a null value is replaced by an empty
     * AggregationsDO, which hides those sections.
     */
    public void setData(AggregationsDO aggregationsDO) {
        this.aggregationsDo = aggregationsDO;
    }

    /**
     * The one filter object that every delegate subscription mutates; the debounced count stream
     * also reassigns it to each emitted filter.
     */
    public JobFilter filter;
    /**
     * Read on every count query, so a new value takes effect on the next query.
     */
    public String keyword;
    public String location;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the Dagger component with a FilterModule wrapping this fragment and injects the
        // presenter, before the view setup that uses it.
        DaggerFiltercomponent.builder().applicationComponent(CandidateApp.component())
                .filterModule(new FilterModule(this)).build().inject(this);
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle
            savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        log("View view: " + view);
        log("this.getView(): " + this.getView());
        // Runs after super so that getView(), which the setup relies on, already returns the
        // inflated view.
        initViewDelegates();
    }

    /**
     * Order matters: the filter and aggregations are resolved first, because every section below
     * binds from them and writes back into them.
     */
    private void initViewDelegates() {
        viewModels = new ArrayList<>();
        if (filter == null) {
            // With no filter supplied through setFilter, the one parcelled in the seed intent is
            // used.
            filter = getFilter();
        }

        Disposable d = fhGender
                .getClearObservable()
                .subscribe(o -> resetGender(), Analytics::handleError);

        if (aggregationsDo == null) {
            // Gives the section checks below an empty object to test instead of throwing.
            aggregationsDo = new AggregationsDO();
        }

        rgGender.setOnCheckedChangeListener((group, checkedId) -> {
            // Fires on each check change, including the programmatic setChecked calls further
            // down.
            updateGenderCheckBoxes();
        });

        // Sort
        View sortView = findView(R.id.v_sort);
        sorterViewDelegate = new SorterViewDelegate(getContext(), sortView);
        // The sorter is always shown and starts from the filter's current sort value.
        sorterViewDelegate.bind(filter.sorter);
        viewModels.add(sorterViewDelegate);

        Disposable d1 = sorterViewDelegate
                .getSorterObservable().subscribe(filter::setSorter, Analytics::handleError);


        // Salary.
        if (aggregationsDo.salariesDO == null) {
            // With no salary data the delegate stays null; resetFilters catches the exception from
            // clearing it.
            hide(R.id.v_salary_filter_view);
        } else {
            View salaryView = findView(R.id.v_salary_filter_view);
            salaryFilterDelegate = new SalaryFilterViewDelegate(getContext(), salaryView);
            viewModels.add(salaryFilterDelegate);

            Integer minSalaryValue = filter.getMinSalary();
            Integer maxSalaryValue = filter.getMaxSalary();

            // Current filter bounds are passed to the delegate before bind, together with the
            // aggregation buckets.
            salaryFilterDelegate.setInitValues(minSalaryValue, maxSalaryValue);
            salaryFilterDelegate.bind(aggregationsDo.salariesDO);

            // skip(1) drops the first value each subject emits, so only later values reach the
            // filter.
            disposables.add(salaryFilterDelegate
                    .getMinSalarySubject()
                    .skip(1)
                    .subscribe(filter::setMinSalary, Analytics::handleError));

            disposables.add(salaryFilterDelegate
                    .getMaxSalarySubject()
                    .skip(1)
                    .subscribe(integer -> {
                        // This is a special case where we set MAX Salary.
                        if (isMaxSalary(integer)) {
                            filter.setMaxSalary(JobFilter.MAX_SALARY);
                        } else {
                            filter.setMaxSalary(integer);
                        }
                    }, Analytics::handleError));
        }

        // Education filter.
        if (aggregationsDo.educationDO == null) {
            hide(R.id.v_education_filter);
        } else {
            View eduView = findView(R.id.v_education_filter);
            educationDelegate = new EducationViewDelegate(getContext(), eduView);
            educationDelegate.bind(aggregationsDo.educationDO);
            // An empty selection clears the proficiency level and is then filtered out; a
            // non-empty one stores its highest value; the final subscriber only prints the list to
            // stderr.
            disposables.add(educationDelegate.getEducationChangedObservable()
                    .map(list -> {
                        if (list.size() == 0) {
                            filter.setProficiencyLevel(null);
                        }
                        return list;
                    })
                    .filter(list -> list.size() > 0)
                    .map(list -> {
                        setHighestEducationLevel(list);
                        return list;
                    })
                    .subscribe(System.err::println
                            , Analytics::handleError));

            // The filter keeps only one level, so the stored level is restored as a single-element
            // selection.
            if (filter.getProficiencyLevel() != null) {
                List<Integer> initList = new ArrayList<>();
                initList.add(filter.getProficiencyLevel());
                educationDelegate.setEducation(initList);
            }
        }

        // Experience.
        View expView = findView(R.id.v_experience);
        experienceDelegate = new ExperienceViewDelegate(getContext(), expView);
        experienceDelegate.bind(filter);
        Disposable d2 = experienceDelegate
                .getExperienceChangedObservable()
                .subscribe(wrap -> {
                    // The delegate reports -1 for both bounds when the range is cleared; that is
                    // stored as null rather than -1.
                    if ((wrap.getMin() == -1) && (wrap.getMax() == -1)) {
                        filter.setMinExp(null);
                        filter.setMaxExp(null);
                    } else {
                        filter.setMinExp(wrap.getMin());
                        filter.setMaxExp(wrap.getMax());
                    }
                }, Analytics::handleError);

        // Show only.
        View showOnlyView = getView().findViewById(R.id.v_show_only);
        showOnlyDelegate = new ShowOnlyViewDelegate(getContext(), showOnlyView);
        showOnlyDelegate.bind(filter.isDirectWalkIn());
        Disposable d3 =showOnlyDelegate
                .getCheckedObservable()
                .subscribe(b -> {
                    // An unchecked box becomes null, not false, so the criterion is dropped from
                    // the filter.
                    Boolean value = b ? true : null;
                    filter.setDirectWalkIn(value);
                }, Analytics::handleError);

        // Employment type
        View etView = findView(R.id.v_employment_type);
        employmentTypeDelegate = new EmploymentTypeViewDelegate(getContext(), etView);
        employmentTypeDelegate.bind(filter.getEmploymentTypes());

        // Slot Date
        View slotDateView = findView(R.id.v_interviews_near_you);
        slotDateDelegate = new SlotDateViewDelegate(getContext(), slotDateView);

        // Picks the fifteen-day list: every day selected for a slot range, the matching day
        // selected for a single slot date, otherwise none selected.
        List<SlotDateDO> slotDateList = filter.isSlotRange() ? getSlotDateListSelected() :
                filter.hasSlotDate() ? getSlotDateList(filter.getSlotDate()) : getSlotDateList();

        slotDateDelegate.bind(slotDateList);

        Disposable d5 = slotDateDelegate.getSlotDateObservable().map(slotDateDO -> {
            if (slotDateDO.isSelected()) {
                // Selecting a slot date also checks the show-only box in the view.
                showOnlyDelegate.bind(true);
            }
            return slotDateDO;
        }).subscribe(filter::setSlotDate, Analytics::handleError);

        // Industries
        if (aggregationsDo.industriesDO == null) {
            hide(R.id.ll_industry);
        } else {
            IndustriesDO industriesDO = aggregationsDo.industriesDO;
            try {
                StringBuilder displayChips = new StringBuilder();
                List<IndustriesBucketDO> bucket = industriesDO.finalAggDO.bucketDOs;

                for (int idx = 0; idx < bucket.size(); idx++) {
                    String key = bucket.get(idx).getKey();
                    displayChips.append(key);
                    if (idx + 1 < bucket.size()) {
                        displayChips.append(", ");
                    }
                }
            } catch (Exception e) {
                Analytics.handleError(e);
                hide(R.id.ll_industry);
            }

            // Display Industries.
            etCompany.setText(getIndustriesDisplay(this.filter));
            disposables.add(fhCompany
                    .getClearObservable()
                    .subscribe(o -> resetIndustries(), Analytics::handleError));

            // Click on Edit text etCompany. Show multi tag window.
            disposables.add(RxView.clicks(etCompany).map(o -> {
                Intent multiTagsIntent = new Intent(getActivity(), MultiTagsActivity.class);
                multiTagsIntent.putExtra("multiTagsValues", Parcels.wrap(getKeywordList(industriesDO)));
                multiTagsIntent.putExtra("multiTagsKeywords", Parcels.wrap(filter.getIndustries()));
                multiTagsIntent.putExtra("multiTagsHint", "Select Industries");
                return multiTagsIntent;
            }).switchMap(intent -> RxActivity.startForResult(getActivity(), intent))
                    .filter(result -> result.resultCode == Activity.RESULT_OK)
                    .map(result -> {
                        Object obj = Parcels.unwrap(result.data.getParcelableExtra("multiTagsKeywords"));
                        if (obj instanceof List) {
                            return (List) obj;
                        }
                        return new ArrayList<KeywordDO>();
                    }).subscribe(selectedKeywords -> {
                // Stores the selected keyword texts as the filter's industries and shows them
                // comma-joined; an empty selection stores an empty list and clears the text.
                if (selectedKeywords != null) {
                    StringBuilder values = new StringBuilder();
                    List<String> selectedKeywordsString = new ArrayList<>();
                    for (int i = 0; i < selectedKeywords.size(); i++) {
                        values.append(((KeywordDO) selectedKeywords.get(i)).getText());
                        selectedKeywordsString.add(((KeywordDO) selectedKeywords.get(i)).getText());
                        if (i + 1 < selectedKeywords.size()) {
                            values.append(", ");
                        }
                    }
                    filter.setIndustries(selectedKeywordsString);
                    etCompany.setText(values.toString());
                }
            }, Analytics::handleError));
        }

        // Restores the saved gender; setChecked fires the group listener, which sets the typefaces
        // and flags.
        if (filter.maleOnlyJobs) {
            rbMale.setChecked(true);
        }

        if (filter.femaleOnlyJobs) {
            rbFemale.setChecked(true);
        }

        // The field is read at click time, so the latest filter is returned. It is written under
        // "filter" into the activity's own intent and set as an OK result before finishing.
        Disposable d6 = RxView.clicks(btSubmit).map(o -> filter).subscribe(filter -> {
            if (getActivity() != null) {
                Intent intent = getActivity().getIntent();
                intent.putExtra("filter", Parcels.wrap(filter));
                if (jobsList != null) {
                    jobsList.notEmpty();
                }
                getActivity().setResult(Activity.RESULT_OK, intent);
                tryFinish();
                Timber.e("Completed Submit successfully");
            } else {
                Timber.e("Submit failed! getActivity() was null");
            }
        }, Analytics::handleError);

        // The first debounce waits for one quiet second, then stores the filter and, on the main
        // thread, disables submit and starts the dots. After another quiet second, switchMap runs
        // the query, dropping any older request. A failed query becomes -1, which shows the
        // generic label.
        Disposable d7 = filter.getJobFilterObservable()
                .debounce(1, TimeUnit.SECONDS)
                .doOnNext(filter -> {
                    this.filter = filter;
                    Observable.just(true).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aBoolean -> {
                                disableSubmit();
                                playDotsAnim();
                            }, this::handleException);
                }).debounce(1, TimeUnit.SECONDS)
                .switchMap(filter -> presenter.getJobsList(keyword, location, this.filter))
                .map(jldo -> jldo.totalCount())
                .onErrorReturn(e -> {
                    handleException(e);
                    return -1;
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // Skips the update once the fragment has lost its activity.
                    if (getActivity() != null) {
                        bindViewCount(integer);
                    }
                }, Analytics::handleError);

        // Other filters
        View otherFilterView = findView(R.id.v_other);
        otherFiltersViewDelegate = new OtherFiltersViewDelegate(getContext(), otherFilterView);
        // Starts from the filter's saved other-filter keys; each change is mapped to filter flags
        // by handleOtherFilters.
        otherFiltersViewDelegate.bind(filter.getOtherFilters());
        Disposable d8 = otherFiltersViewDelegate.getOtherFilterObservable().subscribe(list -> {
            handleOtherFilters(list);
        }, this::handleException);
        Disposable d9 = employmentTypeDelegate.getEmploymentTypeObservable().subscribe(filter::setEmploymentTypes, Analytics::handleError);

        // Collects the subscriptions held in locals; the salary, education and industry ones were
        // added to disposables directly.
        disposables.addAll(d, d1, d2, d3, d9, d6, d7, d5, d8);
    }

    /**
     * A null job list leaves jobsList unset; otherwise it is rebuilt from the page's jobs, next
     * URL and total count.
     */
    private void cacheJobs(JobListDO jobsListDo) {
        List<JobDO> jobs = jobsListDo.getObjects();
        if (jobs == null) {
            Timber.e("Jobs count is 0. Skip caching.");
            return;
        }
        jobsList = new JobsList();
        jobsList.setJobs(jobs).setNext(jobsListDo.nextUrl()).setTotalCount(jobsListDo.totalCount());
    }

    /**
     * Each known key sets its flag to true when present and to null, not false, when absent, so an
     * unchecked option is omitted.
     */
    private void handleOtherFilters(List<String> list) {
        Timber.e("Received other filters: " + list);

        if (list.contains("trusted")) {
            filter.setTrustedJobs(true);
        } else {
            filter.setTrustedJobs(null);
        }

        if (list.contains("non_hr_jobs")) {
            filter.setNonAgencyJobs(true);
        } else {
            filter.setNonAgencyJobs(null);
        }
    }

    /**
     * Null is treated as -1, the generic label, and 1 uses the singular string. Any other count is
     * formatted, e.g. 0 gives "View 0 Jobs" and 42 gives "View 42 Jobs". It also re-enables submit
     * and swaps the dots back to the text.
     */
    private void bindViewCount(Integer viewCount) {
        if (viewCount == null) viewCount = -1;

        enableSubmit();
        dtSubmit.hideAndStop();
        hide(dtSubmit);
        show(tvSubmit);
        if (viewCount == -1) {
            tvSubmit.setText(R.string.view_jobs);
        } else if (viewCount == 1) {
            tvSubmit.setText(R.string.view_1_job);
        } else {
            String viewJobsText = String.format(ConstantsKt.getLocaleConst(), "View %d Jobs", viewCount);
            tvSubmit.setText(viewJobsText);
        }
    }

    private void enableSubmit() {
        try {
            btSubmit.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the largest selected level; [2, 5, 3] gives 5. The running maximum starts at 0, so a
     * list of only negative values stores 0.
     */
    private void setHighestEducationLevel(List<Integer> selection) {
        int maxEduOrdinal = 0;
        for (Integer i : selection) {
            if (i > maxEduOrdinal) {
                maxEduOrdinal = i;
            }
        }

        filter.setProficiencyLevel(maxEduOrdinal);
    }

    /**
     * Filters related methods.
     */
    public JobFilter getFilter() {
        // Loads the filter from the seed intent's "filterParams" container only when none is set;
        // otherwise it returns the current object, which is why resetFilters clears fields on it
        // one by one.
        if (filter == null && seedIntent != null) {
            FilterContainer filterContainer = Parcels.unwrap(seedIntent.getParcelableExtra("filterParams"));
            filter = filterContainer.filter ;
        }
        return filter;
    }

    public void resetGender() {
        try {
            // clearCheck fires the group listener, but with neither button checked it changes
            // nothing, so the flags are cleared explicitly.
            rgGender.clearCheck();

            filter.setMaleOnlyJobs(false);
            filter.setFemaleOnlyJobs(false);
            rbFemale.setTypeface(TypeFaceUtil.getRegularTypeFace(getContext()));
            rbMale.setTypeface(TypeFaceUtil.getRegularTypeFace(getContext()));
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    /**
     * The radio group allows one checked button, so at most one branch runs; that button gets the
     * medium typeface and its flag, and the other is cleared.
     */
    public void updateGenderCheckBoxes() {
        if (rbFemale.isChecked()){
            rbFemale.setTypeface(TypeFaceUtil.getMediumTypeFace(getContext()));
            rbMale.setTypeface(TypeFaceUtil.getRegularTypeFace(getContext()));
            filter.setFemaleOnlyJobs(true);
            filter.setMaleOnlyJobs(false);
        }
        if (rbMale.isChecked()) {
            rbMale.setTypeface(TypeFaceUtil.getMediumTypeFace(getContext()));
            rbFemale.setTypeface(TypeFaceUtil.getRegularTypeFace(getContext()));
            filter.setFemaleOnlyJobs(false);

            filter.setMaleOnlyJobs(true);
        }
    }

    public boolean isMaxSalary(Integer from) {
        // True when the value equals the start of the last salary bucket; intValue compares the
        // numbers rather than Integer references.
        return aggregationsDo.salariesDO.finalAggDO.bucketDOs.get(aggregationsDo.salariesDO.finalAggDO.bucketDOs.size() - 1).from.intValue() == from.intValue();
    }

    /**
     * Today plus the next fourteen days, fifteen entries in all, each formatted as yyyy-MM-dd and
     * pre-selected.
     */
    private List<SlotDateDO> getSlotDateListSelected() {
        List<SlotDateDO> slotDates = new ArrayList<>();
        slotDates.add(new SlotDateDO(DateUtils.getCurrDate("yyyy-MM-dd"), true));
        for (int i = 1; i < 15; i++) {
            slotDates.add(new SlotDateDO(DateUtils.nextDay(i, "yyyy-MM-dd"), true));
        }
        return slotDates;
    }

    /**
     * Same fifteen days, with only those whose start string matches the filter's slot date marked
     * selected.
     */
    private List<SlotDateDO> getSlotDateList(SlotDateDO filterDate) {
        List<SlotDateDO> slotDates = new ArrayList<>();
        SlotDateDO currentDate = new SlotDateDO(DateUtils.getCurrDate("yyyy-MM-dd"));
        if (slotOnDate(filterDate, currentDate)) {
            currentDate.setSelected(true);
        }
        slotDates.add(currentDate);
        for (int i = 1; i < 15; i++) {
            SlotDateDO slotDateDO = new SlotDateDO(DateUtils.nextDay(i, "yyyy-MM-dd"));
            if (slotOnDate(filterDate, slotDateDO)) {
                slotDateDO.setSelected(true);
            }
            slotDates.add(slotDateDO);
        }
        return slotDates;
    }

    /**
     * Same fifteen days with nothing selected.
     */
    private List<SlotDateDO> getSlotDateList() {
        List<SlotDateDO> slotDates = new ArrayList<>();
        slotDates.add(new SlotDateDO(DateUtils.getCurrDate("yyyy-MM-dd")));
        for (int i = 1; i < 15; i++) {
            slotDates.add(new SlotDateDO(DateUtils.nextDay(i, "yyyy-MM-dd")));
        }
        return slotDates;
    }

    public String getIndustriesDisplay(JobFilter filter) {
        // A missing filter or a null industry list shows as an empty string; ["IT", "Retail"]
        // gives "IT/Retail".
        if (filter == null || filter.getIndustries() == null) return "";

        StringBuilder industries = new StringBuilder();
        try {
            for (int idx = 0; idx < filter.getIndustries().size(); idx++) {
                industries.append(filter.getIndustries().get(idx));
                if (idx + 1 < filter.getIndustries().size()) {
                    industries.append("/");
                }
            }
        } catch (Exception e) {
            Analytics.handleError(e);
        }
        return industries.toString();
    }

    /**
     * Clears both the shown text and the filter's industries; errors are reported instead of
     * thrown.
     */
    private void resetIndustries() {
        try {
            etCompany.setText("");
            filter.setIndustries(null);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public List<KeywordDO> getKeywordList(IndustriesDO industriesDO) {
        // Returns the default industry list whatever aggregation is passed.
        return IndustriesUtil.getDefaultIndustriesList();
    }

    private void playDotsAnim() {
        try {
            // Posts to the main thread so it can be started from the background count stream.
            Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                try {
                    showDotsView();
                    dtSubmit.showAndPlay();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, Analytics::handleError);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    private void showDotsView() {
        show(dtSubmit);
        hide(tvSubmit);
    }

    private void disableSubmit() {
        try {
            if (btSubmit != null) {
                btSubmit.setEnabled(false);
            } else {
                Timber.v("btSubmit is null, wonder why?");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the slot start strings ignoring case.
     */
    private boolean slotOnDate(SlotDateDO filterDate, SlotDateDO generatedDate) {
        return generatedDate.getSlotDateStart().equalsIgnoreCase(filterDate.getSlotDateStart());
    }

    /**
     * Must be called before the view is created to take precedence over the seed intent's filter.
     */
    public void setFilter(JobFilter filter) {
        this.filter = filter;
    }

    /**
     * Each step has its own try so that a delegate left null, such as salary or education when
     * their data is missing, does not stop the rest. Each section's view is cleared first, then
     * its filter fields.
     */
    public void resetFilters() {

        // Reset everything.
        filter = getFilter();

        // Gender
        resetGender();

        // Industries.
        resetIndustries();

        // Sort.
        sorterViewDelegate.bind(0);

        // Salary Amount.
        try {
            salaryFilterDelegate.clear();
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            filter.setMinSalary(null);
            filter.setMaxSalary(null);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            educationDelegate.clear();
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            filter.setProficiencyLevel(null);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            experienceDelegate.clear();
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            filter.setMaxExp(null);
            filter.setMinExp(null);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            showOnlyDelegate.clear();
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            filter.setDirectWalkIn(null);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            employmentTypeDelegate.clear();
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            filter.setEmploymentTypes(null);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            slotDateDelegate.clear();
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            // Slot date becomes an empty SlotDateDO and the slot range is set to -1.
            filter.setSlotDate(new SlotDateDO());
            filter.setSlotRange(-1);
        } catch (Exception e) {
            Analytics.handleError(e);
        }

        try {
            otherFiltersViewDelegate.clear();
        } catch (Exception e) {
            handleException(e);
        }

        try {
            filter.setNonAgencyJobs(null);
            filter.setTrustedJobs(null);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
