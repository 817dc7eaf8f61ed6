/*
 * Maps one JSON functional-area entry onto four string fields through Jackson, skipping any keys
 * it does not declare; the getters and setters only read and write those fields.
 */
package searchJobs.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FunctionalityPayload {

    /**
     * The JSON key id lands in jobId, so callers read it with getJobId.
     */
    @JsonProperty("id")
    String jobId;

    @JsonProperty("job_bucket")
    String jobBucket;

    @JsonProperty("name")
    String name;

    @JsonProperty("short_name")
    String shortName;

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getJobBucket() {
        return jobBucket;
    }

    public void setJobBucket(String jobBucket) {
        this.jobBucket = jobBucket;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
