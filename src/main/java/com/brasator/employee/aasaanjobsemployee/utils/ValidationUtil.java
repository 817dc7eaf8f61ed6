/*
 * Checks form input in two styles: overloads that take a view set an error message on that view
 * and return false, while String-only overloads return a boolean with no effect on the UI. Names
 * and mobile numbers are checked with regexes and emails with Android's Patterns.EMAIL_ADDRESS.
 * Job roles and functional areas are checked by lookup in a map the caller passes in. No state is
 * shared, so a form can call any mix of checks and combine the results.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.Patterns;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.tokensUtil.MultiAutoCompleteChipsTextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidationUtil {

    /**
     * An empty field gets the empty-name message; non-empty text that fails the regex gets the
     * invalid-name message.
     */
    public static boolean isValidName(FragmentActivity activity,EditText name) {

        boolean valid=false;

        if (name.getText().toString().isEmpty()) {
            name.setError(activity.getString(R.string.empty_name_error));

        } else if (!isValidNameRegex(name.getText().toString())) {
            name.setError(activity.getString(R.string.invalid_name));
        }
        else
            valid = true;

        return valid;
    }

    private static boolean isValidNameRegex(String name) {

        // Allows letters from any script (\p{L}), spaces, dots, apostrophes and hyphens, with at
        // least one character. For example, "Mary-Ann O'Neil" matches and "R2D2" fails on the
        // digits.
        String NAME_PATTERN = "^[\\p{L} .'-]+$";

        Pattern pattern = Pattern.compile(NAME_PATTERN);
        Matcher matcher = pattern.matcher(name);
        return matcher.matches();
    }

    /**
     * An empty field counts as valid, so email is optional; only non-empty text must match the
     * pattern.
     */
    public static boolean isValidEmailAddress(FragmentActivity activity,EditText email) {
        boolean valid = true;

        if(!email.getText().toString().isEmpty())
        {

            if (!Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
                email.setError(activity.getString(R.string.invalid_email));
                valid = false;
            }

        }

        return valid;
    }

    /**
     * Fails with an error when the chip view holds no objects; otherwise every chip must be known.
     */
    public static boolean isValidFunctionalAreas(FragmentActivity activity,MultiAutoCompleteChipsTextView functionality, Map<String, String> functionalMap) {
        boolean isValid;
        if(!(functionality.getObjects()==null) && !functionality.getObjects().isEmpty())
        {
            isValid = validateFunctionality(functionality,functionalMap);
        }
        else
        {
            showFunctionalityError("enter correct functionality",functionality);
            isValid = false;
        }
        return isValid;
    }

    private static void showFunctionalityError(String s, MultiAutoCompleteChipsTextView functionality) {
        functionality.setError(s);
    }

    /**
     * Each chip's toString() is compared with the map's values, not its keys. The first unmatched
     * chip sets its own error text and stops the loop.
     */
    private static boolean validateFunctionality(MultiAutoCompleteChipsTextView functionality, Map<String, String> functionalMap) {

        boolean isValid;

        for(Object each : functionality.getObjects())
        {
            boolean isValidFunc = false;

            for(String key: functionalMap.keySet())
            {
                if(functionalMap.get(key).equals(each.toString()))
                    isValidFunc = true;
            }

            if(isValidFunc==false)
            {
                showFunctionalityError("invalid functionality - "+each.toString(),functionality);
                isValid = false;
                return  isValid;
            }
        }

        isValid = true;
        return isValid;
    }

    /**
     * Only checks that the field is non-empty; the content is not parsed.
     */
    public static boolean isValidMinSalary(FragmentActivity activity,EditText salary) {

        boolean isValid;

        if (salary.getText().toString().isEmpty()) {
            salary.setError(activity.getString(R.string.salary_error));
            isValid = false;
        }
        else
            isValid = true;

        return isValid;
    }

    public static boolean isValidMobileNumber(FragmentActivity activity,EditText mobileNumberEditText) {
        boolean isValid = false;

        if (isValidNumber(mobileNumberEditText.getText().toString())) {

            if (mobileNumberEditText.getText().toString().length() != 10)
                mobileNumberEditText
                        .setError(activity.getString(R.string.invalid_mobile_number));
            else isValid = true;
        } else {
            mobileNumberEditText.setError(activity.getString(R.string.invalid_mobile_number));
        }

        return isValid;
    }

    private static boolean isValidNumber(String number) {

        // The first digit must be 7, 8 or 9, followed by exactly nine more digits. For example,
        // "9876543210" matches, while "6876543210" and "987654321" fail.
        String MOBILE_NUMBER_PATTERN = "^[789]\\d{9}$";
        Pattern pattern = Pattern.compile(MOBILE_NUMBER_PATTERN);
        Matcher matcher = pattern.matcher(number);
        return matcher.matches();
    }

    /**
     * An empty field and one shorter than 6 characters get different messages. For example,
     * "abc12" (5 characters) fails and "abc123" passes.
     */
    public static boolean isValidPassword(FragmentActivity activity,EditText password) {

        boolean isValid = false;

        if (password.getText().toString().isEmpty()) {
            password.setError(activity.getString(R.string.empty_password_error));
        } else if (password.getText().toString().length() < 6) {
            password.setError(activity.getString(R.string.invalid_password));

        } else
            isValid = true;

        return isValid;
    }

    /**
     * The text is trimmed before lookup, and unlike validateFunctionality it must equal a map key.
     * For example, " Driver " is looked up as "Driver".
     */
    public static boolean isValidFunctionality(FragmentActivity activity,AutoCompleteTextView functionality, HashMap<String, String> functionalMap) {

        boolean isValid;

        String functionalityName = functionality.getText().toString().trim();

        boolean found = false;
        if(functionalityName==null || functionalityName.length()==0)
        {
            functionality.setError("enter job role");
            isValid = false;
        }
        else {
            for (String key : functionalMap.keySet()) {
                if (key.equals(functionalityName))
                    found = true;
            }

            if (!found) {
                functionality.setError("invalid job role - " + functionalityName);
                isValid = false;
            } else
                isValid = true;

        }

        return isValid;

    }

    /**
     * A null argument makes the matcher throw NullPointerException, which is caught and reported
     * as false.
     */
    public static boolean isisValidMobileNumber(String mobileNumber) {
        boolean isValid = false;
        try {
            if (isValidNumber(mobileNumber)) {

                if (mobileNumber.length() != 10)
                    isValid = false;
                else isValid = true;
            } else {
                isValid = false;
            }
        }catch (NullPointerException e)
        {
            isValid = false;
            e.printStackTrace();
        }
        return isValid;
    }

    public static boolean isValidPassword(String password)
    {
        return false;
    }

    public static boolean isValidOTP(String otp) {

            boolean isValid = false;
        try {

            // throws if the OTP is not numeric
            Double.parseDouble(otp);
            // Parsing only rejects non-numeric or null input, which the catch turns into false;
            // the length must then be exactly 5. For example, "12345" is valid and "1234" is not.
            if (otp.length() == 5) {
                isValid = true;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }

        return isValid;


    }

    /**
     * A null or empty array is invalid; otherwise every entry must be a key of jobRoleHashMap.
     */
    public static boolean isValidJobRole(String[] functionalArea, HashMap<String,String> jobRoleHashMap) {
        boolean isvalid;

        if(functionalArea==null || functionalArea.length<=0)
            isvalid = false;
        else
        {
            isvalid = validateJobRoles(functionalArea,jobRoleHashMap);
        }

        return  isvalid;

    }

    /**
     * Returns false at the first entry not found among the keys, without setting any view error.
     */
    private static boolean validateJobRoles(String[] functionalArea, HashMap<String, String> jobRoleHashMap) {

        boolean isValid;

        for(String each : functionalArea)
        {
            boolean isValidFunc = false;

            for(String key: jobRoleHashMap.keySet())
            {
                if(key.equals(each))
                    isValidFunc = true;
            }

            if(isValidFunc==false)
            {
                isValid = false;
                return  isValid;
            }
        }

        isValid = true;
        return isValid;
    }

    public static boolean isValidName(String name) {

        if(name!=null) {

            String NAME_PATTERN = "^[\\p{L} .'-]+$";

            Pattern pattern = Pattern.compile(NAME_PATTERN);
            Matcher matcher = pattern.matcher(name);
            return matcher.matches();
        }

        return false;

    }

    /**
     * Null is false, and an empty string fails the pattern, unlike the EditText overload, which
     * accepts empty input.
     */
    public static boolean isValidEmail(String email) {

        if(email!=null) {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }

        return false;

    }

    public static boolean isValidDOB(String dob) {

        if(dob!=null) {
            return true;
        }

        return false;

    }

    public static boolean isValidSalary(String salary) {

        if(salary!=null) {
            return true;
        }

        return false;

    }

    /**
     * Only checks that the field is non-empty; the text is not parsed as a date.
     */
    public static boolean isValidDOB(Context context,EditText dob) {
        boolean isValid;

        if(dob.getText().toString()==null || dob.getText().toString().length()==0) {
            dob.setError(context.getString(R.string.invalid_dob));
            isValid = false;
        }else
        {
            isValid = true;
        }

        return isValid;

    }
}
