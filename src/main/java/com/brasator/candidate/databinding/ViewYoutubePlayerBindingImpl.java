/*
 * Concrete binding for the player layout, which binds no views: mapBindings gets a count of 0 and
 * no id table, and only the root is tagged. Its setters store the activity and viewmodel without
 * setting dirty bits or requesting a rebind, and executeBindings only clears the flags. Bit 0x4
 * marks a full invalidation and bit 0x1 a change reported on observable slot 0.
 */
package com.brasator.candidate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubePlayerViewModel;

public class ViewYoutubePlayerBindingImpl extends ViewYoutubePlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewYoutubePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 0, sIncludes, sViewsWithIds));
    }
    private ViewYoutubePlayerBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // One observable slot, id 0, which is handled by onFieldChange below.
        super(bindingComponent, views[0], 1
            );
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 selects the activity and id 2 the viewmodel; any other id returns false.
        if (1 == variableId) {
            setView((YoutubePlayerActivity) variable);
        }
        else if (2 == variableId) {
            setViewmodel((YoutubePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable YoutubePlayerActivity View) {
        // Only the field changes; hasPendingBindings is unaffected and no rebind is scheduled.
        this.mView = View;
    }
    @Override
    public void setViewmodel(@Nullable YoutubePlayerViewModel Viewmodel) {
        // This setter makes no updateRegistration call, so slot 0 observes nothing because of it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((YoutubePlayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(YoutubePlayerViewModel Viewmodel, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears every bit under the lock, after which hasPendingBindings returns false; no view
        // is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
