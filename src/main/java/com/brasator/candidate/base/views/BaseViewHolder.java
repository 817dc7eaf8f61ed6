/*
 * RecyclerView holder base that binds ButterKnife views at construction and offers helpers to show
 * or hide children by id or by reference. It also owns a CompositeDisposable that subclasses fill
 * and that dispose releases. Lookups and visibility changes swallow their exceptions, so a missing
 * id leaves the layout unchanged.
 */
package com.brasator.candidate.base.views;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.brasator.candidate.app.analytics.Analytics;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected final CompositeDisposable disposables;
    protected final Context context;
    /**
     * Shadows the inherited itemView field with the same root view.
     */
    protected final View itemView;

    public BaseViewHolder(@NonNull Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
        this.itemView = itemView;
        disposables = new CompositeDisposable();
        // Binding runs last, so annotated fields resolve against itemView after the holder's own
        // fields are set.
        ButterKnife.bind(this, itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public abstract void bind(T t);

    protected void hideView(@IdRes int viewId) {
        View view = null;
        try {
            view = findView(viewId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (view == null) return;
        hideView(view);
    }

    public <V extends View> V findView(@IdRes int viewId) {
        // The cast is unchecked, so a type mismatch surfaces as a ClassCastException at the caller
        // when the result is used.
        return ((V) itemView.findViewById(viewId));
    }

    protected void hideView(View view) {
        if (view == null) return;
        try {
            view.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showView(@IdRes int viewId) {
        View view = null;
        try {
            view = findView(viewId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (view == null) return;
        showView(view);
    }

    protected void showView(@NonNull View view) {
        try {
            view.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dispose() {
        // Skipping an already disposed composite makes repeated calls do nothing.
        if (disposables != null && !disposables.isDisposed()) {
            try {
                disposables.dispose();
            } catch (Exception e) {
                Analytics.handleError(e);
            }
        }
    }
}
