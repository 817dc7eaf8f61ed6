/*
 * Callback for work after authentication, given the AuthDO, a context and the fragment's
 * interaction listener.
 */
package com.brasator.employee.aasaanjobsemployee.login;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.login.models.AuthDO;

public interface PostLoginListener {
    void postLoginProcess(AuthDO authDO, Context context, AbstractAuthFragment.OnFragmentInteractionListener onFragmentInteractionListener);
}
