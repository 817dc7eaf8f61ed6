/*
 * Empty BaseDO subclass; its Jackson annotation makes deserialization skip JSON properties the
 * class doesn't map.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage.models;

import brasator.com.aasaan_http_core.models.BaseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RegistrationDO extends BaseDO {
}
