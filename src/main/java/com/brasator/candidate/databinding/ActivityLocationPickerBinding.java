package com.brasator.candidate.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.viewmodel.LocationViewModel;
import com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity;

/**
 * Typed access to the views and the two variables of the activity_location_picker layout; the
 * subclass does the actual binding.
 */
public abstract class ActivityLocationPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetLocation;

  @NonNull
  public final SearchView search;

  @NonNull
  public final View sheetBg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  @Bindable
  protected LocationPickerActivity mView;

  @Bindable
  protected LocationViewModel mViewmodel;

  /**
   * _localFieldCount is how many observables the binding tracks. The view fields are fixed for the
   * life of the binding.
   */
  protected ActivityLocationPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSetLocation, SearchView search, View sheetBg, Toolbar toolbar, TextView tvLocation,
      TextView tvLocationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetLocation = btSetLocation;
    this.search = search;
    this.sheetBg = sheetBg;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
  }

  /**
   * Implementations store the activity and schedule a rebind, so the set-location button and
   * address text follow it.
   */
  public abstract void setView(@Nullable LocationPickerActivity view);

  @Nullable
  public LocationPickerActivity getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable LocationViewModel viewmodel);

  @Nullable
  public LocationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view gets default layout params rather than ones from a
   * container.
   */
  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param bindingComponent The DataBindingComponent, passed as Object. Can be null.
   * @return the inflated binding object.
   */
  @Deprecated
  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityLocationPickerBinding>inflateInternal(inflater, R.layout.activity_location_picker, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_location_picker layout.
   */
  public static ActivityLocationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view to be bound.
   * @param bindingComponent The DataBindingComponent, passed as Object. Can be null.
   * @return the bound binding object.
   */
  @Deprecated
  public static ActivityLocationPickerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityLocationPickerBinding)bind(bindingComponent, view, R.layout.activity_location_picker);
  }
}
