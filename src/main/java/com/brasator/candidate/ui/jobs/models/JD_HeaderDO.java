/*
 * Section header in job details whose text is fixed but whose expand state can change, starting
 * out COLLAPSED.
 */
package com.brasator.candidate.ui.jobs.models;

import com.brasator.candidate.ui.jobs.views.adapters.JobDetailsAdapter;

/**
 *JD header that can be opened/close
 */

public class JD_HeaderDO {

    private final String header;

    /**
     * Because of this default, a new header shows closed until setState is called.
     */
    private JobDetailsAdapter.State state = JobDetailsAdapter.State.COLLAPSED;

    public JD_HeaderDO(String header) {
        this.header = header;
    }


    public JobDetailsAdapter.State getState() {
        return state;
    }

    public void setState(JobDetailsAdapter.State state) {
        this.state = state;
    }

    public String getHeader() {
        return header;
    }

}
