/*
 * Holds a list of functional areas that Jackson reads from a JSON object, keeping only its objects
 * array and ignoring every other key.
 */
package searchJobs.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FunctionalAreasDO extends BaseDO {

    /**
     * Stays null when the JSON has no objects key.
     */
    @JsonProperty("objects")
    List<FunctionalityPayload> functionalityPayloads;

    public List<FunctionalityPayload> getFunctionalityPayloads() {
        return functionalityPayloads;
    }

    public void setFunctionalityPayloads(List<FunctionalityPayload> functionalityPayloads) {
        this.functionalityPayloads = functionalityPayloads;
    }
}
