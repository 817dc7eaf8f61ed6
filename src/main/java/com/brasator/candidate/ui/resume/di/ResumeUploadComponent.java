/*
 * Declares the ScopedActivity-scoped Dagger component that depends on ApplicationComponent, lists
 * ResumeUploadModule, and fills a ResumeUploadFragment's injected members through inject.
 */
package com.brasator.candidate.ui.resume.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.ui.resume.ResumeUploadFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = {ApplicationComponent.class}, modules = ResumeUploadModule.class)
public interface ResumeUploadComponent {
    void inject(ResumeUploadFragment resumeUploadFragment);


}
