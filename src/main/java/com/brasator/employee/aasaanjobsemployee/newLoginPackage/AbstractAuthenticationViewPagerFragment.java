/*
 * Hosts the sign-up screens as pages of a non-swipeable, tab-less view pager. It also keeps the
 * state those pages share: mobile number, profile object and picked image file. Children reach
 * that state through AuthViewPagerInteractionListener, which this class gives each page in
 * setListenerToChildFragment. Title, skip icon and move-to-main calls are passed on to the hosting
 * activity, which onAttach captures as a FragmentInteractionListener, so those calls work only
 * after attachment. Subclasses choose the first title, the personal data page position and back
 * handling.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.base.view.fragment.AbstractViewPagerFragment;
import com.brasator.employee.aasaanjobsemployee.base.view.fragment.PageFragment;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;

import java.io.File;

/**
 * Base view pager for the authentication screens. Holds the data that its
 * child fragments share with each other.
 */
public abstract class AbstractAuthenticationViewPagerFragment
        extends AbstractViewPagerFragment implements AuthViewPagerInteractionListener
{
    /**
     * Screen numbers count back from the last page: 1 is the last page, 2 the one before it.
     */
    private static final int JOB_EXPECTATION_DATA_SCREEN = 1;

    private static final int PERSONAL_DATA_SCREEN = 2;

    protected FragmentInteractionListener onFragmentinteractionListener;

    private EditProfileDO editProfileDO;

    private String mobileNumber;

    private File imageFile;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Swipe is turned off and tabs hidden so pages change only through onNextClick.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        disableSwipe();
        tabs.setVisibility(View.GONE);
        setTitleOfFirstScreen();
        return view;
    }

    @Override
    protected void setListenerToChildFragment()
    {
        for (PageFragment fragment : fragmentList)
        {
            // Each page must be an AbstractAuthenticationFragment, or the cast throws
            // ClassCastException.
            AbstractAuthenticationFragment curFragment = (AbstractAuthenticationFragment) fragment;
            curFragment.setListener(this);
        }
    }

    @Override
    public void onNextClick()
    {
        try
        {
            // Moves one page forward; any exception from the pager is printed and swallowed, so
            // the page stays where it was.
            if (viewPager.getCurrentItem() < fragmentList.size())
            {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    protected void updateActionBarTitle(int position)
    {
        // With 4 pages, position 3 gives screenNumber 1 (job details title) and position 2 gives 2
        // (create profile title); other positions leave the title unchanged.
        int screenNumber = fragmentList.size() - position;
        switch (screenNumber)
        {
            case JOB_EXPECTATION_DATA_SCREEN:
                setActionBarTitle(getString(R.string.job_details));
                break;
            case PERSONAL_DATA_SCREEN:
                setActionBarTitle(getString(R.string.create_a_profile));
                break;
        }

    }

    protected abstract void setTitleOfFirstScreen();

    @Override
    public String getMobileNumber()
    {
        // A number set by a page takes priority; until then the "mobileNumber" extra of the
        // launching intent is used, which may be null.
        return (mobileNumber == null) ? getActivity().getIntent().getStringExtra("mobileNumber") : mobileNumber;
    }

    @Override
    public void setMobileNumber(String mobileNumber)
    {
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String getRegistrationType()
    {
        return getActivity().getIntent().getStringExtra("viewPagerType");
    }

    @Override
    public EditProfileDO getEditProfileDO()
    {
        // Created once on first request with its post URL set, so every page edits the same object
        // until setEditProfileDO replaces it.
        if (editProfileDO == null)
        {
            editProfileDO = new EditProfileDO();
            editProfileDO.setPostURL(UrlConstants.getEditProfileURL(getActivity()));
        }
        return editProfileDO;
    }

    @Override
    public void setEditProfileDO(EditProfileDO editProfileDO)
    {
        this.editProfileDO = editProfileDO;
    }

    @Override
    public void proceedToMainActivity()
    {
        onFragmentinteractionListener.proceedToMainActivity();
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The activity is captured only once, and it must implement FragmentInteractionListener,
        // or the cast throws ClassCastException.
        if (onFragmentinteractionListener == null)
        {
            onFragmentinteractionListener = (FragmentInteractionListener) activity;
        }
    }

    @Override
    public void setActionBarTitle(String title)
    {
        onFragmentinteractionListener.setActionBarTitle(title);
    }

    @Override
    public String getEmail()
    {
        return getActivity().getIntent().getStringExtra("email");
    }

    @Override
    public void setImageFile(File imageFile)
    {
        this.imageFile = imageFile;
    }

    @Override
    public File getImageFile()
    {
        return this.imageFile;
    }

    @Override
    public void showSkipIcon()
    {
        onFragmentinteractionListener.showSkipIcon();
    }

    public abstract void onBackPressed();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only to the personal data page at the subclass-given position;
        // that page must be a PersonalDataFragment.
        PersonalDataFragment personalDataFragment =
                (PersonalDataFragment) fragmentList.get(getPersonalDataFragmentPosition());
        personalDataFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startJobDetailsActivity() {

    }

    @Override
    public void startSchedulingActivity() {

    }

    public void uploadData() {
        try {
            // The last page is taken to be the ReferralDataFragment; a wrong type or empty list is
            // caught and printed, and then nothing is uploaded.
            ReferralDataFragment referralDataFragment =
                (ReferralDataFragment) fragmentList.get(fragmentList.size() - 1);
            referralDataFragment.uploadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract int getPersonalDataFragmentPosition();

    public interface FragmentInteractionListener
    {
        void proceedToMainActivity();

        void setActionBarTitle(String title);

        void showSkipIcon();

        void hideSkipIcon();
    }
}
