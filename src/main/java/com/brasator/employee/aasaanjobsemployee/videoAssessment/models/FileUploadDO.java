/*
 * Adds nothing to BaseDO; any JSON field BaseDO doesn't map is ignored rather than rejected.
 */
package com.brasator.employee.aasaanjobsemployee.videoAssessment.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FileUploadDO extends BaseDO {
}
