/*
 * Data object extending BaseDO that holds a single status_type string, with a plain getter and
 * setter.
 */
package com.brasator.employee.aasaanjobsemployee.patch;

import brasator.com.aasaan_http_core.models.BaseDO;

public class PatchDO extends BaseDO {

    private String status_type;

    public String getStatus_type() {
        return status_type;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
    }
}
