/*
 * Shows the signed-in employee's profile. onCreateView binds the views and calls fetchProfile. If
 * a copy of the profile is kept in shared preferences, it reads the profile from the local
 * database; otherwise it loads it from the server through ProfileLogicImpl, then shows it, saves
 * it to preferences and the database, and downloads the photo. mapProfileResponse fills each text
 * view and hides the row of any field whose data is missing or fails to format. The activity this
 * fragment attaches to must implement OnFragmentInteractionListener.
 */
package com.brasator.employee.aasaanjobsemployee.profile;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.db.Functionality;
import com.brasator.employee.aasaanjobsemployee.profile.models.FunctionalAreas;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.refer.UserIdNotFoundException;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ConversionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.File;
import java.util.List;

/**
 * A fragment that displays the details of a user. Activities that
 * contain this fragment must implement the
 * {@link ProfileFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link ProfileFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ProfileFragment extends AbstractFragment {

  /**
   * Bundle keys for the two strings that newInstance passes; onCreate reads them back into mParam1
   * and mParam2.
   */
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";
  /**
   * Indices into profileLayouts, in injection order. Index 3 is the mobile row, which has no
   * constant and is never hidden or shown here.
   */
  private static final int FUNCTIONALITY_LAYOUT = 0;
  private static final int SALARY_LAYOUT = 1;
  private static final int LOCATION_LAYOUT = 2;
  private static final int EMAIL_LAYOUT = 4;
  private static final int GENDER_LAYOUT = 5;
  private static final int EXPERIENCE_LAYOUT = 6;
  private static final int DOB_LAYOUT = 7;
  /**
   * Indices into images: the profile photo comes first, then the verification icon.
   */
  private static final int PROFILE_PIC = 0;
  private static final int VERIFICATION_ICON = 1;
  /**
   * Indices into values, one for each text view, in the order the ids are listed in the values
   * injection.
   */
  private static final int NAME = 0;
  private static final int VERIFICATION_STATUS = 1;
  private static final int FUNCTIONALITY = 2;
  private static final int LOCATION = 3;
  private static final int SALARY = 4;
  private static final int MOBILE = 5;
  private static final int EMAIL = 6;
  private static final int GENDER = 7;
  private static final int EXPERIENCE = 8;
  private static final int DATE_OF_BIRTH = 9;
  /**
   * Path, relative to the external storage root, that displayProfilePicture checks for a stored
   * photo.
   */
  private static final String PROFILE_PIC_LOCATION = "BrasaTor/Profile photos/profile_pic.jpg";
  @InjectViews({R.id.profile_name, R.id.verification_status, R.id.profile_functionality,
      R.id.profile_location, R.id.profile_salary, R.id.profile_mobile, R.id.profile_email,
      R.id.profile_gender, R.id.profile_experience, R.id.profile_date_of_birth})
  List<TextView> values;
  @InjectViews({R.id.profile_image, R.id.verification_icon})
  List<ImageView> images;
  @InjectViews({R.id.job_role_linear_layout, R.id.salary_linear_layout, R.id
      .location_linear_layout, R.id.mobile_linear_layout, R.id.email_linear_layout, R.id
      .gender_linear_layout, R.id.experience_linear_layout, R.id.dob_linear_layout})
  List<LinearLayout> profileLayouts;

  private String mParam1;
  private String mParam2;

  /**
   * Only its getter and setter use it; nothing else in this class reads it.
   */
  private String placeId;

  private OnFragmentInteractionListener mListener;

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param param1 Parameter 1.
   * @param param2 Parameter 2.
   * @return A new instance of fragment ProfileFragment.
   */
  public static ProfileFragment newInstance(String param1, String param2) {
    // The arguments go into a Bundle rather than the constructor, so onCreate can read them back
    // from getArguments.
    ProfileFragment fragment = new ProfileFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  public String getPlaceId() {
    return placeId;
  }

  public void setPlaceId(String placeId) {
    this.placeId = placeId;
  }

  public ProfileFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);

    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_profile, container, false);
    // The views must be bound before fetchProfile runs, because on the database path
    // mapProfileResponse writes into them straight away.
    ButterKnife.inject(this, view);
    fetchProfile();
    return view;
  }

  private void downloadImage(ProfileDO response) {

    // Asks the service to download the file named by the profile's photo value. On success the
    // file is decoded, passed to storeFileInLocalStorage and shown in the photo view, replacing
    // whatever displayProfilePicture set earlier. On error the current picture stays.
    CustomService service = new AasaanServiceImpl(getActivity(), null);
    service.downloadFile(response.getPhoto(), 0, new CustomRepoListener<File>() {
      @Override
      public void onSuccess(File response) {
        Bitmap imgBitmap = BitmapFactoryInstrumentation.decodeFile(response.getAbsolutePath());
        CommonMethodSUtil.storeFileInLocalStorage(imgBitmap);
        images.get(PROFILE_PIC).setImageBitmap(imgBitmap);
      }

      @Override
      public void onError(Exception error) {

      }
    });

  }

  private void fetchProfile() {
    //We first check if the profile is present in SharedPreference(SP). If present, the profile
    // is loaded from the DB, otherwise it is populated from the server.
    final ProfileLogic logic = new ProfileLogicImpl(getActivity(), new ProfileDO());
    // The only test is whether preferences return a profile; the database row is not checked
    // before it is loaded.
    if (isProfileSavedInSP()) {
      mapProfileResponseFromDB();
    } else {
      // true is passed as isBlocking to the service call inside ProfileLogicImpl.
      logic.populateProfile(new ViewListener<ProfileDO>() {
                              @Override
                              public void onSuccess(ProfileDO result) {
                                // The screen is filled first. The profile then goes to
                                // preferences, so the next visit takes the database path, and then
                                // into the database that path reads. Only after that does the
                                // photo download start.
                                mapProfileResponse(result);
                                storeProfileInSP(result);
                                storeResponseInDB(result);
                                downloadImage(result);
                              }

                              @Override
                              public void onError(Exception error) {
                                CommonMethodSUtil.showAppropriateError(getActivity(), error);
                              }
                            }, true

      );
    }
  }

  /**
   * True exactly when shared preferences return a profile object for this activity.
   */
  private boolean isProfileSavedInSP() {
    return fetchProfileFromSP() != null;
  }

  private ProfileDO fetchProfileFromSP() {
    return SharedPreferenceInfoUtil.getProfileDetails(getActivity());
  }

    /*Fills the details in the profile screen from the profile stored in the DB
     */

  public void mapProfileResponseFromDB() {
    // Loads the stored row by the user id kept in preferences. If that id is missing, the
    // exception is printed and the screen stays unfilled.
    ProfileDO response = null;
    try {
      response = ConversionUtil.convertProfileToProfileDO(App.getDaoSession().getProfileDao()
          .load(Long.valueOf(SharedPreferenceInfoUtil.getUserID())));
      mapProfileResponse(response);
    } catch (UserIdNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * Besides the whole profile, it stores the full name (first and last name joined by a space). It
   * stores the mobile number only when the user part is present.
   */
  private void storeProfileInSP(ProfileDO response) {
    SharedPreferenceInfoUtil.addProfileObject(getActivity(), response);
    SharedPreferenceInfoUtil.storeEmployeeNameInPref(response.getFirstName() + " " + response
        .getLastName());
    if (response.getUser() != null) {
      SharedPreferenceInfoUtil.storeMobileNumberInPref(response.getUser().getMobile());
    }
  }

  /**
   * Writes the profile row, then one functionality row for each functional area, keyed by the job
   * id and tied to the current user id. Because of insertOrReplace, saving again with the same ids
   * overwrites rows rather than duplicating them. A missing user id skips only that area.
   */
  private void storeResponseInDB(ProfileDO response) {
    App.getDaoSession().getProfileDao().insertOrReplace(ConversionUtil.convertProfileDOToProfile
        (response));
    for (FunctionalAreas f : response.getFunctionalAreasList()) {
      Functionality functionality = new Functionality();
      try {
        functionality.setUser_id(Long.parseLong(SharedPreferenceInfoUtil.getUserID()));
        functionality.setId(Long.valueOf(f.getJob().getId()));
        functionality.setName(f.getJob().getName());
        App.getDaoSession().getFunctionalityDao().insertOrReplace(functionality);
      } catch (UserIdNotFoundException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Each field has its own try block, so a null nested object or a format failure hides only that
   * field's row and the rest still show. Name and mobile have no row to hide; if they fail, their
   * text is simply left unchanged.
   */
  private void mapProfileResponse(ProfileDO response) {
    try {
      values.get(NAME).setText(response.getFirstName() + " " + response.getLastName());
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      values.get(MOBILE).setText(response.getUser().getMobile());
    } catch (Exception e) {
      e.printStackTrace();
    }
    try {
      values.get(LOCATION).setText(response.getContact().getPlace().getFormattedAddress());
      profileLayouts.get(LOCATION_LAYOUT).setVisibility(View.VISIBLE);
      // The place id is stored only when the address was shown, because a null contact or place
      // throws before this line.
      SharedPreferenceInfoUtil.storePlaceIdInPref(response.getContact().getPlace().getPlaceId());
    } catch (Exception e) {
      profileLayouts.get(LOCATION_LAYOUT).setVisibility(View.GONE);
    }
    try {
      // The minimum salary passes through convertToCommaSeparatedSalary and gets " per month"
      // appended. A null job expectation throws here and hides the row.
      values.get(SALARY).setText(CommonMethodSUtil.convertToCommaSeparatedSalary(response
          .getJobExpectation()
          .getMinSalary()) + " per month");
      profileLayouts.get(SALARY_LAYOUT).setVisibility(View.VISIBLE);
    } catch (Exception e) {
      profileLayouts.get(SALARY_LAYOUT).setVisibility(View.GONE);
    }
        /*
        The email is hidden when it is missing or is a generated address built from the mobile number
        */
    if (response.getUser() == null || response.getUser().getEmail() == null ||
        response.getUser().getEmail().length() == 0 || (response.getUser().getMobile() != null &&
            response.getUser().getEmail().contains(response.getUser().getMobile()) &&
            response.getUser().getEmail().contains("brasator"))) {
      // Reached when the user part is missing, the email is null or empty, or it contains both
      // the mobile number and the fixed domain literal.
      profileLayouts.get(EMAIL_LAYOUT).setVisibility(View.GONE);
    } else {
      values.get(EMAIL).setText(response.getUser().getEmail());
      profileLayouts.get(EMAIL_LAYOUT).setVisibility(View.VISIBLE);
    }
    try {
      // getDesignation throws when the profile has no functional areas; the catch then hides the
      // job role row.
      values.get(FUNCTIONALITY).setText(getDesignation(response));
      profileLayouts.get(FUNCTIONALITY_LAYOUT).setVisibility(View.VISIBLE);
    } catch (Exception e) {
      profileLayouts.get(FUNCTIONALITY_LAYOUT).setVisibility(View.GONE);
    }
    try {
      values.get(GENDER).setText(getGender(response));
      profileLayouts.get(GENDER_LAYOUT).setVisibility(View.VISIBLE);
    } catch (Exception e) {
      profileLayouts.get(GENDER_LAYOUT).setVisibility(View.GONE);
    }
    try {
      String dob = response.getDateOfBirth();
      // A null date hides the row. Otherwise the text is shown as stored, with no formatting.
      if (response.getDateOfBirth() != null) {
        values.get(DATE_OF_BIRTH).setText(response.getDateOfBirth());
        profileLayouts.get(DOB_LAYOUT).setVisibility(View.VISIBLE);
      } else {
        profileLayouts.get(DOB_LAYOUT).setVisibility(View.GONE);
      }
    } catch (Exception e) {
      profileLayouts.get(DOB_LAYOUT).setVisibility(View.GONE);
    }
    try {
      values.get(EXPERIENCE).setText(getExperience(response));
      profileLayouts.get(EXPERIENCE_LAYOUT).setVisibility(View.VISIBLE);
    } catch (Exception e) {
      profileLayouts.get(EXPERIENCE_LAYOUT).setVisibility(View.GONE);
    }
    // These run last, after every row is set, so the verification status and picture are updated
    // even when some fields failed.
    setVerificationStatus(response);
    displayProfilePicture();

  }

  private String getExperience(ProfileDO response) {
    // Shows Fresher only when both parts equal the string "0". For example, years "2" and months
    // "3" give "2 years 3 months", and years "0" with months "5" give "0 years 5 months". A null
    // experience throws, and the caller turns that into a hidden row.
    return response.getExperience().getExperienceYears().equals("0") && response.getExperience()
        .getExperienceMonths()
        .equals("0") ? "Fresher" : response.getExperience().getExperienceYears() + " years " +
        response.getExperience().getExperienceMonths() + " months";
  }

  private String getGender(ProfileDO response) {
    // Only "M" gives Male. Every other non-null value, including an empty string, gives Female,
    // and a null gender throws to the caller.
    return response.getGender().equals("M") ? "Male" : "Female";
  }

  private void displayProfilePicture() {
    // Show the default picture unless a stored profile picture exists on external storage
    images.get(PROFILE_PIC).setImageResource(R.drawable.male);
    File file = new File(Environment.getExternalStorageDirectory().getPath(),
        PROFILE_PIC_LOCATION);
    if (file.exists()) {
      images.get(PROFILE_PIC).setImageURI(Uri.fromFile(file));
    }
  }

  private void setVerificationStatus(ProfileDO response) {
    // A null flag counts as not verified. Any string other than "true" or "false" changes nothing,
    // and exceptions here are swallowed, so the row keeps its layout defaults.
    try {
      String temp = response.getIsVerified();
      if (temp == null) {
        setVerificationValues(R.drawable.not_verified, getString(R.string.not_verified), R.color
            .red);
      } else
        switch (temp) {
          case "true":
            setVerificationValues(R.drawable.verified, getString(R.string.is_verified), R.color
                .green);
            break;
          case "false":
            setVerificationValues(R.drawable.not_verified, getString(R.string.not_verified), R
                .color.red);
            break;
        }
    } catch (Exception e) {

    }
  }


  private String getDesignation(ProfileDO response) {
    // Joins the job names with ", " and then cuts the last two characters. For example, jobs
    // "Driver" and "Cook" give "Driver, Cook, " and then "Driver, Cook". An exception inside the
    // loop keeps the names gathered so far. With no names at all, the cut becomes substring(0, -2)
    // and throws.
    String name = "";
    List<FunctionalAreas> functionalAreasList = response.getFunctionalAreasList();
    try {
      for (FunctionalAreas functionalAreas : functionalAreasList) {
        name = name.concat(functionalAreas.getJob().getName() + ", ");
      }
    } catch (Exception e) {

    }
    return name.substring(0, name.length() - 2);

  }

  private void setVerificationValues(int iconType, String verificationStatus, int color) {
    // Sets the icon, label and label colour of the verification row together, resolving the colour
    // from a resource id.
    images.get(VERIFICATION_ICON).setImageResource(iconType);
    values.get(VERIFICATION_STATUS).setText(verificationStatus);
    values.get(VERIFICATION_STATUS).setTextColor(getResources().getColor(color));
  }

  public void onButtonPressed(Uri uri) {
    // Forwards the uri to the attached activity, or does nothing once onDetach has cleared the
    // listener.
    if (mListener != null) {
      mListener.onFragmentInteraction(uri);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The cast fails fast, with a clearer message, when the activity does not implement the
    // interface. On success the activity is told to show its action bar with an EDIT button.
    try {
      mListener = (OnFragmentInteractionListener) activity;
      mListener.setActionBar(true, "EDIT");
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString()
          + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so that no callback reaches an activity after the fragment has left it.
    mListener = null;
  }

  /**
   * This interface must be implemented by activities that contain this
   * fragment to allow an interaction in this fragment to be communicated
   * to the activity and potentially other fragments contained in that
   * activity.
   */
  public interface OnFragmentInteractionListener {
    /**
     * Receives the uri passed to onButtonPressed.
     */
    public void onFragmentInteraction(Uri uri);

    /**
     * Called from onAttach with true and "EDIT".
     */
    public void setActionBar(boolean editButton, String name);
  }

}
