/*
 * An untyped BaseDO whose optional constructor passes a base path to setGetURL.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler.models;

import brasator.com.aasaan_http_core.models.BaseDO;

public class ScheduleDO extends BaseDO {
    public ScheduleDO(String basePath){
        this.setGetURL(basePath);
    }

    public ScheduleDO(){

    }
}
