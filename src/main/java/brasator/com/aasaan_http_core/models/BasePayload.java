package brasator.com.aasaan_http_core.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * An item of a BaseDO's "objects" list: every payload carries the server's id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BasePayload {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
