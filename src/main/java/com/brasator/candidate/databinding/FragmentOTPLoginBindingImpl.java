/*
 * Implements the OTP login binding. It maps the inflated views into an index-addressed array,
 * tracks pending changes in a bit set and recomputes the screen's texts and visibility from the
 * current User when a rebind runs. setUser marks bit 0x1 and requests a rebind, and invalidateAll
 * marks 0x4. executeBindings snapshots and clears the bits under the object lock; when either of
 * those bits was set, it reads each User flag once and pushes the results to the buttons, groups
 * and labels. setView only records the fragment, so nothing in executeBindings depends on it.
 */
package com.brasator.candidate.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.views.fragments.OTPLoginFragment;

public class FragmentOTPLoginBindingImpl extends FragmentOTPLoginBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 8 are absent here; they hold the
     * nine views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.bt_back, 10);
        sViewsWithIds.put(R.id.bt_login, 11);
        sViewsWithIds.put(R.id.gl_v24B, 12);
        sViewsWithIds.put(R.id.gl_v24E, 13);
        sViewsWithIds.put(R.id.gl_v80B, 14);
        sViewsWithIds.put(R.id.gl_v80E, 15);
        sViewsWithIds.put(R.id.tv_sms_label, 16);
        sViewsWithIds.put(R.id.tv_five_digit_label, 17);
        sViewsWithIds.put(R.id.timer_anim, 18);
        sViewsWithIds.put(R.id.et_pin, 19);
        sViewsWithIds.put(R.id.tv_invalid_otp, 20);
        sViewsWithIds.put(R.id.tv_resend_msg, 21);
        sViewsWithIds.put(R.id.tv_resend_link, 22);
        sViewsWithIds.put(R.id.tv_resend_success, 23);
        sViewsWithIds.put(R.id.v_underscore_1, 24);
        sViewsWithIds.put(R.id.v_underscore_2, 25);
        sViewsWithIds.put(R.id.tv_or, 26);
        sViewsWithIds.put(R.id.v_social, 27);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * A Group whose visibility is driven by !user.isSocialConnected.
     */
    @NonNull
    private final android.support.constraint.Group mboundView1;
    /**
     * A Group whose visibility is driven by the combined not-connected-and-not-all-options flag.
     */
    @NonNull
    private final android.support.constraint.Group mboundView2;

    /**
     * Allocates 28 slots, one for each index from 0 through 27 used by the private constructor,
     * and fills them from the root using the id map.
     */
    public FragmentOTPLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with sViewsWithIds or with the slots 0 to 8. For example, btBack
     * comes from slot 10 because R.id.bt_back maps to 10 above; a mismatch would assign the wrong
     * view or fail the cast.
     */
    private FragmentOTPLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[19]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.support.constraint.Guideline) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        // Clears the tags on the nine expression-bound views (slots 0 to 8) once they have been
        // located.
        this.btCreatePassword.setTag(null);
        this.btFacebook.setTag(null);
        this.btLoginPassword.setTag(null);
        this.btVerifyEmail.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.constraint.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMobileNo.setTag(null);
        this.tvSocialLabel.setTag(null);
        // The root tag is set and all bindings are invalidated only after every field is assigned,
        // so the first executeBindings sees complete view references.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, which drops any pending user bit. This loses nothing
     * because 0x4 alone passes the 0x5 test in executeBindings and recomputes every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 4 goes to setUser, the same id that setUser announces through
     * notifyPropertyChanged, and 1 goes to setView. Any other id returns false. An object of the
     * wrong type for id 4 or 1 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setUser((User) variable);
        }
        else if (1 == variableId) {
            setView((OTPLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable OTPLoginFragment View) {
        this.mView = View;
    }

    /**
     * Always false, because this binding passes 0 local fields to its super constructor, so no
     * observed field can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means that a setter running during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGetSocialAuthName = null;
        java.lang.String userEmail = null;
        boolean userIsSocialConnected = false;
        boolean userCanLoginViaPassword = false;
        java.lang.String stringFormatTvSocialLabelAndroidStringYouPrevUsedUserGetSocialAuthName = null;
        boolean notUserIsSocialConnected = false;
        java.lang.String userMobileFormatStringFormatPlus91 = null;
        java.lang.String stringFormatBtVerifyEmailAndroidStringVerifyNumberUserEmail = null;
        // Reads mUser once, so the whole pass uses a single User even if setUser runs meanwhile.
        com.brasator.candidate.ui.newAuth2.models.User user = mUser;
        boolean userCanCreatePassword = false;
        boolean userCanVerifyEmailAndAutoLogin = false;
        java.lang.String userMobile = null;
        boolean notUserIsSocialConnectedAndNotAllOptionsAvailable = false;

        // The mask 0x5 covers the user bit (0x1) and invalidate-all (0x4). A user change gives 0x1
        // & 0x5 = 1 and runs this block, while a lone view bit gives 0x2 & 0x5 = 0 and skips it.
        // With a null user every boolean stays false, and the format and concatenation calls
        // receive null arguments.
        if ((dirtyFlags & 0x5L) != 0) {

                // Each User getter is called once per pass and cached in a local, so the combined
                // flag and the view updates below all see the same values.
                if (user != null) {
                    // read user.canCreatePassword
                    userCanCreatePassword = user.canCreatePassword();
                    // read user.socialAuthName
                    userGetSocialAuthName = user.getSocialAuthName();
                    // read user.canVerifyEmailAndAutoLogin
                    userCanVerifyEmailAndAutoLogin = user.canVerifyEmailAndAutoLogin();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.canLoginViaPassword
                    userCanLoginViaPassword = user.canLoginViaPassword();
                    // read user.isSocialConnected
                    userIsSocialConnected = user.isSocialConnected();
                    // read user.mobile
                    userMobile = user.getMobile();
                }
            // read @string/you_prev_used
            stringFormatTvSocialLabelAndroidStringYouPrevUsedUserGetSocialAuthName = tvSocialLabel.getResources().getString(R.string.you_prev_used);
            // read String.format(@string/you_prev_used, user.socialAuthName)
            stringFormatTvSocialLabelAndroidStringYouPrevUsedUserGetSocialAuthName = String.format(stringFormatTvSocialLabelAndroidStringYouPrevUsedUserGetSocialAuthName, userGetSocialAuthName);
            // read @string/verify_number
            stringFormatBtVerifyEmailAndroidStringVerifyNumberUserEmail = btVerifyEmail.getResources().getString(R.string.verify_number);
            // read String.format(@string/verify_number, user.email)
            stringFormatBtVerifyEmailAndroidStringVerifyNumberUserEmail = java.lang.String.format(stringFormatBtVerifyEmailAndroidStringVerifyNumberUserEmail, userEmail);
            // read !user.isSocialConnected
            notUserIsSocialConnected = !userIsSocialConnected;
            // second group: not social connected and at least one of password login, password creation or email verification unavailable
            notUserIsSocialConnectedAndNotAllOptionsAvailable = (!userCanLoginViaPassword || !userCanCreatePassword || !userCanVerifyEmailAndAutoLogin) && notUserIsSocialConnected;
            // read ("+91" + user.mobile)
            userMobileFormatStringFormatPlus91 = ("+91" + userMobile);
        }
        // The same mask guards the view writes. As an example for the second group's flag, take a
        // user who is not socially connected, may log in and create a password, but may not verify
        // email: (false || false || true) && true gives true.
        if ((dirtyFlags & 0x5L) != 0) {

                // Each button's setGone call receives its own capability flag unchanged.
                com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.btCreatePassword, userCanCreatePassword);
                // The Facebook button styling receives the whole User, which may be null.
                com.brasator.candidate.ui.newAuth2.adapter.SocialBindingAdapter.setSocialButtonStyling(this.btFacebook, user);
                com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.btLoginPassword, userCanLoginViaPassword);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.btVerifyEmail, stringFormatBtVerifyEmailAndroidStringVerifyNumberUserEmail);
                com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.btVerifyEmail, userCanVerifyEmailAndAutoLogin);
                // Group 1 takes !isSocialConnected and group 2 takes the combined flag, so a
                // socially connected user passes false to both.
                com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGroupGone(this.mboundView1, notUserIsSocialConnected);
                com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGroupGone(this.mboundView2, notUserIsSocialConnectedAndNotAllOptionsAvailable);
                // The number is shown with +91 prefixed by string concatenation; for example,
                // mobile 9876543210 shows as +919876543210.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobileNo, userMobileFormatStringFormatPlus91);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialLabel, stringFormatTvSocialLabelAndroidStringYouPrevUsedUserGetSocialAuthName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): view
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
