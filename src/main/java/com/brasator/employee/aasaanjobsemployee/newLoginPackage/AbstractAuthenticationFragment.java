package com.brasator.employee.aasaanjobsemployee.newLoginPackage;

import com.brasator.employee.aasaanjobsemployee.base.view.fragment.PageFragment;

/**
 * A page of the registration pager; it talks to the pager through listener.
 */
public abstract class AbstractAuthenticationFragment extends PageFragment {

    protected AuthViewPagerInteractionListener listener;

    public void setListener(AuthViewPagerInteractionListener listener) {
        this.listener = listener;
    }
}
