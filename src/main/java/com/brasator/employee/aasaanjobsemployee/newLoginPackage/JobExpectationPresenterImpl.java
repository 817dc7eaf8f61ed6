/*
 * Validates the job expectation profile and can submit it through the HTTP repository layer,
 * reporting outcomes to the view listener. validateData checks the job roles against the view's
 * role map and then the salary, reporting each failure separately. It advances only when both
 * checks pass. makeRegistrationRequest sends the profile through the custom service and, on error,
 * tells a missing network apart from other failures.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.repositories.CustomServiceImpl;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileResponseDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ValidationUtil;

public class JobExpectationPresenterImpl extends RegisterPresenterImpl implements JobExpectationPresenter {

    private final JobExpectationDataViewListener jobExpectationDataViewListener;
    private final Context context;

    public JobExpectationPresenterImpl(Context context, JobExpectationDataViewListener jobExpectationDataViewListener) {
        super(context);
        this.context = context;
        this.jobExpectationDataViewListener = jobExpectationDataViewListener;
    }

    @Override
    public void validateData(EditProfileDO editProfileDO) {
        // Both checks always run, so both errors can appear at once; isValid only records whether
        // either check failed.
        boolean isValid = true;

        if(!ValidationUtil.isValidJobRole(editProfileDO.getFunctionalArea(), jobExpectationDataViewListener.getJobRoleHashMap())){
            isValid = false;
            jobExpectationDataViewListener.showJobRoleError();
        }
        if(!ValidationUtil.isValidSalary(editProfileDO.getMinSalary())){
            isValid = false;
            jobExpectationDataViewListener.showSalaryError();
        }

        if(isValid){
            jobExpectationDataViewListener.proceedToReferralScreen(editProfileDO);
        }
    }

    @Override
    public void makeRegistrationRequest(final EditProfileDO editProfileDO) {
        CustomService customService = new CustomServiceImpl(context, editProfileDO);
        customService.add(EditProfileResponseDO.class, editProfileDO, new CustomRepoListener<EditProfileResponseDO>() {
            @Override
            public void onSuccess(EditProfileResponseDO editProfileResponseDO) {
            }

            @Override
            public void onError(Exception exception) {
                // Network state is checked when the failure arrives, so an error while offline
                // shows the network message instead of the exception.
                if (!CommonMethodSUtil.isNetworkAvailable(context)) {
                    jobExpectationDataViewListener.onNetworkUnAvailableError();
                } else {
                    jobExpectationDataViewListener.onError(exception);
                }
            }
        });
    }

}
