/*
 * Pushes a User's details and a RegisterPageFragment's mode into the register form. setUser and
 * setView each store their variable, OR in their own dirty bit (0x1 and 0x2) and request a rebind,
 * while invalidateAll sets bit 0x4 to force a full rebind. executeBindings snapshots and clears
 * the bits under the lock, then refreshes only the groups whose masks match. Mask 0x5 drives the
 * four edit texts, email and mobile field visibility and the partner label, and mask 0x6 drives
 * password-field visibility. The constructor resolves views from a 21-slot array and ends by
 * requesting a full rebind.
 */
package com.brasator.candidate.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasator.candidate.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * No included layouts, so mapBindings resolves only this layout's views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions get fixed slots 9 to 20; slots 0 to 8 hold the root and
     * the expression-bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.bt_back, 10);
        sViewsWithIds.put(R.id.gl_v24B, 11);
        sViewsWithIds.put(R.id.gl_v24E, 12);
        sViewsWithIds.put(R.id.tv_hi, 13);
        sViewsWithIds.put(R.id.fill_details, 14);
        sViewsWithIds.put(R.id.til_first_name, 15);
        sViewsWithIds.put(R.id.til_last_name, 16);
        sViewsWithIds.put(R.id.tv_error_email, 17);
        sViewsWithIds.put(R.id.tv_error_login, 18);
        sViewsWithIds.put(R.id.et_password, 19);
        sViewsWithIds.put(R.id.bt_continue, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, one more than the highest index, 20; it must grow along with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must follow the parent constructor's parameters, e.g. et_password is mapped
        // to slot 19 and becomes etPassword; a wrong widget type in a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Button) bindings[20]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[7]
            , (android.support.design.widget.TextInputEditText) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to place each expression-bound view.
        this.etEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.etMobile.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tilEmail.setTag(null);
        this.tilMobile.setTag(null);
        this.tilPassword.setTag(null);
        this.tvPartnerRegistered.setTag(null);
        setRootTag(root);
        // A full rebind before any setter runs lets the form show the initial, possibly null,
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x5 and 0x6, so it refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the user and id 1 the view; any other id returns false and changes nothing.
        if (4 == variableId) {
            setUser((com.brasator.candidate.ui.newAuth2.models.User) variable);
        }
        else if (1 == variableId) {
            setView((com.brasator.candidate.ui.newAuth2.views.fragments.RegisterPageFragment) variable);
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
            // OR preserves bits that are already pending, such as 0x2 from setView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.brasator.candidate.ui.newAuth2.views.fragments.RegisterPageFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 alone matches only the 0x6 mask, so a view change rebinds just the password
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during binding trigger another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEmail = null;
        com.brasator.candidate.ui.newAuth2.models.User user = mUser;
        com.brasator.candidate.ui.newAuth2.views.fragments.RegisterPageFragment view = mView;
        java.lang.String userFirstNameAndroidStringsRegisteredBy = null;
        boolean userCreatedByAgencyNotNull = false;
        java.lang.String userCreatedByAgency = null;
        java.lang.String userLastName = null;
        boolean viewIsRegisterUser = false;
        java.lang.String userMobile = null;
        java.lang.String userFirstName = null;
        boolean userEmailExists = false;
        boolean userMobileExists = false;
        boolean userEmailExistsNot = false;
        boolean userMobileExistsNot = false;

        // Mask 0x5 is a user change (0x1) or a full rebind (0x4); setView alone (0x2) skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null user every string stays null and both exists flags stay false. Their
                // negations are then true, the agency check is false, and registered_by is
                // formatted with two null arguments.
                if (user != null) {
                    // read user.showUnencryptedMobile()
                    userMobile = user.showUnencryptedMobile();
                    // read user.showUnencryptedEmail()
                    userEmail = user.showUnencryptedEmail();
                    // read user.getFirstName()
                    userFirstName = user.getFirstName();
                    // read user.getLastName()
                    userLastName = user.getLastName();
                    // read user.getCreatedByAgency()
                    userCreatedByAgency = user.getCreatedByAgency();
                    // read user.isEmailExists()
                    userEmailExists = user.isEmailExists();
                    // read user.isMobileExists()
                    userMobileExists = user.isMobileExists();
                }


                // read String.format(@string/registered_by, user.getFirstName(), user.getCreatedByAgency())
                userFirstNameAndroidStringsRegisteredBy = java.lang.String.format(tvPartnerRegistered.getResources().getString(R.string.registered_by), userFirstName, userCreatedByAgency);

                // read user.getCreatedByAgency() != null
                userCreatedByAgencyNotNull = userCreatedByAgency != null;
                // read !user.isEmailExists()
                userEmailExistsNot = !userEmailExists;
                // read !user.isMobileExists()
                userMobileExistsNot = !userMobileExists;
        }
        // Mask 0x6 is a view change (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view, isRegisterUser is treated as false.
                if (view != null) {
                    // read view.isRegisterUser()
                    viewIsRegisterUser = view.isRegisterUser();
                }
        }
        // Worked case: setUser alone leaves dirty bits 0x1, so this block runs but the 0x6 block
        // below is skipped and tilPassword keeps its previous state.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, userEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstName, userFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLastName, userLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, userMobile);
            // Raw booleans go to VisibilityBinding, which decides what true and false mean for
            // visibility.
            com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.tilEmail, userEmailExistsNot);
            com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.tilMobile, userMobileExistsNot);
            // Visibility and text of the partner label both come from the same user snapshot taken
            // above.
            com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.tvPartnerRegistered, userCreatedByAgencyNotNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartnerRegistered, userFirstNameAndroidStringsRegisteredBy);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Password-field visibility depends only on the fragment's isRegisterUser, not on the
            // user.
            com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.tilPassword, viewIsRegisterUser);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
