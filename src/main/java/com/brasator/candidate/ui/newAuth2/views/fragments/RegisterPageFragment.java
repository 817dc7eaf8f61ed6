/*
 * Shows a form that either registers a new user or updates an existing user's details, depending
 * on the "reigster_type" argument. Saripaar validates five TextInputLayout fields through their
 * annotations, and the result lands in onValidationSucceeded or onValidationFailed. While
 * registering, changes to the mobile and email fields call
 * viewModel.recognizeUserWhileRegistering. The two LiveData answers toggle the error banners, the
 * continue button and redirectToLogin, which onValidationSucceeded later reads to choose between
 * handing off to login and creating the user. Each submit, whether it passes or fails, is logged
 * through registerSubmit.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.databinding.FragmentRegisterBinding;
import com.brasator.candidate.elasticfilter.newFilter.FilterUtil;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.authentication.validators.adapters.TILStringAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.MobilePattern;
import com.brasator.candidate.ui.authentication.validators.validator.NamePattern;
import com.brasator.candidate.ui.newAuth2.adapter.Email;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RegisterPageFragment extends Fragment implements Validator.ValidationListener {

    AuthViewModel viewModel;

    FragmentRegisterBinding binding;

    /**
     * Saripaar reads these annotations by reflection when validate() runs, so the fields must
     * already have been assigned from the binding in onCreateView.
     */
    @NotEmpty(messageResId = R.string.first_name_empty)
    @Length(min = 3, messageResId = R.string.first_name_small)
    @NamePattern
    TextInputLayout firstNameTIL;

    @NotEmpty(messageResId = R.string.last_name_empty)
    @Length(min = 3, messageResId = R.string.last_name_small)
    @NamePattern
    TextInputLayout lastNameTIL;

    /**
     * MobilePattern, Email and NamePattern are custom rules, so they only take effect once
     * onCreate registers them with Validator.
     */
    @NotEmpty(messageResId = R.string.mobile_empty)
    @MobilePattern
    TextInputLayout mobileTIL;

    @NotEmpty(messageResId = R.string.email_empty)
    @Email
    TextInputLayout emailTIL;

    @NotEmpty(messageResId = R.string.password_empty_error)
    @Password(messageResId = R.string.invalid_password_error)
    TextInputLayout passwordTIL;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Validator validator;

    /**
     * Set to true by every emission of the user-exists LiveData and back to false by the
     * does-not-exist LiveData; onValidationSucceeded uses it to send a registering user to the
     * mobile login flow instead.
     */
    private boolean redirectToLogin = false;
    /**
     * Holds the last lookup result, possibly null, which User.createLoginUser receives on both
     * login hand-off paths.
     */
    private RecognizeUserDO recognizeUserDO ;

    /**
     * Filled in onCreateView and emptied in onDestroyView, so recreating the view does not add the
     * same layouts twice; hideError walks it.
     */
    private final List<TextInputLayout> tilList = new ArrayList<>();

    public static final int UPDATE_DETAILS = 1;
    public static final int REGISTER_USER = 2;
    /**
     * Stays 0 when there are no arguments. isRegisterUser is then false, but onValidationSucceeded
     * still takes the register branch, because it only tests for UPDATE_DETAILS.
     */
    int registrationType;
    private String firstName = null;
    private String lastName = null;
    private String mobile = null;
    private String email = null;
    private String password = null;
    boolean mobileVerified ;
    private final boolean activated;

    public RegisterPageFragment() {
        activated = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so this fragment shares the same AuthViewModel and its user with
        // the other auth fragments hosted there.
        viewModel = ViewModelProviders.of(getActivity()).get(AuthViewModel.class);

        if (getArguments() != null) {
            // An argument bundle without the key counts as a new registration.
            registrationType = getArguments().getInt("reigster_type", REGISTER_USER);
        }

        validator = new Validator(this);
        validator.setValidationListener(this);
        // Lets the string rules read text out of TextInputLayout fields rather than plain
        // EditTexts.
        validator.registerAdapter(TextInputLayout.class, new TILStringAdapter());

        // register custom annotations
        Validator.registerAnnotation(Email.class);
        Validator.registerAnnotation(MobilePattern.class);
        Validator.registerAnnotation(NamePattern.class);

        if (isRegisterUser()) {
            Analytics.pageLoad("New User Form");
        } else {
            Analytics.pageLoad("Update User Form");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout receives this fragment and the view model's current user, so its bindings
        // show whatever user another screen left in the shared view model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        binding.setView(this);
        binding.setUser(viewModel.getUser());

        firstNameTIL = binding.tilFirstName;
        lastNameTIL = binding.tilLastName;
        mobileTIL = binding.tilMobile;
        emailTIL = binding.tilEmail;
        passwordTIL = binding.tilPassword;

        // The order here is the order hideError clears errors in; validation order itself comes
        // from Saripaar.
        tilList.add(firstNameTIL);
        tilList.add(lastNameTIL);
        tilList.add(mobileTIL);
        tilList.add(emailTIL);
        tilList.add(passwordTIL);

        compositeDisposable.add(RxView.clicks(binding.btBack)
                .subscribe(o -> back(), Analytics::handleError));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The mobile prefill runs after the username prefill, so a stored mobile overwrites a
        // mobile passed as userName.
        handleApplicationFlow();
        setUsernameIfPresent();
        setMobileIfPresent();
        compositeDisposable.add(RxView.clicks(binding.btContinue)
                .subscribe(o -> validator.validate(), Analytics::handleError));

        // RxTextView.textChanges emits the current text on subscribe, so a prefilled 10-character
        // mobile triggers a lookup right away. Typing otherwise fires exactly when the length
        // reaches 10, not at 9 or 11.
        compositeDisposable.add(RxTextView.textChanges(binding.etMobile)
                .filter(charSequence -> registrationType == REGISTER_USER)
                .map(CharSequence::toString)
                .filter(StringUtils::notEmpty)
                .filter(s -> s.length() == 10)
                .subscribe(s -> viewModel.recognizeUserWhileRegistering(s), Analytics::handleError));

        // The 300 ms debounce means only the text left after a pause is checked. Because debounce
        // emits on RxJava's computation scheduler and no observeOn follows, the lookup call is
        // made off the main thread.
        compositeDisposable.add(RxTextView.textChanges(binding.etEmail)
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter(charSequence -> registrationType == REGISTER_USER)
                .map(CharSequence::toString)
                .filter(StringUtils::notEmpty)
                .filter(User::isEmail)
                .subscribe(s -> viewModel.recognizeUserWhileRegistering(s), Analytics::handleError));

        // Only an "EMAIL" login type shows the banners, disables continue and stores a login user
        // built from the email text. Any other result, including null, still sets redirectToLogin.
        viewModel.getUserExistLiveData().observe(getViewLifecycleOwner(), recognizeUserDO -> {
            this.recognizeUserDO = recognizeUserDO;
            if(this.recognizeUserDO != null && "EMAIL".equals(this.recognizeUserDO.getLoginType())) {
                binding.tvErrorEmail.setVisibility(View.VISIBLE);
                binding.tvErrorLogin.setVisibility(View.VISIBLE);
                binding.btContinue.setEnabled(false);
                binding.btContinue.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.login_color_disabled));
                viewModel.setUser(User.createLoginUser(binding.etEmail.getText().toString(),recognizeUserDO));
            }
            redirectToLogin = true;
        });

        // Undoes every UI change made by the user-exists observer, so the two observers can
        // alternate as the user edits.
        viewModel.getUserDoesNotExistLiveData().observe(getViewLifecycleOwner(), o -> {
            binding.tvErrorEmail.setVisibility(View.GONE);
            binding.tvErrorLogin.setVisibility(View.GONE);
            binding.btContinue.setEnabled(true);
            binding.btContinue.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.colorPrimary));
            redirectToLogin = false;
        });

        // The login link always uses the email text, and recognizeUserDO may still be null if no
        // lookup has answered yet.
        compositeDisposable.add(RxView.clicks(binding.tvErrorLogin)
                .subscribe(o -> {
                    viewModel.setUser(User.createLoginUser(binding.etEmail.getText().toString(),recognizeUserDO));
                    viewModel.continueWithEmail();
                }, Analytics::handleError));
    }

    /**
     * Reads the saved mobile and verification flag from shared preferences. The unverified message
     * appears as a field error whenever the flag is false, even with an empty mobile, and stays
     * until hideError or a validation error replaces it.
     */
    private void setMobileIfPresent() {
        SharedPrefService sharedPrefService = CandidateApp.component().getSharedPrefService();

        mobile = sharedPrefService.retrieveValue("candidateMobile", "");
        mobileVerified = sharedPrefService.retrieveValue("mobileVerified", false);

        if (StringUtils.notEmpty(mobile)) {
            binding.etMobile.setText(mobile);
        }

        if(mobileVerified){
            mobileTIL.setErrorEnabled(false);
            mobileTIL.setError(null);
        }else{
            mobileTIL.setErrorEnabled(true);
            mobileTIL.setError("Mobile is not verified. In order to apply for jobs, please verify.");
        }

    }

    @Override
    public void onDestroyView() {
        tilList.clear();
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        tilList.clear();
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * The heading is replaced only when the intent says a job application is pending and also
     * carries a non-empty job_title; otherwise the layout's default text stays.
     */
    public void handleApplicationFlow() {
        if (getActivity() == null || getActivity().getIntent() == null) {
            return ;
        }

        Intent intent = getActivity().getIntent();
        boolean jobApplicationPending = intent.getBooleanExtra("jobApplicationPending",false);

        if ((jobApplicationPending) && (StringUtils.notEmpty(intent.getStringExtra("job_title")))) {
            String job_title = intent.getStringExtra("job_title");
            binding.fillDetails.setText(String.format(getString(R.string.apply_to_job), job_title));
        }
    }

    /**
     * A userName argument prefills whichever field it matches; a value that is neither email nor
     * mobile is ignored.
     */
    public void setUsernameIfPresent() {
        if (getArguments() == null) return;
        String userName = getArguments().getString("userName");
        if (StringUtils.notEmpty(userName)) {
            if (User.isEmail(userName)) {
                binding.etEmail.setText(userName);
            } else if (User.isMobile(userName)) {
                binding.etMobile.setText(userName);
            }
        }
    }

    /**
     * Any exception thrown by onBackPressed is printed rather than passed on.
     */
    private void back() {
        try {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isEmail(@Nullable String input) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(input).matches();
    }

    public boolean isRegisterUser() {
        return registrationType == REGISTER_USER;
    }

    /**
     * Leaves the password out, since the update path does not collect it; the existing user is
     * passed along to createPatchUser.
     */
    public void createPatchUser() {

        firstName = text(binding.etFirstName);
        lastName = text(binding.etLastName);
        email = text(binding.etEmail);
        mobile = text(binding.etMobile);


        viewModel.setUser(User.createPatchUser(firstName, lastName, email, mobile, viewModel.getUser()));
    }

    /*
     * This is to avoid crash, if we use binding everywhere.
     * **/
    public String text(EditText editText) {
        if (editText == null) {
            return "";
        }
        return editText.getText() != null ? editText.getText().toString() : "";
    }

    /**
     * Reads all five fields as they are at this moment and stores the result as the view model's
     * user, which onValidationSucceeded then sends to loginOrCreate.
     */
    public void createRegisterUser() {

        firstName = text(binding.etFirstName);
        lastName = text(binding.etLastName);
        email = text(binding.etEmail);
        mobile = text(binding.etMobile);
        password = text(binding.etPassword);

        viewModel.setUser(User.createNewUser(firstName, lastName, email, mobile, password, viewModel.getUser()));
    }

    /**
     * Three paths: update details patches the user; a recognised account is sent on to login with
     * the mobile text; otherwise a success is logged and a new user is created.
     */
    @Override
    public void onValidationSucceeded() {
        hideError();
        if (registrationType == UPDATE_DETAILS) {
            createPatchUser();
            viewModel.patchUser();
        } else {
            if (redirectToLogin) {
                String typedUserName = text(binding.etMobile);
                viewModel.setUser(User.createLoginUser(typedUserName,recognizeUserDO));
                viewModel.continueWithMobile();
            } else {
                // Logged before createRegisterUser runs, so the password field still holds its
                // earlier value, or null, when registerSubmit reads it.
                registerSubmit("NA");
                createRegisterUser();
                viewModel.loginOrCreate(viewModel.getUser());
            }
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> validationErrorList) {
        // Each failing field shows the message of its first failed rule only, and the messages are
        // also joined with commas for analytics.
        String error = "";
        if (StringUtils.notEmpty(validationErrorList)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (ValidationError validationError : validationErrorList) {
                if (validationError.getView() instanceof TextInputLayout) {
                    TextInputLayout textInputLayout = (TextInputLayout) validationError.getView();

                    // The one exception: the mobile rule is the only failure and
                    // AnalyticsUtil.testAccount accepts mobile. The form then proceeds as if
                    // valid. The mobile checked here is the current text of the mobile field.
                    if (testMobileAccountRegister(validationErrorList.size(), textInputLayout.getId())) {
                        onValidationSucceeded();
                        return;
                    }

                    // With two failed rules on one field, such as empty and too short, only the
                    // first rule's text is shown.
                    String errorMessage = validationError.getFailedRules().get(0).getMessage(getActivity());

                    tilError(textInputLayout, errorMessage);

                    stringBuilder.append(errorMessage);
                    stringBuilder.append(",");
                }
            }
            error = FilterUtil.cleanComma(stringBuilder);
        }
        // Reached with an empty string when the list is empty; registerSubmit then decides the
        // status from what stringOrNa returns.
        registerSubmit(error);
    }

    /**
     * A failure inside setError is reported to analytics instead of aborting the remaining errors.
     */
    private void tilError(TextInputLayout textInputLayout, String errorMessage) {
        textInputLayout.setErrorEnabled(true);
        try {
            textInputLayout.setError(errorMessage);
        } catch (Exception e) {
            Analytics.handleError(e);
        }
    }

    private void hideError() {
        for (TextInputLayout textInputLayout : tilList) {
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError("");
        }
    }

    /**
     * error is the total number of failures. A mobile failure together with a last-name failure
     * gives 2, so the bypass does not apply.
     */
    private boolean testMobileAccountRegister(int error, int viewId) {
        boolean hasMobileError = (mobileTIL.getId() == viewId);
        return hasMobileError && AnalyticsUtil.testAccount(text(binding.etMobile)) && (error == 1);
    }

    /**
     * Status is "S" only when the error, after stringOrNa, equals "NA". The LinkedHashMap keeps
     * the keys in the order they are put, and the mobile and email fields are refreshed from the
     * inputs.
     */
    private void registerSubmit(String error) {
        HashMap<String, Object> analyticsMap = new LinkedHashMap<>();
        error = StringUtils.stringOrNa(error);
        String status = "NA".equals(error) ? "S" : "F";

        mobile = text(binding.etMobile);
        email = text(binding.etEmail);
        mobile = StringUtils.stringOrNa(mobile);
        email = StringUtils.stringOrNa(email);
        password = StringUtils.stringOrNa(password);
        analyticsMap.put("Mobile",mobile);
        // the password itself is never sent to analytics
        analyticsMap.put("Password","NA".equals(password) ? "NA" : "****");
        analyticsMap.put("Email",email);
        analyticsMap.put("Status",status);
        analyticsMap.put("Errors",error);

        Analytics.event("Register Form Submit", analyticsMap);
    }
}
