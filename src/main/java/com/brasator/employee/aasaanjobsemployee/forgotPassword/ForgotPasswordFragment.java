package com.brasator.employee.aasaanjobsemployee.forgotPassword;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Forget Password Fragment
 * this fragment class to handle the forget password functionality
 * can handle two stages
 *
 * 1. In the first step we ask the user for the phone number
 *    after the user enters the phone number, we send it to the server
 *
 * 2. In the second step we ask the user for the OTP(One Time Password),
 *    New Password(to reset the password to new one)
 *    On success to change password, we go back to the main activity
 *
 */

public class ForgotPasswordFragment extends AbstractFragment implements ForgetPasswordPresenter.View {
    /**
     * Fields are package-private because the generated ViewInjector in this package assigns them
     * directly.
     */
    @InjectView(R.id.fragment_forget_pwd_new_pwd_et)
    MaterialEditText mNewPassword;
    @InjectView(R.id.fragment_forget_pwd_confirmt_new_pwd_et)
    MaterialEditText mConfirmNewPassword;
    @InjectView(R.id.fragment_forget_pwd_phone_no_et)
    MaterialEditText mPhoneNumber;
    @InjectView(R.id.fragment_forget_pwd_otp_et)
    MaterialEditText mOTP;
    @InjectView(R.id.fragment_forget_pwd_progress_bar)
    ProgressBar mSpinnerProgressBar;
    @InjectView(R.id.fragment_forget_pwd_progress_msg_tv)
    TextView mProgessMsg;
    @InjectView(R.id.fragment_forget_pwd_reset_btn)
    Button mResetBtn;
    @InjectView(R.id.fragment_forget_pwd_edit_phone_no_btn)
    Button mEditPhoneNumberBtn;
    @InjectView(R.id.fragment_forget_pwd_change_pwd_btn)
    Button mDoneBtn;
    private ForgetPasswordPresenter mForgetPasswordPresenter;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ForgotPasswordFragment.
     */
    public static ForgotPasswordFragment newInstance(String param1, String param2) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActionBarTitle("Forgot Password");
        // Arguments are optional. With none, mParam1 and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_forgot_pwd, container, false);

        /**
         * Use the ButterKnife to inject the view to the Java class
         * once injected you can do any operation on the layout
         * Eg. you can change the background color of a layout by accessing the view
         */
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //initialize the presenter
        mForgetPasswordPresenter = new ForgetPasswordPresenter(getActivity(),  new ForgotPasswordTaskImpl(getActivity().getApplicationContext()));
        // setView must come before initialize, which calls straight into the view. Both run after
        // onCreateView so the injected fields are set. The presenter gets the activity, which it
        // uses to register the SMS receiver, while the task gets the application context.
        mForgetPasswordPresenter.setView(this);
        mForgetPasswordPresenter.initialize();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's resume may register the SMS receiver, so it must stay paired with the
        // pause call below.
        mForgetPasswordPresenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mForgetPasswordPresenter.pause();
    }


    @OnClick(R.id.fragment_forget_pwd_reset_btn)
    public void onResetBtnClick() {
        // Only the length is checked. The number must be exactly ten characters, e.g. "9876543210"
        // passes and "+919876543210" does not.
        if (mPhoneNumber.getText().toString().length()==10) {
            mForgetPasswordPresenter.onResetPasswordClicked(mPhoneNumber.getText().toString());
        } else {
            mPhoneNumber.setError("Invalid phone number");
        }
    }

    @OnClick(R.id.fragment_forget_pwd_edit_phone_no_btn)
    public void onEditPhoneNumberClick() {
        mForgetPasswordPresenter.onEditPhoneNumberClicked();
    }


    @OnClick(R.id.fragment_forget_pwd_change_pwd_btn)
    public void onChangePasswordClicked() {
        // Checks run in order and stop at the first failure, so only one field shows an error at a
        // time. The code needs at least five characters and the password at least six.
        if (mOTP.getText().toString().length() < 5) {
            mOTP.setError("Invalid verification code");
        } else if (mNewPassword.getText().toString().length()<6){
            mNewPassword.setError("Password length should be atleast 6 characters");
        } else if (mNewPassword.getText().equals("") || !mNewPassword.getText().toString().equals(mConfirmNewPassword.getText().toString())) {
            mConfirmNewPassword.setError("password doesn't match");
        } else {
            // The confirm password is passed on too. At this point it already equals the new
            // password.
            mForgetPasswordPresenter.onChangePasswordClicked(mOTP.getText().toString(), mNewPassword.getText().toString(), mConfirmNewPassword.getText().toString());
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void hideSetNewPassword() {
        // Hides the whole second step, including the OTP field and the edit-number button.
        mNewPassword.setVisibility(View.GONE);
        mConfirmNewPassword.setVisibility(View.GONE);
        mEditPhoneNumberBtn.setVisibility(View.GONE);
        mDoneBtn.setVisibility(View.GONE);
        mOTP.setVisibility(View.GONE);

    }

    @Override
    public void showSetNewPassword() {
        mNewPassword.setVisibility(View.VISIBLE);
        mConfirmNewPassword.setVisibility(View.VISIBLE);
        mEditPhoneNumberBtn.setVisibility(View.VISIBLE);
        mDoneBtn.setVisibility(View.VISIBLE);
        mOTP.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSetPhoneNumber() {
        // The phone field is only disabled, not hidden, so the entered number stays visible during
        // the second step.
        mPhoneNumber.setEnabled(false);
        mResetBtn.setVisibility(View.GONE);
    }

    @Override
    public void showSetPhoneNumber() {
        mPhoneNumber.setEnabled(true);
        // Set visible explicitly, though hideSetPhoneNumber never hides the field.
        mPhoneNumber.setVisibility(View.VISIBLE);
        mResetBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mSpinnerProgressBar.setVisibility(View.GONE);
        mProgessMsg.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        mSpinnerProgressBar.setVisibility(View.VISIBLE);
        mProgessMsg.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOtpMsg(String otpMsg) {
        mOTP.setText(otpMsg);
    }

    @Override
    public void finish() {
        Toast.makeText(getActivity(),
                "Password reset successful",Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(getActivity(), MainActivity.class);
        // REORDER_TO_FRONT brings an already running MainActivity forward instead of stacking a
        // new one. The host activity then finishes so back does not return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    /**
     * Interface through which an interaction in this fragment can be
     * communicated to the containing activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
