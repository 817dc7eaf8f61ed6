/*
 * Shows the active job search filters as removable chips and turns a chip tap back into a filter
 * change. createTags reads a JobFilter and builds one Chip per active setting, storing the
 * FilterType name in the chip's info. The click handler set up in init parses that name back,
 * clears the matching fields on the interactor's current JobFilter, removes the chip and asks the
 * interactor to search again. Experience bounds are months, turned into month or year labels by
 * getExperienceTag. clearFilters empties the adapter.
 */
package com.brasator.candidate.ui.jobs.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.chips.model.Chip;
import com.brasator.candidate.base.views.chips.util.ViewUtil;
import com.brasator.candidate.base.views.chips.views.ScrollViewMaxHeight;
import com.brasator.candidate.ui.home.models.JobFilter;
import com.brasator.candidate.ui.home.models.SlotDateDO;
import com.brasator.candidate.ui.jobs.FilterType;
import com.brasator.candidate.ui.jobs.presenters.JobSearchFilter;
import com.brasator.candidate.ui.jobs.views.adapters.KeywordChipsAdapter;
import com.brasator.candidate.ui.profile.utils.EmploymentTypeUtil;
import com.brasator.candidate.ui.profile.views.viewmodels.BaseViewModel;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.EducationUtil;
import com.brasator.candidate.utils.SalaryUtil;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JobChipsViewModel extends BaseViewModel {
    @BindView(R.id.rc_chips)
    ScrollViewMaxHeight container;

    @BindView(R.id.rv_chips)
    RecyclerView rvChips;

    /**
     * Supplies the live JobSearchFilter that chip taps edit, and runs the search after each edit.
     */
    private final JobSearchChipsInteractor interactor;

    /**
     * Labels for the single gender chip. The GENDER case clears both flags whichever label was
     * shown.
     */
    private static final String MALES = "Male only";
    private static final String FEMALES = "Female only";

    public JobChipsViewModel(@NonNull Context context, @NonNull View baseView, JobSearchChipsInteractor interactor) {
        super(context, baseView);
        this.interactor = interactor;
    }

    @Override
    public void init() {
        // Caps the chip area at 88 dp, converted to pixels.
        container.setMaxHeight(ViewUtil.dpToPx(88));
        ChipsLayoutManager layoutManager = ChipsLayoutManager.newBuilder(context)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        rvChips.setLayoutManager(layoutManager);
        rvChips.setNestedScrollingEnabled(false);

        KeywordChipsAdapter adapter = new KeywordChipsAdapter(context);

        adapter.getViewClickedObservable()
                .subscribe(chipObj -> {
                    JobSearchFilter jobSearchFilter = interactor.getJobSearchFilter();
                    if (jobSearchFilter == null) return;
                    JobFilter jobFilter = jobSearchFilter.getJobFilter();
                    Chip chip = (Chip) chipObj;
                    FilterType type = FilterType.valueOf(chip.getInfo());
                    switch (type) {
                        case APPROVAL_REQUIRED: {
                            jobFilter.setDirectWalkIn(null);
                            break;
                        }
                        case EMPLOYMENT_TYPE: {
                            // The chip shows the display label, so it is mapped back to its key.
                            // Only the first key equal to it is removed from the filter's list,
                            // and nothing changes if none matches.
                            String value = EmploymentTypeUtil.getEmploymentKey(chip.getLabel());
                            List<String> types = jobFilter.getEmploymentTypes();
                            int i = -1;
                            for (String employmentType : types) {
                                if (employmentType.equals(value)) {
                                    i = types.indexOf(employmentType);
                                    break;
                                }
                            }
                            if (i != -1) {
                                types.remove(i);
                            }
                            break;
                        }
                        case EDUCATION: {
                            jobFilter.setProficiencyLevel(null);
                            break;
                        }
                        case EXPERIENCE: {
                            jobFilter.setMaxExp(null);
                            jobFilter.setMinExp(null);
                            break;
                        }
                        case GENDER: {
                            jobFilter.setMaleOnlyJobs(false);
                            jobFilter.setFemaleOnlyJobs(false);
                            break;
                        }
                        case INDUSTRY: {
                            // Industry chips show the stored name itself, matched here ignoring
                            // case. Only the first match is removed.
                            String industry = chip.getLabel();
                            List<String> industries = jobFilter.getIndustries();
                            int i = -1;
                            for (String s : industries) {
                                if (s.equalsIgnoreCase(industry)) {
                                    i = industries.indexOf(s);
                                    break;
                                }
                            }
                            if (i != -1) {
                                industries.remove(i);
                            }
                            break;
                        }
                        case MODIFIED: {
                            // A Most recent chip is made only for sorter 1, so setting 0 drops it.
                            jobFilter.setSorter(0);
                            break;
                        }
                        case SALARY: {
                            jobFilter.setMinSalary(null);
                            jobFilter.setMaxSalary(null);
                            break;
                        }
                        case SLOT_DATE: {
                            // An empty SlotDateDO with range -1 replaces the walk-in date, and the
                            // direct walk-in flag is cleared as well.
                            SlotDateDO date = new SlotDateDO();
                            jobFilter.setSlotDate(date);
                            jobFilter.setSlotRange(-1);
                            jobFilter.setDirectWalkIn(null);
                            break;
                        }
                    }
                    // The chip is removed and the search started only after the filter has been
                    // edited, so the search uses the change.
                    adapter.removeChip(chip);
                    interactor.search();
                }, Analytics::handleError);

        rvChips.setAdapter(adapter);
    }

    /**
     * A null filter adds nothing. Chips are built in a fixed order: sort, walk-in, employment
     * types, industries, experience, education, salary, gender, slot date.
     */
    public void createTags(JobFilter jobFilter) {
        if (jobFilter == null) return;
        List<Object> list = new ArrayList<>();
        Integer sorter = jobFilter.getSorter();
        if (sorter != null) {
            if (sorter == 1) {
                list.add(new Chip("Most recent", FilterType.MODIFIED.toString()));
            }
        }
        // A null walk-in flag counts as off.
        boolean walkIn = jobFilter.isDirectWalkIn() != null ? jobFilter.isDirectWalkIn() : false;
        if (walkIn) {
            list.add(new Chip("Direct Walk-in", FilterType.APPROVAL_REQUIRED.toString()));
        }
        // Initialised with the context before the employment keys are turned into display labels
        // below.
        EmploymentTypeUtil.init(getContext());
        List<String> keys = jobFilter.getEmploymentTypes();
        if (keys != null && keys.size() > 0) {
            for (String key : keys) {
                String value = EmploymentTypeUtil.getEmploymentType(key);
                list.add(new Chip(value, FilterType.EMPLOYMENT_TYPE.toString()));
            }
        }

        List<String> indNames = jobFilter.getIndustries();
        if (indNames != null && indNames.size() > 0) {
            for (String indName : indNames) {
                list.add(new Chip(indName, FilterType.INDUSTRY.toString()));
            }
        }

        Integer minExp = jobFilter.getMinExp();
        Integer maxExp = jobFilter.getMaxExp();
        // Experience needs both bounds, as salary does below; with either bound null no chip is
        // made.
        if (minExp != null && maxExp != null) {
            String experience = getExperienceTag(minExp, maxExp);
            list.add(new Chip(experience, FilterType.EXPERIENCE.toString()));
        }

        Integer educationLevel = jobFilter.getProficiencyLevel();
        if (educationLevel != null) {
            String educationName = EducationUtil.getEducation(educationLevel);
            list.add(new Chip(educationName, FilterType.EDUCATION.toString()));
        }

        Integer minSalary = jobFilter.getMinSalary();
        Integer maxSalary = jobFilter.getMaxSalary();

        if (minSalary != null && maxSalary != null) {
            // Bounds of -1 and -1 are reset to null on the filter itself and give no chip. Any
            // other pair reads "<min> - <max> monthly", formatted by SalaryUtil.
            if (minSalary == -1 && maxSalary == -1) {
                jobFilter.setMinSalary(null);
                jobFilter.setMaxSalary(null);
            } else {
                String sal = String.format("%s - %s monthly", SalaryUtil.format(minSalary), SalaryUtil.format(maxSalary));
                list.add(new Chip(sal, FilterType.SALARY.toString()));
            }
        }

        boolean male = jobFilter.isMaleOnlyJobs();
        boolean female = jobFilter.isFemaleOnlyJobs();

        // When both flags are set, male wins, so at most one gender chip is added.
        if (male) {
            list.add(new Chip(MALES, FilterType.GENDER.toString()));
        } else if (female) {
            list.add(new Chip(FEMALES, FilterType.GENDER.toString()));
        }

        if (jobFilter.hasSlotDate()) {
            SlotDateDO slotDate = jobFilter.getSlotDate();
            String value;
            // A range shows the start and end from getSlotDateRange as "Walk In between : … and
            // …". A single date reformats the stored yyyy-MM-dd start to dd MMM.
            if (jobFilter.isSlotRange()) {
                value = "Walk In between : " + getSlotDateRange(slotDate, jobFilter.slotRange);
            } else {
                value = "Walk In on : " + DateUtils.getFormattedDateTime(slotDate.getSlotDateStart(), "yyyy-MM-dd", "dd MMM");
            }
            list.add(new Chip(value, FilterType.SLOT_DATE.toString()));
        }
        ((KeywordChipsAdapter) rvChips.getAdapter()).append(list);
    }

    /**
     * Bounds are months. Traces: 0,0 gives Fresher; 3,3 gives 3 months and 1,1 gives 1 month; 2,6
     * gives 2 - 6 months; 0,24 gives 0 - 2 years and 0,12 gives 0 - 1 year; 6,24 gives 6 months -
     * 2 years; 12,12 gives 1 year; 12,36 gives 1 - 3 years. Years use integer division, so 18
     * shows as 1.
     */
    private String getExperienceTag(Integer minExp, Integer maxExp) {
        String exp;
        if (minExp == 0 && maxExp == 0) {
            exp = "Fresher";
        } else {
            if (minExp < 12 && maxExp < 12) {
                if (minExp.equals(maxExp)) {
                    exp = String.format(
                            (maxExp % 12) != 1 ? "%s months" : "%s month", maxExp % 12);
                } else {
                    exp = String.format("%s - %s months",
                            String.valueOf(minExp % 12),
                            String.valueOf(maxExp % 12)
                    );
                }
            } else if (minExp < 12 && maxExp >= 12) {
                if (minExp == 0) {
                    //0 - 2 years
                    exp = String.format((maxExp / 12) == 1 ?
                            "0 - %s year" :
                            "0 - %s years", String.valueOf(maxExp / 12));
                } else {
                    //6 months - 2 years
                    exp = String.format(
                            ((minExp % 12) != 1 ? "%s months" : "%s month")
                                    + " - " + ((maxExp / 12) != 1 ? "%s years" : "%s year"),
                            String.valueOf(minExp % 12),
                            String.valueOf(maxExp / 12)
                    );
                }
            } else {
                if (minExp.equals(maxExp)) {
                    //1 year
                    exp = String.format(
                            (maxExp / 12) != 1 ? "%s years" : "%s year",
                            maxExp / 12);
                } else {
                    //1-2 years
                    exp = String.format("%s - %s years",
                            String.valueOf(minExp / 12),
                            String.valueOf(maxExp / 12)
                    );
                }
            }
        }
        return exp;
    }

    /**
     * The start is parsed with DateUtil.DATE_DAY_FORMAT and the end comes from DateUtils.nextDay
     * with slotRange. Both are printed as dd MMM and joined by "and".
     */
    private String getSlotDateRange(SlotDateDO slotDate, int slotRange) {
        Date slotDateDO = DateUtil.formatDate(slotDate.getSlotDateStart(), DateUtil.DATE_DAY_FORMAT);
        Date slotDateDOExt = DateUtils.nextDay(slotDateDO, slotRange);
        return DateUtil.dateToString(slotDateDO, "dd MMM") + " and " + DateUtil.dateToString(slotDateDOExt, "dd MMM");
    }


    /**
     * Only the chip adapter is emptied; no JobFilter is touched here.
     */
    public void clearFilters() {
        ((KeywordChipsAdapter) rvChips.getAdapter()).clear();
    }

}
