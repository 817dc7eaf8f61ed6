/*
 * Calls Analytics.pageLoad for four login screens, then builds one LinkedHashMap per login event
 * and passes it with an Events name to Analytics.event. Each key is put once for every value it
 * may take. At run time only the last value put for a key remains, while the earlier puts stand as
 * a written record of the alternatives.
 */
package com.brasator.candidate.app.analytics;

import com.brasator.candidate.app.analytics.Constants.Events;

import java.util.HashMap;
import java.util.LinkedHashMap;

import static com.brasator.candidate.app.analytics.Constants.EventProperties.ERRORS;
import static com.brasator.candidate.app.analytics.Constants.EventProperties.PAGE;
import static com.brasator.candidate.app.analytics.Constants.EventProperties.STATUS;
import static com.brasator.candidate.app.analytics.Constants.EventProperties.TYPE;

public class LoginEvents {

    // Reference of the login events and the values their properties can take
    void main() {

        //Page Load - Login - Welcome

        Analytics.pageLoad("Welcome");

        //Page Load - Login - Register Form

        Analytics.pageLoad("New User Form");

        //Page Load - Login - Otp

        Analytics.pageLoad("OTP");

        //Page Load - Login - Password

        Analytics.pageLoad("Password");

        //Social Auth - Welcome Page, OTP page, Password Page

        HashMap<String, Object> socialProperties = new LinkedHashMap<>();
        // PAGE is put three times and TYPE four times, so the map ends with two entries:
        // PAGE=Password, then TYPE=Truecaller. They stay in that order because a LinkedHashMap
        // keeps a key's first insertion position when its value is replaced.
        socialProperties.put(PAGE, "Welcome");
        socialProperties.put(PAGE, "OTP");
        socialProperties.put(PAGE, "Password");

        socialProperties.put(TYPE, "Facebook");
        socialProperties.put(TYPE, "Google");
        socialProperties.put(TYPE, "Linkedin");
        socialProperties.put(TYPE, "Truecaller");

        Analytics.event(Events.SOCIAL_AUTH, socialProperties);

        //Register/Login Submit

        HashMap<String, Object> registerLoginSubmitEvent = new LinkedHashMap<>();

        // For this event TYPE is Email or Mobile, and the map sent holds Mobile.
        registerLoginSubmitEvent.put(TYPE,"Email");
        registerLoginSubmitEvent.put(TYPE,"Mobile");

        // "NA" marks the no-error case; the map ends with the partner user type error text.
        registerLoginSubmitEvent.put(ERRORS,"NA");
        registerLoginSubmitEvent.put(ERRORS,"Invalid user type : Partner");

        Analytics.event(Events.REGISTER_LOGIN_SUBMIT,registerLoginSubmitEvent);

        //Register Form Submit

        HashMap<String, Object> registerFormSubmitEvent = new LinkedHashMap<>();

        // STATUS takes S or F, and only "NA" is listed for errors, so the map sent is STATUS=F,
        // ERRORS=NA.
        registerFormSubmitEvent.put(STATUS,"S");
        registerFormSubmitEvent.put(STATUS,"F");

        registerFormSubmitEvent.put(ERRORS,"NA");

        Analytics.event(Events.REG_SUBMIT,registerFormSubmitEvent);

        //Register Form Submit Response

        HashMap<String, Object> registerFormSubmitResponseEvent = new LinkedHashMap<>();

        registerFormSubmitResponseEvent.put(STATUS,"S");
        registerFormSubmitResponseEvent.put(STATUS,"F");

        registerFormSubmitResponseEvent.put(ERRORS,"NA");
        registerFormSubmitResponseEvent.put(ERRORS,"Invalid user type : Partner");

        Analytics.event(Events.REG_SUBMIT_RESPONSE,registerFormSubmitResponseEvent);

        //OTP Submit

        HashMap<String, Object> OTPSubmitEvent = new LinkedHashMap<>();

        // OTP Submit carries three keys, STATUS, TYPE and ERRORS, each with two listed values. It
        // ends as F, Register and the "Please enter OTP" text.
        OTPSubmitEvent.put(STATUS,"S");
        OTPSubmitEvent.put(STATUS,"F");

        OTPSubmitEvent.put(TYPE, "Login");
        OTPSubmitEvent.put(TYPE, "Register");

        OTPSubmitEvent.put(ERRORS,"NA");
        OTPSubmitEvent.put(ERRORS,"Please enter OTP");

        Analytics.event(Events.OTP_SUBMIT,OTPSubmitEvent);

        //OTP Response

        HashMap<String, Object> OTPResponseEvent = new LinkedHashMap<>();

        // This event has the same three keys as OTP Submit; its error example is an expired OTP.
        OTPResponseEvent.put(STATUS,"S");
        OTPResponseEvent.put(STATUS,"F");

        OTPResponseEvent.put(TYPE, "Login");
        OTPResponseEvent.put(TYPE, "Register");

        OTPResponseEvent.put(ERRORS,"NA");
        OTPResponseEvent.put(ERRORS,"Invalid OTP : expired");

        Analytics.event(Events.OTP_RESPONSE,OTPResponseEvent);

        //Password Submit

        HashMap<String, Object> passwordSubmitEvent = new LinkedHashMap<>();

        // The password submit and response events list the same minimum-length error text and the
        // same other values, so both end with identical maps.
        passwordSubmitEvent.put(STATUS,"S");
        passwordSubmitEvent.put(STATUS,"F");

        passwordSubmitEvent.put(TYPE, "Login");
        passwordSubmitEvent.put(TYPE, "Register");

        passwordSubmitEvent.put(ERRORS, "NA");
        passwordSubmitEvent.put(ERRORS,"Password must be at least 6 characters long");

        Analytics.event(Events.PASSWORD_SUBMIT,passwordSubmitEvent);

        //Password Response

        HashMap<String, Object> passwordResponseEvent = new LinkedHashMap<>();

        passwordResponseEvent.put(STATUS,"S");
        passwordResponseEvent.put(STATUS,"F");

        passwordResponseEvent.put(TYPE, "Login");
        passwordResponseEvent.put(TYPE, "Register");

        passwordResponseEvent.put(ERRORS,"NA");
        passwordResponseEvent.put(ERRORS,"Password must be at least 6 characters long");

        Analytics.event(Events.PASSWORD_RESPONSE,passwordResponseEvent);

        //Password Errors
        HashMap passwordErrorsEvent = new LinkedHashMap();

        // Uses raw HashMap and LinkedHashMap types, so keys and values are unchecked Object. The
        // entries mirror the Password Response map.
        passwordErrorsEvent.put(STATUS,"S");
        passwordErrorsEvent.put(STATUS,"F");

        passwordErrorsEvent.put(TYPE, "Login");
        passwordErrorsEvent.put(TYPE, "Register");

        passwordErrorsEvent.put(ERRORS,"NA");
        passwordErrorsEvent.put(ERRORS,"Password must be at least 6 characters long");


    }
}
