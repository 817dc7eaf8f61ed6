/*
 * Connects the password-login layout to a User object. The constructor resolves the layout's views
 * into one array, hands them to the parent binding and schedules a first full rebind. setUser
 * stores the user, sets dirty bit 0x1 and requests a rebind, while invalidateAll resets the flags
 * to bit 0x2 alone. executeBindings later takes and clears those bits, derives visibility and
 * label values from the user, and pushes them to the facebook button, the OTP button, two
 * constraint groups and the social label. Every method here reads or writes the shared mDirtyFlags
 * inside synchronized(this).
 */
package com.brasator.candidate.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasator.candidate.R;

public class FragmentPasswordLoginBindingImpl extends FragmentPasswordLoginBinding {

    /**
     * No included layouts, so mapBindings receives null and resolves only the views of this
     * layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id that has no binding expression a fixed slot, 6 to 20, in the bindings
     * array; slots 0 to 5 hold the root and the expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.bt_back, 7);
        sViewsWithIds.put(R.id.bt_login, 8);
        sViewsWithIds.put(R.id.gl_v24B, 9);
        sViewsWithIds.put(R.id.gl_v24E, 10);
        sViewsWithIds.put(R.id.gl_v80B, 11);
        sViewsWithIds.put(R.id.gl_v80E, 12);
        sViewsWithIds.put(R.id.til_password, 13);
        sViewsWithIds.put(R.id.et_password, 14);
        sViewsWithIds.put(R.id.bt_forget_password, 15);
        sViewsWithIds.put(R.id.v_underscore_1, 16);
        sViewsWithIds.put(R.id.v_underscore_2, 17);
        sViewsWithIds.put(R.id.gl_H50, 18);
        sViewsWithIds.put(R.id.tv_or, 19);
        sViewsWithIds.put(R.id.gl_H70, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Group whose visibility is driven by !user.isSocialConnected().
     */
    @NonNull
    private final android.support.constraint.Group mboundView1;
    /**
     * Group whose visibility is driven by the combined password/social condition computed in
     * executeBindings.
     */
    @NonNull
    private final android.support.constraint.Group mboundView2;

    public FragmentPasswordLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is the highest slot, 20, plus one; adding a slot to the id table means
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPasswordLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, and each takes the slot
        // assigned to that view, e.g. bt_back from slot 7 becomes the ImageButton; a slot holding
        // a different widget type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[14]
            , (android.support.constraint.Guideline) bindings[18]
            , (android.support.constraint.Guideline) bindings[20]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the tag that each expression-bound view carried for mapBindings, leaving those
        // views untagged after construction.
        this.btFacebook.setTag(null);
        this.btLoginOtp.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.support.constraint.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSocialLabel.setTag(null);
        setRootTag(root);
        // Forces a first full rebind so the views reflect the current, possibly null, user before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 alone stands for a full rebind and
                // matches the 0x3 mask in executeBindings just as a user change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // until the constructor's invalidateAll replaces it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the user variable; any other id leaves the binding untouched and returns false.
        if (4 == variableId) {
            setUser((com.brasator.candidate.ui.newAuth2.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.brasator.candidate.ui.newAuth2.models.User User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps a full-rebind bit 0x2 that is already pending from being lost when the user
            // changes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding that property 4, the user, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and a field change never
        // schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets
            // fresh bits and causes another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAndroidStringsYouPrevUsedAndSocialAuthName = null;
        boolean userIsSocialConnected = false;
        boolean userCanLoginViaPasswordNotUserIsSocialConnectedNot = false;
        com.brasator.candidate.ui.newAuth2.models.User user = mUser;
        boolean userCanLoginViaPassword = false;
        java.lang.String userSocialAuthName = null;
        boolean userCanLoginViaPasswordNot = false;
        boolean userIsSocialConnectedNot = false;

        // Mask 0x3 matches both a user change (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the three reads are skipped, leaving both booleans false and
                // the social name null. Both negations below are then true, and the label is
                // formatted with a null name.
                if (user != null) {
                    // read user.canLoginViaPassword()
                    userCanLoginViaPassword = user.canLoginViaPassword();
                    // read user.isSocialConnected()
                    userIsSocialConnected = user.isSocialConnected();
                    // read user.getSocialAuthName()
                    userSocialAuthName = user.getSocialAuthName();
                }


                // read !user.canLoginViaPassword()
                userCanLoginViaPasswordNot = !userCanLoginViaPassword;
                // read !user.isSocialConnected()
                userIsSocialConnectedNot = !userIsSocialConnected;
                // read String.format(@string/you_prev_used, user.getSocialAuthName())
                userAndroidStringsYouPrevUsedAndSocialAuthName = java.lang.String.format(tvSocialLabel.getResources().getString(R.string.you_prev_used),
                         userSocialAuthName);
            if ((dirtyFlags & 0x3L) != 0) {
                if(userCanLoginViaPasswordNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // read !user.canLoginViaPassword() ? !user.isSocialConnected() : false
                userCanLoginViaPasswordNotUserIsSocialConnectedNot = ((userCanLoginViaPasswordNot) ? (userIsSocialConnectedNot) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The whole user, possibly null, goes to the styling adapter.
            com.brasator.candidate.ui.newAuth2.adapter.SocialBindingAdapter.setSocialButtonStyling(this.btFacebook, user);
            // Each visibility helper receives a raw boolean; which value hides the view is decided
            // inside VisibilityBinding.
            com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.btLoginOtp, userCanLoginViaPassword);
            com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGroupGone(this.mboundView1, userIsSocialConnectedNot);
            com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGroupGone(this.mboundView2, userCanLoginViaPasswordNotUserIsSocialConnectedNot);
            // Label text comes from the you_prev_used string resource formatted with the social
            // auth name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialLabel, userAndroidStringsYouPrevUsedAndSocialAuthName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
