/*
 * Binds the social-login layout to a User so its labels, button visibility and button styling
 * follow that user's data. The public constructor maps the inflated view tree into 16 slots, hands
 * them to the superclass fields, clears the views' tags and marks everything dirty. setUser stores
 * the user, raises bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes the
 * flags under the lock and, when bit 0x1 or the invalidate-all bit 0x4 is set, copies the user's
 * fields into the views. The local field count is 0, so a change inside a User that is already set
 * shows only after another setUser or invalidateAll.
 */
package com.brasator.candidate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.brasator.candidate.R;

public class FragmentSocialLoginBindingImpl extends FragmentSocialLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here have no binding expression and get slots 8 to 15. Slots 0 to 7 hold the
        // root, the group and the six views written in executeBindings, which are the eight views
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.bt_back, 9);
        sViewsWithIds.put(R.id.gl_v30B, 10);
        sViewsWithIds.put(R.id.gl_v30E, 11);
        sViewsWithIds.put(R.id.tv_social_disclaim, 12);
        sViewsWithIds.put(R.id.gl_v80B, 13);
        sViewsWithIds.put(R.id.gl_v80E, 14);
        sViewsWithIds.put(R.id.tv_or, 15);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The Group whose visibility is driven by the inverse of canCreatePassword, the opposite of
     * the create-password button.
     */
    @NonNull
    private final android.support.constraint.Group mboundView1;

    public FragmentSocialLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count: eight bound views (slots 0 to 7) plus the eight ids in
        // sViewsWithIds (slots 8 to 15).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSocialLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast picks a view
        // by the slot that mapBindings filled.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[13]
            , (android.support.constraint.Guideline) bindings[14]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        // These tags only let mapBindings find the bound views, so they are reset to null and the
        // views carry no leftover tag.
        this.btCreatePassword.setTag(null);
        this.btFacebook.setTag(null);
        this.btVerify.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.tvEmailLabel.setTag(null);
        this.tvLoginLabel.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first binding pass fills the
        // views even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing it drops any smaller pending bits, since
                // everything is redone anyway. For example, pending 0x1 becomes 0x4, which still
                // matches the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, from setUser (0x1) or invalidateAll (0x4), counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the user variable and id 1 is the view variable. Any other id returns false so
        // the caller can tell the variable is not part of this layout.
        if (4 == variableId) {
            setUser((com.brasator.candidate.ui.newAuth2.models.User) variable);
        }
        else if (1 == variableId) {
            setView((com.brasator.candidate.ui.newAuth2.views.fragments.SocialLogin) variable);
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
            // OR keeps a pending 0x4 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 4 that setVariable maps to the user.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.brasator.candidate.ui.newAuth2.views.fragments.SocialLogin View) {
        // Only stores the fragment. No dirty bit is set and no rebind is requested, because no
        // expression in executeBindings reads it.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setUser arriving during
        // this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brasator.candidate.ui.newAuth2.models.User user = mUser;
        java.lang.String userEmail = null;
        boolean userCanCreatePassword = false;
        java.lang.String userFirstName = null;
        java.lang.String userSocialAuthName = null;
        boolean userMobileExists = false;
        java.lang.String javaLangStringTvEmailLabelResourcesGetStringRecei = null;
        java.lang.String javaLangStringTvNameResourcesGetStringHiNameUserF = null;
        java.lang.String javaLangStringTvLoginLabelResourcesGetStringYouPr = null;

        // 0x5 is the user bit 0x1 OR the all bit 0x4. After invalidateAll, 0x4 & 0x5 = 0x4, which
        // is nonzero, so the values are computed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null user the strings stay null and the booleans false, and String.format
                // below still runs with those null arguments.
                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.canCreatePassword
                    userCanCreatePassword = user.canCreatePassword();
                    // read user.firstName
                    userFirstName = user.getFirstName();
                    // read user.socialAuthName
                    userSocialAuthName = user.getSocialAuthName();
                    // read user.mobileExists
                    userMobileExists = user.isMobileExists();
                }

                // read String.format(tvEmailLabel.getResources().getString(R.string.receive_email), user.email)
                javaLangStringTvEmailLabelResourcesGetStringRecei = String.format(tvEmailLabel.getResources().getString(R.string.receive_email), userEmail);
                // read String.format(tvName.getResources().getString(R.string.hi_name), user.firstName)
                javaLangStringTvNameResourcesGetStringHiNameUserF = String.format(tvName.getResources().getString(R.string.hi_name), userFirstName);
                // read String.format(tvLoginLabel.getResources().getString(R.string.you_prev_used), user.socialAuthName)
                javaLangStringTvLoginLabelResourcesGetStringYouPr = String.format(tvLoginLabel.getResources().getString(R.string.you_prev_used), userSocialAuthName);
        }
        // Same mask as above, so the views are written only on passes where the values were just
        // computed.
        if ((dirtyFlags & 0x5L) != 0) {
            // The create-password button follows canCreatePassword while the group follows its
            // negation, so the two are driven by opposite values of the same flag.
            com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.btCreatePassword, userCanCreatePassword);
            // Receives the whole user, which may be null, instead of a single field.
            com.brasator.candidate.ui.newAuth2.adapter.SocialBindingAdapter.setSocialButtonStyling(this.btFacebook, user);
            com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGone(this.btVerify, userMobileExists);
            com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding.setGroupGone(this.mboundView1, !userCanCreatePassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmailLabel, javaLangStringTvEmailLabelResourcesGetStringRecei);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginLabel, javaLangStringTvLoginLabelResourcesGetStringYouPr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringTvNameResourcesGetStringHiNameUserF);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
