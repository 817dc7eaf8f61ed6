/*
 * Gives the Saripaar validator the resume File held by an EditPersonalFragment, in place of
 * anything read from the TextView. Rules on that view therefore check the chosen file.
 */
package com.brasator.candidate.ui.profile.validators.adapters;

import android.widget.TextView;

import com.brasator.candidate.ui.profile.views.fragments.EditPersonalFragment;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

import java.io.File;

public class PersonalFileSizeAdapter implements ViewDataAdapter<TextView, File> {

    public final EditPersonalFragment fragment;

    public PersonalFileSizeAdapter(EditPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public File getData(TextView resumePath) {
        // Reads the fragment's resumeObject when validation runs, so resumeObject must be non-null
        // by then.
        return fragment.resumeObject.getFile();
    }
}
