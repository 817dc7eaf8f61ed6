package com.brasator.candidate.base.views;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A part of a screen that lives in its own root view. onCreate binds the subclass's views on that
 * root; show and hide toggle the root. A subclass keeps its subscriptions in disposables, which lives as
 * long as the delegate.
 */
public class BaseViewDelegate<T> implements ViewManager.ViewDelegate<T> {

    protected final Context context;
    protected final View rootView;
    protected final CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    public BaseViewDelegate(@NonNull Context context, @NonNull View rootView) {
        this.context = context;
        this.rootView = rootView;
    }

    @Override
    public void onCreate() {
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void bind(T t) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    public View getRootView() {
        return rootView;
    }

    public <V extends View> V findView(@IdRes int id) {
        return (V) rootView.findViewById(id);
    }

    public String getString(@StringRes int id) {
        return context.getString(id);
    }
}
