/*
 * Base for profile-editing fragments; returnResult sends edited data under the key "editedData".
 */
package com.brasator.candidate.ui.profile.views.fragments;

import com.brasator.candidate.base.views.fragments.BaseFragment;

abstract class EditProfileFragment extends BaseFragment {

    <T> void returnResult(T data) {
        returnResult(data, "editedData");
    }

}
