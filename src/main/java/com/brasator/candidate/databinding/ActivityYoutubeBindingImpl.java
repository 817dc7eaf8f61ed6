/*
 * Binds a root ConstraintLayout, which includes an inline_loading layout and a view_youtube
 * layout, to a YoutubeActivity and a YoutubeViewmodel. The setters and the change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the lock and passes the changed variables down to the two included bindings before running
 * them. invalidateAll, hasPendingBindings and setLifecycleOwner also forward to both included
 * bindings.
 */
package com.brasator.candidate.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubeActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeViewmodel;

public class ActivityYoutubeBindingImpl extends ActivityYoutubeBinding {

    /**
     * The root (index 0) includes inline_loading in binding slot 1 and view_youtube in slot 2, out
     * of 3 slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"inline_loading", "view_youtube"},
            new int[] {1, 2},
            new int[] {R.layout.inline_loading,
                R.layout.view_youtube});
        // No view is looked up by id alone, so there is no id-to-slot table.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final InlineLoadingBinding mboundView0;
    /**
     * The root view from slot 0. The inline_loading binding from slot 1 is the field mboundView0
     * above.
     */
    @NonNull
    private final ConstraintLayout mboundView01;

    /**
     * mapBindings walks root and fills a 3-slot array guided by sIncludes, and the private
     * constructor unpacks that array.
     */
    public ActivityYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local slots: 0 for youtubeView and 1 for the viewmodel,
        // matching onFieldChange. Slot 2 becomes youtubeView.
        super(bindingComponent, root, 2
            , (ViewYoutubeBinding) bindings[2]
            );
        this.mboundView0 = (InlineLoadingBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass pushes both variables into the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 passes both masks in executeBindings (0xa and
                // 0xc), so everything is rebound.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        youtubeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (youtubeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((YoutubeActivity) variable);
        }
        else if (2 == variableId) {
            setViewmodel((YoutubeViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable YoutubeActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable YoutubeViewmodel Viewmodel) {
        // Moves observer slot 1 to the new viewmodel, so its notifications return through
        // onFieldChange case 1.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        youtubeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeYoutubeView((ViewYoutubeBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((YoutubeViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYoutubeView(ViewYoutubeBinding YoutubeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(YoutubeViewmodel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs later in this
        // method sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YoutubeActivity view = mView;
        YoutubeViewmodel viewmodel = mViewmodel;

        // 0xa means viewmodel (0x2) or invalidate-all (0x8). For example, after setViewmodel the
        // flags are 0x2, so 0x2 & 0xa is nonzero and both includes get the viewmodel, while 0x2 &
        // 0xc is 0, so the view is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView0.setViewmodel(viewmodel);
            youtubeView.setViewmodel(viewmodel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            youtubeView.setView(view);
        }
        // The includes run after their variables are set, so they show the new values in this same
        // pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(youtubeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): youtubeView
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
