/*
 * One bookable interview slot as the server sends it. display_string and display_date_string are
 * the texts shown for it, and id is the value SlotTaskImpl posts to book it. Unknown fields are
 * ignored.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Slot {
    @JsonProperty("display_string")
    private String displayString;
    @JsonProperty("display_date_string")
    private String displayDateString;
    /**
     * Kept as a string and placed in the booking body unchanged.
     */
    @JsonProperty("id")
    private String id;

    public String getDisplayString() {
        return displayString;
    }

    public void setDisplayString(String displayString) {
        this.displayString = displayString;
    }

    public String getDisplayDateString() {
        return displayDateString;
    }

    public void setDisplayDateString(String displayDateString) {
        this.displayDateString = displayDateString;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
