/*
 * Validates the personal-data form and reports the outcome through PersonalDataViewListener. All
 * four checks run even after one fails, so the view can flag every bad field at once.
 * proceedToJobExpectationPage is called only when none fails. The validation rules themselves live
 * in ValidationUtil.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;
import com.brasator.employee.aasaanjobsemployee.utils.ValidationUtil;

public class PersonalDataPresenterImpl extends RegisterPresenterImpl implements PersonalDataPresenter{

    private final Context context;
    private final PersonalDataViewListener personalDataViewListener;

    public PersonalDataPresenterImpl(Context context, PersonalDataViewListener personalDataViewListener) {
        super(context);
        this.context = context;
        this.personalDataViewListener = personalDataViewListener;
    }



    @Override
    public void validatepersonalData(EditProfileDO editProfileDO) {
        // Starts true and is cleared by any failing check. For example, a bad email alone triggers
        // showEmailError, and proceed is not called.
        boolean isValidData = true;
        if(!ValidationUtil.isValidName(editProfileDO.getFirstName())) {isValidData = false; personalDataViewListener.showFirstNameError();}
        if(!ValidationUtil.isValidName(editProfileDO.getLastName())) {isValidData = false; personalDataViewListener.showLastNameError();}
        if(!ValidationUtil.isValidEmail(editProfileDO.getEmail())) {isValidData = false; personalDataViewListener.showEmailError();}
        if(!ValidationUtil.isValidDOB(editProfileDO.getDateOfBirth())) {isValidData = false; personalDataViewListener.showDOBError();}

        if(isValidData) {
            personalDataViewListener.proceedToJobExpectationPage(editProfileDO);
        }



    }
}
