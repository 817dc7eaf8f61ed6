/*
 * Declares a single callback that takes auth data, a Context and a fragment interaction listener.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.login.AbstractAuthFragment;
import com.brasator.employee.aasaanjobsemployee.login.models.AuthDO;

public interface PostRegistrationListener {
    public void postRegistrationProcess(AuthDO authDO, Context context, AbstractAuthFragment.OnFragmentInteractionListener listener);
}
