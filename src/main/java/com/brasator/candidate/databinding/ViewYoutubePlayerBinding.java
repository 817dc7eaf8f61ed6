/*
 * Abstract binding type for the view_youtube_player layout, holding a YoutubePlayerActivity and a
 * YoutubePlayerViewModel as bindable variables. The inflate and bind overloads that take no
 * component pass the default component from DataBindingUtil, and each overload returns a binding
 * built for that one layout. Subclasses supply the two setters.
 */
package com.brasator.candidate.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubePlayerViewModel;

public abstract class ViewYoutubePlayerBinding extends ViewDataBinding {

    /**
     * Both fields are protected so the concrete subclass can store into them from its setters;
     * each getter returns the value last stored, or null before any call.
     */
    @Bindable
    protected YoutubePlayerActivity mView;
    @Bindable
    protected YoutubePlayerViewModel mViewmodel;

    protected ViewYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setView(@Nullable YoutubePlayerActivity View);

    @Nullable
    public YoutubePlayerViewModel getViewmodel() {
        return mViewmodel;
    }

    @Nullable
    public YoutubePlayerActivity getView() {
        return mView;
    }

    @NonNull
    public static ViewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewYoutubePlayerBinding>inflateInternal(inflater, R.layout.view_youtube_player, root, attachToRoot, component);
    }
    @NonNull
    public static ViewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the layout is inflated detached from any
        // parent.
        return ViewDataBinding.<ViewYoutubePlayerBinding>inflateInternal(inflater, R.layout.view_youtube_player, null, false, component);
    }
    public static ViewYoutubePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewYoutubePlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding for the given layout id, and the cast narrows that result
        // to this type.
        return (ViewYoutubePlayerBinding)bind(component, view, R.layout.view_youtube_player);
    }

    /**
     * Sets the variable value for {@code viewmodel}.
     * @param viewmodel the viewmodel to set
     */
    public abstract void setViewmodel(@Nullable YoutubePlayerViewModel viewmodel);

}
