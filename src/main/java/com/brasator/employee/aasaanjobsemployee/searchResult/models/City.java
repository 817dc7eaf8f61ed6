package com.brasator.employee.aasaanjobsemployee.searchResult.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class City {
}
