/*
 * Specialises BaseDO to JobPayload; the String constructor stores the given URL through setGetURL.
 */
package com.brasator.employee.aasaanjobsemployee.searchResult.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchDO extends BaseDO<JobPayload> {
    public SearchDO() {
    }

    public SearchDO(String getUrl) {
        setGetURL(getUrl);
    }
}
