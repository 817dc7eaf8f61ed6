/*
 * Empty reply type; only fields declared in BaseResponseDO are bound, and every other key is
 * ignored.
 */
package com.brasator.employee.aasaanjobsemployee.register.newModels;

import brasator.com.aasaan_http_core.models.BaseResponseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageResponseDO extends BaseResponseDO {
}
