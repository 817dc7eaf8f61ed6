/*
 * Runs the final registration step. It collects an optional referral code and sends the whole
 * EditProfileDO held by listener as a registration request. A successful request leads to
 * checkForProfilePicture, which either uploads the stored profile picture or completes
 * registration directly, depending on whether listener holds an image file. Network failures are
 * shown as a toast; other errors go through ExceptionUtil.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import butterknife.InjectView;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.CustomRobotoEditText;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;

import java.io.File;

public class ReferralDataFragment extends AbstractAuthenticationFragment {
    @InjectView(R.id.auth_referral)
    CustomRobotoEditText etReferralCode;
    /**
     * Set by checkForProfilePicture when there is no picture, and replaced by uploadImage with a
     * presenter whose callbacks navigate.
     */
    private ReferralPresenterimpl presenter;

    @OnClick(R.id.referral_finish)
    public void onFinishClick() {
        // This presenter gets the ReferralViewListener, so the registration result comes back to
        // this fragment.
        RegisterPresenterImpl presenter = new ReferralPresenterimpl(getActivity(), new ReferralViewListener(){

            @Override
            public void onSuccess() {
                checkForProfilePicture();
            }

            @Override
            public void onError(Exception e) {
                ExceptionUtil.showException(getActivity(),e);
            }

            @Override
            public void onNetworkError() {
                CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());
            }
        });
        ((ReferralPresenterimpl) presenter).makeRegistrationrequest(getData());
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void setTag(String tagString) {
    }

    @Override
    public int getFragmentViewId() {
        return R.layout.fragment_referral_data;
    }

    @Override
    protected void init() {

    }

    private void checkForProfilePicture(){
        File file = listener.getImageFile();
        // With no picture, onSuccessfulRegistration is called on a presenter whose
        // ImageViewListener methods do nothing. With a picture, uploadImage builds a presenter
        // whose callbacks forward to listener.
        if(file == null){
            if(presenter == null) {
                presenter = initializePresenter();
            }
            presenter.onSuccessfulRegistration();
        }else{
            uploadImage(file);
        }
    }

    private ReferralPresenterimpl initializePresenter(){
        return new ReferralPresenterimpl(getActivity(), new ImageViewListener(){

            @Override
            public void startMainActivity(){
                // Don't do anything
            }

            @Override
            public void startSchedulingActivity(){
                // Don't do anything
            }

            @Override
            public void startJobDetailsActivity(){
                // Don't do anything
            }
        });
    }

    private void uploadImage(File file){
        // Each call builds a fresh presenter whose ImageViewListener forwards to the host's
        // navigation methods.
        presenter = new ReferralPresenterimpl(getActivity(), new ImageViewListener(){

            @Override
            public void startMainActivity(){
                listener.proceedToMainActivity();
            }

            @Override
            public void startSchedulingActivity(){
                listener.startSchedulingActivity();
            }

            @Override
            public void startJobDetailsActivity(){
                listener.startJobDetailsActivity();
            }
        });
        presenter.uploadImage(file);
    }

    private EditProfileDO getData() {
        EditProfileDO editProfileDO = listener.getEditProfileDO();
        // An empty field is sent as an empty referrer string.
        editProfileDO.setReferrer(etReferralCode.getText().toString());
        return editProfileDO;
    }

    /**
     * Lets the host trigger the same submission as the finish button.
     */
    public void uploadData() {
        onFinishClick();
    }
}
