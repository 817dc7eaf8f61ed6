package brasator.com.aasaan_http_core.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Paging of a list response: "next" is the path of the following page, null on the last one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Meta {

    private String next;

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }
}
