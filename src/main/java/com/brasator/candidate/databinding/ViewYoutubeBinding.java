/*
 * Exposes the views of the view_youtube screen and two bindable variables, the activity and its
 * viewmodel, for a concrete subclass to bind. Every inflate and bind overload ends in
 * inflateInternal or bind with layout view_youtube. The overloads without a component parameter
 * pass the default binding component, and the deprecated ones let a caller pass its own. The view
 * fields are final and set once, in the constructor.
 */
package com.brasator.candidate.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubeActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeViewmodel;

/**
 * Typed access to R.layout.view_youtube: the toolbar, the carousel, the subscribe button and the
 * three playlist rows, with the view and viewmodel variables.
 */
public abstract class ViewYoutubeBinding extends ViewDataBinding {
    @NonNull
    public final TextView askajLabel;
    @NonNull
    public final Button btSubscribe;
    @NonNull
    public final View featuredDivider;
    @NonNull
    public final TextView featuredLabel;
    @NonNull
    public final ImageView ivYoutubeCarousel;
    @NonNull
    public final RecyclerView rvAskaj;
    @NonNull
    public final RecyclerView rvFeatured;
    @NonNull
    public final RecyclerView rvVideoJd;
    @NonNull
    public final View subscriberDivider;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View videoJdDivider;
    @NonNull
    public final TextView videoJdLabel;

    /**
     * Both variables change only through the abstract setters, and the getters return them as
     * stored.
     */
    @Bindable
    protected YoutubeActivity mView;
    @Bindable
    protected YoutubeViewmodel mViewmodel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the views are assigned by position,
     * so a subclass must pass them in this order.
     */
    protected ViewYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView askajLabel, Button btSubscribe, View featuredDivider, TextView featuredLabel,
        ImageView ivYoutubeCarousel, RecyclerView rvAskaj, RecyclerView rvFeatured, RecyclerView rvVideoJd,
        View subscriberDivider, Toolbar toolbar, View videoJdDivider, TextView videoJdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askajLabel = askajLabel;
        this.btSubscribe = btSubscribe;
        this.featuredDivider = featuredDivider;
        this.featuredLabel = featuredLabel;
        this.ivYoutubeCarousel = ivYoutubeCarousel;
        this.rvAskaj = rvAskaj;
        this.rvFeatured = rvFeatured;
        this.rvVideoJd = rvVideoJd;
        this.subscriberDivider = subscriberDivider;
        this.toolbar = toolbar;
        this.videoJdDivider = videoJdDivider;
        this.videoJdLabel = videoJdLabel;
    }

    /**
     * The setter is left to the subclass; this class only declares the field that the getter
     * reads.
     */
    public abstract void setView(@Nullable YoutubeActivity view);

    @Nullable
    public YoutubeActivity getView() {
        return mView;
    }

    public abstract void setViewmodel(@Nullable YoutubeViewmodel viewmodel);

    @Nullable
    public YoutubeViewmodel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ViewYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the parent for layout params and attaches to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewYoutubeBinding>inflateInternal(inflater, R.layout.view_youtube, root, attachToRoot, component);
    }

    @NonNull
    public static ViewYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the root gets no parent layout params until
        // it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewYoutubeBinding>inflateInternal(inflater, R.layout.view_youtube, null, false, component);
    }

    public static ViewYoutubeBinding bind(@NonNull View view) {
        // The view must be the root of a view_youtube layout, since the result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewYoutubeBinding) bind(component, view, R.layout.view_youtube);
    }
}
