package com.brasator.candidate.base.models;

/**
 * One autocomplete suggestion: an id (may be empty) and the text shown.
 */
public class AutocompleteDO {

    private final String id;
    private final String name;

    public AutocompleteDO(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
