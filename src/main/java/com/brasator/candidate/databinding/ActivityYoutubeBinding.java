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
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubeActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeViewmodel;

/**
 * Typed access to the activity_youtube layout. Its only exposed view is the included youtubeView
 * binding.
 */
public abstract class ActivityYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final ViewYoutubeBinding youtubeView;

  @Bindable
  protected YoutubeViewmodel mViewmodel;

  @Bindable
  protected YoutubeActivity mView;

  /**
   * _localFieldCount is how many observables the subclass tracks.
   */
  protected ActivityYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewYoutubeBinding youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.youtubeView = youtubeView;
    // Registering the included binding makes it rebind and invalidate together with this one.
    setContainedBinding(this.youtubeView);
  }

  public abstract void setViewmodel(@Nullable YoutubeViewmodel viewmodel);

  @Nullable
  public YoutubeViewmodel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setView(@Nullable YoutubeActivity view);

  @Nullable
  public YoutubeActivity getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the returned
   * view.
   */
  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root The root View that will be the parent of the inflated View.
   * @param attachToRoot Whether to attach to the root or not.
   * @param bindingComponent The DataBindingComponent, passed as Object. Can be null.
   * @return the inflated binding object.
   */
  @Deprecated
  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root view uses default layout params.
   */
  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent, passed as Object. Can be null.
   * @return the inflated binding object.
   */
  @Deprecated
  @NonNull
  public static ActivityYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityYoutubeBinding>inflateInternal(inflater, R.layout.activity_youtube, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_youtube layout.
   */
  public static ActivityYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to be bound.
   * @param bindingComponent The DataBindingComponent, passed as Object. Can be null.
   * @return the bound binding object.
   */
  @Deprecated
  public static ActivityYoutubeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityYoutubeBinding)bind(bindingComponent, view, R.layout.activity_youtube);
  }
}
