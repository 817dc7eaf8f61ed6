/*
 * Concrete binding for the authentication landing layout. It maps the root and eighteen id-bearing
 * views into a 19-slot array and passes them to the superclass. The layout has no includes and no
 * observed fields, so the dirty flags only record whether a pass is pending, and executeBindings
 * has no views to update.
 */
package com.brasator.candidate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.newAuth2.views.fragments.AuthenticationLanding;

public class FragmentAuthenticationLandingBindingImpl extends FragmentAuthenticationLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 1–18 hold the views with ids, matching the superclass constructor's argument list;
        // slot 0 is the root, kept in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.tv_search_text, 3);
        sViewsWithIds.put(R.id.gl_v48, 4);
        sViewsWithIds.put(R.id.gl_v24E, 5);
        sViewsWithIds.put(R.id.tv_welcome, 6);
        sViewsWithIds.put(R.id.tv_find_job, 7);
        sViewsWithIds.put(R.id.tv_login_using, 8);
        sViewsWithIds.put(R.id.bt_facebook, 9);
        sViewsWithIds.put(R.id.bt_google, 10);
        sViewsWithIds.put(R.id.bt_linkedin, 11);
        sViewsWithIds.put(R.id.bt_truecaller, 12);
        sViewsWithIds.put(R.id.tv_or, 13);
        sViewsWithIds.put(R.id.til_username, 14);
        sViewsWithIds.put(R.id.username, 15);
        sViewsWithIds.put(R.id.tv_partner_error, 16);
        sViewsWithIds.put(R.id.bt_change_lang, 17);
        sViewsWithIds.put(R.id.bt_continue, 18);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Apart from the initial -1, invalidateAll's 0x2 is the only non-zero value this field ever
     * takes; executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentAuthenticationLandingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentAuthenticationLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no local observable slots, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0 , (TextView) bindings[17], (Button) bindings[18], (ImageButton) bindings[9], (ImageButton) bindings[10], (ImageButton) bindings[11], (ImageButton) bindings[12], (Guideline) bindings[5], (Guideline) bindings[4], (ImageView) bindings[2], (TextInputLayout) bindings[14], (ConstraintLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[6], (TextInputEditText) bindings[15]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which in this class only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 is the view variable, the same id the player binding maps to its setView; other ids
        // return false.
        if (1 == variableId) {
            setView((AuthenticationLanding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable AuthenticationLanding View) {
        // Stores the fragment without setting a dirty bit, so no rebind follows.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock is the whole pass, since no binding
        // expression in this layout needs updating.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
