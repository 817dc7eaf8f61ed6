/*
 * Base for AppCompat dialogs that inflates the subclass layout and binds views in onCreateView. It
 * offers toasts and visibility toggles by view id, which do nothing when the view tree or the view
 * is missing. Loading calls and Throwable errors are ignored, and dismiss does not let framework
 * exceptions reach the caller.
 */
package com.brasator.candidate.base.views.fragments;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brasator.candidate.base.presenters.BaseView;

public abstract class BaseDialogFragment extends AppCompatDialogFragment implements BaseView {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        int resource = getLayoutResource();
        View view = inflater.inflate(resource, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    protected abstract int getLayoutResource();

    /**
     * 0 - Toast.LENGTH_SHORT;
     * 1 - Toast.LENGTH_LONG;
     *
     * @param message string resource id
     */
    public void showError(@StringRes int message) {
        try {
            // The id is resolved through getString first. Any failure there or in the toast is
            // printed, not thrown.
            Toast.makeText(getActivity(), getString(message), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showError(String message) {
        try {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns unchanged when the fragment has no view yet or the id is not in its tree. Otherwise
     * it sets GONE, which also frees the view's layout space.
     */
    public void hide(int viewId) {
        View view;
        try {
            View root = getView();
            if (root == null)
                return;
            view = root.findViewById(viewId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (view == null)
            return;
        view.setVisibility(View.GONE);
    }

    /**
     * Throws if called before the view exists, since getView() is null then.
     */
    public <T extends View> T findView(@IdRes int viewId) {
        //noinspection ConstantConditions
        return (T) getView().findViewById(viewId);
    }

    /**
     * Same early returns as hide, then sets VISIBLE.
     */
    public void show(int viewId) {
        View view;
        try {
            View root = getView();
            if (root == null)
                return;
            view = root.findViewById(viewId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (view == null)
            return;
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        //not implemented
    }

    @Override
    public void hideLoading() {
        //not implemented
    }

    /**
     * Errors passed as a Throwable produce no message here.
     */
    @Override
    public void showError(Throwable e) {
        //not implemented
    }

    @Override
    public void dismiss() {
        // Any exception from the framework's dismiss is printed rather than thrown to the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
