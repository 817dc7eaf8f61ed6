package com.brasator.employee.aasaanjobsemployee.register;

import android.support.v4.app.Fragment;

/**
 * Profile edit page of the earlier version, with the members EditProfileActivity calls.
 */
public class EditProfileFragment extends Fragment {

    public void uploadData() {
    }

    public void isKeyBoardVisible() {
    }

    public interface OnFragmentInteractionListener {
    }
}
