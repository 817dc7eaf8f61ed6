/*
 * One video assessment question, moved as JSON through Jackson and between components through
 * Serializable. It holds the question's id, number, text, the path of its recording and two flags,
 * one for recorded and one for retried. Fields are bound by annotation, so the JSON names hold
 * even where they differ from the Java names.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.models;


import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Question implements Serializable {

    public Question() {
    }

    /**
     * hasRetried is not set here and starts false.
     */
    public Question(int id, int questionNO, String text, String path, boolean isRecorded) {
        this.id = id;
        this.questionNO = questionNO;
        this.text = text;
        this.path = path;
        this.isRecorded = isRecorded;
    }

    @JsonProperty("text")
    private String text;
    /**
     * The key is spelled "question_nO" with a capital O; Jackson matches names exactly, so
     * changing the spelling stops this field from mapping.
     */
    @JsonProperty("question_nO")
    private int questionNO;
    @JsonProperty("path")
    private String path;
    @JsonProperty("is_recorded")
    private boolean isRecorded;
    @JsonProperty("has_retried")
    private boolean hasRetried;
    @JsonProperty("id")
    private int id;

    public String getText() {
        return text;
    }

    public boolean isRecorded() {
        return isRecorded;
    }

    public int getQuestionNO() {
        return questionNO;
    }

    public void setQuestionNO(int questionNO) {
        this.questionNO = questionNO;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setIsRecorded(boolean isRecorded) {
        this.isRecorded = isRecorded;
    }

    public void setHasRetried(boolean hasRetried) {
        this.hasRetried = hasRetried;
    }

    public int getId() {
        return id;
    }

    public boolean hasRetried() {
        return hasRetried;
    }
}
