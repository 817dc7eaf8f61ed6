/*
 * Activity that shows a PasswordFragment inside the location layout's fragment container.
 */
package com.brasator.candidate.ui.newauth.views;

import android.os.Bundle;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.BaseActivity;
import com.brasator.candidate.ui.authentication.views.fragments.PasswordFragment;

public class TryActivity extends BaseActivity {
    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; a new fragment is added on every creation, including
        // recreation with saved state.
        navigator.addFragment(R.id.fragment_container, new PasswordFragment());
    }

    @Override protected int getLayoutRes() {
        return R.layout.activity_location;
    }
}
