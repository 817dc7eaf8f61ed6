/*
 * Data binding for an inline loading block that shows a progress bar and an error text according
 * to the view model's two ObservableField<Boolean> values. setViewmodel marks the view model
 * dirty, and executeBindings then reads both fields, registers them as observed slots 0 and 1, and
 * passes their values to VisibilityBinding.setGone. Later set() calls on either field come back
 * through onFieldChange, which marks only that field's bit, so the next pass reads and updates
 * only its view.
 */
package com.brasator.candidate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.BaseViewModel;

/**
 * Binds the view model's showLoading to the progress bar (binding_1) and showError to the error
 * text (binding_2). mDirtyFlags bits: 0x1 showError, 0x2 showLoading, 0x4 viewmodel, 0x8 full
 * invalidation.
 */
public class InlineLoadingBindingImpl extends InlineLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: all three views carry expressions and are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;
    @NonNull
    private final TextView mboundView2;

    public InlineLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the frame root, 1 the progress bar and 2 the error text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InlineLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable registrations: 0 showError, 1 showLoading.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xd and 0xe used in executeBindings, so a full
                // invalidation rewrites both views.
                mDirtyFlags = 0x8L;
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
        // Id 2 is the viewmodel variable; any other id returns false.
        if (2 == variableId) {
            setViewmodel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable BaseViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for showError and 1 for
        // showLoading; the unchecked casts rely on only those fields going in those slots.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowError((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowError(ObservableField<Boolean> ViewmodelShowError, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports when the value
        // differs; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowLoading(ObservableField<Boolean> ViewmodelShowLoading, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewmodelShowError = null;
        Boolean viewmodelShowErrorGet = null;
        ObservableField<Boolean> viewmodelShowLoading = null;
        Boolean viewmodelShowLoadingGet = null;
        BaseViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the showError bit plus the viewmodel and invalidate-all bits, so a
            // showLoading change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        viewmodelShowError = viewmodel.showError;
                    }
                    // Registering even when the field is null moves the listener off any field of
                    // a previous view model, so that field no longer triggers rebinds here.
                    updateRegistration(0, viewmodelShowError);
                    if (viewmodelShowError != null) {
                        // A null view model or a null field value leaves null here, and that null
                        // reaches setGone as is.
                        viewmodelShowErrorGet = viewmodelShowError.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewmodel != null) {
                        viewmodelShowLoading = viewmodel.showLoading;
                    }
                    updateRegistration(1, viewmodelShowLoading);
                    if (viewmodelShowLoading != null) {
                        viewmodelShowLoadingGet = viewmodelShowLoading.get();
                    }
            }
        }
        // For example, showLoading.set(true) gives dirtyFlags 0x2; 0x2 & 0xe = 0x2 updates the
        // progress bar, while 0x2 & 0xd = 0 leaves the error text alone.
        if ((dirtyFlags & 0xeL) != 0) {
            VisibilityBinding.setGone(this.mboundView1, viewmodelShowLoadingGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            VisibilityBinding.setGone(this.mboundView2, viewmodelShowErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showError
        flag 1 (0x2L): viewmodel.showLoading
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
