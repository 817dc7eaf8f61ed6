/*
 * Holds a model's request URLs and the server's list reply; Jackson reads and writes only
 * "objects" and "meta", and unknown JSON fields are skipped.
 */
package brasator.com.aasaan_http_core.models;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

import java.util.ArrayList;
import java.util.List;

/**
 * Base model of the http core: the URLs a service sends this model to (not part of the JSON) and
 * the server's list of payloads, "objects", and its paging, "meta".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseDO<T> {

    @JsonIgnore
    protected String url;

    @JsonIgnore
    private String getURL;

    @JsonIgnore
    private String postURL;

    @JsonIgnore
    private String putURL;

    /**
     * Starts as an empty list rather than null, so callers can add items before any response
     * arrives.
     */
    private List<T> objects = new ArrayList<>();

    private Meta meta;

    @JsonIgnore
    public String getUrl() {
        return url;
    }

    @JsonIgnore
    public void setUrl(String url) {
        this.url = url;
    }

    @JsonIgnore
    public String getGetURL() {
        // Each verb's getter falls back to the shared url when its own URL is unset, so setting
        // only url "u" sends GET, POST and PUT all to "u".
        return getURL != null ? getURL : url;
    }

    @JsonIgnore
    public void setGetURL(String getURL) {
        this.getURL = getURL;
    }

    @JsonIgnore
    public String getPostURL() {
        return postURL != null ? postURL : url;
    }

    @JsonIgnore
    public void setPostURL(String postURL) {
        this.postURL = postURL;
    }

    @JsonIgnore
    public String getPutURL() {
        return putURL != null ? putURL : url;
    }

    @JsonIgnore
    public void setPutURL(String putURL) {
        this.putURL = putURL;
    }

    /**
     * With NON_EMPTY, an empty objects list (the default) is left out of the written JSON, so a
     * model with no items is written without an "objects" key.
     */
    @JsonSerialize(include = JsonSerialize.Inclusion.NON_EMPTY)
    public List<T> getObjects() {
        return objects;
    }

    public void setObjects(List<T> objects) {
        this.objects = objects;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
