/*
 * Gives the job apply response a Jackson-mapped type whose fields all come from BaseResponseDO,
 * ignoring any unknown JSON keys.
 */
package com.brasator.employee.aasaanjobsemployee.newJobDetailsPackage.models;

import brasator.com.aasaan_http_core.models.BaseResponseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JobApplyResponseDO extends BaseResponseDO
{

}
