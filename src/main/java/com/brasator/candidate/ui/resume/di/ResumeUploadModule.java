/*
 * Empty Dagger module listed by ResumeUploadComponent; it declares no bindings.
 */
package com.brasator.candidate.ui.resume.di;

@dagger.Module
public class ResumeUploadModule {
}
