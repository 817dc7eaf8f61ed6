/*
 * Turns a JobFilter into the filter string for a job search, and keeps the slot-date choice that
 * JobSearchParams reads later. createJobSearchFilter is the entry point: it wraps the filter and
 * copies either its slot date range or its single slot start date. getFilter maps the JobFilter
 * fields onto the arguments of the annotated JobSearchElasticFilter interface. That interface's
 * implementation comes from ElasticFilter and builds the string from the @Filter statements.
 * getFilter also writes back to the shared JobFilter, clearing -1 bounds to null, so callers see
 * those fields change after the call.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.elasticfilter.ElasticFilter;
import com.brasator.candidate.elasticfilter.ElasticOperator;
import com.brasator.candidate.elasticfilter.Filter;
import com.brasator.candidate.elasticfilter.Lower;
import com.brasator.candidate.elasticfilter.Operator;
import com.brasator.candidate.elasticfilter.OperatorType;
import com.brasator.candidate.elasticfilter.Statement;
import com.brasator.candidate.elasticfilter.Upper;
import com.brasator.candidate.elasticfilter.Value;
import com.brasator.candidate.elasticfilter.Values;
import com.brasator.candidate.ui.home.models.JobFilter;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class JobSearchFilter {
    /**
     * Implementation of the annotated interface at the end of this class, obtained from
     * ElasticFilter once per instance.
     */
    private final JobSearchElasticFilter elasticFilter;
    /**
     * The filter given at creation; getFilter returns an empty string when it is null, and
     * getFilter also modifies it in place.
     */
    private final JobFilter jobFilter;
    private List<String> slotFilterRange;
    /**
     * Start date of a single-day slot filter, which stays empty unless createJobSearchFilter sets
     * it; being protected, it can be read directly by JobSearchParams in the same package when
     * building the slot child filter.
     */
    protected String slotFilterString;

    /**
     * Private, so instances come only from createJobSearchFilter, which also fills in the slot
     * fields.
     */
    private JobSearchFilter(JobFilter jobFilter) {
        this.slotFilterString = "";
        this.elasticFilter = ElasticFilter.getInstance().create(JobSearchElasticFilter.class);
        this.slotFilterRange = new ArrayList<>();
        this.jobFilter = jobFilter;
    }

    public JobFilter getJobFilter() {
        return jobFilter;
    }

    public String getFilter() {
        if (jobFilter == null) {
            return "";
        }
        List<String> industries = jobFilter.getIndustries();
        List<String> employmentTypes = jobFilter.getEmploymentTypes();
        List<String> genders = new ArrayList<>();
        List<String> pricingTypes = new ArrayList<>();

        // Because of the else-if, male-only wins when both gender flags are set, giving the values
        // D and M; with neither flag set the list stays empty.
        if (jobFilter.isMaleOnlyJobs()) {
            genders.add("D");
            genders.add("M");
        } else if (jobFilter.isFemaleOnlyJobs()) {
            genders.add("D");
            genders.add("F");
        }
        if (jobFilter.isTrustedJobs()) {
            pricingTypes = Arrays.asList("PR", "PO", "TS");
        }
        // -1 means "not set" for the range bounds
        if (jobFilter.getMinExp() != null && jobFilter.getMinExp() == -1) {
            // Clearing writes into the shared JobFilter, so the -1 is gone for later readers, and
            // null rather than -1 reaches the between statement.
            jobFilter.setMinExp(null);
        }
        if (jobFilter.getMaxExp() != null && jobFilter.getMaxExp() == -1) {
            jobFilter.setMaxExp(null);
        }
        if (jobFilter.getMinSalary() != null && jobFilter.getMinSalary() == -1) {
            jobFilter.setMinSalary(null);
        }
        if (jobFilter.getMaxSalary() != null && jobFilter.getMaxSalary() == -1) {
            jobFilter.setMaxSalary(null);
        }

        // Null lists stay null rather than becoming empty arrays, while the locally built gender
        // and pricing lists always become non-null arrays, possibly of length zero.
        String[] industriesArray = industries != null ? industries.toArray(new String[industries.size()]) : null;
        String[] employmentTypesArray = employmentTypes != null
                ? employmentTypes.toArray(new String[employmentTypes.size()]) : null;

        // The walk-in flag is inverted to fill approval_required: walk-in true sends false for
        // client_approval_required, walk-in false sends true, and an unset flag stays null.
        Boolean directWalkIn = jobFilter.isDirectWalkIn() != null ? !jobFilter.isDirectWalkIn() : null;
        String[] gendersArray = genders.toArray(new String[genders.size()]);
        String[] pricingTypesArray = pricingTypes.toArray(new String[pricingTypes.size()]);
        Boolean nonAgencyJobsFilter = jobFilter.getNonAgencyJobs();
        // Argument order must match the getFilter signature below, where each parameter's
        // annotation name ties it to a braced placeholder; for example the min salary feeds
        // {min_salary}, the lower end of the salary between statement.
        return elasticFilter.getFilter(jobFilter.getMinSalary(), jobFilter.getMaxSalary(),
                industriesArray, jobFilter.getProficiencyLevel(), jobFilter.getMinExp(), jobFilter.getMaxExp(),
                gendersArray, employmentTypesArray, directWalkIn, pricingTypesArray, nonAgencyJobsFilter);
    }

    /**
     * Formats the slot window as "dd MMM and dd MMM": the start is the slot start parsed with
     * DATE_DAY_FORMAT, and the end is what DateUtils.nextDay returns for that start and slotRange.
     * It needs a JobFilter that has a slot date.
     */
    public String getSlotDateRange() {
        Date startDate = DateUtil.formatDate(jobFilter.getSlotDate().getSlotDateStart(), DateUtil.DATE_DAY_FORMAT);
        Date endDate = DateUtils.nextDay(startDate, jobFilter.slotRange);
        return DateUtil.dateToString(startDate, "dd MMM")
                + " and " + DateUtil.dateToString(endDate, "dd MMM");
    }

    /**
     * A range takes precedence over a single date: if a slot range is reported, its list is copied
     * and slotFilterString stays empty; only otherwise is the slot date's start stored.
     */
    public static JobSearchFilter createJobSearchFilter(JobFilter filter) {

        final JobSearchFilter jobSearchFilter = new JobSearchFilter(filter);

        if (jobSearchFilter.hasSlotRangeFilterApplied()) {
            jobSearchFilter.slotFilterRange = filter.getSlotDateRange();
        } else if (jobSearchFilter.hasSlotFilterApplied()) {
            jobSearchFilter.slotFilterString = filter.getSlotDate().getSlotDateStart();
        }

        return jobSearchFilter;
    }

    public boolean hasSlotRangeFilterApplied() {
        return jobFilter.isSlotRange();
    }

    public boolean hasSlotFilterApplied() {
        return jobFilter.hasSlotDate();
    }

    /**
     * All statements sit under one AND; between statements take a lower and an upper placeholder,
     * inq statements a values array, and eq, neq and lte a single value. The names in the
     * parameter annotations must match the braced names in the statements.
     */
    public interface JobSearchElasticFilter {
        @Filter(@Operator(type = OperatorType.AND, value = {
                @Statement(key = "offer.salary_details.min_salary", lower = "{min_salary}",
                        upper = "{max_salary}", operator = ElasticOperator.between),
                @Statement(key = "organization.industry.name.raw", values = "{industry_names}", operator = ElasticOperator.inq),
                @Statement(key = "expectation.proficiency_level", value = "{proficiency_level}", operator = ElasticOperator.lte),
                @Statement(key = "expectation.work_exp_requirements.min_experience", lower = "{min_exp}",
                        upper = "{max_exp}", operator = ElasticOperator.between),
                @Statement(key = "expectation.gender_preference", values = "{genders}", operator = ElasticOperator.inq),
                @Statement(key = "employment_type", values = "{employment_types}", operator = ElasticOperator.inq),
                @Statement(key = "client_approval_required", value = "{approval_required}", operator = ElasticOperator.eq),
                @Statement(key = "pricing_plan_type", values = "{pricing_plan}", operator = ElasticOperator.inq),
                @Statement(key = "organization.is_hr_agency", value = "{is_non_agency}", operator = ElasticOperator.neq),
        }))
        String getFilter(@Lower("min_salary") Integer min_salary,
                         @Upper("max_salary") Integer max_salary,
                         @Values("industry_names") String[] industry_names,
                         @Value("proficiency_level") Integer proficiency_level,
                         @Lower("min_exp") Integer min_exp,
                         @Upper("max_exp") Integer max_exp,
                         @Values("genders") String[] genders,
                         @Values("employment_types") String[] employment_types,
                         @Value("approval_required") Boolean approval_required,
                         @Values("pricing_plan") String[] pricingTypes,
                         @Value("is_non_agency") Boolean isNonAgencyJob
        );
    }
}
