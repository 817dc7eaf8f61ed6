/*
 * Mobile number and email of the account, bound to the mobile and email keys and nested in
 * ProfileDO under user. Both are plain strings with no format check.
 */
package com.brasator.employee.aasaanjobsemployee.profile.models;


import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class User {
    @JsonProperty("mobile")
    private String mobile;
    @JsonProperty("email")
    private String email;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
