/*
 * Asks for a mobile number on the registration pager. On next, it reads the number, builds a
 * presenter with an anonymous listener, and has the presenter validate the number together with
 * the host's email. The listener then shows the field error, shows a toast when the network is
 * unavailable, shows other exceptions, or stores the number, retitles the bar for verification and
 * advances the pager.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.support.design.widget.TextInputLayout;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.view.customWidgets.CustomRobotoEditText;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.ExceptionUtil;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class MobileNumberFragment extends AbstractAuthenticationFragment {

    @InjectViews({R.id.mobile_number_til})
    List<TextInputLayout> textInputLayouts;
    @InjectView(R.id.auth_mobile_number)
    CustomRobotoEditText etMobileNumber;

    public MobileNumberFragment() {
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void setTag(String tag) {
    }

    @Override
    public int getFragmentViewId() {
        return R.layout.fragment_mobile_number;
    }

    @Override
    protected void init() {
    }

    @OnClick(R.id.mobile_number_next)
    public void onNextClick() {
        final String mobileNumber = etMobileNumber.getText().toString();
        // A fresh presenter and listener are created on each click; the listener reaches this
        // fragment's host listener and activity.
        MobileNumberPresenter mobileNumberPresenter = new MobileNumberPresenterImpl(getActivity(), new MobileViewListener() {

            @Override
            public void showMobileNumberError() {
                // The injected list holds a single layout, so index 0 is the mobile number field.
                textInputLayouts.get(0).setError(listener.getStringFromId(R.string.invalid_mobile_number));
            }

            @Override
            public void proceedToOTPScreen() {
                // Uses the number read when the button was pressed, the one that was validated.
                // It is stored and the title set before the pager moves on.
                listener.setMobileNumber(mobileNumber);
                listener.setActionBarTitle(listener.getStringFromId(R.string.verify_your_number));
                listener.onNextClick();
            }

            @Override
            public void onNetworkUnavailable() {
                CommonMethodSUtil.toastNetworkUnAvailableError(getActivity());
            }

            @Override
            public void onError(Exception e) {
                ExceptionUtil.showException(getActivity(), e);
            }

        });

        // The email passed along is the one the host listener already holds from earlier input.
        mobileNumberPresenter.validateMobileNumber(mobileNumber, listener.getEmail());
    }

}
