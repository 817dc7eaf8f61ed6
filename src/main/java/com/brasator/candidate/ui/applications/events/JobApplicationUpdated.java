/*
 * Carries one ApplicationDO as its only, mutable payload, so code that changes an application can
 * hand the changed record on as a single object.
 */
package com.brasator.candidate.ui.applications.events;

import com.brasator.candidate.ui.home.models.ApplicationDO;

public class JobApplicationUpdated
{
    private ApplicationDO applicationDO;

    public JobApplicationUpdated(ApplicationDO applicationDO)
    {
        this.applicationDO = applicationDO;
    }

    public ApplicationDO getApplicationDO()
    {
        return applicationDO;
    }

    public void setApplicationDO(ApplicationDO applicationDO)
    {
        this.applicationDO = applicationDO;
    }
}
