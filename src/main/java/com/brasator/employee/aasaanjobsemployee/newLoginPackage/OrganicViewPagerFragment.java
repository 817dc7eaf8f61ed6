/*
 * Pager for the organic sign-up flow, holding OTP entry, personal data, job expectations and
 * referral pages at indexes 0 to 3. The first title asks the user to verify their number.
 * getPersonalDataFragmentPosition reports index 1 to the base class.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.R;

public class OrganicViewPagerFragment extends AbstractAuthenticationViewPagerFragment {

    @Override
    protected void instantiateChildFragments() {
        fragmentList.add(0, new OTPFragment());
        fragmentList.add(1, new PersonalDataFragment());
        fragmentList.add(2, new JobExpectationDataFragment());
        fragmentList.add(3, new ReferralDataFragment());
    }

    @Override
    public void setTag(String tag) {
        String className = this.getClass().getName();
    }

    @Override
    protected void setTitleOfFirstScreen() {
        onFragmentinteractionListener.setActionBarTitle(getString(R.string.verify_your_number));
    }

    /**
     * Back from page 0 or page 1 closes the activity. From a later page, the title is updated for
     * the current index before the pager steps back one page.
     */
    @Override
    public void onBackPressed(){
        onFragmentinteractionListener.hideSkipIcon();
        if(viewPager.getCurrentItem() == 0){
            getActivity().finish();
        }else if(viewPager.getCurrentItem() - 1 == 0){
            getActivity().finish();
        }else{
            updateActionBarTitle(viewPager.getCurrentItem());
            viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
        }
    }

    @Override
    protected int getPersonalDataFragmentPosition() {
        return 1;
    }
}
