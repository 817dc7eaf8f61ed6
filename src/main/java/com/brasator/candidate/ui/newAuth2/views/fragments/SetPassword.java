/*
 * Shows the static password-creation layout with no bindings, listeners or view model; inflating
 * with attachToRoot false leaves attaching the view to the fragment manager.
 */
package com.brasator.candidate.ui.newAuth2.views.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.candidate.R;

public class SetPassword extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_password_creation, container, false);
    }

}
