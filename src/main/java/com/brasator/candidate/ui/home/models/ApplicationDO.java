/*
 * Wraps an ApplicationSourceDO, copying its id into the BaseDO id, and adds a reschedule flag and
 * access to the source's job. Equality compares ids only.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.base.models.BaseDO;

public class ApplicationDO extends BaseDO<ApplicationSourceDO> {
    boolean isReschedule = false;


    public ApplicationDO() {
    }

    public ApplicationDO(final ApplicationSourceDO source) {

        // A null source is logged, and the object is left without a source or an id set by this
        // constructor.
        if (source == null) {
            System.err.println("Application sourceDO is null!!!");
            return;
        }
        this.source = source;

        if (source.getId() == null) {
            System.err.println("Application source.getId() is null!!!");
            // Writes an empty string back into the source itself, so the caller's
            // ApplicationSourceDO changes too.
            source.setId("");
        }
        id = source.getId();

    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ApplicationDO)) {
            return false;
        }

        final String compareToId = ((ApplicationDO) obj).getId();

        final String id = getId();
        // Equal only when this id is non-null and matches; two instances with null ids are
        // unequal, and so is such an instance with itself.
        boolean isAnId = id != null;

        return isAnId && id.equals(compareToId);
    }

    public boolean isReschedule() {
        return isReschedule;
    }

    public void setReschedule(boolean reschedule) {
        isReschedule = reschedule;
    }

    public void setApplied() {
        setApplied(true);
    }

    public void setApplied(boolean applied) {
        if (source != null && source.getJob() != null)
            source.getJob().setApplied(applied);
    }


    public JobDO getJob() {
        // getJobSource may return null, and that null is passed on to JobDO.
        return new JobDO(getJobSource());
    }

    public JobSourceDO getJobSource() {
        JobSourceDO jobSource = null;
        if (source != null && source.getJob() != null)
            jobSource = source.getJob();

        return jobSource;
    }
}
