/*
 * Fixes BaseDO's type parameter to QuestionPayload; GetQuestionImpl passes VAQuestionDO.class as
 * the type that question responses are parsed into.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VAQuestionDO extends BaseDO<QuestionPayload> {
}
