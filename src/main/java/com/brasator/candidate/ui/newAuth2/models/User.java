/*
 * Models an authentication user on top of UserDO, adding flags for whether an email, a mobile, a
 * password and social sign-ins exist, and derives login options from those flags. Static factories
 * build a fresh User for each auth step from a recognition response, a social token, registration
 * input or an existing User. Each factory copies only the fields that step needs and leaves the
 * rest at their defaults. Username setters route a value into email or mobile by matching it
 * against the regex constants in UserConstants. The @Parcel annotation ties the public fields to
 * User$$Parcelable, which writes and reads them in a fixed order.
 */
package com.brasator.candidate.ui.newAuth2.models;

import com.brasator.candidate.app.models.MarketingSourceDO;
import com.brasator.candidate.ui.authentication.models.MobileAuthResponseDO;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.newAuth2.UserConstants;
import com.brasator.candidate.ui.newAuth2.data.SocialTokenDO;
import com.brasator.candidate.utils.StringUtils;

import java.util.List;
import java.util.regex.Matcher;

import org.parceler.Parcel;

@Parcel
public class User extends UserDO {

    /**
     * Either email or mobile.
     */
    public String username;

    /**
     * Set directly by the factories, but isMobileExists reports isMobilePresent instead;
     * checkCoreDetailsMissing reads this field itself.
     */
    public boolean mobileExists;

    /**
     * For new users
     */
    public boolean newUser;

    /**
     * Marks a user on the sign-up path; createRegisterUser, createRegisteredUser and
     * createMobileVerificationUser set it to true.
     */
    public boolean registerUser;

    /**
     * Used to keep track of whether an email exists for the user.
     */
    public boolean emailExists;

    /**
     * Used to keep track of whether the user's password is set or not.
     */
    public boolean passwordSet;

    /**
     * Used for showing socials
     */
    public boolean facebookConnected;
    public boolean googleConnected;
    public boolean linkedinConnected;
    public boolean truecallerConnected;

    /**
     * Copied from the recognition response in createLoginUser.
     */
    public String createdByAgency;

    public String getUsername() {
        return username;
    }

    /**
     * Besides storing the username, copies it into mobile when it matches the mobile pattern,
     * otherwise into email when it matches the email pattern. A value matching neither sets only
     * username, and null fails inside Pattern.matcher with a NullPointerException.
     */
    public void setUsername(String username) {
        this.username = username;
        if (isMobile(username)) {
            this.mobile = username;
        } else if (isEmail(username)) {
            this.email = username;
        }
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Exposes usernameType under a different name; it stays null until a factory or setter
     * classifies the username.
     */
    public UsernameType getRecognizeUserType() {
        return usernameType;
    }

    public void setRecognizeUserType(UsernameType usernameType) {
        this.usernameType = usernameType;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setUserTypeChangeRequest(UserTypeChangeRequest userTypeChangeRequest) {
        this.userTypeChangeRequest = userTypeChangeRequest;
    }

    /**
     * Returns the stored mobile only when it is non-empty, matches the mobile pattern and
     * mobileExists is false. The emptiness check runs first, so isMobile only sees a non-empty
     * value. For example, a valid mobile on a user with mobileExists true gives an empty string.
     */
    public String showUnencryptedMobile() {
        if (StringUtils.notEmpty(mobile) && isMobile(mobile) && !mobileExists)
            return mobile;
        return "";
    }

    /**
     * Uses find, so a match anywhere in the string is enough unless the pattern itself is
     * anchored; a null argument throws NullPointerException.
     */
    public static boolean isMobile(String mobile) {
        Matcher matcher = UserConstants.VALID_MOBILE_REGEX.matcher(mobile);
        return matcher.find();
    }

    public boolean isRegisterUser() {
        return registerUser;
    }

    public void setRegisterUser(boolean registerUser) {
        this.registerUser = registerUser;
    }

    /**
     * Same rule as showUnencryptedMobile, using email, the email pattern and emailExists.
     */
    public String showUnencryptedEmail() {
        if (StringUtils.notEmpty(email) && isEmail(email) && !emailExists)
            return email;
        return "";
    }

    /**
     * Like isMobile, find accepts a match on any substring.
     */
    public static boolean isEmail(String email) {
        Matcher matcher = UserConstants.VALID_EMAIL_ADDRESS_REGEX.matcher(email);
        return matcher.find();
    }

    /**
     * A fixed priority picks one provider name: a user connected to both Google and LinkedIn gets
     * Google, and Facebook wins over all the others.
     */
    public String getSocialAuthName() {
        if (!isSocialConnected())
            return "";

        if (isFacebookConnected()) {
            return "Facebook";
        } else if (isGoogleConnected()) {
            return "Google";
        }else if(isLinkedinConnected()){
            return "LinkedIn";
        }else if(isTruecallerConnected()){
            return "TrueCaller";
        }
        return "";
    }

    /**
     * True when any of the four social flags is set.
     */
    public boolean isSocialConnected() {
        return isFacebookConnected() || isGoogleConnected() || isLinkedinConnected()||isTruecallerConnected();
    }

    public boolean isFacebookConnected() {
        return facebookConnected;
    }

    public void setFacebookConnected(boolean facebookConnected) {
        this.facebookConnected = facebookConnected;
    }

    public boolean isGoogleConnected() {
        return googleConnected;
    }

    public void setGoogleConnected(boolean googleConnected) {
        this.googleConnected = googleConnected;
    }

    public boolean isLinkedinConnected() {
        return linkedinConnected;
    }

    public void setLinkedinConnected(boolean linkedinConnected) {
        this.linkedinConnected = linkedinConnected;
    }

    public boolean isTruecallerConnected() {
        return truecallerConnected;
    }

    public void setTruecallerConnected(boolean truecallerConnected) {
        this.truecallerConnected = truecallerConnected;
    }

    /**
     * Password login needs an existing, verified email and a set password; a null emailVerified
     * counts as not verified.
     */
    public boolean canLoginViaPassword(){
       return isEmailExists() && isEmailVerified() && isPasswordSet();
    }

    public boolean isEmailExists() {
        return emailExists;
    }

    /**
     * A null emailVerified, as restored from a -1 parcel marker, reads as false instead of
     * throwing on unboxing.
     */
    public boolean isEmailVerified(){return emailVerified == null? false : emailVerified;}

    /**
     * Takes a primitive, so after this call emailVerified is never null.
     */
    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isPasswordSet() {
        return passwordSet;
    }

    public void setPasswordSet(boolean passwordSet) {
        this.passwordSet = passwordSet;
    }

    public void setEmailExists(boolean emailExists){this.emailExists = emailExists;}

    /**
     * The email exists and a password is set, but the email is not verified.
     */
    public boolean canVerifyEmailAndAutoLogin(){
        // A null emailVerified counts as not verified, so an unknown state also qualifies.
        return isEmailExists() && !isEmailVerified() && isPasswordSet();
    }

    /**
     * True when an email exists but no password is set, whatever the verification state.
     */
    public boolean canCreatePassword(){
      return   isEmailExists() && !isPasswordSet();
    }

    /**
     * Reads the fields directly: any false existence flag or an empty first or last name marks the
     * profile incomplete. For example, emailExists true with mobileExists false gives true.
     */
    public boolean checkCoreDetailsMissing(){
        return !emailExists || !mobileExists || StringUtils.isEmpty(firstName) || StringUtils.isEmpty(lastName);
    }

    public String getCreatedByAgency() {
        return createdByAgency;
    }

    public void setCreatedByAgency(String createdByAgency) {
        this.createdByAgency = createdByAgency;
    }

    /**
     * Also copies the UTM campaign into campaignId; a null source clears marketingSourceDO but
     * leaves the earlier campaignId in place.
     */
    public void setMarketingSourceDO(MarketingSourceDO marketingSourceDO ){
        this.marketingSourceDO = marketingSourceDO;
        if(marketingSourceDO != null){
            setCampaignId(marketingSourceDO.getUtmCampaign());
        }
    }

    public String getCampaignId() {
        return campaignId;
    }

    /**
     * Returns this so calls can be chained.
     */
    public User setCampaignId(String campaignId) {
        this.campaignId = campaignId;
        return this;
    }

    /**
     * Constants travel through parcels by name, so renaming one changes what Enum.valueOf accepts
     * on read.
     */
    public enum UsernameType {
        EMAIL, MOBILE
    }

    /**
     * Fills email and mobile each from the username when it matches that pattern, otherwise from
     * the recognition response, which must be non-null. The mobile test runs second, so a username
     * matching both patterns ends as MOBILE, and one matching neither leaves usernameType null.
     * setUsername afterwards finds email or mobile already holding the same value.
     */
    public static User createLoginUser(String username,RecognizeUserDO recognizeUserDO){
        User user = new User();
        if(isEmail(username)){
            user.setEmail(username);
            user.setRecognizeUserType(UsernameType.EMAIL);
        }else {
            user.setEmail(recognizeUserDO.getEmail());
        }
        if(isMobile(username)){
            user.setMobile(username);
            user.setRecognizeUserType(UsernameType.MOBILE);
        }else {
            user.setMobile(recognizeUserDO.getMobile());
        }
        user.setUsername(username);
        user.setId(recognizeUserDO.getId());
        user.setFirstName(recognizeUserDO.getFirstName());
        user.setLastName(recognizeUserDO.getLastName());
        user.setEmailExists(recognizeUserDO.getEmailExists());
        user.setEmailVerified(recognizeUserDO.getEmailVerified());
        user.setMobileExists(recognizeUserDO.getMobileExists());
        user.setPasswordSet(recognizeUserDO.getPasswordExists());
        user.setUserType(recognizeUserDO.getUserType());

        // Each entry is compared case-insensitively against four provider keys with independent
        // ifs; unknown names are ignored and repeats only set the flag again.
        List<String> socialAuths = recognizeUserDO.getSocialAuths();
        if(StringUtils.notEmpty(socialAuths)){
            for(String socialAuth : socialAuths){
                if("facebook".equalsIgnoreCase(socialAuth)){
                    user.setFacebookConnected(true);
                }if("google-oauth2".equalsIgnoreCase(socialAuth)){
                    user.setGoogleConnected(true);
                }if("linkedin-oauth2".equalsIgnoreCase(socialAuth)){
                    user.setLinkedinConnected(true);
                }if("truecaller".equalsIgnoreCase(socialAuth)){
                    user.setTruecallerConnected(true);
                }
            }
        }
       user.setCreatedByAgency(recognizeUserDO.getCreatedByAgency());
       return user;
    }

    /**
     * Creates a user that is not a candidate user.
     * @param recognizeUserDO
     */
    public static User createNonCandidateUser(RecognizeUserDO recognizeUserDO){
        User user = new User();
        // Mobile is copied only when the response says one exists, while the flag itself is always
        // copied; email, password and social flags stay at their defaults.
        if(recognizeUserDO.getMobileExists()){
            user.setMobile(recognizeUserDO.getMobile());
        }
        user.setMobileExists(recognizeUserDO.getMobileExists());
        user.setUserType(recognizeUserDO.getUserType());
        user.setId(recognizeUserDO.getId());
        user.setFirstName(recognizeUserDO.getFirstName());
        user.setLastName(recognizeUserDO.getLastName());
        user.setUserTypeChangeRequest(recognizeUserDO.getUserTypeChangeRequest());
        return user;
    }

    /**
     * Classifies the username with email taking priority over mobile, so a value matching both
     * becomes EMAIL here, unlike createLoginUser. The user is marked for registration either way.
     */
    public static User createRegisterUser(String username){
        User user = new User();
        if(isEmail(username)){
            user.setEmail(username);
            user.setRecognizeUserType(UsernameType.EMAIL);
        }else if(isMobile(username)){
            user.setMobile(username);
            user.setRecognizeUserType(UsernameType.MOBILE);
        }
        user.setUsername(username);
        user.setRegisterUser(true);
        return user;
    }

    /**
     * New register user.
     */
    public static User createRegisteredUser(MobileAuthResponseDO mobileAuthResponseDO,User registerUserDO){
        User user = new User();
        user.setMobile(registerUserDO.mobile);
        user.setEmail(registerUserDO.email);
        user.setFirstName(registerUserDO.firstName);
        user.setLastName(registerUserDO.lastName);
        user.setId(mobileAuthResponseDO.getId());
        // Both existence flags are forced true and newUser is set, while the id and password state
        // come from the auth response rather than from registerUserDO.
        user.setMobileExists(true);
        user.setEmailExists(true);
        user.setRegisterUser(true);
        user.setPasswordSet(mobileAuthResponseDO.getPasswordExist());
        user.setNewUser(true);
        return user;
    }

    /**
     * Builds a partial update: an empty name, email or mobile argument leaves that field unset
     * rather than copying it from userDO. Id, the existence and verification flags, password-set
     * and the social flags are copied from userDO.
     */
    public static User createPatchUser(String firstName, String lastName, String email, String mobile, User userDO) {
        User user = new User();

        if (StringUtils.notEmpty(firstName)) {
            user.setFirstName(firstName);
        }

        if (StringUtils.notEmpty(lastName)) {
            user.setLastName(lastName);
        }

        if (StringUtils.notEmpty(email)) {
            user.setEmail(email);
        }
        if (StringUtils.notEmpty(mobile)) {
            user.setMobile(mobile);
        }

        user.setId(userDO.getId());
        user.setEmailExists(userDO.isEmailExists());
        user.setEmailVerified(userDO.isEmailVerified());
        user.setMobileExists(userDO.isMobileExists());
        user.setPasswordSet(userDO.isPasswordSet());
        user.setFacebookConnected(userDO.isFacebookConnected());
        user.setGoogleConnected(userDO.isGoogleConnected());
        user.setLinkedinConnected(userDO.isLinkedinConnected());
        user.setTruecallerConnected(userDO.isTruecallerConnected());
       return user;
    }

    /**
     * mobileExists is derived from whether the token carries a non-empty mobile rather than read
     * from a flag.
     */
    public static User createUserFromSocialToken(SocialTokenDO socialTokenDO){
        User user = new User();
        user.setId(socialTokenDO.getId());
        user.setMobile(socialTokenDO.getMobile());
        user.setEmail(socialTokenDO.getEmail());
        user.setEmailExists(socialTokenDO.getEmailExists());
        if(StringUtils.notEmpty(socialTokenDO.getMobile())){
            user.setMobileExists(true);
        }else {
            user.setMobileExists(false);
        }
        user.setEmailVerified(socialTokenDO.getEmailVerified());
        user.setFirstName(socialTokenDO.getFirstName());
        user.setLastName(socialTokenDO.getLastName());
        user.setUserType(socialTokenDO.getUserType());
        return user;
    }

    public void setMobileExists(boolean mobileExists) {
        this.mobileExists = mobileExists;
    }

    /**
     * The result comes from isMobilePresent inherited from UserDO rather than from the
     * mobileExists field declared here.
     */
    public boolean isMobileExists() {
        return isMobilePresent();
    }

    /**
     * Used to create user while filling details.
     * Email and mobile fall back to those of userDO when not given.
     */
    public static User createNewUser(String firstName, String lastName, String email, String mobile, String password,User userDO){
        // userDO is only dereferenced when email or mobile is empty. Names and password have no
        // fallback, and every boolean flag declared here stays false.
        User user = new User();
        if(StringUtils.notEmpty(firstName)){
            user.setFirstName(firstName);
        }

        if(StringUtils.notEmpty(lastName)){
            user.setLastName(lastName);
        }

        if(StringUtils.notEmpty(email)){
            user.setEmail(email);
        }else if(StringUtils.notEmpty(userDO.email)){
            user.setEmail(userDO.email);
        }

        if(StringUtils.notEmpty(mobile)){
            user.setMobile(mobile);
        }else if(StringUtils.notEmpty(userDO.mobile)){
            user.setMobile(userDO.mobile);
        }

        if(StringUtils.notEmpty(password)){
            user.setPassword(password);
        }
        return user;
    }

    /**
     * Carries only id and email; all flags keep their defaults.
     */
    public static User createEmailVerificationUser(String id,String email){
        User user = new User();
        user.setId(id);
        user.setEmail(email);
        return user;
    }

    /**
     * Carries id and mobile and marks the user for registration; other fields keep their defaults.
     */
    public static User createMobileVerificationUser(String mobile, String id){
        User user = new User();
        user.setRegisterUser(true);
        user.setMobile(mobile);
        user.setId(id);
        return user;
    }

    /**
     * Copies userDO under a new id: names, email, mobile and the existence, verification,
     * password-set and social flags, but not password, userType, username, newUser or
     * registerUser.
     */
    public static User patchUserId(String id,User userDO){
        User user = new User();
        user.setId(id);
        user.setFirstName(userDO.firstName);
        user.setLastName(userDO.lastName);
        user.setEmail(userDO.email);
        user.setMobile(userDO.mobile);
        user.setEmailExists(userDO.isEmailExists());
        user.setEmailVerified(userDO.isEmailVerified());
        user.setMobileExists(userDO.isMobileExists());
        user.setPasswordSet(userDO.isPasswordSet());
        user.setFacebookConnected(userDO.isFacebookConnected());
        user.setGoogleConnected(userDO.isGoogleConnected());
        user.setLinkedinConnected(userDO.isLinkedinConnected());
        user.setTruecallerConnected(userDO.isTruecallerConnected());
       return user;
    }
}
