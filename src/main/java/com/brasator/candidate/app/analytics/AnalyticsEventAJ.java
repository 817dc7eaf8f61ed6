/*
 * Mutable holder that pairs an event name with an optional property map. Setters return the same
 * object so calls can be chained, and the map is kept by reference rather than copied.
 */
package com.brasator.candidate.app.analytics;

import java.util.HashMap;

public class AnalyticsEventAJ {

    public String name;

    private HashMap<String, Object> property;

    public AnalyticsEventAJ() {
    }

    public AnalyticsEventAJ(String name) {
        this.name = name;
    }

    public AnalyticsEventAJ(String name, HashMap<String, Object> property) {
        this.name = name;
        this.property = property;
    }

    public String getName() {
        return name;
    }

    public AnalyticsEventAJ setName(String name) {
        this.name = name;
        return this;
    }

    public HashMap<String, Object> getProperty() {
        return property;
    }

    public AnalyticsEventAJ setProperty(HashMap<String, Object> property) {
        this.property = property;
        return this;
    }

}
