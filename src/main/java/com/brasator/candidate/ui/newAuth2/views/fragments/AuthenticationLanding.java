/*
 * Runs the sign-in landing screen: the user enters a username, and Saripaar validation on the
 * annotated userNameEditText either sends it to the shared AuthViewModel's authenticate or shows
 * field errors, with both paths reporting an analytics event through submit. Errors the view model
 * publishes on errorLiveData come back to manageErrors, which builds clickable help text for an
 * account of another user type. Social sign-in buttons hand off to the hosting
 * AuthenticationActivity, and a language button toggles between English and Hindi, stores the
 * choice in shared preferences and recreates the activity. onCreate must build the validator and
 * view model before onViewCreated wires the listeners, and every Rx subscription lives in
 * compositeDisposable until onDestroyView.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments;

import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.config.ConfigActivity;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.databinding.FragmentAuthenticationLandingBinding;
import com.brasator.candidate.elasticfilter.newFilter.FilterUtil;
import com.brasator.candidate.ui.authentication.validators.adapters.EditTextStringAdapter;
import com.brasator.candidate.ui.authentication.validators.validator.Username;
import com.brasator.candidate.ui.jobs.views.activities.JobSearchActivity;
import com.brasator.candidate.ui.newAuth2.models.InvalidUserTypeException;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.viewmodel.AuthViewModel;
import com.brasator.candidate.ui.newAuth2.views.activities.AuthenticationActivity;
import com.brasator.candidate.utils.AnalyticsUtil;
import com.brasator.candidate.utils.LocaleHelper;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Implements the validation listener so that validator.validate() ends in either
 * onValidationSucceeded or onValidationFailed, which decide whether authentication runs.
 */
public class AuthenticationLanding extends Fragment implements Validator.ValidationListener {

    /**
     * Serves both as the analytics page name and as the social page name given to the view model.
     */
    public static final String WELCOME_PAGE = "Welcome";

    /**
     * Assigned in onCreateView, so every method that touches views depends on being called after
     * the view exists.
     */
    private FragmentAuthenticationLandingBinding binding;

    public static final String PLAY_STORE_PARTNER_APP_URL = "https://play.google.com/store/apps/details?id=com.brasator.partnerexternal";
    /**
     * The market scheme opens the store app directly; the web store link is kept as the fallback
     * when no app handles that scheme.
     */
    public static final String GENERAL_PARTNER_APP_URL = "market://details?id=com.brasator.partnerexternal";
    public static final String PACKAGE_NAME = "com.brasator.partnerexternal";
    public static final String GENERAL_EMPLOYER_URL = "https://www.employer-portal.example/employer/";

    private Validator validator;

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        viewModel = getViewModel();
        validator = new Validator(this);
        // Registration is static and repeats on each onCreate; it lets the @Username rule read an
        // EditText's text through the string adapter.
        Validator.registerAnnotation(Username.class, EditText.class, new EditTextStringAdapter());
        validator.setValidationListener(this);
        // Runs after the view model lookup and stores the resolved language in preferences as a
        // side effect.
        initLanguageSetting();
        Analytics.pageLoad(WELCOME_PAGE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // userNameEditText is reassigned on every view creation so the validator, which reads the
        // annotated field, checks the current EditText.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_authentication_landing, container, false);
        userNameEditText = binding.username;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btContinue.setOnClickListener(this::onContinueClicked);
        getViewModel().setSocialPage(WELCOME_PAGE);
        handleApplicationPendingFlow();
        // Pressing the keyboard's Done key validates only when the field has text; an empty field
        // is ignored here, while the Continue button still validates it and shows the empty error.
        Disposable disposable = RxTextView.editorActionEvents(binding.username)
                .filter(event -> event.actionId() == EditorInfo.IME_ACTION_DONE)
                .filter(event -> StringUtils.notEmpty(username()))
                .subscribe(event -> validator.validate(), Analytics::handleError);
        // Taps on the search icon, the search text or the toolbar all open the same job search
        // screen.
        Disposable disposable1 = Observable.merge(RxView.clicks(binding.ivSearch), RxView.clicks(binding.tvSearchText), RxView.clicks(binding.toolbar))
                .subscribe((o) -> startActivity(new Intent(getActivity(), JobSearchActivity.class)), Analytics::handleError);

        // Each social button acts only when the host is an AuthenticationActivity; under any other
        // host the click does nothing.
        Disposable disposable2 = RxView.clicks(binding.btGoogle).subscribe((o) -> {
            if (getActivity() instanceof AuthenticationActivity) {
                ((AuthenticationActivity) getActivity()).onGoogleSignInClicked();
            }
        }, (throwable -> {
            Analytics.handleError(throwable);
        }));

        Disposable disposable3 = RxView.clicks(binding.btLinkedin).subscribe((o) -> {
            if (getActivity() instanceof AuthenticationActivity) {
                ((AuthenticationActivity) getActivity()).onLinkedInClicked();
            }
        }, Analytics::handleError);

        Disposable disposable4 = RxView.clicks(binding.btFacebook).subscribe((o) -> {
            if (getActivity() instanceof AuthenticationActivity) {
                ((AuthenticationActivity) getActivity()).onFacebookClicked();
            }
        }, Analytics::handleError);

        Disposable disposable5 = RxView.clicks(binding.btTruecaller).subscribe((o) -> {
            if (getActivity() instanceof AuthenticationActivity) {
                ((AuthenticationActivity) getActivity()).onTruecallerClicked();
            }
        }, Analytics::handleError);

        Disposable disposable6 = RxView.clicks(binding.btChangeLang)
                .subscribe((o) -> changeAppLanguage(), Analytics::handleError);

        Disposable disposable7 = RxView.longClicks(binding.tvWelcome)
                .filter((o) -> false)
                .map((o) -> "9000000000")
                .subscribe(viewModel::authenticate, Analytics::handleError);

        Disposable disposable8 = RxView.longClicks(binding.btContinue)
                .filter((o) -> false)
                .subscribe((o) -> start(ConfigActivity.class), Analytics::handleError);

        // Collected so onDestroyView can release them; clear() rather than dispose() keeps the
        // container usable when the view is created again.
        compositeDisposable.addAll(disposable, disposable1, disposable2, disposable3, disposable4, disposable5, disposable6, disposable7, disposable8);
        // Removing earlier observers first stops a recreated view from adding a second observer
        // that would handle each error twice.
        getViewModel().errorLiveData().removeObservers(this);
        getViewModel().errorLiveData().observe(this, this::manageErrors);


    }

    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        super.onDestroyView();
    }

    public void start(Class aClass) {
        startActivity(new Intent(getActivity(), aClass));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Adjusts the welcome texts when a job application is pending.
     */
    private void handleApplicationPendingFlow() {
        // The hosting activity's intent flag switches the headline to the application wording and
        // hides the find-job text.
        if (getActivity() != null) {
            if (getActivity().getIntent().getBooleanExtra("jobApplicationPending", false)) {
                binding.tvWelcome.setText(R.string.get_started_with_application);
                binding.tvFindJob.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    private String username() {
        // getText can be null, so callers such as StringUtils, User.isEmail and the analytics map
        // always receive a non-null string.
        Editable s = binding.username.getText();
        return s == null ? "" : s.toString();
    }


    /**
     * change the application Language
     */
    private void changeAppLanguage() {
        // Toggles the language: English or an empty locale switches to Hindi, and any other
        // language switches to English; for example, a French locale becomes English. The activity
        // is then recreated so resources reload in the new locale.
        String language = getCurrentLocale();

        if (StringUtils.isEmpty(language)) {
            language = "en";
        }
        boolean isEnglish = language.equals("en");
        String newLanguage = "en";
        if (isEnglish) {
            setLanguage("hi");
            newLanguage = "hi";
        } else {
            setLanguage("en");
            newLanguage = "en";
        }
        sendChangeEvent(newLanguage);
        if (getActivity() != null) {
            getActivity().recreate();
        }

    }

    private void sendChangeEvent(String lang) {
        // A LinkedHashMap keeps the keys in the order they are put into the event.
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("Language", getLanguageSelection(lang));
        map.put("Page", WELCOME_PAGE);
        Analytics.event("Language Change Submit", map);
    }

    /**
     * Empty or null maps to English, "en" in any case maps to English, and every other code is
     * reported as Hindi.
     */
    private String getLanguageSelection(String lang) {
        if (StringUtils.isEmpty(lang)) {
            return "English";
        }
        boolean isEnglishSelected = lang.equalsIgnoreCase("en");
        return isEnglishSelected ? "English" : "Hindi";
    }


    private AuthViewModel viewModel;

    /**
     * Lookup order is the cached field, then the activity-scoped provider, then the static auth
     * component; it returns null if all three fail.
     */
    public AuthViewModel getViewModel() {
        if (viewModel != null) {
            return viewModel;
        }
        // Exceptions from the provider are printed and swallowed so that the component fallback
        // below can still run.
        try {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                viewModel = ViewModelProviders.of(activity).get(AuthViewModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (viewModel == null && AuthenticationActivity.authComponent != null) {
            viewModel = AuthenticationActivity.authComponent.getViewModel();
        }
        return viewModel;
    }

    /**
     * Picks the language from the current resource locale first, then the stored preference, then
     * "en".
     */
    private void initLanguageSetting() {
        String language = getCurrentLocale();

        if (StringUtils.isEmpty(language)) {
            language = prefs().retrieveValue("language_selected", "");
        }
        if (StringUtils.isEmpty(language)) {
            language = "en";
        }
        setLanguage(language);
    }

    private String getCurrentLocale() {
        String language = "";
        try {
            // Any exception leaves the result as "", which callers treat as no language.
            language = getResources().getConfiguration().locale.getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return language;
    }


    private SharedPrefService prefs() {
        return CandidateApp.component().getSharedPrefService();
    }

    /**
     * When the fragment is detached this does nothing, so neither the locale nor the stored
     * preference changes.
     */
    private void setLanguage(String language) {

        if (getActivity() != null) {

            LocaleHelper.INSTANCE.setLocale(getActivity(), language);
            prefs().storeValue("language_selected", language);

        }
    }

    public void manageErrors(Throwable throwable) {
        // Only InvalidUserTypeException gets a message; any other throwable from errorLiveData is
        // ignored here.
        if (throwable instanceof InvalidUserTypeException) {
            User user = getViewModel().getUser();

            String userType = user.getUserType();
            if (userType != null) {

                binding.tilUsername.setErrorEnabled(true);
                // A single space turns on the layout's error state without visible text; the
                // explanation goes into tvPartnerError.
                binding.tilUsername.setError(" ");
                // "P" means Partner, and any other non-null type is shown as Employer.
                String type = userType.equals("P") ? "Partner" : "Employer";
                // If no mobile exists, the greeting help text is shown; if a mobile exists and a
                // type change request is present, the request-raised message is shown; otherwise
                // the switch text with links is shown.
                SpannableStringBuilder spannableStringBuilder = !user.isMobileExists() ? switchUserHelpText(type, user.getFirstName()) : user.userTypeChangeRequest != null ? requestRaisedMessage() : switchUserFlowText(type);
                binding.tvPartnerError.setText(spannableStringBuilder);
                // LinkMovementMethod is needed for the ClickableSpans in the text to receive taps.
                binding.tvPartnerError.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                binding.tilUsername.setError("Something went wrong.");
            }
        }
    }

    public SpannableStringBuilder switchUserHelpText(String type, String name) {
        // A null first name becomes "", giving a greeting with no name before " !".
        name = name == null ? "" : name;
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.hi) + name + " !");
        builder.append(getString(R.string.update_mobile_in_account))
                .append(" ")
                .append(type)
                .append(" ")
                .append(getString(R.string.account_to_request));
        return builder;
    }

    public SpannableStringBuilder requestRaisedMessage() {
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.change_request));
        builder.append(getString(R.string.get_in_touch));

        return builder;
    }

    public SpannableStringBuilder switchUserFlowText(String type) {

        // Builds the intro, the bold user type, a line break, the clickable proceed-to-zone text
        // formatted with the type, the retry hint, a bold candidate line and a clickable phrase
        // that starts the switch-user flow.
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.you_seem_our));

        builder.append(" ");
        builder.append(type, new StyleSpan(android.graphics.Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        builder.append("\n");
        builder.append(getString(R.string.proceed_to_zone, type), redirectClickActionCallback(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" ");
        builder.append(getString(R.string.try_another_number));
        builder.append(" ");
        builder.append(getString(R.string.candidate_new_line), new StyleSpan(android.graphics.Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(getString(R.string.click_here), getProceedClickCallback(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        return builder;
    }

    /**
     * For a partner type it tries the market link and falls back to the web store page; for "ER"
     * it opens the employer portal for both; any other type returns without acting.
     */
    private ClickableSpan redirectClickActionCallback() {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String url = "";
                String playUrl = "";
                String userType = getViewModel().getUser().getUserType();
                boolean isPartner = userType.equalsIgnoreCase("P");
                if (isPartner) {
                    url = GENERAL_PARTNER_APP_URL;
                    playUrl = PLAY_STORE_PARTNER_APP_URL;
                } else if (userType.equalsIgnoreCase("ER")) {
                    playUrl = url = GENERAL_EMPLOYER_URL;
                }
                if (StringUtils.isEmpty(url)) {
                    return;
                }

                try {
                    // ActivityNotFoundException means no app handles the first URI, so the
                    // fallback URI is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException ex) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playUrl)));
                }

            }
        };
    }

    @NonNull
    public ClickableSpan getProceedClickCallback() {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Asks the host activity to start the switch-user flow.
                if (getActivity() != null) {
                    ((AuthenticationActivity) getActivity()).navigateToSwitchUserFlow();
                }
            }
        };
    }

    /**
     * Shared by all subscriptions made in onViewCreated and emptied in onDestroyView.
     */
    final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The sequence numbers order the rules so that the empty check (1) runs before the Username
     * rule (2).
     */
    @NotEmpty(messageResId = R.string.username_empty_error, sequence = 1)
    @Username(sequence = 2)
    EditText userNameEditText;

    public void onContinueClicked(View view) {
        System.err.println(view);
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        closeKeyboard();
        binding.tilUsername.setErrorEnabled(false);
        binding.tvPartnerError.setText("");
        // "NA" in the errors argument is what marks the analytics event as a success.
        submit(username(), "NA");
        // Any failure from this call returns through errorLiveData to manageErrors.
        getViewModel().authenticate(username());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Usernames recognized by AnalyticsUtil.testAccount go to authentication despite failed
        // validation, and no analytics event is sent for them.
        if (AnalyticsUtil.testAccount(username())) {
            getViewModel().authenticate(username());
            return;
        }
        String errorString = "";
        try {
            StringBuilder builder = new StringBuilder();
            for (ValidationError error : errors) {
                if (error.getView() instanceof EditText) {
                    // Only the first failed rule per EditText is shown and reported; for example,
                    // two failing fields with messages A and B build "A,B," before
                    // FilterUtil.cleanComma processes it.
                    String message = error.getFailedRules().get(0).getMessage(getActivity());

                    ((EditText) error.getView()).setError(message);
                    builder.append(message);
                    builder.append(",");
                }
            }
            // If the loop throws, errorString stays "", which submit still records as a failure
            // because it differs from "NA".
            errorString = FilterUtil.cleanComma(builder);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        submit(username(), errorString);
    }

    /**
     * Hides the soft keyboard using the fragment root's window token; it does nothing when the
     * fragment is detached or has no view.
     */
    public void closeKeyboard() {

        try {
            if (getActivity() != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && getView() != null) {
                    IBinder token = getView().getWindowToken();
                    try {
                        imm.hideSoftInputFromWindow(token, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submit(String username, String errors) {

        HashMap<String, Object> map = new LinkedHashMap<>();
        // Status is "S" only when errors is exactly "NA", and "F" for anything else, including "";
        // Type is "Email" when User.isEmail accepts the username and "Mobile" otherwise.
        String status = "NA".equals(errors) ? "S" : "F";
        String type = User.isEmail(username) ? "Email" : "Mobile";
        map.put("Status", status);
        map.put("Username", username);
        map.put("Type", type);
        map.put("Errors", errors);
        Analytics.event("Register/Login Submit", map);

    }


}
