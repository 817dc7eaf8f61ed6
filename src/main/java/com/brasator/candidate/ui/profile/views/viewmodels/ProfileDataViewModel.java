/*
 * Shows a candidate's profile header and routes edits for the whole profile screen. bind fills the
 * header from a CandidateSourceDO and passes the same object to the view manager, which holds the
 * section view models. show places the edit button and photo once the layout has a size, then
 * listens to the app bar so that collapsing it shrinks the header items away. User intents leave
 * through getEditObservable and three subjects. update sends edit results to the header or to the
 * matching section view model, then logs the current data, which bindTopContainer and the JOB_ROLE
 * branch replace.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.ui.authentication.models.AddressDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.DiplomaDO;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.authentication.models.PlaceDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.brasator.candidate.ui.profile.views.widgets.ProfileVerifyTextView;
import com.brasator.candidate.utils.DeviceUtils;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subjects.PublishSubject;

import timber.log.Timber;

public class ProfileDataViewModel extends ProfileViewModel<CandidateSourceDO> implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Carries email verify requests; a PublishSubject delivers only to subscribers present when
     * onNext runs, so requests made before anyone subscribes are lost.
     */
    private final PublishSubject<String> emailVerifySubject = PublishSubject.create();
    /**
     * Receives the user's mobile number when the mobile row is clicked in VERIFY state.
     */
    private final PublishSubject<String> mobileVerifySubject = PublishSubject.create();
    /**
     * Emits true each time the profile photo is clicked.
     */
    private final PublishSubject<Boolean> editProfileImageSubject = PublishSubject.create();
    /**
     * Collapse percentage at or above which the photo, edit button and info block shrink away.
     */
    private static final int PERCENTAGE_TO_SHOW_IMAGE = 20;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.dl_profile)
    View dlProfile;
    @BindView(R.id.abl_profile)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_profile)
    ImageView ivProfile;
    @BindView(R.id.fab_edit_profile)
    FloatingActionButton fabEditProfile;
    @BindView(R.id.ll_profile)
    LinearLayout llProfile;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * The five rows in this order; the no-user branch of bindTopContainer clears each of them, and
     * getEditObservable listens to clicks on each.
     */
    @BindViews({R.id.tv_gender_age,com.brasator.employee.aasaanjobsemployee.R.id.tv_location,R.id.tv_mobile,R.id.tv_email,R.id.tv_resume})
    List<ProfileTextView> textViews;

    /**
     * Holds the section view models; bind, onActivityResult and update delegate to it.
     */
    private final ProfileViewManager<CandidateSourceDO> viewManager;

    /**
     * Total scroll range of the app bar, read lazily on the first offset callback; 0 means not yet
     * known.
     */
    private int maxScrollSize;
    /**
     * Remembers the current shown or hidden state so the animations start only when the threshold
     * is crossed, not on every offset callback.
     */
    private boolean isImageHidden;
    /**
     * Placeholder shown while Picasso loads the profile photo.
     */
    @BindDrawable(R.drawable.empty_profille_pic)
    Drawable drawable;

    @Inject
    public ProfileDataViewModel(@NonNull Context context, @NonNull View view, ProfileViewManager<CandidateSourceDO> viewManager) {
        super(context,view);
        this.viewManager = viewManager;
    }

    /**
     * Turns the app bar offset into a percentage of its scroll range and shrinks or restores the
     * three views when that crosses the threshold. The offset is 0 when expanded and negative
     * while collapsing, hence the abs. Example: range 400 and offset -100 give 100*100/400 = 25,
     * which is at least 20, so the views scale to 0; offset -60 gives 15 and they scale back to 1.
     * Integer division truncates, so -79 gives 19.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (maxScrollSize == 0)
            maxScrollSize = appBarLayout.getTotalScrollRange();

        // A range that is still 0 means the bar cannot scroll yet; returning here avoids a
        // division by zero.
        if (maxScrollSize == 0) {
            return;
        }

        int currentScrollPercentage = (Math.abs(i)) * 100
                / maxScrollSize;

        if (currentScrollPercentage >= PERCENTAGE_TO_SHOW_IMAGE) {
            if (!isImageHidden) {
                isImageHidden = true;
                ViewCompat.animate(ivProfile).scaleY(0).scaleX(0).start();
                ViewCompat.animate(fabEditProfile).scaleY(0).scaleX(0).start();
                ViewCompat.animate(llProfile).scaleY(0).scaleX(0).start();
            }
        }

        if (currentScrollPercentage < PERCENTAGE_TO_SHOW_IMAGE) {
            if (isImageHidden) {
                isImageHidden = false;
                ViewCompat.animate(ivProfile).scaleY(1).scaleX(1).start();
                ViewCompat.animate(fabEditProfile).scaleY(1).scaleX(1).start();
                ViewCompat.animate(llProfile).scaleY(1).scaleX(1).start();
            }
        }
    }

    /**
     * Header first, so data is set before the view manager binds the sections.
     */
    @Override
    public void bind(CandidateSourceDO csdo) {
        bindTopContainer(csdo);
        this.viewManager.bind(csdo);
    }

    /**
     * Positioning is deferred to alignViews, which waits for the layout.
     */
    @Override
    public void show(){
        super.show();
        alignViews();
    }

    private void alignViews() {

        // Posted so the sizes are read on a later pass of the UI thread, after the pending layout;
        // reading them at once could give 0.
        dlProfile.post(() -> {

            // Sizes in pixels of the slanted header view; both positions below are margins
            // measured from its top-left.
            float w = dlProfile.getWidth();
            float h = dlProfile.getHeight();
            // The slanted edge rises by tan(15°) * width; the FAB sits on that edge
            double b = h - w * Math.tan(Math.PI/12) - DeviceUtils.convertDpToPixel(20,context);


            //Margins
            int fabSize = 40;
            // The FAB's left margin is the header width minus the 40 dp button minus 16 dp, so its
            // right edge sits 16 dp from the header's right. Example: w 1080 px and h 600 px make
            // the slant rise about 289 px, so the top margin is 600 minus 289 minus 20 dp in
            // pixels.
            CollapsingToolbarLayout.LayoutParams fabParams = new CollapsingToolbarLayout.
                    LayoutParams(CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT, CollapsingToolbarLayout.LayoutParams.WRAP_CONTENT);
            fabParams.topMargin = (int) b;
            fabParams.leftMargin = (int) (dlProfile.getWidth() - DeviceUtils.convertDpToPixel(fabSize, context) - DeviceUtils.convertDpToPixel(16, context));
            fabEditProfile.setLayoutParams(fabParams);

            int profileSize = 150;
            int marginFromLeft = 16;
            // Rounds dp to the nearest pixel: at density 3, 150 dp gives 150*3+0.5 = 450.5,
            // truncated to 450 px.
            int profileSizeInPx = (int) (profileSize * this.getContext().getResources().getDisplayMetrics().density + 0.5f);
            // A top margin of h minus 110 dp with a 150 dp photo puts the photo's bottom 40 dp
            // past h.
            b = h - DeviceUtils.convertDpToPixel(110, context);
            CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(profileSizeInPx, profileSizeInPx);
            params.topMargin = (int) b;
            params.leftMargin = (int) DeviceUtils.convertDpToPixel(marginFromLeft, context);
            ivProfile.setLayoutParams(params);

            // Registered only after the sizes are known; onOffsetChanged reads the scroll range
            // itself.
            appBarLayout.addOnOffsetChangedListener(this);
            initToolbar();
        });
    }

    /**
     * Requires context to be an AppCompatActivity; the casts throw ClassCastException otherwise.
     */
    private void initToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        ((AppCompatActivity) context).setSupportActionBar(toolbar);
        ((AppCompatActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) context).getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The navigation icon finishes the hosting activity.
        toolbar.setNavigationOnClickListener( view -> ((AppCompatActivity) context).finish());
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode, Intent data){
        // Base handling runs first, then the same result goes to the view manager.
        super.onActivityResult(requestCode,resultCode,data);
        viewManager.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Fills the header from the candidate and stores it in data. With no candidate or no user only
     * the five rows are cleared; the title and photo keep their earlier values.
     */
    private void bindTopContainer(CandidateSourceDO candidateSourceDO){
        this.data = candidateSourceDO;
        if(data!=null && data.getUser()!=null) {
            String name = "";
            UserDO userDO = candidateSourceDO.getUser();

            String firstName = userDO.getFirstName();
            String lastName = userDO.getLastName();

            // Names join with one space: "Ana" and "Roy" give "Ana Roy", only "Ana" gives "Ana "
            // with a trailing space, only "Roy" gives "Roy", and neither gives an empty title.
            if (StringUtils.notEmpty(firstName)) {
                name = String.format("%s%s ", name, firstName);
            }

            if (StringUtils.notEmpty(lastName)) {
                name = String.format("%s%s", name, lastName);
            }
            collapsingToolbarLayout.setTitle(name);

            ProfileTextView tvGenderAge = (ProfileTextView) findView(R.id.tv_gender_age);
            Double age = userDO.getAge();
            String gender = userDO.getGender();
            String value = "";
            // Age truncates toward zero, so 24.9 shows as "24"; with a gender the row reads "24, "
            // followed by the gender, and without an age just the gender.
            if (age != null) {
                value = String.valueOf(age.longValue());
            }

            if (StringUtils.notEmpty(gender)) {
                if (StringUtils.notEmpty(value)) {
                    value = value + ", " + gender;
                } else {
                    value = gender;
                }
            }
            tvGenderAge.setValue(value);

            ProfileTextView tvLocation = ((ProfileTextView) findView(com.brasator.employee.aasaanjobsemployee.R.id.tv_location));
            AddressDO addressDO = candidateSourceDO.getAddress();
            value = "";
            // A missing address or place leaves the row empty.
            if (addressDO != null) {
                PlaceDO plusCodeDO = addressDO.getPlace();
                if (plusCodeDO != null) {
                    value = plusCodeDO.getShortFormattedAddress();
                }
            }
            tvLocation.setValue(value);


            ProfileVerifyTextView tvMobile = (ProfileVerifyTextView) findView(R.id.tv_mobile);
            String mobile = userDO.getMobile();
            Boolean verified = userDO.getMobileVerified();
            // The number always gets the +91- prefix; a null verification flag counts as
            // unverified, as it does for the email below.
            tvMobile.setValue(String.format("+91-%s", mobile), verified != null ? verified : false);

            ProfileVerifyTextView tvEmail = (ProfileVerifyTextView) findView(R.id.tv_email);
            String email = userDO.getEmail();
            Boolean emailVerified = userDO.getEmailVerified();
            tvEmail.setValue(email, emailVerified != null ? emailVerified : false);

            ProfileTextView tvResume = (ProfileTextView) findView(R.id.tv_resume);
            String resume = null;
            // A throw from getResume is reported to Analytics and the row gets null, so the rest
            // of the header still binds.
            try {
                resume = candidateSourceDO.getResume();
            }
            catch (Exception e){
                Analytics.handleError(e);
            }
            tvResume.setHyperlinkValue(resume);

            final ImageView imageView = (ImageView) this.view.findViewById(R.id.iv_profile);
            final String imgUrl = data.getUser().getPhoto();

            // An empty URL shows the default picture at once; otherwise Picasso shows the bound
            // placeholder while loading, and on failure the same default picture plus a message.
            if (StringUtils.isEmpty(imgUrl)) {
                imageView.setImageResource(R.drawable.empty_profille_pic);
            } else {
                String photoUrl = data.getUser().getPhoto();
                Picasso.with(getContext())
                        .load(photoUrl)
                        .placeholder(drawable)
                        .error(R.drawable.empty_profille_pic)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                Timber.e("Loading pic succeeded : \n" + imgUrl);
                            }

                            @Override
                            public void onError() {
                                showMessage("Oops! Image could not uploaded. Please try another.");
                            }
                        });
            }
        } else {
            for(ProfileTextView textView : textViews){
                textView.setValue(null);
            }
        }
    }

    @OnClick(R.id.iv_profile)
    void onProfileClick() {
        // The click only signals; what follows is up to subscribers of getEditProfileObservable.
        editProfileImageSubject.onNext(true);
    }

    /**
     * Requires context to be a FragmentActivity and tags the dialog with its class name; an
     * IllegalStateException from show, as after the activity state is saved, is printed and the
     * dialog is not shown.
     */
    protected void showDialog(DialogFragment dialogFragment) {
        try {
            dialogFragment.show(((FragmentActivity) (context)).getSupportFragmentManager(), ((Object) dialogFragment).getClass().getName());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Merges clicks on the edit button with clicks on each row. Only a row in ADD state yields a
     * PERSONAL edit. A click on the email row in VERIFY state pushes the email to
     * emailVerifySubject, one on the mobile row the user's mobile to mobileVerifySubject; they yield
     * nothing.
     */
    @Override
    public Observable<EditProfileState> getEditObservable(){
        // One stream for the edit button plus one per row; each row stream reads textView.state at
        // click time.
        final List<Observable<EditProfileState>> editObservables = new ArrayList<>();

        editObservables.add(RxView.clicks(fabEditProfile).map(o -> new EditProfileState<>(EditProfileState.EditType.PERSONAL, data)));
        for(ProfileTextView textView : textViews){
            // The verify pushes run inside filter, so they happen once per click for each
            // subscription of the returned observable.
            editObservables.add(RxView.clicks(textView).map(o -> textView.state).filter(state -> {
                if(textView.getId()== R.id.tv_email && textView.state== ProfileTextView.State.VERIFY){
                    emailVerifySubject.onNext(textView.getValue());
                }
                if(textView.getId()== R.id.tv_mobile && textView.state== ProfileTextView.State.VERIFY){
                    mobileVerifySubject.onNext(data.getUser().getMobile());
                }
                // Only ADD clicks become PERSONAL edits carrying the current data.
                return state== ProfileTextView.State.ADD;
            }).map(state -> new EditProfileState<>(EditProfileState.EditType.PERSONAL, data)));
        }

        // merge emits from whichever source is clicked, in click order.
        return Observable.merge(editObservables);
    }

    @Override
    protected EditProfileState.EditType getEditType(){
        return EditProfileState.EditType.PERSONAL;
    }

    /**
     * Routes an edit result by its type. PERSONAL rebinds the header; CandidateSourceDO payloads
     * go to bind on the matching section view model, while DiplomaDO, EducationDO and ExperienceDO
     * payloads go to its update. The payload must match the type, or the cast throws
     * ClassCastException.
     */
    public void update(EditProfileState editProfileState){

        switch(editProfileState.getEditType()){
            case PERSONAL:{
                bindTopContainer((CandidateSourceDO) editProfileState.getData());
                break;
            }

            case PROFESSIONAL:{
                ProfessionalDetailsViewModel viewModel = viewManager.getViewModel(ProfessionalDetailsViewModel.class);
                viewModel.bind((CandidateSourceDO) editProfileState.getData());
                break;
            }

            case DIPLOMA: {
                 DiplomaViewModel viewModel = viewManager.getViewModel(DiplomaViewModel.class);
                 viewModel.update((DiplomaDO) editProfileState.getData());
                 break;
            }
            case EDUCATION: {
                EducationViewModel viewModel = viewManager.getViewModel(EducationViewModel.class);
                viewModel.update((EducationDO) editProfileState.getData());
                break;
            }

            case PREFERENCES:{
                PreferenceViewModel viewModel = viewManager.getViewModel(PreferenceViewModel.class);
                viewModel.bind((CandidateSourceDO) editProfileState.getData());
                break;
            }
            case LANGUAGE:{
                LanguageViewModel viewModel = viewManager.getViewModel(LanguageViewModel.class);
                viewModel.bind((CandidateSourceDO) editProfileState.getData());
                break;
            }
            case SKILLS:{
                SkillsViewModel viewModel = viewManager.getViewModel(SkillsViewModel.class);
                viewModel.bind((CandidateSourceDO) editProfileState.getData());
                break;
            }
            case JOB_ROLE:{
                JobRoleViewModel viewModel = viewManager.getViewModel(JobRoleViewModel.class);
                CandidateSourceDO sourceDO = (CandidateSourceDO) editProfileState.getData();
                viewModel.bind(sourceDO);
                // JOB_ROLE is the only section branch that also replaces data, so later edit
                // events and the analytics call see the new candidate.
                this.data = sourceDO;
                break;
            }
            case EXPERIENCE:{
                ExperienceViewModel viewModel = viewManager.getViewModel(ExperienceViewModel.class);
                viewModel.update((ExperienceDO) editProfileState.getData());
                break;
            }
        }
        // Runs for every type, including ones no case handles, with whatever data holds now.
        Analytics.createProfile(this.data);
    }

    /**
     * Loads a newly uploaded photo from base URL plus path; null input is ignored and any
     * exception is printed, leaving the current image.
     */
    public void update(PhotoDO photoDO) {

        if (photoDO != null) {
            try {
                String path = photoDO.getPath();
                String imagepath = photoDO.getBaseUrl() + path;
                if (StringUtils.notEmpty(imagepath)) {
                    ImageView iv_profile = (ImageView) findView(R.id.iv_profile);
                    Picasso.with(getContext()).load(imagepath).into(iv_profile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These getters return RxJava 1 subjects, while getEditObservable uses RxJava 2.
     */
    public rx.Observable<String> getEmailVerifyObservable(){
        return emailVerifySubject;
    }

    public rx.Observable<String> getMobileVerifyObservable(){
        return mobileVerifySubject;
    }

    public rx.Observable<Boolean> getEditProfileObservable(){
        return editProfileImageSubject;
    }
}
