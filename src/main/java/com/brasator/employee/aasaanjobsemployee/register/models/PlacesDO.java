/*
 * Jackson model for a JSON object whose "predictions" array is bound to a list of Predictions; any
 * other keys in the input are ignored during mapping.
 */
package com.brasator.employee.aasaanjobsemployee.register.models;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PlacesDO {

    @JsonProperty("predictions")
    List<Predictions> prediction;


    public List<Predictions> getPrediction() {
        return prediction;
    }

    public void setPrediction(List<Predictions> prediction) {
        this.prediction = prediction;
    }
}
