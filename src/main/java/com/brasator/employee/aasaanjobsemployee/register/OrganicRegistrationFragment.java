/*
 * Drives a multi-page registration form for sign-up with a mobile number and password. The page
 * index and email arrive in the fragment arguments. The view is then set up, the current page is
 * shown, and each button click runs the step for that page. On the first page, valid mobile and
 * password fields are packed into an OrganicAuthDO and sent through SocialRegistrationTaskImpl.
 * Success opens the OTP prompt, and failure is reported as either a duplicate number or a network
 * problem.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OrganicAuthDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.RegistrationResponseDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.RegistrationIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ValidationUtil;

public class OrganicRegistrationFragment extends AbstractRegistrationFragment {

    /**
     * This string goes out as the user type on the auth request.
     */
    private static final String EMPLOYEE = "0";
    /**
     * The register flag goes out as a string, not a boolean.
     */
    private static final String TRUE = "true";
    /**
     * Index of the password field in registrationEditTexts.
     */
    private static final int PASSWORD = 5;


    public OrganicRegistrationFragment() {
    }

    /**
     * The page index and email travel in the arguments Bundle, so they survive fragment
     * re-creation and are read back in onCreate.
     */
    public static OrganicRegistrationFragment newInstance(int param2, String email) {
        OrganicRegistrationFragment fragment = new OrganicRegistrationFragment();
        Bundle args = new Bundle();
        args.putInt("param2", param2);
        args.putString("email", email);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pageNumber and mParam2 keep whatever values they already had.
        if (getArguments() != null) {
            pageNumber = getArguments().getInt("param2");
            mParam2 = getArguments().getString("email");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_social_register, container, false);
        // The view fields have to be bound before any of the setup calls below that use them.
        ButterKnife.inject(this, view);
        setupScrollView();
        setAdapterForFunctionality();
        handleSalaryEvent();
        setAdapterForLocation();
        handleFloatingButtonAction();
        setupSpinners();
        // The date-of-birth field never brings up the soft keyboard.
        disableSoftInputFromAppearing(registrationEditTexts.get(DATE_OF_BIRTH));
        // processView runs last because it reads registrationEditTexts and registrationScreens,
        // which the calls above have prepared.
        processView();
        return view;
    }

    @Override
    protected void processView() {
        // The password field is made visible here because this sign-up path needs a password.
        registrationEditTexts.get(PASSWORD).setVisibility(View.VISIBLE);
        setHeaderText();
        // Shows the screen whose view id matches the current pageNumber; pageNumber must be a
        // valid index into registrationScreens.
        handleVisibility(registrationScreens.get(pageNumber).getId());
    }

    @Override
    protected void handleButtonClickEvent() {
        // Each page validates its own screen. Any page number other than SCREEN_1 to SCREEN_4 makes
        // the click do nothing.
        switch (pageNumber) {
            case SCREEN_1:
                verifyMobileNumber();
                break;
            case SCREEN_2:
                validateDataOfScreen2();
                break;
            case SCREEN_3:
                validateDataForScreen3();
                break;
            case SCREEN_4:
                makeRegistrationRequest();
                break;
            default:
                break;
        }
    }

    @Override
    protected void makeVerificationRequest() {
        OrganicAuthDO organicAuthDO = getOrganicAuthDO();
        SocialRegistrationTaskImpl<RegistrationResponseDO> organicTask = new SocialRegistrationTaskImpl<RegistrationResponseDO>
                (getActivity(), organicAuthDO, new ViewListener<RegistrationResponseDO>() {
                    @Override
                    public void onSuccess(RegistrationResponseDO registrationResponseDO) {
                        // A successful response moves the user on to entering the one-time code.
                        launchOTPAlertBox();
                    }

                    @Override
                    public void onError(Exception exception) {
                        // If the network is up, any error is treated as a duplicate mobile number.
                        // Otherwise only the network message is shown.
                        if (CommonMethodSUtil.isNetworkAvailable(getActivity())) {
                            Toast.makeText(getActivity(), "Mobile number already exists", Toast.LENGTH_SHORT).show();
                            launchAlertBox();
                        } else {
                            CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());
                        }
                    }
                }, 1);
    }

    @Override
    protected void verifyMobileNumber() {

        // The && short-circuits, so the password is validated only after the mobile number passes.
        // Either check failing sends nothing.
        if (ValidationUtil.isValidMobileNumber(getActivity(), registrationEditTexts.get(MOBILE)) &&
                ValidationUtil.isValidPassword(getActivity(), registrationEditTexts.get(PASSWORD)))
            makeVerificationRequest();
    }

    /**
     * Builds the auth request from the mobile and password fields as typed, with the fixed
     * register flag and user type.
     */
    private OrganicAuthDO getOrganicAuthDO() {
        OrganicAuthDO organicAuthDO = new OrganicAuthDO();
        organicAuthDO.setPostURL(UrlConstants.getSOcialAuthURL());
        organicAuthDO.setMobile(registrationEditTexts.get(MOBILE).getText().toString());
        organicAuthDO.setPassword(registrationEditTexts.get(PASSWORD).getText().toString());
        organicAuthDO.setRegister(TRUE);
        organicAuthDO.setUserType(EMPLOYEE);
        // If no registration id is stored, the stack trace is printed, the setter is skipped and
        // the request is still returned.
        try {
            organicAuthDO.setRegistrationId(SharedPreferenceInfoUtil.getRegistrationIdFromPref(getActivity()));
        } catch (RegistrationIdNotFoundException e) {
            e.printStackTrace();
        }
        // Any failure reading the device id is likewise printed and skipped rather than stopping
        // the request.
        try {
            organicAuthDO.setDeviceId(SharedPreferenceInfoUtil.getDeviceId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return organicAuthDO;
    }
}
