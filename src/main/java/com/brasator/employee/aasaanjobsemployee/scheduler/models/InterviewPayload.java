/*
 * Maps an interview JSON object, keeping only its "slot" field as a SlotsPayLoad and ignoring
 * every other key, so that unknown fields do not break parsing.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler.models;

import brasator.com.aasaan_http_core.models.BasePayload;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InterviewPayload extends BasePayload {

    @JsonProperty("slot")
    private SlotsPayLoad slot;

    public SlotsPayLoad getSlot() {
        return slot;
    }

    public void setSlot(SlotsPayLoad slot) {
        this.slot = slot;
    }
}
