/*
 * Maps a JSON response whose objects array becomes a list of OperatorPayload; Jackson skips any
 * unknown keys.
 */
package com.brasator.employee.aasaanjobsemployee.refer.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OperatorDO extends BaseDO{
    @JsonProperty("objects")
    List<OperatorPayload> objects;

}
