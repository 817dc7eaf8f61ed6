/*
 * Drives employee sign-up with confirmation by an SMS one-time password. A register click
 * validates the form, fills the shared registerDO and sends it; on success a dialog asks for the
 * code, whose confirm button sends it with the mobile number, while its resend button asks for a
 * new code and reopens the dialog. Between onResume and onPause an SMS receiver can fill the
 * dialog and submit the code by itself. Once the code is accepted, the ids and a just-logged-in
 * flag are stored, an identity and a registration event go to the tracker, and the parent's
 * postRegistrationProcess takes over.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.register.models.RegisterDO;
import com.brasator.employee.aasaanjobsemployee.register.models.ResendOTPRequestDO;
import com.brasator.employee.aasaanjobsemployee.register.models.ResendOTPResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OTPResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OtpDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SmsReceiver;

import java.util.HashMap;
import java.util.Map;

public class RegisterTestFragment extends RegisterFragment implements SmsReadListener, SmsReceiver.OnSMSRecievedListener {
    /**
     * Holds the dialog from the latest launchOTPCOnfirmation call. It is null until the first call
     * and is replaced each time the dialog reopens.
     */
    private AlertDialog alertOTPDialog;
    private SmsReceiver receiver;
    /**
     * OTP field of the current dialog, which onSMSRecieved writes into. It stays null until a
     * dialog has been built.
     */
    EditText userInput;

    /**
     * Stores both values under the keys param1 and param2, but nothing in this class reads them
     * back.
     */
    public static RegisterTestFragment newInstance(String param1, String param2) {
        RegisterTestFragment fragment = new RegisterTestFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.btnRegister)
    public void register() {
        // Only a valid form is mapped and sent. Mapping must come before sending because the
        // request is built from registerDO.
        if (validateData()) {
            mapRegisterObject();
            sendRegistrationRequest();
        }
    }

    private boolean validateData() {
        // The && chain stops at the first check that fails. For example, with an invalid name none
        // of the other checks run.
        return isValidName(registeredName.getText().toString())
                && isValidSalary()
                && isValidFunctionalAreas()
                && isValidMobileNumber()
                && isValidPassword();
    }



    /**
     * The SMS_SENT broadcast fired through sentPI is turned into a toast for its result code. A
     * code outside the five listed cases shows nothing.
     */
    private void sendSms(String message) {
        String SENT = "SMS_SENT";

        PendingIntent sentPI = PendingIntent.getBroadcast(getActivity(), 0,
                new Intent(SENT), 0);

        getActivity().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                switch (getResultCode())
                {
                    case Activity.RESULT_OK:
                        Toast.makeText(getActivity(), "SMS sent", Toast.LENGTH_SHORT).show();
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        Toast.makeText(getActivity(), "Generic failure", Toast.LENGTH_SHORT).show();
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                        Toast.makeText(getActivity(), "No service", Toast.LENGTH_SHORT).show();
                        break;
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        Toast.makeText(getActivity(), "Null PDU", Toast.LENGTH_SHORT).show();
                        break;
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                        Toast.makeText(getActivity(), "Radio off", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        }, new IntentFilter(SENT));

        SmsManager smsManager = SmsManager.getDefault();
        smsManager.sendTextMessage("+915550000000", null, "hello world", sentPI, null);



    }

    private void sendRegistrationRequest() {
        RegistrerLogic registrerLogic = new RegistterLogicImpl(getActivity(), registerDO);
        registrerLogic.register(new ViewListener<RegisterDO>() {
            @Override
            public void onSuccess(RegisterDO response) {
                // The server's response replaces registerDO, so the user id set after the OTP is
                // accepted lands on this copy.
                registerDO = response;
                launchOTPCOnfirmation();
            }

            @Override
            public void onError(Exception error) {
                // On error no dialog opens, so the user stays on the form and can press register
                // again.
                ExceptionUtil.showException(getActivity(), error);
            }
        });
    }

    /**
     * Builds a fresh dialog and OTP field on every call. Both buttons dismiss the current dialog
     * first, so reopening never stacks dialogs, and a tap outside cannot close it.
     */
    private void launchOTPCOnfirmation() {
        Toast.makeText(getActivity(), getString(R.string.please_verify_number_registration), Toast.LENGTH_LONG).show();
        View promptView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_otp, null);
        TextView confirm = (TextView) promptView.findViewById(R.id.confirm_button);
        TextView resendotp = (TextView) promptView.findViewById(R.id.newotp_button);
        userInput = (EditText) promptView.findViewById(R.id.input_otp);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOTPDialog.dismiss();
                register.requestFocus();
                processOTPResponse(userInput.getText().toString());
            }
        });
        resendotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOTPDialog.dismiss();
                resendOTPRequest();
            }
        });
        userInput = (EditText) promptView.findViewById(R.id.input_otp);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
        alertDialogBuilder.setView(promptView);
        alertOTPDialog = alertDialogBuilder.create();
        alertOTPDialog.setCanceledOnTouchOutside(false);
        alertOTPDialog.show();

        //to open the keyboard
        InputMethodManager inputMethodManager =
                (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInputFromWindow(userInput.getApplicationWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);

    }

    /**
     * The dialog reopens whether the resend succeeds or fails, so the user can always enter a
     * code.
     */
    private void resendOTPRequest() {
        ResendOTPRequestDO requestDO = mapResendOTPObject();
        new ResendOTPRequestImpl(getActivity(), requestDO, new ViewListener<ResendOTPResponseDO>() {
            @Override
            public void onSuccess(ResendOTPResponseDO response) {
                launchOTPCOnfirmation();
            }

            @Override
            public void onError(Exception error) {
                launchOTPCOnfirmation();
            }
        });
    }

    private ResendOTPRequestDO mapResendOTPObject() {
        String url = "https://api.jobportal.example/resend/activation/";
        ResendOTPRequestDO requestDO = new ResendOTPRequestDO(url);
        requestDO.setMobile(mobileNumber.getText().toString());
        return requestDO;
    }

    /**
     * Takes the code, whether typed or pulled from an SMS, pairs it with the current mobile field
     * and sends the activation request.
     */
    private void processOTPResponse(String otp) {
        OtpDO otpDO = mapOTPRequest(otp);
        sendOTPRequest(otpDO);
    }

    private void sendOTPRequest(OtpDO otpDO) {
        new OTPTaskImpl(getActivity(), otpDO, new ViewListener<OTPResponseDO>() {
            @Override
            public void onSuccess(OTPResponseDO response) {
                Toast.makeText(getActivity(), getString(R.string.please_enter_otp), Toast.LENGTH_LONG).show();
                // The user id must be on registerDO before postSuccesfulOTPValidation runs, since
                // that method stores registerDO.getUserId().
                registerDO.setUserId(response.getUserId());
                postSuccesfulOTPValidation(response);
            }

            @Override
            public void onError(Exception error) {
                Toast.makeText(getActivity(), "invalid OTP", Toast.LENGTH_SHORT).show();
                // A rejected code shows a toast and opens a new dialog, so the user can retry
                // without registering again.
                launchOTPCOnfirmation();
            }
        });

    }

    /**
     * Stores the user id, the just-logged-in flag and the employee id first. Then it sends the
     * tracker identity and event, and finally hands registerDO to the parent's post-registration
     * step.
     */
    private void postSuccesfulOTPValidation(OTPResponseDO response) {
        Toast.makeText(getActivity(), getString(R.string.succesfully_registered), Toast.LENGTH_LONG).show();
        CommonMethodSUtil.storeUserIdInPref(registerDO.getUserId());
        SharedPreferenceInfoUtil.addJustLoggedInToPref(getActivity(), true);
        SharedPreferenceInfoUtil.storeEmployeeIdInPref(response.getEmployeeId());
        mapIdentity();
        sendRegistrationEvent();
        postRegistrationProcess(registerDO);
    }

    private void sendRegistrationEvent() {
        try {
            // If no user id can be read, the stack trace is printed and no event is sent, but
            // registration still completes.
            App.getkTracker().event(getString(R.string.reister_event), SharedPreferenceInfoUtil.getUserID());
        } catch (UserIdNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void mapIdentity() {
        Map<String, String> data = new HashMap<>();
        // If the user id cannot be read, linkIdentity still runs, this time with an empty map.
        try {
            data.put("UserID", SharedPreferenceInfoUtil.getUserID());
        } catch (UserIdNotFoundException e) {
            e.printStackTrace();
        }
        App.getkTracker().linkIdentity(data);
    }

    private OtpDO mapOTPRequest(String otp) {
        String url = "https://api.jobportal.example/mobile/activate/";
        OtpDO otpDO = new OtpDO(url);
        otpDO.setMobileNumber(mobileNumber.getText().toString());
        otpDO.setOtp(otp);
        return otpDO;
    }

    @Override
    public void onResume() {
        // Takes the SmsReceiver singleton, points it at this fragment and listens for incoming SMS
        // only while resumed. onPause unregisters the same object, so each registration is paired
        // with one removal.
        super.onResume();
        reciever = SmsReceiver.getInstance();
        reciever.setOnSmsReceivedListener(this);
        getActivity().registerReceiver(reciever, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
        redirectIfLoggedIn();
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(reciever);
        super.onPause();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Any exception from unregistering, such as for a receiver that is not registered, is
        // caught and logged so teardown goes on.
        try {
            getActivity().unregisterReceiver(receiver);
        } catch (Exception e) {
            Log.e("error", e.getMessage());

        }
    }

    @Override
    public void onSMSRecieve() {

    }

    @Override
    public void onSMSRecieved(String message) {
        // The raw message is shown in the OTP field before any check, so every SMS received while
        // a dialog exists lands there.
        if (userInput != null) {
            userInput.setText(message);
        }
        // Only a message that passes isTheMessageFromBrasator is reduced to its code and
        // submitted. processOTPResponse runs before dismiss, so if no dialog was ever built the
        // code is still sent and the NullPointerException from dismiss is only logged.
        if (CommonMethodSUtil.isTheMessageFromBrasator(message)) {
            String otp = CommonMethodSUtil.getCodeFromMessage(message);
            try {
                processOTPResponse(otp);
                alertOTPDialog.dismiss();
            } catch (NullPointerException e) {
                Log.e("error", e.toString(), e);
            }
        }
    }
}
