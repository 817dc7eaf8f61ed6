package com.brasator.employee.aasaanjobsemployee.register;

import android.support.v4.app.Fragment;

/**
 * Verification page of the earlier registration; RegisterFragment only holds one.
 */
public class VerificationFragment extends Fragment {
}
