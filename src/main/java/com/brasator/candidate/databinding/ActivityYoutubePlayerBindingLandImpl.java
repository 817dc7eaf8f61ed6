/*
 * Binds the landscape YouTube player screen to a YoutubePlayerViewModel. The view model's showData
 * flag drives which content views are shown, and its selected video fills the title, subscriber
 * and view-count texts. Its two observable lists feed the featured and recommended RecyclerViews.
 * Observed objects are registered under local ids 0–3, their change callbacks set bits in
 * mDirtyFlags, and executeBindings reads and clears those bits and refreshes only the view groups
 * whose bits are set. An included inline_loading binding gets the same view model and lifecycle
 * owner, and is invalidated, checked and executed together with this one.
 */
package com.brasator.candidate.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.binding.AdapterListBinding;
import com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubePlayerViewModel;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public class ActivityYoutubePlayerBindingLandImpl extends ActivityYoutubePlayerBinding  {

    /**
     * Tells mapBindings that the root at index 0 contains one inline_loading include, whose
     * binding lands in slot 9 of the 17-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views that carry ids but no binding expressions, mapped to slots 10–16 so they can be handed
     * to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"inline_loading"}, new int[]{9}, new int[]{R.layout.inline_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.youtube_player, 11);
        sViewsWithIds.put(R.id.gl_20VB, 12);
        sViewsWithIds.put(R.id.gl_24VE, 13);
        sViewsWithIds.put(R.id.divider_subscriber, 14);
        sViewsWithIds.put(R.id.tv_recommend_you_label, 15);
        sViewsWithIds.put(R.id.tv_you_may_label, 16);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Binding of the included inline_loading layout. It keeps its own dirty state, which is why
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    private final InlineLoadingBinding mboundView01;

    // 0x1 showData, 0x2 featureList, 0x4 recommendedList, 0x8 viewmodel, 0x20 everything
    private long mDirtyFlags = -1L;

    public ActivityYoutubePlayerBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 1–8 are the views with expressions, slot 9 is the include and slots 10–16 are the
     * id-only views. The 4 passed up is the number of local observable slots later used by
     * updateRegistration. Clearing the tags removes the markers mapBindings relied on, setRootTag
     * links the root to this binding, and invalidateAll schedules the first full bind.
     */
    private ActivityYoutubePlayerBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4 , (View) bindings[14], (Guideline) bindings[12], (Guideline) bindings[13], (NestedScrollView) bindings[5], (RecyclerView) bindings[8], (RecyclerView) bindings[7], (Button) bindings[6], (Toolbar) bindings[10], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[16], (TextView) bindings[2], (View) bindings[1], (YouTubePlayerView) bindings[11]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (InlineLoadingBinding) bindings[9];
        setContainedBinding(this.mboundView01);
        this.nsvData.setTag(null);
        this.rvFeatured.setTag(null);
        this.rvRecommended.setTag(null);
        this.subscribe.setTag(null);
        this.tvShare.setTag(null);
        this.tvView.setTag(null);
        this.tvYoutubeTile.setTag(null);
        this.youtubeBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x20 is enough because every mask tested in executeBindings includes that
        // bit.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings runs it as part of this
        // pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view variable and id 2 the view model. Any other id is rejected with false,
        // so the caller knows it was not applied.
        if (1 == variableId) {
            setView((YoutubePlayerActivity) variable);
        }
        else if (2 == variableId) {
            setViewmodel((YoutubePlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable YoutubePlayerActivity View) {
        this.mView = View;
    }

    @Override
    public void setViewmodel(@Nullable YoutubePlayerViewModel Viewmodel) {
        // Observing the view model under local id 3 routes its whole-object change notifications
        // to onChangeViewmodel. The 0x8 bit then refreshes every view group, and
        // notifyPropertyChanged(2) tells listeners on this binding that variable 2 changed.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the include so its own lifecycle-aware observations use the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the type
        // registered in that slot; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowData((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelFeatureList((ObservableList<YoutubeDO>) object, fieldId);
            case 2 :
                return onChangeViewmodelRecommendedList((ObservableList<YoutubeDO>) object, fieldId);
            case 3 :
                return onChangeViewmodel((YoutubePlayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowData(ObservableField<Boolean> ViewmodelShowData, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the bit; other property ids are
        // ignored. Returning true lets the base class schedule a rebind. The three handlers below
        // follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFeatureList(ObservableList<YoutubeDO> ViewmodelFeatureList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRecommendedList(ObservableList<YoutubeDO> ViewmodelRecommendedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(YoutubePlayerViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so that a change arriving while the views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelShowDataGet = null;
        ObservableList<YoutubeDO> viewmodelFeatureList = null;
        ObservableList<YoutubeDO> viewmodelRecommendedList = null;
        ObservableField<java.lang.Boolean> viewmodelShowData = null;
        java.lang.String viewmodelSelectedYoutubePrettySubscriberCount = null;
        java.lang.String viewmodelSelectedYoutubePrettyViewCount = null;
        YoutubePlayerViewModel viewmodel = mViewmodel;
        YoutubeDO viewmodelSelectedYoutube = null;
        java.lang.String subscribeText = null;
        java.lang.String viewCountText = null;
        java.lang.String viewmodelSelectedYoutubeGetTitle = null;

        // 0x2f combines all five bits in use; when none of them is set, no view-model value is
        // read.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1, so showData is re-read and re-registered on a full
            // invalidate, a new view model, or a showData change. For example, a lone showData
            // change (0x1) passes this test but fails the 0x28 test below, so only visibility is
            // updated.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.showData
                        viewmodelShowData = viewmodel.showData;
                    }
                    // Re-registering under slot 0 follows the showData object currently held by
                    // the view model, so replacing the view model moves the observation to the new
                    // field.
                    updateRegistration(0, viewmodelShowData);


                    if (viewmodelShowData != null) {
                        // read viewmodel.showData.get()
                        viewmodelShowDataGet = viewmodelShowData.get();
                    }
            }
            // selectedYoutube is not itself observed, so the three texts refresh only on 0x20 or
            // 0x8, not when the selected video changes on its own.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedYoutube
                        viewmodelSelectedYoutube = viewmodel.selectedYoutube;
                    }


                    if (viewmodelSelectedYoutube != null) {
                        // read viewmodel.selectedYoutube.title
                        viewmodelSelectedYoutubeGetTitle = viewmodelSelectedYoutube.getTitle();
                        // read viewmodel.selectedYoutube.prettySubscriberCount()
                        viewmodelSelectedYoutubePrettySubscriberCount = viewmodelSelectedYoutube.prettySubscriberCount();
                        // read viewmodel.selectedYoutube.prettyViewCount()
                        viewmodelSelectedYoutubePrettyViewCount = viewmodelSelectedYoutube.prettyViewCount();
                    }
                    // These strings are built even when selectedYoutube is null; Java string
                    // concatenation then inserts the text "null", giving "Subscribe null" and
                    // "null views".
                    subscribeText = "Subscribe " + viewmodelSelectedYoutubePrettySubscriberCount;
                    viewCountText = viewmodelSelectedYoutubePrettyViewCount + " views";
            }
            // 0x2a adds the featureList bit 0x2 to the full and view-model bits; 0x2c below does
            // the same with the recommendedList bit 0x4.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.featureList
                        viewmodelFeatureList = viewmodel.featureList;
                    }
                    updateRegistration(1, viewmodelFeatureList);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.recommendedList
                        viewmodelRecommendedList = viewmodel.recommendedList;
                    }
                    updateRegistration(2, viewmodelRecommendedList);
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The include receives the view model here, before executeBindingsOn at the end of
            // this method runs its pending bindings, so both layouts are bound in the same pass.
            this.mboundView01.setViewmodel(viewmodel);
            TextViewBindingAdapter.setText(this.subscribe, subscribeText);
            TextViewBindingAdapter.setText(this.tvView, viewCountText);
            TextViewBindingAdapter.setText(this.tvYoutubeTile, viewmodelSelectedYoutubeGetTitle);
        }
        // All five views receive the same Boolean, which is null when the view model or its
        // showData is null.
        if ((dirtyFlags & 0x29L) != 0) {

            VisibilityBinding.setGone(this.nsvData, viewmodelShowDataGet);
            VisibilityBinding.setGone(this.tvShare, viewmodelShowDataGet);
            VisibilityBinding.setGone(this.tvView, viewmodelShowDataGet);
            VisibilityBinding.setGone(this.tvYoutubeTile, viewmodelShowDataGet);
            VisibilityBinding.setGone(this.youtubeBg, viewmodelShowDataGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            AdapterListBinding.setItems(this.rvFeatured, viewmodelFeatureList);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            AdapterListBinding.setItems(this.rvRecommended, viewmodelRecommendedList);
        }
        // Runs the included binding's pending work after this binding's own updates, so it sees
        // the view model set above.
        executeBindingsOn(mboundView01);
    }
}
