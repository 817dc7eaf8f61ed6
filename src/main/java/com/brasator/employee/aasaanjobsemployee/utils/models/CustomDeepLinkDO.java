/*
 * Declares no fields of its own; Jackson skips any JSON field that BaseDO lacks instead of failing
 * on it.
 */
package com.brasator.employee.aasaanjobsemployee.utils.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomDeepLinkDO extends BaseDO {
}
