/*
 * Wraps a DialogFragment so that the user's answers arrive on an RxJava 1 observable. The inner
 * listener and the dialog's cancel and dismiss callbacks all feed one PublishSubject per instance,
 * and show() hands that subject out after scheduling the dialog with its class name as tag. The
 * subclass supplies its layout through getLayoutResource; ButterKnife bindings are made on that
 * view in onCreateView and released in onDestroyView. The view helpers at the end look views up in
 * that layout and do nothing when a view is missing.
 */
package com.brasator.candidate.base.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Observable;
import rx.Observer;
import rx.subjects.PublishSubject;

/**
 * A dialog that answers through an observable. The subclass gives its layout and passes the
 * user's answer to getListener().onNext. show() emits each answer wrapped in a Result, and a
 * Result with no value when the user cancels the dialog; showIgnoringCancelEvents() emits the
 * answers only. Both complete when the dialog is dismissed.
 */
public abstract class ReactiveDialog<T> extends DialogFragment {

    /**
     * An answer paired with a cancel flag. The constructor is package-private, so Results come
     * only from this class, and a cancel carries a null value.
     */
    public static class Result<T> {
        private final T value;
        private final boolean cancelled;

        Result(T value, boolean cancelled) {
            this.value = value;
            this.cancelled = cancelled;
        }

        public T getValue() {
            return value;
        }

        public boolean isCancelled() {
            return cancelled;
        }
    }

    /**
     * A PublishSubject passes on only what is emitted after subscribing. Once completed it stays
     * completed, so a later subscriber gets only the completion.
     */
    private final PublishSubject<Result<T>> resultSubject = PublishSubject.create();

    private final Observer<T> listener = new Observer<T>() {
        @Override
        public void onCompleted() {
            // Completing the listener ends the stream before the dialog is dismissed; the later
            // completion from onDismiss then has no effect.
            resultSubject.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            resultSubject.onError(e);
        }

        @Override
        public void onNext(T value) {
            resultSubject.onNext(new Result<>(value, false));
        }
    };

    private Unbinder unbinder;

    @LayoutRes
    protected abstract int getLayoutResource();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that a second onDestroyView without a new onCreateView does not unbind
            // twice.
            unbinder = null;
        }
    }

    public Observer<T> getListener() {
        return listener;
    }

    public Observable<Result<T>> show(FragmentManager manager) {
        show(manager, getClass().getName());
        // The transaction started by show(manager, tag) commits later, so subscribing to the
        // returned observable right away still catches every answer.
        return resultSubject.asObservable();
    }

    public Observable<T> showIgnoringCancelEvents(FragmentManager manager) {
        return show(manager)
                .filter(result -> !result.isCancelled())
                .map(Result::getValue);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Android follows a cancel with a dismiss, so subscribers see this cancelled Result just
        // before completion.
        resultSubject.onNext(new Result<>(null, true));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        resultSubject.onCompleted();
    }

    public <V extends View> V findView(@IdRes int id) {
        View root = getView();
        // Null before the view is created or after it is destroyed; the caller's type V is not
        // checked here.
        return root == null ? null : (V) root.findViewById(id);
    }

    public void showError(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    public void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public void show(@IdRes int id) {
        show(findView(id));
    }

    public void hide(@IdRes int id) {
        hide(findView(id));
    }
}
