/*
 * Wraps the question list for JSON and Serializable transfer, together with a dirty flag that
 * callers set and Jackson writes under "dirty".
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.models;

import java.io.Serializable;
import java.util.List;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VAQuestions implements Serializable {

    public VAQuestions() {
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    public VAQuestions(List<Question> questions) {
        this.questions = questions;
    }

    @JsonProperty("questions")
    private List<Question> questions;
    @JsonProperty("dirty")
    private boolean dirty;

    public List<Question> getQuestions() {
        return questions;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }
}
