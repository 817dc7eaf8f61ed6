/*
 * Declares the binding for the inline loading layout, which exposes no view fields and carries a
 * single bindable BaseViewModel. A subclass implements setViewmodel and decides how a new view
 * model reaches the views, while getViewmodel just returns the stored value. The static inflate
 * and bind overloads add the default component when none is given and end in inflateInternal or
 * the base bind with R.layout.inline_loading.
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
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.BaseViewModel;

public abstract class InlineLoadingBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewmodel. getViewmodel returns it, so it is null until that runs.
   */
  @Bindable
  protected BaseViewModel mViewmodel;

  /**
   * Takes no view arguments because the layout exposes no named views, only the root.
   */
  protected InlineLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable BaseViewModel viewmodel);

  @Nullable
  public BaseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static InlineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and then inflates through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InlineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InlineLoadingBinding>inflateInternal(inflater, R.layout.inline_loading, root, attachToRoot, component);
  }

  @NonNull
  public static InlineLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InlineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<InlineLoadingBinding>inflateInternal(inflater, R.layout.inline_loading, null, false, component);
  }

  public static InlineLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InlineLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for a view already inflated from this layout.
    return (InlineLoadingBinding)bind(component, view, R.layout.inline_loading);
  }
}
