/*
 * Gives the Saripaar validator the resume File from a ResumeUpdateFragment so a rule can check it,
 * and ignores the EditText passed in.
 */
package com.brasator.candidate.ui.profile.validators.adapters;

import android.widget.EditText;

import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.ResumeUpdateFragment;
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter;

import java.io.File;

public class ResumeFileSizeAdapter implements ViewDataAdapter<EditText, File> {

    public final ResumeUpdateFragment fragment;

    public ResumeFileSizeAdapter(ResumeUpdateFragment resumeUpdateFragment) {
        fragment = resumeUpdateFragment;
    }

    @Override
    public File getData(EditText editText) {
        // Walks the chain step by step: fragment, then resumeObject, then getFile. A null or a
        // thrown exception at any step falls through to the placeholder.
        if(fragment != null) {
            FileObject resumeObject = fragment.resumeObject;
            if(resumeObject != null) {
                try {
                    return resumeObject.getFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // When there is no resume, returns a File named tmp.txt, relative to the working
        // directory, instead of null, so the rule gets a File object to inspect.
        return new File("tmp.txt");
    }
}
