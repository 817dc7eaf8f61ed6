/*
 * Binds the location picker layout: the search view gets the view model's prediction list through
 * LocationSeachviewAdapter, the location text shows the activity's address observable, and the
 * set-location button calls sendPlaceIdBack on the activity. Setters and observable changes set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * a lock and refreshes only the views whose inputs changed. Observables registered through
 * updateRegistration report back through onFieldChange by local field id, 0 to 2.
 */
package com.brasator.candidate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.SearchView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.viewmodel.LocationViewModel;
import com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity;

public class ActivityLocationPickerBindingImpl extends ActivityLocationPickerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids but no bound expressions take slots 4 to 6 of the bindings array; slots 0 to
    // 3 hold the root, search view, button and location text, as the constructor casts show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.sheet_bg, 5);
    sViewsWithIds.put(R.id.tv_location_label, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  private ActivityLocationPickerBindingImpl.OnClickListenerImpl sendPlaceIdBackListener;

  public ActivityLocationPickerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots cover indexes 0 to 6 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLocationPickerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields are tracked: prediction list (0), address (1) and view model (2),
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (Button) bindings[2]
        , (SearchView) bindings[1]
        , (View) bindings[5]
        , (Toolbar) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.btSetLocation.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.search.setTag(null);
    this.tvLocation.setTag(null);
    setRootTag(root);
    // Sets the catch-all bit so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because every mask tested in executeBindings includes 0x10.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1: view, 2: viewmodel
    if (1 == variableId) {
      setView((LocationPickerActivity) variable);
    }
    else if (2 == variableId) {
      setViewmodel((LocationViewModel) variable);
    }
    else {
      // An unknown id returns false so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable LocationPickerActivity View) {
    this.mView = View;
    synchronized(this) {
      // Bit 0x8 falls inside masks 0x1a and 0x18, so the address text and click listener refresh,
      // but not the predictions.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable LocationViewModel Viewmodel) {
    // Registering before the assignment replaces any earlier view model's listener, so only the
    // current one reports to onChangeViewmodel.
    updateRegistration(2, Viewmodel);
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x4 falls inside mask 0x15 only, so just the search view rebinds.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewmodelPredictionList((android.databinding.ObservableList<com.brasator.candidate.ui.authentication.models.PredictionDO>) object, fieldId);
        case 1 :
            return onChangeViewAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewmodel((com.brasator.candidate.ui.authentication.viewmodel.LocationViewModel) object, fieldId);
    }
    // Ids outside 0 to 2 are not tracked here, so no rebind is asked for.
    return false;
  }
  private boolean onChangeViewmodelPredictionList(android.databinding.ObservableList<com.brasator.candidate.ui.authentication.models.PredictionDO> ViewmodelPredictionList, int fieldId) {
    // field id 0 stands for any change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class a rebind is needed.
      return true;
    }
    return false;
  }
  private boolean onChangeViewAddress(android.databinding.ObservableField<java.lang.String> ViewAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 is only in mask 0x1a, so just the location text refreshes.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodel(com.brasator.candidate.ui.authentication.viewmodel.LocationViewModel Viewmodel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the bits in one locked step means changes arriving during this pass set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity view = mView;
    java.lang.String viewAddressGet = null;
    com.brasator.candidate.ui.authentication.viewmodel.LocationViewModel viewmodel = mViewmodel;
    android.databinding.ObservableField<java.lang.String> viewAddress = null;
    android.databinding.ObservableList<com.brasator.candidate.ui.authentication.models.PredictionDO> viewmodelPredictionList = null;
    ActivityLocationPickerBindingImpl.OnClickListenerImpl viewSendPlaceIdBackAndroidViewViewOnClickListener = null;

    // 0x1a is address, view or invalidateAll; e.g. after setView the flags are 0x8, 0x8 & 0x1a is
    // nonzero so this runs, while 0x8 & 0x15 is zero so predictions are skipped.
    if ((dirtyFlags & 0x1aL) != 0) {
			if (view != null) {
				// read view.address
				viewAddress = view.address;
			}
			// Registering a null or new field drops the old address observable, so a replaced
			// field stops triggering rebinds.
			updateRegistration(1, viewAddress);

			if (viewAddress != null) {
				// read view.address.get()
				viewAddressGet = viewAddress.get();
			}
    }
    // When the view is null the local listener stays null, so the button's click listener is
    // cleared below.
    if (((dirtyFlags & 0x18L) != 0) && (view != null)) {
			// read (view::sendPlaceIdBack)
      if (sendPlaceIdBackListener == null) {
        sendPlaceIdBackListener = new ActivityLocationPickerBindingImpl.OnClickListenerImpl();
      }
      viewSendPlaceIdBackAndroidViewViewOnClickListener = sendPlaceIdBackListener.setValue(view);
    }
    if ((dirtyFlags & 0x15L) != 0) {
			if (viewmodel != null) {
				// read viewmodel.predictionList
				viewmodelPredictionList = viewmodel.predictionList;
			}
			// Same re-registration as for the address, keyed to local field 0.
			updateRegistration(0, viewmodelPredictionList);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.btSetLocation.setOnClickListener(viewSendPlaceIdBackAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // A null view model passes a null list to the adapter.
      com.brasator.candidate.ui.authentication.views.binding.LocationSeachviewAdapter.setLocationBinding(this.search, viewmodelPredictionList);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // A null address leaves the text empty.
      TextViewBindingAdapter.setText(this.tvLocation, viewAddressGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity value;
    public OnClickListenerImpl setValue(com.brasator.candidate.ui.authentication.views.activities.LocationPickerActivity value) {
      this.value = value;
      // Returning null for a null activity lets the caller install no listener instead of one that
      // would call through null.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is set before this instance is installed, and it is only installed for a non-null
      // activity.
      this.value.sendPlaceIdBack(arg0); 
    }
}
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.predictionList
      flag 1 (0x2L): view.address
      flag 2 (0x4L): viewmodel
      flag 3 (0x8L): view
      flag 4 (0x10L): set by invalidateAll
    flag mapping end*/
}
