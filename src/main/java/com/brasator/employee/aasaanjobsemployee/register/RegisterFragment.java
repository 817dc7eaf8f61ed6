/*
 * Registration form that checks each input through ValidationUtil and copies the mobile number
 * into a RegisterDO. Each check returns a boolean for the caller to combine. Only isValidName sets
 * an error on its view here; the others hand the activity and their view to ValidationUtil. The
 * views must be bound before any of these run, since each reads from them, and getActivity() is
 * null while the fragment is detached.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.login.AbstractAuthFragment;
import com.brasator.employee.aasaanjobsemployee.register.models.RegisterDO;
import com.brasator.employee.aasaanjobsemployee.tokensUtil.MultiAutoCompleteChipsTextView;
import com.brasator.employee.aasaanjobsemployee.utils.CustomAutoCompleteTextView;
import com.brasator.employee.aasaanjobsemployee.utils.SmsReceiver;
import com.brasator.employee.aasaanjobsemployee.utils.ValidationUtil;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.MaterialMultiAutoCompleteTextView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Registration form of the earlier version, with the views its ButterKnife injector binds, the
 * field its Dagger adapter injects, and the checks and mapping its subclasses call.
 */
public class RegisterFragment extends AbstractAuthFragment {

    @Inject
    VerificationFragment verificationFragment;

    Button register;
    EditText expectedSalary;
    EditText password;
    EditText registeredName;
    MaterialMultiAutoCompleteTextView functionalArea;
    EditText mobileNumber;
    CustomAutoCompleteTextView location;
    ProgressBar progressBar;
    TextView autoLocationIcon;
    MultiAutoCompleteChipsTextView functionalArea1;
    MaterialEditText referralCodeEditText;

    protected RegisterDO registerDO;
    protected SmsReceiver reciever;
    protected Map<String, String> functionalMap;

    void getCurrentLocation() {
    }

    /**
     * Replaces registerDO with a fresh object whose username is the mobile number text, so
     * anything set on the old object is dropped. mobileNumber must already be bound.
     */
    protected void mapRegisterObject() {
        registerDO = new RegisterDO();
        registerDO.setUsername(mobileNumber.getText().toString());
    }

    protected boolean isValidName(String name) {
        boolean isValid = ValidationUtil.isValidName(name);
        // The error is set only on failure; this method never clears it.
        if (!isValid) {
            registeredName.setError(getString(R.string.invalid_name));
        }
        return isValid;
    }

    protected boolean isValidSalary() {
        return ValidationUtil.isValidMinSalary(getActivity(), expectedSalary);
    }

    /**
     * Reads functionalArea1 and functionalMap; functionalArea is not consulted.
     */
    protected boolean isValidFunctionalAreas() {
        return ValidationUtil.isValidFunctionalAreas(getActivity(), functionalArea1, functionalMap);
    }

    protected boolean isValidMobileNumber() {
        return ValidationUtil.isValidMobileNumber(getActivity(), mobileNumber);
    }

    protected boolean isValidPassword() {
        return ValidationUtil.isValidPassword(getActivity(), password);
    }
}
