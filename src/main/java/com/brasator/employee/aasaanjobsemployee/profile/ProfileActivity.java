/*
 * Shows a ProfileFragment inside profile_container. It also turns the back_arrow text view into a
 * Back button drawn with an icon-font typeface.
 */
package com.brasator.employee.aasaanjobsemployee.profile;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;
import com.brasator.employee.aasaanjobsemployee.utils.AwesomeFontUtil;

public class ProfileActivity extends AbstractActionBarActivity implements
        ProfileFragment.OnFragmentInteractionListener {


    @InjectView(R.id.back_arrow)
    TextView back;

    @InjectView(R.id.edit_text)
    TextView editText;

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the earlier fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            attachProfileFragment();
        }
        // Binds the views here, so back must not be used before this call.
        ButterKnife.inject(this);

        back.setTypeface(AwesomeFontUtil.getTypeFaceInstanceInstance(getApplicationContext()));
        // Tapping the arrow behaves like the system Back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void attachProfileFragment() {
        ProfileFragment fragment = ProfileFragment.newInstance("", "");
        getSupportFragmentManager().beginTransaction().add(R.id.profile_container, fragment).commit();
    }

    @Override
    public void setActionBar(boolean mode, String title) {

    }


}
