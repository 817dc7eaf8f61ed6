/*
 * Holds the job-search filter criteria and tells subscribers when they change. Most setters store
 * the value and then emit this instance on one static PublishSubject shared by every JobFilter;
 * setSorter and setSlotRange do not emit. Subscribers receive changes through
 * getJobFilterObservable, or through getJobFilterFlowable, which keeps only the latest change.
 * isApplied, appliedCount and getOtherFilters derive summaries from the same fields. Parceler
 * handles parcelling, and the string lists go through StringParcelConverter.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.ui.authentication.models.StringParcelConverter;
import com.brasator.candidate.utils.DateUtil;
import com.brasator.candidate.utils.DateUtils;
import com.brasator.candidate.utils.StringUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;
import org.parceler.Transient;

import timber.log.Timber;

@Parcel
public class JobFilter implements PropertyChangeListener {

  public static final String TAG = "JobFilter";

  /**
   * Only true counts as applied; false and null do not. setSlotDate forces it to true when a start
   * date is present.
   */
  public Boolean directWalkIn;

  @ParcelPropertyConverter(StringParcelConverter.class)
  public List<String> employmentTypes = null;

  public boolean maleOnlyJobs;

  public boolean femaleOnlyJobs;

  public static final Integer MAX_SALARY = 9999999;

  public static final Integer MAX_EXP = 300;

  public Integer proficiencyLevel;
  @ParcelPropertyConverter(StringParcelConverter.class)
  public List<String> industries;
  @ParcelPropertyConverter(StringParcelConverter.class)
  public List<String> companies;

  public Integer minSalary;

  public Integer maxSalary;

  public Integer minExp;

  public Integer maxExp;

  /**
   * Starts as an empty SlotDateDO rather than null, so whether a slot date is set depends only on
   * its start string.
   */
  public SlotDateDO slotDate = new SlotDateDO();

  /**
   * Any value of zero or less means no range, because isSlotRange requires a value above 0.
   */
  public int slotRange = -1;

  /**
   * A value of 1 counts as an applied filter.
   */
  public Integer sorter;

  /**
   * true -> apply non-agency jobs filter
   * false or null -> don't apply this filter
   */
  public Boolean nonAgencyJobs;

  /**
   * true -> apply only trusted jobs filter
   * false or null -> don't apply this filter
   */
  public Boolean trustedJobs;

  public Boolean isDirectWalkIn() {
    return this.directWalkIn;
  }

  public void setDirectWalkIn(Boolean directWalkIn) {
    this.directWalkIn = directWalkIn;
    publishFilterChanges();
  }

  public List<String> getEmploymentTypes() {
    return employmentTypes;
  }

  public void setEmploymentTypes(List<String> employmentTypes) {
    this.employmentTypes = employmentTypes;
    publishFilterChanges();
  }

  public boolean isMaleOnlyJobs() {
    return maleOnlyJobs;
  }

  public void setMaleOnlyJobs(boolean maleOnlyJobs) {
    this.maleOnlyJobs = maleOnlyJobs;
    publishFilterChanges();
  }

  public boolean isFemaleOnlyJobs() {
    return femaleOnlyJobs;
  }

  public void setFemaleOnlyJobs(boolean femaleOnlyJobs) {
    this.femaleOnlyJobs = femaleOnlyJobs;
    publishFilterChanges();
  }

  public boolean isTrustedJobs() {
    // A null value is treated as false.
    return trustedJobs != null ? trustedJobs : false;
  }

  public void setTrustedJobs(Boolean trustedJobs) {
    this.trustedJobs = trustedJobs;
    publishFilterChanges();
  }

  public boolean isNonAgencyJobs() {
    return nonAgencyJobs != null && nonAgencyJobs;
  }

  /**
   * Returns the raw three-state value, whereas isNonAgencyJobs collapses null to false.
   */
  public Boolean getNonAgencyJobs() {
    return nonAgencyJobs;
  }

  public void setNonAgencyJobs(Boolean nonAgencyJobs) {
    this.nonAgencyJobs = nonAgencyJobs;
    publishFilterChanges();
  }

  public Integer getMinSalary() {
    return minSalary;
  }

  public void setMinSalary(Integer minSalary) {
    this.minSalary = minSalary;
    publishFilterChanges();
  }

  public Integer getMaxSalary() {
    return maxSalary;
  }

  public void setMaxSalary(Integer maxSalary) {
    this.maxSalary = maxSalary;
    publishFilterChanges();
  }

  public Integer getProficiencyLevel() {
    return proficiencyLevel;
  }

  public void setProficiencyLevel(Integer proficiencyLevel) {
    this.proficiencyLevel = proficiencyLevel;
    publishFilterChanges();
  }

  public List<String> getIndustries() {
    return industries;
  }

  public void setIndustries(List<String> industries) {
    this.industries = industries;
    publishFilterChanges();
  }

  public List<String> getCompanies() {
    return companies;
  }

  public void setCompanies(List<String> companies) {
    this.companies = companies;
    publishFilterChanges();
  }

  @Transient
  private static final PublishSubject<JobFilter> jobFilterPublishSubject =
      PublishSubject.create();

  @Override
  public void propertyChange(PropertyChangeEvent propertyChangeEvent) {
    publishFilterChanges();
  }

  private void publishFilterChanges() {
    // Emits this mutable instance itself rather than a copy, so subscribers see any later edits as
    // well.
    jobFilterPublishSubject.onNext(this);
  }

  public Integer getSorter() {
    return sorter;
  }

  /**
   * Unlike most setters, this does not notify subscribers.
   */
  public void setSorter(Integer sorter) {
    this.sorter = sorter;
  }

  public Integer getMinExp() {
    return minExp;
  }

  public void setMinExp(Integer minExp) {
    this.minExp = minExp;
    publishFilterChanges();
  }

  public Integer getMaxExp() {
    return maxExp;
  }

  public void setMaxExp(Integer maxExp) {
    this.maxExp = maxExp;
    publishFilterChanges();
  }

  public SlotDateDO getSlotDate() {
    return slotDate;
  }

  /**
   * Turns on the direct walk-in filter when the new slot date has a start. Clearing the slot date
   * does not turn it off.
   */
  public void setSlotDate(SlotDateDO slotDate) {
    this.slotDate = slotDate;
    if (hasSlotDate()) {
      directWalkIn = true;
    }
    publishFilterChanges();
  }

  public boolean hasSlotDate() {
    return slotDate != null && StringUtils.notEmpty(slotDate.getSlotDateStart());
  }

  /**
   * When a range is active, returns two DATE_DAY_FORMAT strings: the start date, and the date
   * DateUtils.nextDay gives for slotRange. Otherwise it returns an empty list.
   */
  public List<String> getSlotDateRange() {
    List<String> list = new ArrayList<>();

    if (isSlotRange()) {
      Date date =
          DateUtil.formatDate(slotDate.getSlotDateStart(), DateUtil.DATE_DAY_FORMAT);
      Date nextDate = DateUtils.nextDay(date, slotRange);
      String start = DateUtil.dateToString(date, DateUtil.DATE_DAY_FORMAT);
      String next = DateUtil.dateToString(nextDate, DateUtil.DATE_DAY_FORMAT);

      list.add(start);
      list.add(next);
    }

    return list;
  }

  public boolean isSlotRange() {
    return slotRange > 0 && hasSlotDate();
  }

  /**
   * Does not notify subscribers. A value of 0 or less disables the range.
   */
  public void setSlotRange(int range) {
    this.slotRange = range;
  }

  private String getSlotDateRange(SlotDateDO slotDate, int addDays) {
    Date date = DateUtil.formatDate(slotDate.getSlotDateStart(), DateUtil.DATE_DAY_FORMAT);
    Date nextDate = DateUtils.nextDay(date, addDays);
    return DateUtil.dateToString(date, "dd MMM") + " and " + DateUtil.dateToString(nextDate, "dd MMM");
  }

  /**
   * Returns on the first active criterion. It is looser than appliedCount: an empty industries or
   * companies list, or a maxSalary or maxExp of 0, makes this true even though appliedCount does
   * not count it.
   */
  public boolean isApplied() {
    if (minSalary != null) return true;
    if (maxSalary != null) return true;
    if (proficiencyLevel != null) return true;
    if (industries != null) return true;
    if (companies != null) return true;
    if (minExp != null) return true;
    if (maxExp != null) return true;
    if (femaleOnlyJobs) return true;
    if (maleOnlyJobs) return true;
    if (employmentTypes != null && employmentTypes.size() > 0) return true;
    if (directWalkIn != null && directWalkIn) return true;
    if (sorter != null && sorter == 1) return true;
    if (isTrustedJobs()) return true;
    if (isNonAgencyJobs()) return true;
    if (slotDate != null && StringUtils.notEmpty(slotDate.getSlotDateStart())) return true;

    return false;
  }

  /**
   * Adds one per active criterion and logs each one at warn level. For example, minSalary 10000,
   * maleOnlyJobs true and sorter 2 give a count of 2, because only a sorter of 1 counts.
   */
  public int appliedCount() {
    int count = 0;

    if (minSalary != null) {
      count++;
      Timber.w("minSalary is counted => " + minSalary);
    }
    if (maxSalary != null && maxSalary > 0) {
      count++;
      Timber.w("maxSalary is counted => " + maxSalary);
    }
    if (proficiencyLevel != null) {
      count++;
      Timber.w("proficiencyLevel is counted => " + proficiencyLevel);
    }
    if (industries != null && industries.size() > 0) {
      count++;
      Timber.w("industries is counted => " + industries);
    }
    if (companies != null && companies.size() > 0) {
      count++;
      Timber.w("companies is counted => " + companies);
    }
    if (minExp != null) {
      count++;
      Timber.w("minExp is counted => " + minExp);
    }
    if (maxExp != null && maxExp > 0) {
      count++;
      Timber.w("maxExp is counted => " + maxExp);
    }
    if (femaleOnlyJobs) {
      count++;
      Timber.w("femaleOnlyJobs is counted => true");
    }
    if (maleOnlyJobs) {
      count++;
      Timber.w("maleOnlyJobs is counted => true");
    }
    if (employmentTypes != null && employmentTypes.size() > 0) {
      count++;
      Timber.w("employmentTypes is counted => " + employmentTypes);
    }
    if (directWalkIn != null && directWalkIn) {
      count++;
      Timber.w("directWalkIn is counted => true");
    }
    if (sorter != null && sorter == 1) {
      count++;
      Timber.w("sorter is counted => " + sorter);
    }
    if (slotDate != null && StringUtils.notEmpty(slotDate.getSlotDateStart())) {
      count++;
      Timber.w("slotDate is counted => " + slotDate.getSlotDateStart());
    }
    if (isTrustedJobs()) {
      count++;
      Timber.w("trusted jobs is counted => true");
    }
    if (isNonAgencyJobs()) {
      count++;
      Timber.w("non-agency jobs is counted => true");
    }

    Timber.w("TOTAL FILTERS APPLIED ===>>> " + count);
    return count;
  }

  /**
   * With LATEST backpressure, a slow subscriber skips intermediate changes and receives only the
   * newest filter state.
   */
  public Flowable<JobFilter> getJobFilterFlowable() {
    return jobFilterPublishSubject.toFlowable(BackpressureStrategy.LATEST);
  }

  /**
   * The subject itself is returned; as a PublishSubject it sends only changes that happen after
   * subscription.
   */
  public Observable<JobFilter> getJobFilterObservable() {
    return jobFilterPublishSubject;
  }

  /**
   * Maps the trusted and non-agency flags to the tokens "trusted" and "non_hr_jobs". If both are
   * off or null, the list is empty.
   */
  public List<String> getOtherFilters() {
    List<String> otherFilters = new ArrayList<>();
    if (isTrustedJobs()) {
      otherFilters.add("trusted");
    }

    if (nonAgencyJobs != null && nonAgencyJobs) {
      otherFilters.add("non_hr_jobs");
    }

    return otherFilters;
  }
}
