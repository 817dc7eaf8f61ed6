/*
 * Gives the Saripaar validator the resume path stored on a ResumeUpdateFragment instead of the
 * EditText's text. A rule on that field therefore checks the chosen file path.
 */
package com.brasator.candidate.ui.profile.validators.adapters;

import android.widget.EditText;

import com.brasator.candidate.ui.progressiveprofiling.view.fragments.ResumeUpdateFragment;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

public class ResumeFileAdapter implements ViewDataAdapter<EditText, String> {

    public final ResumeUpdateFragment fragment;

    public ResumeFileAdapter(ResumeUpdateFragment resumeUpdateFragment) {
        fragment = resumeUpdateFragment;
    }

    @Override
    public String getData(EditText editText) {
        // If the fragment is null, reading its field throws. The catch prints the stack trace, and
        // the method returns "", so validation sees an empty path.
        try {
            return fragment.resumePath;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
