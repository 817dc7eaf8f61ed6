/*
 * Provides three things for the resume-update screen: the fragment as its view contract, a
 * validator with file rules, and a permissions helper. Each is scoped to the component instance.
 * The validator path registers the File and FileSize adapters, which are built around this
 * fragment, before it builds the validator.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import android.widget.EditText;

import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.authentication.validators.validator.File;
import com.brasator.candidate.ui.authentication.validators.validator.FileSize;
import com.brasator.candidate.ui.profile.validators.adapters.ResumeFileAdapter;
import com.brasator.candidate.ui.profile.validators.adapters.ResumeFileSizeAdapter;
import com.brasator.candidate.ui.progressiveprofiling.ProgressiveContract;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.ResumeUpdateFragment;
import com.brasator.candidate.utils.ProgressiveUtil;
import com.mobsandgeeks.saripaar.Validator;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class ResumeUpdateModule {
    /**
     * The fragment passed in at construction, which all three providers below use.
     */
    public final ResumeUpdateFragment resumeUpdateFragment;

    public ResumeUpdateModule(ResumeUpdateFragment fragment) {
        resumeUpdateFragment = fragment;
    }

    @ScopedActivity
    @Provides
    public ProgressiveContract.ResumeUpdateView provideView() {
        return resumeUpdateFragment;
    }

    @ScopedActivity
    @Provides
    public Validator provideValidator() {
        // The adapters must be registered before the validator is created so that the FileSize and
        // File annotations on EditText fields can be resolved. Registration goes through the
        // static Validator API, not this instance.
        Validator.registerAnnotation(FileSize.class, EditText.class, new ResumeFileSizeAdapter(resumeUpdateFragment));
        Validator.registerAnnotation(File.class, EditText.class, new ResumeFileAdapter(resumeUpdateFragment));
        // Setup of the validator itself is delegated to ProgressiveUtil, with the fragment as its
        // target.
        return ProgressiveUtil.getValidator(resumeUpdateFragment);
    }

    @ScopedActivity
    @Provides
    public RxPermissions providePermissions() {
        // The activity is read when this runs, not at construction, so it is whatever the fragment
        // is attached to at that moment.
        return new RxPermissions(resumeUpdateFragment.getActivity());
    }
}
