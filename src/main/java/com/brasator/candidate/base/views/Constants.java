/*
 * String keys and codes shared by screens: argument keys, bundle keys, back-stack tags, email
 * trigger labels, OTP type codes and login type values.
 */
package com.brasator.candidate.base.views;

public class Constants {

  /**
   * Keys for extras that configure selection and input screens.
   */
  public static final String KEYBOARD_HIDE = "keyboardHide";
  public static final String SEARCHABLE = "searchable";
  public static final String MAX_ITEMS = "maxItems";
  public static final String PREFILLED_STRING = "prefilledString";
  public static final String ID = "id";
  public static final String MULTISELECT_IDS = "multiSelectIds";
  public static final String MULTISELECT_SELECTED_IDS  = "multiSelectedIds";
  public static final String MULTISELECT_SELECTED_VOS  = "multiSelectedVOs";
  public static final String SEARCH_HINT = "searchHint";
  public static final String TITLE = "title";
  public static final String VALUE = "value";
  public static final String VALUES = "values";
  public static final String MULTI_TAGS_HINT = "multiTagsHint";
  public static final String MULTI_TAGS_VALUES = "multiTagsValues";
  public static final String MULTI_TAGS_SELECTED = "multiTagsKeywords";
  public static final String MULTI_SELECT_VOs = "multiSelectVOs";
  public static final String DATE_OF_BIRTH = "dob";
  public static final int LESS_THAN_TENTH = 3;

  /**
   * Integer login modes; MOBILE is 0 and EMAIL is 1.
   */
  public interface LoginType {
    int MOBILE = 0;
    int EMAIL = 1;
  }

  /**
   * Keys for extras passed in a Bundle between the auth screens.
   */
  public interface Bundle {
    String RESET_TYPE = "reset_type";
    /**
     * Writer and reader must both use this constant, since the key text is matched exactly.
     */
    String REGISTER_TYPE = "reigster_type";
    String USER = "user";
    String userName = "userName";
    String hashCode = "hashCode";
    String RECOGNIZE_USER = "recognize_user";
  }

  /**
   * Fragment back-stack entry names for the authentication flow.
   */
  public interface BackStack {
    String AUTH_LANDING = "auth_landing";
    String RESET_PASSWORD = "reset_password";
    String GET_STARTED = "get_started";
    String PASSWORD_LOGIN = "password_login";
    String NUMBER_VERIFICATION = "number_verification";
    String SOCIAL_MEDOA_LOGIN = "social_media";
    String USER_RECOGNITION = "user_recognition";
    String EMAIL_VERIFICATION = "email_verification";
    String RESET_PASSWORD_EMAIL = "reset_password_email";
    String SET_PASSWORD_EMAIL = "set_password";
    String SET_PASSWORD = "set_password";

  }

  /**
   * Human-readable labels for the kinds of email trigger.
   */
  public interface EMAIL_TRIGGER {
    String EMAIL_VERICATION = "Email verification";
    String RESET_PASSWORD = "Reset password";
    String SET_PASSWORD = "Create password";
  }
  /**
   * Short codes for OTP purposes: user change, password, login and authentication.
   */
  public interface OTP {
    String USER_CHANGE = "UC";
    String PASSWORD = "P";
    String LOGIN = "L";
    /**Authentication*/
    String AUTH = "A";
  }


}
