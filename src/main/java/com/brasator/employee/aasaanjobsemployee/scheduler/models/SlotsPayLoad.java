/*
 * Read-only slot record from the server: office id, slot id, start and end, all kept as strings
 * exactly as received. Other JSON fields are ignored.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SlotsPayLoad {
    @JsonProperty("office_id")
    private String officeId;
    @JsonProperty("id")
    private String id;
    @JsonProperty("start")
    private String start;
    @JsonProperty("end")
    private String end;

    public String getOfficeId() {
        return officeId;
    }

    public String getId() {
        return id;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
