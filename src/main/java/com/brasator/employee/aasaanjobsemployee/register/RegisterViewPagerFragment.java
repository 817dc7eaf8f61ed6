/*
 * Creates the registration pager through newInstance and keeps the name, source and visible screen
 * index that callers pass in.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brasator.employee.aasaanjobsemployee.utils.CustomViewPager;

/**
 * Pager of the earlier registration pages, with the members RegistrationActivity calls and the
 * view its ButterKnife injector binds.
 */
public class RegisterViewPagerFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    CustomViewPager viewPager;

    private String name;
    private String source;
    private int currentVisibleScreen;

    /**
     * Packs both strings into the arguments bundle under param1 and param2, which Android keeps
     * when it re-creates the fragment; nothing in this class reads them back.
     */
    public static RegisterViewPagerFragment newInstance(String param1, String param2) {
        RegisterViewPagerFragment fragment = new RegisterViewPagerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * name, source and currentVisibleScreen live only in fields, not in the bundle, so they are
     * not restored after re-creation and must be set again.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setCurrentVisibleScreem(int currentVisibleScreen) {
        this.currentVisibleScreen = currentVisibleScreen;
    }

    public void slideViewsUp() {
    }

    public void moveToNext() {
    }

    public void onBackPressed() {
    }

    public interface OnFragmentInteractionListener {
    }
}
