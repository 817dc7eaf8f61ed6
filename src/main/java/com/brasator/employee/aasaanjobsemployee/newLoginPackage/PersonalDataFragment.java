/*
 * Collects the first registration step: first and last name, email, gender, date of birth and an
 * optional profile picture. On Next, the form inputs are copied into the EditProfileDO held by
 * listener and passed to PersonalDataPresenterImpl. The presenter calls back either with per-field
 * errors or with the filled object, and the host then moves on to the job-details step. The date
 * field opens a date picker, which reports back through onDateSet. The picture button opens a
 * camera or gallery chooser, which reports back through onActivityResult. That method shows the
 * chosen image and hands the file to listener.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.TextInputLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.CustomRobotoEditText;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;
import com.brasator.employee.aasaanjobsemployee.utils.CameraUriUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ImageUploaderUtil;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.util.Calendar;
import java.util.List;

public class PersonalDataFragment extends AbstractAuthenticationFragment implements DatePickerDialog.OnDateSetListener{

    private static final int FIRST_NAME = 0;
    private static final int LAST_NAME = 1;
    private static final int EMAIL = 2;
    private static final int DOB = 3;
    private static final CharSequence PROFILE_PICKER_TITLE = ("Select profile picture");
    @InjectView(R.id.auth_image)
    ImageView ivProfilePic;
    @InjectView(R.id.auth_dob)
    CustomRobotoEditText etDOB;
    @InjectView(R.id.auth_first_name)
    CustomRobotoEditText etFirstName;
    @InjectView(R.id.auth_last_name)
    CustomRobotoEditText etLastName;
    @InjectView(R.id.auth_email)
    CustomRobotoEditText etEmail;
    @InjectView(R.id.auth_gender)
    Spinner sGender;
    /**
     * These wrappers show the error text under the first name, last name and email fields.
     */
    @InjectViews({R.id.first_name_til,R.id.second_name_til,R.id.email_til})
    List<TextInputLayout> textInputLayouts;
    /**
     * Set when the camera is chosen, because the capture intent writes the photo to this Uri
     * instead of returning it. onActivityResult passes it on to locate the photo.
     */
    private Uri capturedImageUri;



    @OnClick(R.id.personal_button_next)
    public void onNextClick() {
        // The callbacks run from inside validatepersonalData. Each failing field gets its own
        // error, and proceedToJobExpectationPage runs only when every check passes.
        RegisterPresenterImpl presenter = new PersonalDataPresenterImpl(getActivity(), new PersonalDataViewListener() {
            @Override
            public void showFirstNameError() {
               textInputLayouts.get(FIRST_NAME).setError(listener.getStringFromId(R.string.invalid_name));
            }

            @Override
            public void showLastNameError() {
                textInputLayouts.get(LAST_NAME).setError(listener.getStringFromId(R.string.invalid_name));
            }

            @Override
            public void showEmailError() {
                textInputLayouts.get(EMAIL).setError(listener.getStringFromId(R.string.invalid_email));
            }

            @Override
            public void showDOBError() {

            }

            @Override
            public void proceedToJobExpectationPage(EditProfileDO editProfileDO) {
                listener.setEditProfileDO(editProfileDO);
                listener.setActionBarTitle(listener.getStringFromId(R.string.job_details));
                listener.onNextClick();
            }
        });
        ((PersonalDataPresenterImpl)presenter).validatepersonalData(getData());
    }

    @OnClick(R.id.auth_edit_image)
    public void onEditProfilePicClick() {
        // Choice order matters: index 0 is the camera and index 1 is the gallery, and
        // performImgPicAction branches on that index.
        final CharSequence choices[] = new CharSequence[]{listener.getStringFromId(R.string.take_from_camera), listener.getStringFromId(R.string.select_from_gallery)};
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        dialog.setItems(choices,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {

                        performImgPicAction(which);

                    }
                }).show();
    }

    @OnClick(R.id.auth_dob)
    public void onDOBClick() {
        Calendar now = Calendar.getInstance();
        // Opens the picker on today's date. Because this fragment is the listener, the picked date
        // arrives in onDateSet.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.show(getActivity().getFragmentManager(), "datePickerDialog");
    }

    @Override
    public String getPageTitle() {
       return null;
    }

    @Override
    public void setTag(String tagString) {
    }

    @Override
    public int getFragmentViewId() {
        return R.layout.fragment_personal_details;
    }

    @Override
    protected void init() {
        try {
            // Prefills the email from the host. Any failure is printed and the form still loads.
            etEmail.setText(listener.getEmail());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fills the gender spinner from the gender_array resource using the inherited adapter
        // helper.
        setAdapterForSpinner(R.array.gender_array, sGender);

    }

    private String getGender()
    {
        // Assumes the spinner has a selection. With none, getSelectedItem returns null and
        // toString throws.
        return sGender.getSelectedItem().toString();
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The picker's month is zero-based, hence the +1. No zero padding is added, so 5 March
        // 1990 becomes "1990-3-5".
        etDOB.setText(String.valueOf(year) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(day));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            String path = ImageUploaderUtil.setImage(requestCode, resultCode, data, getActivity(), capturedImageUri);
            File imageFile = new File(path);
            // Only a file that exists updates the preview and is handed to listener through
            // setImageFile.
            if(imageFile.exists()){
                Bitmap imgBitmap = BitmapFactoryInstrumentation.decodeFile(imageFile.getAbsolutePath());
                ivProfilePic.setImageBitmap(imgBitmap);
                listener.setImageFile(imageFile);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private EditProfileDO getData(){
        // Fills the EditProfileDO returned by listener with the current names, email, selected
        // gender and date text, then returns that same object.
        EditProfileDO editProfileDO = listener.getEditProfileDO();
        editProfileDO.setFirstName(etFirstName.getText().toString());
        editProfileDO.setLastName(etLastName.getText().toString());
        editProfileDO.setEmail(etEmail.getText().toString());
        editProfileDO.setGender(getGender());
        editProfileDO.setDateOfBirth(etDOB.getText().toString());
        return editProfileDO;
    }

    void performImgPicAction(final int which) {
        Intent intent;
        // A value of 1 picks from the external image store. Any other value starts the camera,
        // with the output Uri saved in capturedImageUri.
        if (which == 1) {
            intent = new Intent(Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
        } else {
            intent = new Intent();
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            capturedImageUri = CameraUriUtil.setImageUri();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
        }

        // which doubles as the request code, so onActivityResult can tell the camera from the
        // gallery.
        startActivityForResult(Intent.createChooser(intent, PROFILE_PICKER_TITLE), which);
    }
}
