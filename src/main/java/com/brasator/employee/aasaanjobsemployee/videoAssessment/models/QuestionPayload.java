/*
 * Holds one interview question as returned by the question endpoint and wrapped by VAQuestionDO:
 * its text, help text, functional area, ids, file and video references, timestamps and a local
 * path. Jackson ignores unknown keys and binds the JSON through the getters and setters, so each
 * property name comes from its accessor: getQuestion_id maps to the key question_id.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.models;

import brasator.com.aasaan_http_core.models.BasePayload;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuestionPayload extends BasePayload {

    /**
     * The field names copy the server's snake_case keys, so the accessor-derived names match them
     * without annotations; renaming an accessor changes the JSON key it reads.
     */
    private String resource_uri;
    private String question_text;
    private String functional_area;
    private String question_id;
    private String video_question;
    private String file;
    /**
     * Timestamps stay as the raw strings the server sends; no date parsing happens here.
     */
    private String created_on;
    private String video_absolute_path;
    private String question_help_text;
    /**
     * localPath follows the same naming rule, so its JSON key is the camelCase localPath.
     */
    private String localPath;
    private String updated_on;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;

    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getVideo_question() {
        return video_question;
    }

    public void setVideo_question(String video_question) {
        this.video_question = video_question;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getFunctional_area() {
        return functional_area;
    }

    public void setFunctional_area(String functional_area) {
        this.functional_area = functional_area;
    }

    public String getQuestion_help_text() {
        return question_help_text;
    }

    public void setQuestion_help_text(String question_help_text) {
        this.question_help_text = question_help_text;
    }

    public String getQuestion_text() {
        return question_text;
    }

    public void setQuestion_text(String question_text) {
        this.question_text = question_text;
    }

    public String getResource_uri() {
        return resource_uri;
    }

    public void setResource_uri(String resource_uri) {
        this.resource_uri = resource_uri;
    }

    public String getUpdated_on() {
        return updated_on;
    }

    public void setUpdated_on(String updated_on) {
        this.updated_on = updated_on;
    }

    public String getVideo_absolute_path() {
        return video_absolute_path;
    }

    public void setVideo_absolute_path(String video_absolute_path) {
        this.video_absolute_path = video_absolute_path;
    }
}
