/*
 * Defines what authentication pages may call on their view pager parent: moving forward, sharing
 * mobile number, profile, email and image file, setting the title and showing the skip icon.
 * AbstractAuthenticationViewPagerFragment implements it and passes itself to each page.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.base.view.AbstractViewPagerInteractionListener;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;

import java.io.File;

/**
 * Interface to perform interaction between the authentication view pager fragment and its child fragments
 */
interface AuthViewPagerInteractionListener extends AbstractViewPagerInteractionListener
{
    /**
     * Moves the pager to the next page, if there is one.
     */
    void onNextClick();

    String getMobileNumber();

    void setMobileNumber(String mobileNumber);

    EditProfileDO getEditProfileDO();

    void setEditProfileDO(EditProfileDO editProfileDO);

    void proceedToMainActivity();

    void setActionBarTitle(String title);

    String getEmail();

    void setImageFile(File file);

    File getImageFile();

    String getRegistrationType();

    void showSkipIcon();

    void startJobDetailsActivity();

    void startSchedulingActivity();
}
