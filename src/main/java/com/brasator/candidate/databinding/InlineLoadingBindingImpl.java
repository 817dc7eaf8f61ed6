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
 * Binds R.layout.inline_loading: the progress bar follows viewmodel.showLoading and the error text
 * viewmodel.showError. mDirtyFlags bits: 0x1 showLoading, 0x2 showError, 0x4 viewmodel, 0x8 full
 * invalidation.
 */
public class InlineLoadingBindingImpl extends InlineLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InlineLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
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
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            switch (localFieldId) {
                case 0 :
                    mDirtyFlags |= 0x1L;
                    return true;
                case 1 :
                    mDirtyFlags |= 0x2L;
                    return true;
            }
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
        BaseViewModel viewmodel = mViewmodel;
        ObservableField<Boolean> viewmodelShowLoading = null;
        ObservableField<Boolean> viewmodelShowError = null;
        Boolean viewmodelShowLoadingGet = null;
        Boolean viewmodelShowErrorGet = null;

        if ((dirtyFlags & 0xdL) != 0) {
            if (viewmodel != null) {
                viewmodelShowLoading = viewmodel.showLoading;
            }
            updateRegistration(0, viewmodelShowLoading);
            if (viewmodelShowLoading != null) {
                viewmodelShowLoadingGet = viewmodelShowLoading.get();
            }
            VisibilityBinding.setGone(this.mboundView1, viewmodelShowLoadingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewmodel != null) {
                viewmodelShowError = viewmodel.showError;
            }
            updateRegistration(1, viewmodelShowError);
            if (viewmodelShowError != null) {
                viewmodelShowErrorGet = viewmodelShowError.get();
            }
            VisibilityBinding.setGone(this.mboundView2, viewmodelShowErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
