/*
 * Holds two JSON fields, connection as a boolean and network_provider as a string, with plain
 * accessors; Jackson ignores unknown keys when reading it.
 */
package com.brasator.employee.aasaanjobsemployee.refer.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferDO extends BaseDO {
    /**
     * The JSON key connection binds here, so the payload must carry a boolean under that name.
     */
    @JsonProperty(value = "connection")
    boolean connectionType;

    @JsonProperty(value = "network_provider")
    String networkProvider;

    public boolean isConnectionType() {
        return connectionType;
    }

    public void setConnectionType(boolean connectionType) {
        this.connectionType = connectionType;
    }

    public String getNetworkProvider() {
        return networkProvider;
    }

    public void setNetworkProvider(String networkProvider) {
        this.networkProvider = networkProvider;
    }
}
