/*
 * Builds the ordered list of registration pages from the intent that started RegisterActivity:
 * personal info, then OTP, then professional info. An optional "candidateBundle" extra goes to the
 * first and last pages. The "registrationType" string, or NORMAL when it is missing, goes to the
 * first page.
 */
package com.brasator.candidate.ui.authentication.di.modules;

import android.os.Bundle;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.RegistrationType;
import com.brasator.candidate.ui.authentication.views.PageContainer;
import com.brasator.candidate.ui.authentication.views.activities.RegisterActivity;
import com.brasator.candidate.ui.authentication.views.fragments.PersonalInfoFragment;
import com.brasator.candidate.ui.authentication.views.fragments.ProfessionalInfoFragment;
import com.brasator.candidate.ui.authentication.views.fragments.RegisterOtpFragment;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * Register Module
 */

@dagger.Module
@ChildActivity
public class RegisterModule {

    private final RegisterActivity activity;

    public RegisterModule(RegisterActivity activity) {
        this.activity = activity;
    }

    @Provides
    @ChildActivity
    public List<PageContainer> providePages() {
        // Stays null when the extra is absent or reading the intent throws, and that null is then
        // passed to both newInstance calls.
        Bundle candidateBundle = null;
        try {
            candidateBundle = activity.getIntent().getBundleExtra("candidateBundle");
        } catch (Exception e) {
        }
        String type;
        // The fallback to NORMAL happens on an exception or when the extra is absent.
        try{
            type = activity.getIntent().getStringExtra("registrationType");
            if (type == null) {
                type = RegistrationType.NORMAL.toString();
            }
        }catch (Exception e){
            type = RegistrationType.NORMAL.toString();
        }

        // List order is page order: index 0 personal info, index 1 OTP, index 2 professional info;
        // every page gets an empty title string.
        List<PageContainer> containers = new ArrayList<>();

        // For example, an intent with no "registrationType" gives the personal-info page
        // RegistrationType.NORMAL.toString() as its type.
        PersonalInfoFragment personalInfoFragment = PersonalInfoFragment.newInstance(candidateBundle,type);
        containers.add(new PageContainer(personalInfoFragment, ""));

        // The OTP page is built with no arguments, so it receives neither the bundle nor the
        // registration type.
        RegisterOtpFragment registerOtpFragment = new RegisterOtpFragment();
        containers.add(new PageContainer(registerOtpFragment, ""));

        ProfessionalInfoFragment  professionalInfoFragment = ProfessionalInfoFragment.newInstance(candidateBundle);
        containers.add(new PageContainer(professionalInfoFragment, ""));
        return containers;
    }
}
