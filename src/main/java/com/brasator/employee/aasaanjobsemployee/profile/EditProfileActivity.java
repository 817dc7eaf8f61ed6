/*
 * Hosts an EditProfileFragment below a toolbar titled Edit Profile. A save control, wired by
 * ButterKnife, asks the fragment to upload its data. The activity passes keyboard-shown events to
 * the fragment. When closeActivity is called, it returns to MainActivity with a refreshContent
 * extra naming the profile fragment, then finishes. A new fragment is created and added on every
 * onCreate.
 */
package com.brasator.employee.aasaanjobsemployee.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.brasator.employee.aasaanjobsemployee.register.EditProfileFragment;

public class EditProfileActivity extends AbstractActionBarActivity implements
        EditProfileFragment.OnFragmentInteractionListener {

    private Toolbar mToolbar;

    @InjectView(R.id.save_text)
    TextView saveText;

    private EditProfileFragment mEditProfileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        // Has to run after setContentView so that save_text exists. It also connects that view's
        // click to saveProfile.
        ButterKnife.inject(this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        mToolbar.setTitle("Edit Profile");
        setSupportActionBar(mToolbar);
        // getSupportActionBar only returns the toolbar's bar after setSupportActionBar has run, so
        // these two lines must keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mEditProfileFragment = new EditProfileFragment();

        getSupportFragmentManager().beginTransaction().add(R.id.edit_profile_fragment_container, mEditProfileFragment).commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home arrow does anything, and it behaves like Back. Every item is reported as
        // handled because the method always returns true.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @OnClick(R.id.save_text)
    public void saveProfile() {
        // Does nothing if no fragment has been created yet.
        if (mEditProfileFragment != null) {
            mEditProfileFragment.uploadData();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void setActionBar(boolean mode, String title) {

    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    protected void onShowKeyboard(int keyboardHeight) {
        // Heights of 100 or less are ignored, so small layout changes are not treated as the
        // keyboard appearing.
        if (keyboardHeight > 100)
            mEditProfileFragment.isKeyBoardVisible();
    }

    @Override
    protected void onHideKeyboard() {
        super.onHideKeyboard();
    }

    @Override
    public void closeActivity() {

        Intent activityIntent = new Intent(this, MainActivity.class);
        activityIntent.putExtra("refreshContent", "profileFragment");
        // REORDER_TO_FRONT brings an existing MainActivity instance forward instead of stacking a
        // new one, and finish removes this screen.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(activityIntent);
        finish();
    }

}
