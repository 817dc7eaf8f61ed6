/*
 * Supplies the five pages of the social sign-up pager and decides what the back key does on each
 * page. The base class drives the pager, action bar and listener that these overrides use.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.R;

public class SocialViewPagerFragment extends AbstractAuthenticationViewPagerFragment {

    @Override
    protected void instantiateChildFragments() {
        // The indices fix the page order that onBackPressed and getPersonalDataFragmentPosition
        // depend on.
        fragmentList.add(0, new MobileNumberFragment());
        fragmentList.add(1, new OTPFragment());
        fragmentList.add(2, new PersonalDataFragment());
        fragmentList.add(3, new JobExpectationDataFragment());
        fragmentList.add(4, new ReferralDataFragment());
    }

    @Override
    public void setTag(String tag) {
        getClass().getName();
    }

    @Override
    protected void setTitleOfFirstScreen() {
        onFragmentinteractionListener.setActionBarTitle(
                getString(R.string.mobile_number));
    }


    @Override
    public void onBackPressed() {
        onFragmentinteractionListener.hideSkipIcon();
        // Page 0 closes the screen, and page 1 returns to the mobile page. Page 2 also closes the
        // screen, because 2 - 1 equals 1. Pages 3 and 4 update the title for the current index,
        // then step back one page.
        if (viewPager.getCurrentItem() == 0) {
            getActivity().finish();
        } else if (viewPager.getCurrentItem() == 1) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else if ((viewPager.getCurrentItem() - 1) == 1) {
            getActivity().finish();
        } else {
            updateActionBarTitle(viewPager.getCurrentItem());
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    protected int getPersonalDataFragmentPosition() {
        // Matches the index at which PersonalDataFragment is added.
        return 2;
    }
}
