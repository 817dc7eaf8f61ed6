/*
 * Empty JSON target: parsing accepts any object and keeps none of its keys.
 */
package com.brasator.employee.aasaanjobsemployee.refer.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OperatorPayload {
}
