/*
 * Runs the multi-page registration screen: it reads the registration type, email, source, name and
 * starting page from the launching intent and hosts a RegisterViewPagerFragment built from them.
 * Pages report their answers through instantiateRegistrationObject, which fills one shared
 * EditProfileDO, and the skip menu item submits that object through sendRegistrationRequest. Once
 * the server accepts the profile, an image set through setImageFile is uploaded and its temp file
 * deleted. Then the user's name is saved, auth details go to AbstractAuthFragment's
 * post-registration step and the activity finishes. Back presses and keyboard events are routed to
 * the pager fragment.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.core.activities.AbstractActionBarActivity;
import com.brasator.employee.aasaanjobsemployee.core.exceptions.UserNotLoggedInException;
import com.brasator.employee.aasaanjobsemployee.drawer.Bundles;
import com.brasator.employee.aasaanjobsemployee.drawer.MainActivity;
import com.brasator.employee.aasaanjobsemployee.forgotPassword.ForgotPasswordActivity;
import com.brasator.employee.aasaanjobsemployee.login.AbstractAuthFragment;
import com.brasator.employee.aasaanjobsemployee.login.models.AuthDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.EditProfileResponseDO;
import com.brasator.employee.aasaanjobsemployee.register.newModels.ImageResponseDO;
import com.brasator.employee.aasaanjobsemployee.scheduler.ScheduleActivity;
import com.brasator.employee.aasaanjobsemployee.scheduler.SchedulerMainFragment;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;
import com.brasator.employee.aasaanjobsemployee.utils.SharedPreferenceInfoUtil;

import java.io.File;
import java.util.List;

import slide.models.SocialAuthResponseDO;

public class RegistrationActivity extends AbstractActionBarActivity implements RegisterViewPagerFragment.OnFragmentInteractionListener, AbstractRegistrationFragment.OnFragmentInteractionListener,AbstractAuthFragment.OnFragmentInteractionListener{



    /**
     * Pager that hosts the registration pages; callbacks from the pages and this activity's
     * keyboard, menu and back handling are forwarded to it.
     */
    private RegisterViewPagerFragment registrationViewPagerFragment;
    private String name;
    private String source;
    private String email;
    private String message;
    /**
     * True only while the skip menu item should show: set by showSkipMenu, cleared on every back
     * press, and read by onCreateOptionsMenu after invalidateOptionsMenu.
     */
    private boolean isReferralScreen = false;
    private Toolbar mToolbar;

    public EditProfileDO getEditProfileDO() {
        return editProfileDO;
    }

    public void setEditProfileDO(EditProfileDO editProfileDO) {
        this.editProfileDO = editProfileDO;
    }

    /**
     * Profile assembled across pages; it stays null until the first instantiateRegistrationObject
     * call and is then reused, so later pages add to the same object.
     */
    private EditProfileDO editProfileDO;

    /**
     * Image chosen during registration, set by a page through setImageFile; when non-null it is
     * uploaded after the profile is saved and then deleted.
     */
    private File imageFile;
    /**
     * Page to open first, taken from the intent; Bundle.getInt yields 0 when the extra is absent.
     */
    private int currentScreen;
    /**
     * Screen numbers accepted by storeResponseInObject; any other number, such as 0, creates the
     * profile object but stores nothing in it.
     */
    private static final int SCREEN_2 = 1;
    private static final int SCREEN_3 = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Must run before the pager is attached, because attachRegistrationViewPager reads the
        // fields it fills, including currentScreen.
        getIntentValues();
        setCustomActionbar();
        rootLayoutId = R.id.root_linear_layout;
        attachKeyboardListeners();
        attachRegistrationViewPager(message,email,source,name);
    }

    @Override
    protected void onShowKeyboard(int keyboardHeight) {
        // Only heights above 100 slide the views up: a reported height of 600 does, a height of
        // 100 does not.
        if (keyboardHeight>100)
            registrationViewPagerFragment.slideViewsUp();
    }

    @Override
    protected void onHideKeyboard() {
        Toast.makeText(this,"Keyboard hidden",Toast.LENGTH_SHORT).show();
    }

    private void getIntentValues(){
        Bundle b   = getIntent().getExtras();
        message = b.getString(Bundles.REGISTRATION_TYPE);
        email   = b.getString(Bundles.EMAIL_ID);
        source = b.getString(Bundles.SOURCE);
        name = b.getString("name");
        currentScreen = b.getInt(Bundles.CURRENT_VISIBLE_SCREEN);
    }


    private void setCustomActionbar() {
        try {
            mToolbar = (Toolbar) findViewById(R.id.search_actionbar);
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (NullPointerException nu){
        }

    }

    private void attachRegistrationViewPager(String message,String email,String source,String name) {
        // The pager gets message and email through its factory, and name, source and starting page
        // through setters, all before the commit places it in registration_container.
        registrationViewPagerFragment = RegisterViewPagerFragment.newInstance(message,email);
        registrationViewPagerFragment.setName(name);
        registrationViewPagerFragment.setSource(source);
        registrationViewPagerFragment.setCurrentVisibleScreem(currentScreen);
        getSupportFragmentManager().beginTransaction().replace(R.id.registration_container,registrationViewPagerFragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if(isReferralScreen) {
            getMenuInflater().inflate(R.menu.menu_registration, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        switch (item.getItemId()){
            // The toolbar's up arrow behaves exactly like the back key, including clearing the
            // skip menu.
            case android.R.id.home:
                onBackPressed();
                returnValue = true;
                break;
            // The skip item submits whatever the pages have collected so far.
            case R.id.skip_referral:
                uploadData();
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }

        return returnValue;
    }

    private void uploadData() {
        // Requires that a page has already called instantiateRegistrationObject, which creates
        // this object.
        EditProfileDO editProfileDO = getEditProfileDO();
        // A null source leaves the provider field as it was.
        if(source!=null){
            editProfileDO.setProvider(source);
        }
        sendRegistrationRequest(editProfileDO);
    }

    protected void sendRegistrationRequest(EditProfileDO editProfileDO) {
        // Uses the decor view's window token, so the keyboard closes whichever view in the window
        // holds focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm!=null){
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
        }
        new EditProfileTaskImpl(this, editProfileDO, new ViewListener<EditProfileResponseDO>() {
            @Override
            public void onSuccess(EditProfileResponseDO response) {
                // With an image, the upload runs first and registration completes from its
                // callbacks; without one, it completes here.
                if(getImageFile()!=null){
                    uploadImage(getImageFile(),response);
                }else{
                    postRegistrationProcess(response);
                }
            }

            @Override
            public void onError(Exception error) {
                // On failure only a toast is shown; the activity stays open and nothing is reset.
                Toast.makeText(RegistrationActivity.this.getApplicationContext(),"error",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void uploadImage(final File imageFile, final EditProfileResponseDO editProfileResponse) {
        CustomService service = new AasaanServiceImpl(this,null);
        service.uploadFile(ImageResponseDO.class, imageFile, UrlConstants.getImageUploadUrl(), new CustomRepoListener<ImageResponseDO>() {
            @Override
            public void onSuccess(ImageResponseDO response) {
                // Decoded before postUploadingProcess runs, because that step deletes this file.
                Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                CommonMethodSUtil.storeFileInLocalStorage(bitmap);
                postUploadingProcess(imageFile,editProfileResponse);
            }

            @Override
            public void onError(Exception error) {
                Toast.makeText(RegistrationActivity.this.getApplicationContext(),"error",Toast.LENGTH_SHORT).show();
                // A failed upload still finishes registration, since the profile itself was
                // already accepted by the server.
                postUploadingProcess(imageFile,editProfileResponse);
            }
        });
    }

    private void postUploadingProcess(File imageFile, EditProfileResponseDO editProfileResponse) {

        // The temp file is removed after either upload outcome, before registration finishes.
        CommonMethodSUtil.deleteTempFile(imageFile);
        postRegistrationProcess(editProfileResponse);
    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    @Override
    public void onReplaceSchedulerFragment(SchedulerMainFragment schedulerMainFragment) {
        openScheduleActicity();
    }

    private void openScheduleActicity() {
        Intent i = new Intent(this, ScheduleActivity.class);
        startActivity(i);
    }

    @Override
    public void onLogin() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public void alreadyLoggedIn() {

    }

    @Override
    public void replaceWithRegisterFragment() {

    }

    @Override
    public void launchForgotPasswordActivity() {

    }

    @Override
    public void setActionBar(boolean profileView, String title) {

    }

    @Override
    public void initializeFacebookSDK(String screenName) {

    }

    @Override
    public void applyForJob() throws UserNotLoggedInException {

    }

    @Override
    public void redirectedFromLoginPostJobApplicationWhenSlotIsBooked() {

    }

    @Override
    public void replaceWithJobListFragment() {

    }

    @Override
    public void proceedToRegistrationActivity(SocialAuthResponseDO response, String provider, String registrationType, int screenNumber) {

    }

    @Override
    public void updateProfileInDrawer() {

    }

    @Override
    public void startProfileService() {

    }


    @Override
    public void swipeToNext() {
        if(registrationViewPagerFragment!=null)
            registrationViewPagerFragment.moveToNext();
    }

    @Override
    public void instantiateRegistrationObject(int screenNumber,Bundle b) {
        // Built once with the edit-profile URL; later pages reuse it, so each page's fields
        // accumulate in one object.
        if(editProfileDO==null){
            editProfileDO = new EditProfileDO();
            editProfileDO.setPostURL(UrlConstants.getEditProfileURL(this));
        }
        storeResponseInObject(screenNumber,b);
    }

    @Override
    public void proceedToSearchActivity() {
        Intent i = new Intent(this, MainActivity.class);
        // CLEAR_TOP brings an existing MainActivity to the top and drops activities above it;
        // finish removes this screen as well.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    public void updateActionBar() {
        try {
            setTitle(R.string.edit_profile);
        }catch (Exception n){

        }
    }

    @Override
    public void showSkipMenu(){
        isReferralScreen=true;
        // Makes the framework call onCreateOptionsMenu again, which now inflates the skip menu.
        invalidateOptionsMenu();

    }

    @Override
    public void postRegistrationProcess(EditProfileResponseDO response) {
        // Joins first and last name with one space, so first name X and last name Y are stored as
        // "X Y".
        SharedPreferenceInfoUtil.storeEmployeeNameInPref(response.getFirstName()+" "+response.getLastName());
        // A new AbstractAuthFragment serves only as a PostRegistrationListener to run the
        // post-registration step with this activity; finish then closes registration.
        PostRegistrationListener listener = new AbstractAuthFragment();
        listener.postRegistrationProcess(getAuthDO(response),this,this);
        finish();
    }

    @Override
    public void proceedToForgotPasswordActivity() {
            Intent i = new Intent(this, ForgotPasswordActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_up_fast, R.anim.slide_out);
            finish();
    }

    /**
     * Copies user id, employee id, API key and username from the server response into a new
     * AuthDO.
     */
    private AuthDO getAuthDO(EditProfileResponseDO response) {
        AuthDO authDO = new AuthDO();
        authDO.setUserId(response.getUserId());
        authDO.setEmployeeId(response.getEmployeeId());
        authDO.setApiKey(response.getApiKey());
        authDO.setUsername(response.getUserName());
        return authDO;
    }

    private void storeResponseInObject(int screenNumber,Bundle b) {

        switch (screenNumber){
            case SCREEN_2:
                storeResponseOfScreen2(b);
                break;
            case SCREEN_3:
                storeResponseOfScreen3(b);
                break;
        }

    }

    /**
     * Keys are read from the page's bundle; a missing key sets the matching field to null.
     */
    private void storeResponseOfScreen3(Bundle b) {
        editProfileDO.setPlaceId(b.getString("place_id"));
        editProfileDO.setMinSalary(b.getString("min_salary"));
        editProfileDO.setFunctionalArea(b.getStringArray("functional_areas"));
        editProfileDO.setExperienceYears(b.getString("experience_years"));
        editProfileDO.setExperienceMonths(b.getString("experience_months"));
    }

    private void storeResponseOfScreen2(Bundle b) {
        editProfileDO.setFirstName(b.getString("first_name"));
        editProfileDO.setLastName(b.getString("last_name"));
        editProfileDO.setEmail(b.getString("email"));
        String updatedDOB = b.getString("dob");
        // The date of birth is passed on as the page's string, unchanged.
        editProfileDO.setDateOfBirth(updatedDOB);
        editProfileDO.setGender(b.getString("gender"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result to every fragment the support manager holds, so a page that started
        // an activity receives its result.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments!=null){
            for(Fragment f : fragments){
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // With the pager present, back handling is left to the pager; without it, the press is
        // ignored.
        if(registrationViewPagerFragment!=null) {
            isReferralScreen = false;
            invalidateOptionsMenu();
            registrationViewPagerFragment.onBackPressed();
        }
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }
}
