/*
 * Reply to a profile edit, parsed from JSON. It holds the account identity (api key, user name,
 * user id, employee id) and the saved profile fields such as name, mobile, salary, place and
 * experience. Every field is read-only, and each is null when its key is absent.
 */
package com.brasator.employee.aasaanjobsemployee.register.newModels;

import brasator.com.aasaan_http_core.models.BaseResponseDO;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EditProfileResponseDO extends BaseResponseDO {
    @JsonProperty("api_key")
    private String apiKey;
    /**
     * Bound to user_name, matching AuthenticationResponseDO rather than AuthDO's username key.
     */
    @JsonProperty("user_name")
    private String userName;
    @JsonProperty("user_id")
    private String userId;
    @JsonProperty("employee_id")
    private String employeeId;
    @JsonProperty("first_name")
    private String firstName;
    @JsonProperty("last_name")
    private String lastName;
    @JsonProperty("mobile")
    private String mobile;
    @JsonProperty("min_salary")
    private String minSalary;
    /**
     * place_name comes back alongside place_id, while EditProfileDO sends only place_id.
     */
    @JsonProperty("place_name")
    private String placeName;
    /**
     * is_verified arrives as a string, as it does in ProfileDO.
     */
    @JsonProperty("is_verified")
    private String isVerified;
    @JsonProperty("email")
    private String email;
    @JsonProperty("place_id")
    private String placeId;
    @JsonProperty("experience_years")
    private String experienceYears;
    /**
     * The key is experience_month, singular, whereas EditProfileDO sends experience_months. A
     * reply that uses the plural key leaves this null, because unknown keys are ignored.
     */
    @JsonProperty("experience_month")
    private String experienceMonth;
    @JsonProperty("gender")
    private String gender;
    /**
     * Birth date stays the raw string from the reply.
     */
    @JsonProperty("date_of_birth")
    private String dateOfBirth;

    public String getApiKey() {
        return apiKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMinSalary() {
        return minSalary;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public String getEmail() {
        return email;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getExperienceYears() {
        return experienceYears;
    }

    public String getExperienceMonth() {
        return experienceMonth;
    }

    public String getGender() {
        return gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }
}
