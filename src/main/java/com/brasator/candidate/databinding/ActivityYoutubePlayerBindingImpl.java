/*
 * Binds the activity_youtube_player layout to a YoutubePlayerActivity and a
 * YoutubePlayerViewModel. The selected video's title, view count and subscriber count fill text
 * views. Two boolean observable fields go to VisibilityBinding.setGone for groups of views, two
 * observable lists go to the RecyclerViews through AdapterListBinding.setItems, and the share and
 * subscribe views call back into the activity. Setters and observable callbacks only set bits in
 * mDirtyFlags. executeBindings clears them under the lock, reads only what the set bits require,
 * re-registers observers on what it read, writes the views, and finally runs the included
 * inline_loading binding.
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

public class ActivityYoutubePlayerBindingImpl extends ActivityYoutubePlayerBinding {

    /**
     * The root includes inline_loading in slot 11 out of 17 binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"inline_loading"},
            new int[] {11},
            new int[] {R.layout.inline_loading});
        // Views known only by id get slots 12 to 16. Slots 1 to 10 hold tagged views, whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.youtube_player, 13);
        sViewsWithIds.put(R.id.gl_20VB, 14);
        sViewsWithIds.put(R.id.gl_24VE, 15);
        sViewsWithIds.put(R.id.divider_subscriber, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final InlineLoadingBinding mboundView01;
    // listeners
    private OnClickListenerImpl mViewShareButtonAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewSubscribeButtonAndroidViewViewOnClickListener;

    public ActivityYoutubePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityYoutubePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots are used: showData 0, featureList 1, recommendedList 2,
        // view.listVisibility 3 and viewmodel 4, in the same order as onFieldChange.
        super(bindingComponent, root, 5
            , (View) bindings[16]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[8]
            , (Button) bindings[6]
            , (Toolbar) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (View) bindings[1]
            , (YouTubePlayerView) bindings[13]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (InlineLoadingBinding) bindings[11];
        setContainedBinding(this.mboundView01);
        // Clears the binding tags that mapBindings used to find the views in slots 1 to 10.
        this.nsvData.setTag(null);
        this.rvFeatured.setTag(null);
        this.rvRecommended.setTag(null);
        this.subscribe.setTag(null);
        this.tvRecommendYouLabel.setTag(null);
        this.tvShare.setTag(null);
        this.tvView.setTag(null);
        this.tvYouMayLabel.setTag(null);
        this.tvYoutubeTile.setTag(null);
        this.youtubeBg.setTag(null);
        setRootTag(root);
        // Leaves bit 0x40 set, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40 (0x68, 0x57, 0x51, 0x50, 0x52, 0x54,
                // 0x60), so this one bit redoes everything.
                mDirtyFlags = 0x40L;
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
        // A change still waiting inside the included binding also counts as pending.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        synchronized(this) {
            // Bit 0x20 makes the next pass rebuild both click listeners and re-read
            // view.listVisibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable YoutubePlayerViewModel Viewmodel) {
        // Moves observer slot 4 to the new viewmodel. Its notifications set 0x10, which causes
        // every viewmodel field to be read again.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowData((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelFeatureList((ObservableList<YoutubeDO>) object, fieldId);
            case 2 :
                return onChangeViewmodelRecommendedList((ObservableList<YoutubeDO>) object, fieldId);
            case 3 :
                return onChangeViewListVisibility((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodel((YoutubePlayerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowData(ObservableField<Boolean> Viewmodel_showData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFeatureList(ObservableList<YoutubeDO> Viewmodel_featureList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelRecommendedList(ObservableList<YoutubeDO> Viewmodel_recommendedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewListVisibility(ObservableField<Boolean> View_listVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(YoutubePlayerViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes that arrive during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YoutubePlayerActivity view = mView;
        ObservableField<Boolean> viewmodelShowData = null;
        String viewmodelSelectedYoutubePrettySubscriberCount = null;
        String viewmodelSelectedYoutubePrettyViewCount = null;
        Boolean viewmodelShowDataGet = null;
        String viewmodelSelectedYoutubeTitle = null;
        YoutubeDO viewmodelSelectedYoutube = null;
        String viewmodelSelectedYoutubePrettySubscriberCountJavaLangStringViewmodelSelectedYoutubePrettySubscriberCount = null;
        String viewmodelSelectedYoutubePrettyViewCountJavaLangStringViewsViewmodelSelectedYoutubePrettyViewCount = null;
        ObservableField<Boolean> viewListVisibility = null;
        YoutubePlayerViewModel viewmodel = mViewmodel;
        ObservableList<YoutubeDO> viewmodelFeatureList = null;
        ObservableList<YoutubeDO> viewmodelRecommendedList = null;
        Boolean viewListVisibilityGet = null;
        OnClickListenerImpl viewShareButtonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewSubscribeButtonAndroidViewViewOnClickListener = null;

        // 0x68 means view (0x20), view.listVisibility (0x8) or invalidate-all (0x40). A
        // listVisibility change alone (0x8) re-reads the field but leaves the listeners untouched.
        if ((dirtyFlags & 0x68L) != 0) {

            // With a null view, both listener locals stay null, and the setOnClickListener(null)
            // calls below remove the earlier listeners.
            if (((dirtyFlags & 0x60L) != 0) && (view != null)) {
                // read view::shareButton
                if (mViewShareButtonAndroidViewViewOnClickListener == null) {
                    mViewShareButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewShareButtonAndroidViewViewOnClickListener = mViewShareButtonAndroidViewViewOnClickListener.setValue(view);
                // read view::subscribeButton
                if (mViewSubscribeButtonAndroidViewViewOnClickListener == null) {
                    mViewSubscribeButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewSubscribeButtonAndroidViewViewOnClickListener = mViewSubscribeButtonAndroidViewViewOnClickListener.setValue(view);
            }
            if (view != null) {
                // read view.listVisibility
                viewListVisibility = view.listVisibility;
            }
            // Points slot 3 at the current field. A null field, for example from a null view,
            // drops the old observer. Later changes to the field arrive as bit 0x8.
            updateRegistration(3, viewListVisibility);

            if (viewListVisibility != null) {
                // read view.listVisibility.get()
                viewListVisibilityGet = viewListVisibility.get();
            }
        }
        // 0x57 is the union of the four viewmodel masks below, so all of them are skipped at once
        // when no viewmodel bit is set.
        if ((dirtyFlags & 0x57L) != 0) {


            // 0x51 means the viewmodel was replaced, showData changed, or everything was
            // invalidated.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.showData
                        viewmodelShowData = viewmodel.showData;
                    }
                    updateRegistration(0, viewmodelShowData);

                    if (viewmodelShowData != null) {
                        // read viewmodel.showData.get()
                        viewmodelShowDataGet = viewmodelShowData.get();
                    }
            }
            // selectedYoutube has no observer slot. It is re-read only under 0x10 or 0x40.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectedYoutube
                        viewmodelSelectedYoutube = viewmodel.selectedYoutube;
                    }


                    // Both labels are built even when selectedYoutube is null, and string
                    // concatenation then gives "Subscribe null" and "null views". For a view count
                    // of "12", the text becomes "12 views".
                    if (viewmodelSelectedYoutube != null) {
                        // read viewmodel.selectedYoutube.prettySubscriberCount()
                        viewmodelSelectedYoutubePrettySubscriberCount = viewmodelSelectedYoutube.prettySubscriberCount();
                        // read viewmodel.selectedYoutube.prettyViewCount()
                        viewmodelSelectedYoutubePrettyViewCount = viewmodelSelectedYoutube.prettyViewCount();
                        // read viewmodel.selectedYoutube.getTitle()
                        viewmodelSelectedYoutubeTitle = viewmodelSelectedYoutube.getTitle();
                    }


                        // read ("Subscribe ") + (viewmodel.selectedYoutube.prettySubscriberCount())
                        viewmodelSelectedYoutubePrettySubscriberCountJavaLangStringViewmodelSelectedYoutubePrettySubscriberCount = ("Subscribe ") + (viewmodelSelectedYoutubePrettySubscriberCount);
                        // read (viewmodel.selectedYoutube.prettyViewCount()) + (" views")
                        viewmodelSelectedYoutubePrettyViewCountJavaLangStringViewsViewmodelSelectedYoutubePrettyViewCount = (viewmodelSelectedYoutubePrettyViewCount) + (" views");
            }
            // Re-registering slot 1 makes later changes to featureList return as bit 0x2.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.featureList
                        viewmodelFeatureList = viewmodel.featureList;
                    }
                    updateRegistration(1, viewmodelFeatureList);
            }
            // Same as the featureList step, using slot 2 and bit 0x4.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.recommendedList
                        viewmodelRecommendedList = viewmodel.recommendedList;
                    }
                    updateRegistration(2, viewmodelRecommendedList);
            }
        }
        // The text views and the include's viewmodel are updated only when the viewmodel is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView01.setViewmodel(viewmodel);
            TextViewBindingAdapter.setText(this.subscribe, viewmodelSelectedYoutubePrettySubscriberCountJavaLangStringViewmodelSelectedYoutubePrettySubscriberCount);
            TextViewBindingAdapter.setText(this.tvView, viewmodelSelectedYoutubePrettyViewCountJavaLangStringViewsViewmodelSelectedYoutubePrettyViewCount);
            TextViewBindingAdapter.setText(this.tvYoutubeTile, viewmodelSelectedYoutubeTitle);
        }
        // viewmodelShowDataGet is null when the viewmodel or the field is null, and it is passed
        // to setGone unchanged.
        if ((dirtyFlags & 0x51L) != 0) {

            VisibilityBinding.setGone(this.nsvData, viewmodelShowDataGet);
            VisibilityBinding.setGone(this.tvShare, viewmodelShowDataGet);
            VisibilityBinding.setGone(this.tvView, viewmodelShowDataGet);
            VisibilityBinding.setGone(this.tvYoutubeTile, viewmodelShowDataGet);
            VisibilityBinding.setGone(this.youtubeBg, viewmodelShowDataGet);
        }
        // Uses the same mask as the read block above, so viewListVisibilityGet is current here.
        if ((dirtyFlags & 0x68L) != 0) {

            VisibilityBinding.setGone(this.rvFeatured, viewListVisibilityGet);
            VisibilityBinding.setGone(this.rvRecommended, viewListVisibilityGet);
            VisibilityBinding.setGone(this.tvRecommendYouLabel, viewListVisibilityGet);
            VisibilityBinding.setGone(this.tvYouMayLabel, viewListVisibilityGet);
        }
        // A null list, from a null viewmodel or field, is passed to setItems unchanged.
        if ((dirtyFlags & 0x52L) != 0) {

            AdapterListBinding.setItems(this.rvFeatured, viewmodelFeatureList);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            AdapterListBinding.setItems(this.rvRecommended, viewmodelRecommendedList);
        }
        // Under 0x60 with no view, both locals are null, so any earlier click handling is removed.
        if ((dirtyFlags & 0x60L) != 0) {

            this.subscribe.setOnClickListener(viewSubscribeButtonAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(viewShareButtonAndroidViewViewOnClickListener);
        }
        // Runs the include last, after its viewmodel was set above in this pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private YoutubePlayerActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener. Otherwise it
         * returns this same instance, now pointing at the new activity.
         */
        public OnClickListenerImpl setValue(YoutubePlayerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the activity's shareButton.
            this.value.shareButton(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private YoutubePlayerActivity value;
        /**
         * Same contract as OnClickListenerImpl.setValue, used for the subscribe view.
         */
        public OnClickListenerImpl1 setValue(YoutubePlayerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the activity's subscribeButton.
            this.value.subscribeButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showData
        flag 1 (0x2L): viewmodel.featureList
        flag 2 (0x4L): viewmodel.recommendedList
        flag 3 (0x8L): view.listVisibility
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): view
        flag 6 (0x40L): null
    flag mapping end*/
}
