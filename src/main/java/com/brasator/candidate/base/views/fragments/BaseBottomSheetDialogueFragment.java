/*
 * Base for bottom-sheet dialogs. It inflates the subclass layout and binds its annotated views in
 * onCreateView. Errors are reported as short toasts, and loading calls are ignored.
 */
package com.brasator.candidate.base.views.fragments;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brasator.candidate.base.presenters.BaseView;

public abstract class BaseBottomSheetDialogueFragment extends BottomSheetDialogFragment implements BaseView {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        int resource = getLayoutResource();
        // attachToRoot is false, so the inflated view is returned unattached and the framework
        // adds it.
        View view = inflater.inflate(resource, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    protected abstract int getLayoutResource();

    /**
     * Only valid after onCreateView. getView() is null before the view exists or after it is
     * destroyed, and the call then throws.
     */
    public <T extends View> T findView(@IdRes int viewId) {
        //noinspection ConstantConditions
        return (T) getView().findViewById(viewId);
    }

    @Override
    public void showLoading() {
        //not implemented
    }

    @Override
    public void hideLoading() {
        //not implemented
    }

    @Override
    public void showError(Throwable e) {
        try {
            // Any exception raised while building or showing the toast is printed instead of
            // thrown.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
