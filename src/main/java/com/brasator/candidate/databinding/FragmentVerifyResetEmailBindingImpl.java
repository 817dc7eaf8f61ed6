/*
 * Data binding for the reset-link screen. The constructor pulls 20 views out of the inflated
 * layout by slot, hands them to the superclass and invalidates everything, so the first pass fills
 * every bound view. setUser marks the user dirty and asks for a rebind. executeBindings then takes
 * the dirty flags under this object's lock, reads the user's fields once and writes the name, two
 * formatted messages, the social button styling and the social label's visibility. setView only
 * stores its argument and never triggers a rebind.
 */
package com.brasator.candidate.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newAuth2.models.User;
import com.brasator.candidate.ui.newAuth2.views.fragments.VerifyResetEmail;

/**
 * Binds a User to the "link sent" screen: the greeting with the user's first name, the message
 * naming the e-mail the link went to, and the previously used social account.
 */
public class FragmentVerifyResetEmailBindingImpl extends FragmentVerifyResetEmailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for views that have an id but no expression; mapBindings stores each view it
     * finds at its slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 hold the root and the views with expressions; slots 5 to 19 come from this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.bt_back, 6);
        sViewsWithIds.put(R.id.gl_h50, 7);
        sViewsWithIds.put(R.id.gl_v32B, 8);
        sViewsWithIds.put(R.id.gl_v32E, 9);
        sViewsWithIds.put(R.id.gl_v80B, 10);
        sViewsWithIds.put(R.id.gl_v80E, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
        sViewsWithIds.put(R.id.tv_receive_link, 13);
        sViewsWithIds.put(R.id.tv_resend_link, 14);
        sViewsWithIds.put(R.id.tv_resend_success, 15);
        sViewsWithIds.put(R.id.bt_login_otp, 16);
        sViewsWithIds.put(R.id.v_underscore_1, 17);
        sViewsWithIds.put(R.id.tv_or, 18);
        sViewsWithIds.put(R.id.v_underscore_2, 19);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentVerifyResetEmailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, one more than the highest slot used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyResetEmailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable registrations, since no bound value here is observable; the casts follow
        // the superclass's field order, so slot 4 is btFacebook and slots 1 to 3 are tvName,
        // tvSentMessage and tvSocialLabel.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[16]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[19]
            );
        // The views bound by expression were located through their layout tags, which are cleared
        // once the views are held.
        this.btFacebook.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvSentMessage.setTag(null);
        this.tvSocialLabel.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every bound view even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit 0x4; because 0x4 lies inside the
                // 0x5 mask checked in executeBindings, a full invalidation rewrites every bound
                // view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 1 are the user and view variables; any other id returns false so the caller
        // knows this layout has no such variable.
        if (4 == variableId) {
            setUser((User) variable);
        }
        else if (1 == variableId) {
            setView((VerifyResetEmail) variable);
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
            // Sets bit 0x1, tells property listeners that variable 4 changed, then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable VerifyResetEmail View) {
        // No expression in executeBindings reads the view variable, so no flag is set and no
        // rebind follows.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are read and cleared under the lock, a setUser arriving mid-pass
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFirstName = null;
        java.lang.String userEmail = null;
        java.lang.String userGetSocialAuthName = null;
        boolean userIsSocialConnected = false;
        java.lang.String stringFormatTvSentMessageAndroidStringLinkSentToUserEmail = null;
        java.lang.String stringFormatTvSocialLabelAndroidStringYouPrevUsedUserGetSocialAuthName = null;
        // Reads mUser once so the whole pass works on the same user even if setUser runs
        // meanwhile.
        com.brasator.candidate.ui.newAuth2.models.User user = mUser;

        // 0x5 is the user bit 0x1 plus the invalidate-all bit 0x4; after setUser alone dirtyFlags
        // is 0x1, and 0x1 & 0x5 = 0x1, so the pass runs.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null user the three strings stay null and isSocialConnected stays false,
                // yet both String.format calls still run with null arguments.
                if (user != null) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.socialAuthName
                    userGetSocialAuthName = user.getSocialAuthName();
                    // read user.isSocialConnected()
                    userIsSocialConnected = user.isSocialConnected();
                }
            // read String.format(@string/link_sent_to, user.email)
            stringFormatTvSentMessageAndroidStringLinkSentToUserEmail = java.lang.String.format(tvSentMessage.getResources().getString(R.string.link_sent_to), userEmail);
            // read String.format(@string/you_prev_used, user.socialAuthName)
            stringFormatTvSocialLabelAndroidStringYouPrevUsedUserGetSocialAuthName = java.lang.String.format(tvSocialLabel.getResources().getString(R.string.you_prev_used), userGetSocialAuthName);
        }
        // Uses the same mask as above, so the views are written only in a pass that computed their
        // values.
        if ((dirtyFlags & 0x5L) != 0) {

                com.brasator.candidate.ui.newAuth2.adapter.SocialBindingAdapter.setSocialButtonStyling(this.btFacebook, user);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userFirstName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentMessage, stringFormatTvSentMessageAndroidStringLinkSentToUserEmail);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSocialLabel, stringFormatTvSocialLabelAndroidStringYouPrevUsedUserGetSocialAuthName);
                com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.tvSocialLabel, userIsSocialConnected);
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
