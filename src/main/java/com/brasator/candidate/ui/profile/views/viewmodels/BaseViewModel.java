/*
 * Common base for the profile section view models. It holds the context, the section's root view
 * and the bound data, and offers helpers that show or hide views by id, start activities, show
 * toasts and subscribe to clicks. The constructor binds annotated fields against the root view and
 * creates the subscription containers. bind() stores the data, and onDestroy() disposes the click
 * subscriptions made through bindAction. Most helpers catch exceptions and report them through
 * Analytics or the log, so they do not reach the caller.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brasator.candidate.app.analytics.Analytics;
import com.hendraanggrian.rx.activity.RxActivity;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public abstract class BaseViewModel<T> implements ViewModel<T> {

    protected final Context context;
    protected final View view;
    protected final CompositeDisposable disposables;
    protected final CompositeSubscription subscriptionBucket;
    protected T data;
    /**
     * Set only when the context is an Activity and null otherwise, so check it before use.
     */
    protected Activity activity;

    public BaseViewModel(@NonNull Context context, @NonNull View view) {
        this.context = context;
        if(context instanceof  Activity){
            this.activity = (Activity)this.context;
        }
        this.view = view;
        // Binding happens here, before any subclass constructor body runs, so subclasses can use
        // their bound views right after super(). A bound subclass field must not have an
        // initializer, because Java runs it after this constructor and it would overwrite the
        // bound value.
        ButterKnife.bind(this, view);
        disposables = new CompositeDisposable();
        subscriptionBucket = new CompositeSubscription();
    }

    @Override
    public void init() {

    }

    @Override
    public void bind(T data) {
        this.data = data;
    }

    @Override
    public void show() {
        this.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Errors from the RxActivity dispatch are reported, not thrown back into the caller's
            // onActivityResult.
            RxActivity.onActivityResult(requestCode, resultCode, data);
        }catch (Exception e){
            Analytics.handleError(e);
        }
    }

    public void clear() {
    }

    @Override
    public boolean isVisible() {
        // A view that is INVISIBLE or GONE counts as not visible.
        return view.getVisibility() == View.VISIBLE;
    }

    public void launch(Class activity){
        context.startActivity(new Intent(context, activity));
    }

    public Context getContext() {
        return context;
    }

    public String getString(@StringRes int id) {
        return context.getString(id);
    }

    public void show(@IdRes int id){
        View v = null;
        try{
            v = findView(id);
        } catch (Exception e){
            Analytics.handleError(e);
        }
        show(v);
    }

    public void show(View v){
        if(v == null) {
            // A failed lookup in show(int) ends here: the parent id is logged and nothing changes.
            Timber.e("View is null! Parent View: "+this.view.getId());
            return;
        }
        try {
            v.setVisibility(View.VISIBLE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public <P extends View> P findView(@IdRes int id){
        return this.view.findViewById(id);
    }

    protected void hide(@IdRes int id){
        View v = null;
        try {
            v = findView(id);
        }catch (Exception e){
            Analytics.handleError(e);
        }
        hide(v);
    }

    public void hide(View v) {
        if(v == null) {
            Timber.e("View is null! Parent View: "+this.view.getId());
            return;
        }
        try {
            v.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void showMessage(String s){
        try {
            Toast.makeText(context, s, Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Analytics.handleError(e);
        }
    }

    public void bindAction(View view, Consumer <Object> c){
        // On error, report it and subscribe again so the clicks keep being handled
        Consumer<Throwable> e = t -> {
            Analytics.handleError(t);
            bindAction(view,c);
        };
        Disposable d = RxView.clicks(view).subscribe(c,e);
        disposables.add(d);
    }

    @Override
    public void onDestroy() {
        try {
            // clear() disposes every subscription from bindAction, including the ones made again
            // after errors, and leaves the container usable for new subscriptions.
            disposables.clear();
        }catch (Exception e){
            Analytics.handleError(e);
        }
    }
}
