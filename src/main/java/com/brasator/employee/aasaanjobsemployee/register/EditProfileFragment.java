package com.brasator.employee.aasaanjobsemployee.register;

import android.net.Uri;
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
        void onFragmentInteraction(Uri uri);

        void setActionBar(boolean mode, String title);

        void closeActivity();
    }
}
