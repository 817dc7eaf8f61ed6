/*
 * Reuses the registration form to edit the profile stored in shared preferences. On each resume,
 * the fields are filled from that profile and the register button becomes an edit action. A click
 * maps the form into registerDO and sends it through RegistterLogicImpl. This fragment is removed
 * on success, and the exception is shown on error. Each field is filled in its own try block, so
 * one absent part of the profile does not stop the rest.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.jobDetails.models.Industry;
import com.brasator.employee.aasaanjobsemployee.profile.models.ProfileDO;
import com.brasator.employee.aasaanjobsemployee.register.models.RegisterDO;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.util.Iterator;

public class ProfileEditFragment extends RegisterFragment {

    /**
     * param1 and param2 are stored only as arguments; nothing in this class reads them back.
     */
    public static ProfileEditFragment newInstance(String param1, String param2) {
        ProfileEditFragment fragment = new ProfileEditFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * mapRegisterObject runs before editProfile, which sends registerDO.
     */
    public void editProfileOnClick() {
        mapRegisterObject();
      editProfile();
    }
    @Override
    public void onResume() {
        super.onResume();
        setEditTextValues();
        register.setText(R.string.edit);
        // setOnClickListener replaces any earlier listener, so repeated resumes still leave one
        // click handler.
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editProfileOnClick();
            }
        });
    }

    private void setEditTextValues() {
        ProfileDO profileDO = getProfileDetails();
        // String concatenation turns a null first or last name into the text null, not an
        // exception.
        registeredName.setText(profileDO.getFirstName() + " " + profileDO.getLastName());
        try {
            mobileNumber.setText(profileDO.getUser().getMobile());
        } catch (NullPointerException e) {
            Log.e("error", e.getMessage());
        }
        try {
            expectedSalary.setText(profileDO.getJobExpectation().getMinSalary());
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        try {
            location.setText(profileDO.getContact().getPlace().getFormattedAddress());
        } catch (NullPointerException e) {
            Log.e("error", e.getMessage());
        }
        try {
            // The field gets a fixed literal, not a value taken from the profile.
            password.setText("wlrhwlrjl");
        } catch (NullPointerException e) {
            Log.e("error", e.getMessage());
        }

        try {
            // Any exception from getDesignation, including one from an empty industry list, is
            // logged here and the field is left unchanged.
            functionalArea.setText(getDesignation(profileDO));
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
    }

    private ProfileDO getProfileDetails() {

        return SharedPreferenceInfoUtil.getProfileDetails(getActivity());

    }

    private void editProfile() {
        // The logic object is built with the registerDO that editProfileOnClick has just filled.
        RegistrerLogic registrerLogic = new RegistterLogicImpl(getActivity(), registerDO);
        registrerLogic.editProfile(new ViewListener<RegisterDO>() {
            @Override
            public void onSuccess(RegisterDO registerDO) {
                removeEditFragment();
            }

            @Override
            public void onError(Exception e) {
                ExceptionUtil.showException(getActivity(),e);
            }
        });
    }

    private void removeEditFragment() {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * Joins the industry names with commas and no spaces, so names A, B and C give "A,B,C". An
     * empty list throws at get(0) before the loop runs.
     */
    private String getDesignation(ProfileDO profileDO) {
        String designation = profileDO.getJobExpectation().getIndustry().get(0).getName();
        String des = "";
        Iterator<Industry> iterator = profileDO.getJobExpectation().getIndustry().iterator();

        Industry ind;
        while (iterator.hasNext()) {
            ind = iterator.next();
            des += ind.getName();
            // A comma is added only while more items remain, so there is never a trailing comma.
            if (iterator.hasNext()) {
                des += ",";
            }
        }

        return des;
    }
}
