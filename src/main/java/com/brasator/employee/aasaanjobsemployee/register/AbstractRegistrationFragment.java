/*
 * Runs one page of a four-page registration flow; pageNumber, taken from the arguments, picks the
 * visible screen, the header text and what the main button or keyboard Done does. Page 1 posts the
 * mobile number, confirms it by OTP and stores the returned credentials. Pages 2 and 3 validate
 * their fields and hand them to the host activity as a Bundle through
 * OnFragmentInteractionListener. Page 4 sends the profile the activity has built, then uploads a
 * picked image if there is one. The location field queries an autocomplete service on each edit
 * and fetches place details when a suggestion is chosen. onCreateView must inject the views before
 * any handler runs, and the host must implement the listener interface, and be a
 * RegistrationActivity for the steps that cast it.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.FloatingActionButton;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.login.models.SimpleAuth;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.ImageResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OTPResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.OtpDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.RegistrationDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.RegistrationResponseDO;
import com.brasator.employee.aasaanjobsemployee.tokensUtil.MultiAutoCompleteChipsTextView;
import com.brasator.employee.aasaanjobsemployee.utils.AlertDialogListener;
import com.brasator.employee.aasaanjobsemployee.utils.AlertDialogUtil;
import com.brasator.employee.aasaanjobsemployee.utils.CameraUriUtil;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.CustomAutoCompleteTextView;
import com.brasator.employee.aasaanjobsemployee.utils.EditTextFocusChangeListener;
import com.brasator.employee.aasaanjobsemployee.utils.EditTextOnTouchListener;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.FilterWithSpaceAdapter;
import com.brasator.employee.aasaanjobsemployee.utils.FunctionalityUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ImageUploaderUtil;
import com.brasator.employee.aasaanjobsemployee.utils.LocationListener;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ValidationUtil;
import com.brasator.employee.aasaanjobsemployee.utils.asyncTasks.DownloadTask;
import com.brasator.employee.aasaanjobsemployee.utils.asyncTasks.ParseTask;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class AbstractRegistrationFragment extends AbstractFragment implements TextWatcher,
        AdapterView.OnItemClickListener, TextView.OnEditorActionListener, DatePickerDialog.OnDateSetListener {

    protected static final int DATE_OF_BIRTH = 6;
    // the fragment initialization parameters
    protected static final String ARG_PARAM1 = "param1";
    /**
     * newInstance stores the page index under this key as an int, and onCreate reads it back into
     * pageNumber.
     */
    protected static final String ARG_PARAM2 = "param2";
    protected static final int NAME = 0;
    protected static final int EMAIL = 1;
    protected static final CharSequence PROFILE_PICKER_TITLE = "Select profile picture";
    protected static final int REFERRAL = 4;
    protected static final int MOBILE = 3;
    protected static final int SALARY = 2;
    protected static final int SCREEN_1 = 0;
    protected static final int SCREEN_2 = 1;
    protected static final int SCREEN_3 = 2;
    protected static final int SCREEN_4 = 3;
    /**
     * PLACES and PLACES_DETAILS are passed to ParseTask and DownloadTask as parser types. The
     * callbacks compare against them to decide whether a result fills the suggestion list or
     * becomes placeOject.
     */
    protected static final int PLACES_DETAILS = 1;
    protected static final int PLACES = 0;
    /**
     * Compared with the gender spinner's selected text. Any other selection maps to "F".
     */
    private static final String MALE = "Male";
    protected static final int PASSWORD = 5;
    private static final int EXPERIENCE_YEARS = 1;
    private static final int EXPERIENCE_MONTHS = 2;
    private static final int FIRST_NAME = 7;
    private static final int LAST_NAME = 8;
    private static final int GENDER = 0;
    protected String mParam1;
    /**
     * Holds the email from the arguments. It is the fallback email on page 2 and goes into the
     * mobile verification request.
     */
    protected String mParam2 = null;
    /**
     * Must be 0 to 3, because processView uses it as an index into registrationScreens.
     */
    protected int pageNumber;
    protected String name;
    /**
     * A non-null provider causes name and email to be prefilled and is copied onto the profile
     * before the final request.
     */
    protected String provider;
    /**
     * The order of these ids defines the index constants above, such as DATE_OF_BIRTH = 6.
     */
    @InjectViews({R.id.registration_name, R.id.registration_email, R.id.registration_salary, R.id.registration_mobile_number, R.id.registration_referral_code,
            R.id.registration_password, R.id.registration_date_of_birth, R.id.registration_first_name, R.id.registration_last_name})
    List<EditText> registrationEditTexts;
    @InjectViews({R.id.registration_screen_1, R.id.registration_screen_2, R.id.registration_screen_3, R.id.registration_screen_4})
    List<LinearLayout> registrationScreens;


    @InjectViews({R.id.registration_gender, R.id.registration_experience_years, R.id.registration_experience_months})
    List<Spinner> registrationSpinners;
    @InjectView(R.id.registration_header)
    TextView registrationHeader;
    @InjectView(R.id.registration_functionality)
    MultiAutoCompleteChipsTextView registrationFunctionality;

    @InjectView(R.id.registration_location)
    CustomAutoCompleteTextView registrationLocation;

    @InjectView(R.id.registration_button)
    Button registrationButton;

    @InjectView(R.id.registration_scroll_view)
    ScrollView scrollView;

    @InjectView(R.id.registration_image)
    CircleImageView registerationImageView;

    @InjectView(R.id.registration_edit_image)
    FloatingActionButton editImage;

    /**
     * Filled by FunctionalityUtil.setAdapter. Its values are compared with chip text, and the
     * matching keys are what gets sent.
     */
    protected Map<String, String> functionalMap;


    protected OnFragmentInteractionListener mListener;

    protected View view;

    /**
     * Holds the last place-details JSON, set by processPlaceResponse. getPlaceId reads
     * result.place_id from it.
     */
    protected JSONObject placeOject;

    /**
     * The camera writes its output to this URI, which onActivityResult passes on to
     * ImageUploaderUtil.setImage.
     */
    protected Uri capturedImageUri;

    Intent in;

    /**
     * 0 means camera and 1 means gallery. It also serves as the activity request code.
     */
    int imageOption;

    private ArrayAdapter<String> adapter;

    private TextView ok, forgotPassword;

    /**
     * Assigned after the button listeners are attached, which is safe because the listeners only
     * read it when clicked, after show().
     */
    private AlertDialog alertOTPDialog;

    protected ProgressDialog progressDialog;
    protected EditTextFocusChangeListener listener;
    protected EditTextOnTouchListener touchListener;
    protected DownloadTask placeDetailsDownloadTask;
    protected ParseTask placesParserTask;
    Thread thread;
    boolean camaraFlag = false;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param position Parameter 1.
     * @param email    Parameter 2.
     * @return A new instance of fragment AbstractRegistrationFragment.
     */
    public static AbstractRegistrationFragment newInstance(int position, String email, String name, String provider) {
        // The position goes under ARG_PARAM2, and email, name and provider go under literal keys
        // that onCreate reads back.
        AbstractRegistrationFragment fragment = new AbstractRegistrationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2, position);
        args.putString("email", email);
        args.putString("name", name);
        args.putString("provider", provider);
        fragment.setArguments(args);
        return fragment;
    }

    public AbstractRegistrationFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, pageNumber stays 0 and the fragment acts as SCREEN_1.
        if (getArguments() != null) {

            pageNumber = getArguments().getInt(ARG_PARAM2);
            mParam2 = getArguments().getString("email");
            name = getArguments().getString("name");
            provider = getArguments().getString("provider");
        }
    }

    @OnClick(R.id.registration_button)
    public void onRegistrationButtonClick() {
        handleButtonClickEvent();

    }

    @OnClick(R.id.registration_edit_image)
    void picPhoto() {
        // The item position becomes `which`: 0 takes a photo and 1 picks from the gallery.
        String[] items = {"Take from camera", "Select from gallery"};
        new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT).setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                performImgPicAction(which);
            }
        }).show();

    }

    protected void showDatePicker() {
        // SCREEN_2 is the page whose data includes dob (see setDataforScreen2), so the picker opens
        // only there. It starts on today's date.
        if (pageNumber == SCREEN_2) {
            Calendar now = Calendar.getInstance();
            DatePickerDialog datePicker =
                    DatePickerDialog.newInstance(AbstractRegistrationFragment.this,
                            now.get(Calendar.YEAR),
                            now.get(Calendar.MONTH),
                            now.get(Calendar.DAY_OF_MONTH)
                    );

            datePicker.show(getActivity().getFragmentManager(), "datePickerDialog");
        }
    }

    @OnClick(R.id.registration_date_of_birth)
    void onDateOfBirthEditTextClick() {
        showDatePicker();
    }

    /**
     * which == 1 builds a gallery pick intent. Any other value builds a camera capture intent that
     * writes to a fresh capturedImageUri.
     */
    void performImgPicAction(int which) {
        imageOption = which;
        if (which == 1) {
            in = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            in.setType("image/*");
        } else {
            in = new Intent();

            in.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            capturedImageUri = CameraUriUtil.setImageUri();

            in.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);

        }
        // Raises the current thread's priority while the picker is open. onActivityResult sets it
        // back to NORM_PRIORITY.
        thread = Thread.currentThread();
        thread.setPriority(Thread.MAX_PRIORITY);
        camaraFlag = true;
        // The request code is the chosen option, so onActivityResult gets 0 or 1 as requestCode
        // for ImageUploaderUtil.
        startActivityForResult(Intent.createChooser(in, PROFILE_PICKER_TITLE), imageOption);

    }

    /**
     * pageNumber selects the step: SCREEN_1 verifies the mobile number by OTP, SCREEN_2 checks
     * personal details, SCREEN_3 checks functional areas and salary, SCREEN_4 submits. Any other
     * value does nothing.
     */
    protected void handleButtonClickEvent() {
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

        }
    }

    /**
     * Hands the screen-3 data to the activity under SCREEN_3, then switches the button to FINISH
     * for the last page.
     */
    protected void setDataForScreen3() {
        Bundle bundle = new Bundle();
        // The activity receives these keys under SCREEN_3, so they must match what
        // instantiateRegistrationObject reads.
        bundle.putStringArray("functional_areas", getFunctionalAreasArray());
        bundle.putString("place_id", getPlaceId());
        // The displayed salary carries grouping commas from insertCommaIntoNumber, and it goes
        // through CommonMethodSUtil.removeComma before being stored.
        bundle.putString("min_salary", CommonMethodSUtil.removeComma(registrationEditTexts.get(SALARY).getText().toString()));
        bundle.putString("experience_years", getExperienceYears());
        bundle.putString("experience_months", getExperienceMonths());
        mListener.instantiateRegistrationObject(SCREEN_3, bundle);
        registrationButton.setText("FINISH");
        mListener.showSkipMenu();
        mListener.swipeToNext();
    }

    /**
     * Strips the unit word, so "6 months" becomes "6". "months" is removed before "month" so the
     * plural leaves no stray "s".
     */
    private String getExperienceMonths() {
        return registrationSpinners.get(EXPERIENCE_MONTHS).getSelectedItem().toString().replaceAll("months", "").replaceAll("month", "").trim();
    }

    /**
     * Works the same way as the months version: "2 years" becomes "2" and "1 year" becomes "1".
     */
    private String getExperienceYears() {
        return registrationSpinners.get(EXPERIENCE_YEARS).getSelectedItem().toString().replaceAll("years", "").replaceAll("year", "").trim();
    }

    /**
     * Returns null when no suggestion has been picked yet or when the JSON lacks result.place_id.
     * The JSON error is only logged.
     */
    protected String getPlaceId() {
        if (placeOject != null) {
            try {
                return placeOject.getJSONObject("result").getString("place_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;

    }

    /**
     * Copies each chip object's text into an array and converts those display names to map keys
     * through functionalAreasIds.
     */
    protected String[] getFunctionalAreasArray() {
        String functionalAreas[] = new String[registrationFunctionality.getObjects().size()];
        int i = 0;
        for (Object c : registrationFunctionality.getObjects()) {
            functionalAreas[i] = c.toString();
            i++;
        }
        return functionalAreasIds(functionalAreas);
    }

    /**
     * For each name, scans every map entry and writes the key of any entry whose value equals the
     * name. i advances only on a match, so names with no match leave null slots at the end. For
     * example, ["Sales", "X"] with {"3": "Sales"} gives ["3", null].
     */
    protected String[] functionalAreasIds(String[] functionalAreas) {
        int i = 0;
        Map<String, String> functionalMap = this.functionalMap;
        String[] ffunctionalityIds = new String[functionalAreas.length];
        for (String functionalArea : functionalAreas) {
            for (Object o : this.functionalMap.keySet()) {
                if (this.functionalMap.get(o).equals(functionalArea)) {
                    ffunctionalityIds[i] = o.toString();
                    i++;
                }
            }
        }
        return ffunctionalityIds;
    }

    /**
     * The nested checks stop at the first field that fails. An empty email field falls back to
     * mParam2, while a non-empty one must pass email validation before its text is used.
     */
    protected void validateDataOfScreen2() {
        if (ValidationUtil.isValidName(getActivity(), registrationEditTexts.get(FIRST_NAME))) {
            if (ValidationUtil.isValidName(getActivity(), registrationEditTexts.get(LAST_NAME))) {
                if (registrationEditTexts.get(EMAIL).getText().toString().isEmpty()) {
                    setDataforScreen2(mParam2);
                } else {
                    if (ValidationUtil.isValidEmailAddress(getActivity(), registrationEditTexts.get(EMAIL)))
                        setDataforScreen2(registrationEditTexts.get(EMAIL).getText().toString());
                }
            }
        }

    }

    /**
     * Shown when mobile verification fails while the network is up. It offers either the
     * forgot-password activity or a plain dismiss.
     */
    protected void launchAlertBox() {
        View promptView = LayoutInflater.from(getActivity()).inflate(R.layout.forgot_password_dialog, null);
        setViewsForDialogBox(promptView);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setView(promptView);

        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.proceedToForgotPasswordActivity();
                alertOTPDialog.dismiss();

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertOTPDialog.dismiss();

            }
        });
        alertOTPDialog = alertDialogBuilder.create();
        alertOTPDialog.setCanceledOnTouchOutside(false);
        alertOTPDialog.show();

    }

    /**
     * Must run before launchAlertBox attaches listeners, because ok and forgotPassword are
     * otherwise unset.
     */
    private void setViewsForDialogBox(View promptView) {
        ok = (TextView) promptView.findViewById(R.id.confirm_button);
        forgotPassword = (TextView) promptView.findViewById(R.id.newotp_button);
    }

    /**
     * Functional areas are checked before salary, and setDataForScreen3 runs only when both pass.
     */
    protected void validateDataForScreen3() {
        if (ValidationUtil.isValidFunctionalAreas(getActivity(), registrationFunctionality, functionalMap)) {
            if (ValidationUtil.isValidMinSalary(getActivity(), registrationEditTexts.get(SALARY))) {
                setDataForScreen3();
            }
        }
    }

    /**
     * The Bundle goes to the activity under SCREEN_2, and the pager then moves to the next page.
     */
    protected void setDataforScreen2(String email) {
        Bundle bundle = new Bundle();
        bundle.putString("first_name", registrationEditTexts.get(FIRST_NAME).getText().toString());
        bundle.putString("last_name", registrationEditTexts.get(LAST_NAME).getText().toString());
        bundle.putString("gender", getGender());
        // A failure reading the date of birth is only logged, and the Bundle is sent without
        // "dob".
        try {
            bundle.putString("dob", registrationEditTexts.get(DATE_OF_BIRTH).getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        bundle.putString("email", email);

        mListener.instantiateRegistrationObject(SCREEN_2, bundle);
        mListener.swipeToNext();
    }

    private String getGender() {
        return registrationSpinners.get(GENDER).getSelectedItem().toString().equals(MALE) ? "M" : "F";
    }

    /**
     * Reuses the EditProfileDO that the activity has built from the earlier
     * instantiateRegistrationObject calls. The referral code is set only when its text is
     * non-empty.
     */
    protected void makeRegistrationRequest() {

        hideKeyBoard(registrationEditTexts.get(REFERRAL));
        EditProfileDO editProfileDO = ((RegistrationActivity) getActivity()).getEditProfileDO();
        if (provider != null) {
            editProfileDO.setProvider(provider);
        }
        if (registrationEditTexts.get(REFERRAL).getText().toString() != null && registrationEditTexts.get(REFERRAL).getText().toString().length() != 0) {
            editProfileDO.setReferrer(registrationEditTexts.get(REFERRAL).getText().toString());
        }
        sendRegistrationRequest(editProfileDO);
    }

    /**
     * On success, an image file recorded by onActivityResult is uploaded before finishing. Without
     * one, postRegistrationProcess runs at once. Errors show the exception when the network is up
     * and a network toast otherwise.
     */
    protected void sendRegistrationRequest(EditProfileDO editProfileDO) {
        new EditProfileTaskImpl(getActivity(), editProfileDO, new ViewListener<EditProfileResponseDO>() {
            @Override
            public void onSuccess(EditProfileResponseDO response) {

                if (((RegistrationActivity) getActivity()).getImageFile() != null) {
                    uploadImage(((RegistrationActivity) getActivity()).getImageFile(), response);

                } else {
                    mListener.postRegistrationProcess(response);
                }

            }

            @Override
            public void onError(Exception error) {
                if (CommonMethodSUtil.isNetworkAvailable(getActivity()))
                    ExceptionUtil.showException(getActivity(), error);
                else
                    CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());

            }
        });
    }

    /**
     * Called from the page 1 button and from the OTP dialog's resend button. An invalid number
     * stops here without a request.
     */
    protected void verifyMobileNumber() {
        if (ValidationUtil.isValidMobileNumber(getActivity(), registrationEditTexts.get(MOBILE))) {
            makeVerificationRequest();

        }
    }

    /**
     * A successful post opens the OTP dialog. A failure while online is reported as an existing
     * phone number, and the forgot-password box opens.
     */
    protected void makeVerificationRequest() {
        RegistrationDO registrationDO = getRegistrationDO();

        new SocialRegistrationTaskImpl<RegistrationResponseDO>(getActivity(), registrationDO, new ViewListener<RegistrationResponseDO>() {
            @Override
            public void onSuccess(RegistrationResponseDO response) {

                launchOTPAlertBox();

            }

            @Override
            public void onError(Exception error) {
                if (CommonMethodSUtil.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "Phone number already exists", Toast.LENGTH_SHORT).show();
                    launchAlertBox();
                } else {
                    CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());

                }
            }
        }, 1);
    }

    /**
     * Resend runs verification again, and on success that opens this dialog again.
     */
    protected void launchOTPAlertBox() {

        AlertDialogUtil.launchAlertDialog(getActivity(), new AlertDialogListener() {
            @Override
            public void onPositiveButtonClick(String otp) {
                processOTPResponse(otp);
            }

            @Override
            public void onResendButtonClick() {
                verifyMobileNumber();
            }
        });
    }

    /**
     * On success, stores credentials, updates the action bar and moves on. On failure, shows a
     * toast and reopens the dialog so the user can retry.
     */
    protected void processOTPResponse(String otp) {
        OtpDO otpDO = getOTPDO(otp);
        new OTPTaskImpl(getActivity(), otpDO, new ViewListener<OTPResponseDO>() {

            @Override
            public void onSuccess(OTPResponseDO response) {
                storeResponseInPref(response);
                mListener.updateActionBar();
                mListener.swipeToNext();
            }

            @Override
            public void onError(Exception error) {
                if (CommonMethodSUtil.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), "Incorrect OTP", Toast.LENGTH_SHORT).show();
                } else {
                    CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());

                }
                launchOTPAlertBox();
            }
        });
    }

    /**
     * Pairs the entered OTP with the mobile number field, which must still hold the number that
     * was verified.
     */
    protected OtpDO getOTPDO(String otp) {
        OtpDO otpDO = new OtpDO();
        otpDO.setPostURL(UrlConstants.getOTPURl());
        otpDO.setMobileNumber(registrationEditTexts.get(MOBILE).getText().toString());
        otpDO.setOtp(otp);
        return otpDO;
    }

    protected RegistrationDO getRegistrationDO() {
        RegistrationDO registrationDO = new RegistrationDO();
        registrationDO.setPostURL(UrlConstants.getMobileVerificationURL());
        registrationDO.setMobile(registrationEditTexts.get(MOBILE).getText().toString());
        registrationDO.setEmail(mParam2);
        return registrationDO;
    }

    /**
     * The focus listener is attached to the date-of-birth field from registrationEditTexts. It
     * opens the picker only while screen 2 is visible.
     */
    public void disableSoftInputFromAppearing(EditText editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            editText.setRawInputType(InputType.TYPE_CLASS_TEXT);
            editText.setTextIsSelectable(true);
        } else {
            editText.setRawInputType(InputType.TYPE_NULL);
            editText.setFocusable(true);
        }
        registrationEditTexts.get(DATE_OF_BIRTH).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (registrationScreens.get(SCREEN_2).getVisibility() == View.VISIBLE)
                        showDatePicker();
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_social_register, container, false);
        // Injection has to come first, because every setup call below reads injected fields.
        ButterKnife.inject(this, view);
        setAdapterForFunctionality();
        setAdapterForLocation();
        handleSalaryEvent();
        handleFloatingButtonAction();

        setupSpinners();
        processView();
        setProfileResponse();


        disableSoftInputFromAppearing(registrationEditTexts.get(DATE_OF_BIRTH));

        return view;


    }

    /**
     * Chooses the string array by the spinner's view id, and all three ids in the list are
     * covered.
     */
    protected void setupSpinners() {
        int id = 0;
        for (Spinner spinner : registrationSpinners) {
            switch (spinner.getId()) {
                case R.id.registration_gender:
                    id = R.array.gender_array;
                    break;
                case R.id.registration_experience_years:
                    id = R.array.experience_years_array;
                    break;
                case R.id.registration_experience_months:
                    id = R.array.experience_months_array;
                    break;
            }
            setAdapterForSpinner(id, spinner);
        }
    }

    /**
     * Each selection recolors child 0 of the spinner, which is the view showing the selected item.
     */
    protected void setAdapterForSpinner(int id, Spinner spinner) {

        String[] data = getActivity().getResources().getStringArray(id);
        adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, data);

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(R.layout.row_spinner_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                ((TextView) adapterView.getChildAt(0)).setTextColor(getActivity().getResources().getColor(R.color.job_details_sub_header_color));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    protected void setupScrollView() {


    }

    protected void instantiateEdittextListener() {
        listener = new EditTextFocusChangeListener(scrollView);
    }

    protected void applyListenersToEdittexts(View view) {
        view.setOnFocusChangeListener(listener);
    }


    /**
     * Prefills name and email only for a social sign-in, when provider is non-null.
     */
    protected void setProfileResponse() {
        if (provider != null) {
            registrationEditTexts.get(NAME).setText(name);
            registrationEditTexts.get(EMAIL).setText(mParam2);
        }
    }

    /**
     * Every change reformats the salary. The setText inside insertCommaIntoNumber fires this
     * watcher again, but on that pass the text already matches and nothing is set.
     */
    protected void handleSalaryEvent() {
        registrationEditTexts.get(SALARY).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                insertCommaIntoNumber(registrationEditTexts.get(SALARY), charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * "25000" becomes "25,000". "1234.5" passes chkConvert and becomes "1,234.5". "1234." and
     * "1234.0" fail chkConvert and stay as typed, so the user can keep typing decimals. The
     * pattern keeps at most two decimals, so "1234.567" becomes "1,234.57".
     */
    protected void insertCommaIntoNumber(EditText etText, String s) {
        try {
            if (s.toString().length() > 0) {
                String convertedStr = s.toString();

                if (s.toString().contains(".")) {
                    if (chkConvert(s.toString())) {
                        convertedStr = customFormat("###,###.##", Double.parseDouble(s.toString().replace(",", "")));
                    }
                } else {
                    convertedStr = customFormat("###,###.##", Double.parseDouble(s.toString().replace(",", "")));
                }

                // Skipping equal text is what ends the watcher's recursion. The caret then moves
                // to the end of the reformatted text.
                if (!etText.getText().toString().equals(convertedStr)) {
                    if (convertedStr.length() > 0) {
                        etText.setText(convertedStr);
                        etText.setSelection(etText.getText().length());
                    }

                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when there is a fractional part whose integer value is above zero: "1.05"
     * gives true, while "1.00" and "1." give false.
     */
    public boolean chkConvert(String s) {
        boolean convertflag = true;
        String[] tempArray = s.toString().split("\\.");
        if (tempArray.length > 1) {
            if (Integer.parseInt(tempArray[1]) > 0) {
                convertflag = true;
            } else {
                convertflag = false;
            }
        } else {
            convertflag = false;
        }
        return convertflag;
    }

    public String customFormat(String pattern, double value) {
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(value);
    }

    /**
     * The touch handler returns false so the field's normal touch handling still runs after the
     * dropdown opens. Duplicate chips are disallowed.
     */
    protected void setAdapterForFunctionality() {
        registrationFunctionality.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                registrationFunctionality.showDropDown();
                return false;
            }
        });
        functionalMap = FunctionalityUtil.setAdapter(getActivity(), registrationFunctionality);

        registrationFunctionality.allowDuplicates(false);
    }

    protected void processView() {
        setHeaderText();
        // Shows only the screen whose id is at position pageNumber in registrationScreens.
        handleVisibility(registrationScreens.get(pageNumber).getId());

    }

    /**
     * Each page marks its last field so that keyboard Done runs that page's action through
     * onEditorAction.
     */
    protected void setHeaderText() {
        switch (pageNumber) {
            case SCREEN_1:
                registrationHeader.setText(getString(R.string.screen_1_text));
                if (provider != null) {
                    registrationEditTexts.get(NAME).setText(name);
                    registrationEditTexts.get(EMAIL).setText(mParam2);
                    setEditorActionListenerToLastEditText(registrationEditTexts.get(PASSWORD));
                }


                break;

            case SCREEN_2:
                // Only the SCREEN_2 instance accepts a picked image; see onActivityResult.
                upload = true;
                registrationHeader.setVisibility(View.GONE);
                setEditorActionListenerToLastEditText(registrationEditTexts.get(EMAIL));

                break;
            case SCREEN_3:
                registrationHeader.setText(getString(R.string.screen_3_text));
                setEditorActionListenerToLastEditText(registrationLocation);

                break;
            case SCREEN_4:
                registrationHeader.setText(getString(R.string.screen_4_text));
                registrationButton.setText("FINISH");
                setEditorActionListenerToLastEditText(registrationEditTexts.get(REFERRAL));

                break;
        }
    }

    /**
     * Only MaterialEditText and CustomAutoCompleteTextView get the listener. Any other type is
     * ignored without error.
     */
    protected <T> void setEditorActionListenerToLastEditText(T t) {
        if (t instanceof MaterialEditText) {
            ((MaterialEditText) t).setOnEditorActionListener(this);
        } else if (t instanceof CustomAutoCompleteTextView) {
            ((CustomAutoCompleteTextView) t).setOnEditorActionListener(this);
        }
    }

    /**
     * Exactly the layout with the given id is shown, and all others are hidden.
     */
    protected void handleVisibility(int id) {
        for (LinearLayout layout : registrationScreens) {
            if (layout.getId() != id) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void handleFloatingButtonAction() {
        editImage.setBackgroundResource(R.drawable.edit_profile);


    }

    protected void setAdapterForLocation() {

        // With a threshold of 1, suggestions appear after one character. This fragment's
        // afterTextChanged fetches them.
        registrationLocation.setThreshold(1);
        registrationLocation.addTextChangedListener(this);
        registrationLocation.setOnItemClickListener(this);

    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    /**
     * Throws when the host activity does not implement OnFragmentInteractionListener, so a wrong
     * host fails at attach time.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Set to true only in setHeaderText for SCREEN_2, so other pages ignore picked images.
     */
    protected boolean upload = false;

    /**
     * Sets the thread priority back to normal, then asks ImageUploaderUtil for the file path. Any
     * exception is logged and the current image stays.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        thread = Thread.currentThread();
        thread.setPriority(Thread.NORM_PRIORITY);

        try {
            File imageFile = new File(ImageUploaderUtil.setImage(requestCode, resultCode, data, getActivity(), capturedImageUri));

            if (imageFile.exists()) {
                Bitmap imgBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());

                if (upload) {
                    registerationImageView.setImageBitmap(imgBitmap);

                    ((RegistrationActivity) getActivity()).setImageFile(imageFile);

                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Both success and error go on to postUploadingProcess, so registration finishes whether or
     * not the upload worked.
     */
    protected void uploadImage(final File imageFile, final EditProfileResponseDO employeeResponse) {

        CustomService service = new AasaanServiceImpl(getActivity(), null);
        service.uploadFile(ImageResponseDO.class, imageFile, UrlConstants.getImageUploadUrl(), new CustomRepoListener<ImageResponseDO>() {
            @Override
            public void onSuccess(ImageResponseDO response) {
                Toast.makeText(getActivity(), "image uploaded", Toast.LENGTH_SHORT).show();
                CommonMethodSUtil.storeFileInLocalStorage(BitmapFactory.decodeFile(imageFile.getAbsolutePath()));
                postUploadingProcess(imageFile, employeeResponse);

            }

            @Override
            public void onError(Exception error) {
                Toast.makeText(getActivity(), "error", Toast.LENGTH_SHORT).show();
                postUploadingProcess(imageFile, employeeResponse);

            }
        });
    }

    /**
     * Deletes the temporary image before the activity takes over with the profile response.
     */
    protected void postUploadingProcess(File imageFile, EditProfileResponseDO employeeResponse) {
        CommonMethodSUtil.deleteTempFile(imageFile);
        mListener.postRegistrationProcess(employeeResponse);
    }

    /**
     * The parse runs in a ParseTask. A details string becomes placeOject, a list becomes the
     * suggestion adapter, and a failure message is shown as the field's error.
     */
    protected void processPlaceResponse(String response, final int parserType) {

        placesParserTask = new ParseTask(parserType,getActivity(), new LocationListener() {

            @Override
            public void onSuccess(String data) {
                if (parserType == PLACES_DETAILS) {
                    try {
                        placeOject = new JSONObject(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onSuccess(List<HashMap<String, String>> data) {
                if (parserType == PLACES)
                    setAdapter(data);
            }

            @Override
            public void onFailure(String response) {
                if (response != null) {
                    registrationLocation.setError(response);
                }
            }
        });
        placesParserTask.execute(response);


    }

    /**
     * The three arrays come from the same list in the same order, so suggestion i lines up with
     * placeId[i], which onItemClick uses.
     */
    protected void setAdapter(List<HashMap<String, String>> data) {
        try {
            FilterWithSpaceAdapter<String> adapter = new FilterWithSpaceAdapter<String>(getActivity(), R.layout.row_spinner_item, R.id.textView1, getDataFromListOfHashMap(data));
            adapter.setReferences(getReferencesFromList(data));
            adapter.setplaceId(getPlaceId(data));
            registrationLocation.setAdapter(adapter);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing "place_id" makes toString throw a NullPointerException. setAdapter catches it and
     * keeps the previous adapter.
     */
    private String[] getPlaceId(List<HashMap<String, String>> data) {
        String[] placeIds = new String[data.size()];
        int c = 0;
        for (Iterator<HashMap<String, String>> it = data.iterator(); it.hasNext(); c++)
            placeIds[c] = (it.next().get("place_id")).toString();
        return placeIds;
    }

    protected String[] getDataFromListOfHashMap(List<HashMap<String, String>> data) {
        String[] description = new String[data.size()];
        int c = 0;
        for (Iterator<HashMap<String, String>> it = data.iterator(); it.hasNext(); c++)
            description[c] = (it.next().get("description")).toString();
        return description;
    }

    protected String[] getReferencesFromList(List<HashMap<String, String>> data) {
        String[] references = new String[data.size()];
        int c = 0;
        for (Iterator<HashMap<String, String>> it = data.iterator(); it.hasNext(); c++)
            references[c] = (it.next().get("reference")).toString();
        return references;
    }

    /**
     * Saves the employee id, the username and API key pair, and the mobile number from the OTP
     * response.
     */
    protected void storeResponseInPref(OTPResponseDO response) {
        SharedPreferenceInfoUtil.storeEmployeeIdInPref(response.getEmployeeId());
        SharedPreferenceInfoUtil.addLoginSharedPreference(getActivity(), getSimpleAuthResponse(response));
        SharedPreferenceInfoUtil.storeMobileNumberInPref(response.getMobile());

    }

    protected SimpleAuth getSimpleAuthResponse(OTPResponseDO response) {
        SimpleAuth auth = new SimpleAuth();
        auth.setUsername(response.getUsername());
        auth.setApiKey(response.getApiKey());
        return auth;
    }

    /**
     * The progress dialog is dismissed on both success and failure. The details response is parsed
     * as PLACES_DETAILS.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        progressDialog = ProgressDialog.show(getActivity(), "Fetching location", "please wait", false);
        // Looks up the place id by the clicked position in the adapter's parallel placeId array.
        String url = UrlConstants.getPlaceDetailsFromPlaceIdUrl(((FilterWithSpaceAdapter) adapterView.getAdapter()).getPlaceId()[i]);
        placeDetailsDownloadTask = new DownloadTask(getActivity(), PLACES_DETAILS, new LocationListener() {
            @Override
            public void onSuccess(String data) {
                progressDialog.dismiss();
                processPlaceResponse(data, PLACES_DETAILS);
            }

            @Override
            public void onSuccess(List<HashMap<String, String>> data) {

            }

            @Override
            public void onFailure(String response) {
                progressDialog.dismiss();
                if (response != null) {
                    registrationLocation.setError(response);
                }
            }
        });
        placeDetailsDownloadTask.execute(url);


    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Every edit sends a request, and its response is parsed as PLACES. The text is
     * percent-encoded: "New Delhi" becomes "New%20Delhi". Errors are only logged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        String placesUrl = UrlConstants.getAutoCompleteUrl(Uri.encode(editable.toString()));

        CustomService service = new AasaanServiceImpl(getActivity(), new ProfileDO());
        service.getString(new CustomRepoListener<String>() {
            @Override
            public void onSuccess(String response) {
                processPlaceResponse(response, PLACES);
            }

            @Override
            public void onError(Exception error) {
                if (error != null && error.getMessage() != null) {

                    error.printStackTrace();
                }
            }

        }, placesUrl, false);
    }

    /**
     * Clears the scroll view's padding and scrolls to the button's left and bottom edges.
     */
    public void slideViewUp() {
        int left = registrationButton.getLeft();
        int top = registrationButton.getBottom();
        scrollView.setPadding(0, 0, 0, 0);
        scrollView.scrollTo(left, top);
    }

    /**
     * Only IME_ACTION_DONE is handled. It hides the keyboard, moves focus to the scroll view's
     * first child, and runs the same step as the main button. The method returns false in every
     * case.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;

        // The mask keeps only the action bits, so flags combined with Done still match.
        switch (actionId & EditorInfo.IME_MASK_ACTION) {
            case EditorInfo.IME_ACTION_DONE:
                scrollView.setPadding(0, 0, 0, 0);
                InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                LinearLayout scrollViewLL = (LinearLayout) scrollView.getChildAt(0);
                scrollViewLL.requestFocus();
                handleButtonClickEvent();
                break;
        }
        return handled;
    }

    /**
     * No zero padding is added: 7 March 1990 becomes "1990-3-7".
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
        // the picker reports zero-based months
        registrationEditTexts.get(DATE_OF_BIRTH).setText(String.valueOf(year) + "-" + String.valueOf(monthOfYear + 1) + "-" + String.valueOf(dayOfMonth));
    }

    /**
     * Picks the field that takes focus according to pageNumber.
     */
    public void setFocusToEditText() {
        switch (pageNumber) {
            case SCREEN_1:
                registrationEditTexts.get(MOBILE).requestFocus();
                break;
            case SCREEN_2:
                registrationEditTexts.get(NAME).requestFocus();
                break;
            case SCREEN_3:
                registrationEditTexts.get(NAME).requestFocus();
                break;
            case SCREEN_4:
                registrationEditTexts.get(NAME).requestFocus();
                break;
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);

        public void postRegistrationProcess(EditProfileResponseDO employeeResponse);

        public void swipeToNext();

        public void proceedToForgotPasswordActivity();

        public void proceedToSearchActivity();

        public void showSkipMenu();

        public void instantiateRegistrationObject(int position, Bundle bundle);

        public void updateActionBar();
    }

}
