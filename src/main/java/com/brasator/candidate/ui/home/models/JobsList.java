/*
 * Holds one page of jobs: the items, a next link string and a total count, parcelled through
 * JobsList$$Parcelable. Items can be added from lists of any type, but only JobDO instances are
 * kept.
 */
package com.brasator.candidate.ui.home.models;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

@Parcel
public class JobsList {
    public int totalCount;
    public String next;
    @ParcelPropertyConverter(JobDOConverter.class)
    public List<JobDO> jobs;

    public JobsList() {
    }

    /**
     * Accepts a list of any element type and passes it to addAll, so non-JobDO items are dropped
     * and jobs stays null for a null or empty list.
     */
    public <T> JobsList(List<T> jobsList) {
        addAll(jobsList);
    }

    public <T> JobsList(List<T> jobsList, String next) {
        addAll(jobsList);
        setNext(next);
    }

    public String getNext() {
        return next;
    }

    public JobsList setNext(String next) {
        this.next = next;
        return this;
    }

    public List<JobDO> getJobs() {
        return jobs;
    }

    public JobsList setJobs(List<JobDO> jobDOS) {
        this.jobs = jobDOS;
        return this;
    }


    public <T> void addAll(List<T> ts) {
        if (ts != null && !ts.isEmpty()) {
            if (jobs == null)
                jobs = new ArrayList<>();
            for (T t : ts) {
                if (t instanceof JobDO)
                    jobs.add((JobDO) t);
            }
        }
    }

    public int getTotalCount() {
        return totalCount;
    }

    public JobsList setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public boolean notEmpty() {
        return jobs != null && !jobs.isEmpty();
    }

    /**
     * Creates the list even when the item is not a JobDO, in which case nothing is added;
     * totalCount is left unchanged.
     */
    public <T> void add(T ts) {
        if (jobs == null) {
            jobs = new ArrayList<>();
        }
        if (ts instanceof JobDO) {
            jobs.add((JobDO) ts);
        }
    }
}
