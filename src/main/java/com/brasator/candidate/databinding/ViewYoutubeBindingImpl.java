/*
 * Binds the YouTube screen layout to a YoutubeActivity and a YoutubeViewmodel through the Android
 * data binding library. Setters and observable-change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later snapshots and clears those bits and refreshes only the
 * views whose masks match. Bits 0x1, 0x2, 0x4 and 0x8 track the viewmodel's videoJDList,
 * askAJList, showData and featureList; 0x10 tracks the viewmodel itself, 0x20 the activity and
 * 0x40 a full invalidation. Three click listeners route through _internalCallbackOnClick back to
 * activity methods, reading mView and mViewmodel at click time.
 */
package com.brasator.candidate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.generated.callback.OnClickListener;
import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubeActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.binding.AdapterListBinding;
import com.brasator.candidate.ui.aasaanyoutube.view.binding.ThumbnailBinding;
import com.brasator.candidate.ui.aasaanyoutube.view.binding.VisibilityBinding;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubeViewmodel;
import com.brasator.candidate.ui.interviewprep.model.MediumDO;
import com.brasator.candidate.ui.interviewprep.model.ThumbnailsDO;

public class ViewYoutubeBindingImpl extends ViewYoutubeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; each number is that view's slot in the
        // 14-entry bindings array, which leaves slots 0 to 6 for the tagged views that do carry
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.subscriber_divider, 8);
        sViewsWithIds.put(R.id.featured_label, 9);
        sViewsWithIds.put(R.id.featured_divider, 10);
        sViewsWithIds.put(R.id.video_jd_label, 11);
        sViewsWithIds.put(R.id.video_jd_divider, 12);
        sViewsWithIds.put(R.id.askaj_label, 13);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ImageButton mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        // mapBindings walks the view tree and fills a 14-slot array with both the tagged views and
        // the id-only views listed in sViewsWithIds.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 14, sIncludes, sViewsWithIds));
    }
    private ViewYoutubeBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4, shared by updateRegistration and
        // onFieldChange; each cast must match the view stored at that slot of the bindings array.
        super(bindingComponent, views[0], 5
            , (TextView) bindings[13]
            , (Button) bindings[3]
            , (View) bindings[10]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (View) bindings[8]
            , (Toolbar) bindings[7]
            , (View) bindings[12]
            , (TextView) bindings[11]
            );
        // These tags served only to locate the views during mapBindings and are cleared once the
        // references are kept.
        this.btSubscribe.setTag(null);
        this.ivYoutubeCarousel.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.rvAskaj.setTag(null);
        this.rvFeatured.setTag(null);
        this.rvVideoJd.setTag(null);
        setRootTag(views);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass attaches the listeners and reads every
        // viewmodel value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 is part of every mask that executeBindings tests,
                // so this single bit forces a full refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit, including the activity's 0x20, is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setView((YoutubeActivity) variable);
        }
        else if (2 == variableId) {
            setViewmodel((YoutubeViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable YoutubeActivity View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings includes 0x20, so a new activity refreshes no view; the
            // click callbacks read mView directly when a click happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable YoutubeViewmodel Viewmodel) {
        // Slot 4 listens to the viewmodel object itself; a change it reports with field id 0 sets
        // 0x10 through onChangeViewmodel, and 0x10 matches every value-reading block in
        // executeBindings.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observable slot that fired to its dirty bit; slots 0 to 4 match the ids passed
        // to updateRegistration, and an unknown slot returns false so that no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVideoJDList((ObservableList<YoutubeDO>) object, fieldId);
            case 1 :
                return onChangeViewmodelAskAJList((ObservableList<YoutubeDO>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowData((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelFeatureList((ObservableList<YoutubeDO>) object, fieldId);
            case 4 :
                return onChangeViewmodel((YoutubeViewmodel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelVideoJDList(ObservableList<YoutubeDO> ViewmodelVideoJDList, int fieldId) {
        // Only field id 0 marks the list dirty; any other id returns false and leaves the views
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAskAJList(ObservableList<YoutubeDO> ViewmodelAskAJList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowData(ObservableField<Boolean> ViewmodelShowData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFeatureList(ObservableList<YoutubeDO> ViewmodelFeatureList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(YoutubeViewmodel Viewmodel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelCarusalYoutubeDoPrettySubscriberCount = null;
        String btSubscribeAndroidResourcesGetString = null;
        ThumbnailsDO viewmodelCarusalYoutubeDoThumbnail = null;
        String btSubscribeAndroidResourcesGetStringViewmodelCarusalYoutubeDoPrettySubscriberCount = null;
        MediumDO viewmodelCarusalYoutubeDoThumbnailMedium = null;
        ObservableList<YoutubeDO> viewmodelVideoJDList = null;
        YoutubeActivity view = mView;
        ObservableList<YoutubeDO> viewmodelFeatureList = null;
        YoutubeViewmodel viewmodel = mViewmodel;
        String viewmodelCarusalYoutubeDoThumbnailMediumUrl = null;
        YoutubeDO viewmodelCarusalYoutubeDo = null;
        ObservableList<YoutubeDO> viewmodelAskAJList = null;
        Boolean viewmodelShowDataJavaLangBooleanFalse = null;
        ObservableField<Boolean> viewmodelShowData = null;

        // 0x5f covers the four observable fields, the viewmodel and full invalidation but not
        // 0x20, so a change to the activity alone skips every read. For example, a change to
        // showData alone sets 0x4; 0x4 & 0x5f is nonzero, only the 0x54 block below matches, and
        // only mboundView0's visibility is refreshed.
        if ((dirtyFlags & 0x5fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel
                    viewmodel = mViewmodel;

                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.videoJDList
                        viewmodelVideoJDList = viewmodel.videoJDList;
                    }
                    // Moves the slot 0 listener to the current list, or drops it when the
                    // viewmodel is null, so a replaced list is watched and the old list stops
                    // setting 0x1.
                    updateRegistration(0, viewmodelVideoJDList);
                }
            // The carousel values have no observable of their own, so they are recomputed only
            // when the viewmodel is replaced, when it reports a change, or on full invalidation.
            if ((dirtyFlags & 0x50L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel
                    viewmodel = mViewmodel;

                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.carusalYoutubeDo
                        viewmodelCarusalYoutubeDo = viewmodel.carusalYoutubeDo;
                    }


                    // Each hop from carusalYoutubeDo to thumbnail to medium to url is
                    // null-checked, so a missing link leaves the image URL null instead of
                    // throwing.
                    if (viewmodelCarusalYoutubeDo != null) {
                        // read viewmodel.carusalYoutubeDo.prettySubscriberCount()
                        viewmodelCarusalYoutubeDoPrettySubscriberCount = viewmodelCarusalYoutubeDo.prettySubscriberCount();
                        // read viewmodel.carusalYoutubeDo.thumbnail
                        viewmodelCarusalYoutubeDoThumbnail = viewmodelCarusalYoutubeDo.getThumbnail();
                    }


                        // read @string/subscribe
                        btSubscribeAndroidResourcesGetString = btSubscribe.getResources().getString(R.string.subscribe);
                        // read @string/subscribe + " " + viewmodel.carusalYoutubeDo.prettySubscriberCount()
                        btSubscribeAndroidResourcesGetStringViewmodelCarusalYoutubeDoPrettySubscriberCount = btSubscribeAndroidResourcesGetString + " " + viewmodelCarusalYoutubeDoPrettySubscriberCount;


                    if (viewmodelCarusalYoutubeDoThumbnail != null) {
                        // read viewmodel.carusalYoutubeDo.thumbnail.medium
                        viewmodelCarusalYoutubeDoThumbnailMedium = viewmodelCarusalYoutubeDoThumbnail.getMedium();
                    }


                    if (viewmodelCarusalYoutubeDoThumbnailMedium != null) {
                        // read viewmodel.carusalYoutubeDo.thumbnail.medium.url
                        viewmodelCarusalYoutubeDoThumbnailMediumUrl = viewmodelCarusalYoutubeDoThumbnailMedium.getUrl();
                    }
                }
            if ((dirtyFlags & 0x52L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel
                    viewmodel = mViewmodel;

                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.askAJList
                        viewmodelAskAJList = viewmodel.askAJList;
                    }
                    // Slot 1 follows askAJList the same way slot 0 follows videoJDList.
                    updateRegistration(1, viewmodelAskAJList);
                }
            if ((dirtyFlags & 0x54L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel
                    viewmodel = mViewmodel;

                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.showData
                        viewmodelShowData = viewmodel.showData;
                    }
                    // Registering showData lets a set on it reach onChangeViewmodelShowData and
                    // bit 0x4 even when the viewmodel itself reports no change.
                    updateRegistration(2, viewmodelShowData);


                    // The Boolean stays null when the viewmodel or showData is null, and
                    // VisibilityBinding.setGone receives that null unchanged.
                    if (viewmodelShowData != null) {
                        // read viewmodel.showData.get()
                        viewmodelShowDataJavaLangBooleanFalse = viewmodelShowData.get();
                    }
                }
            if ((dirtyFlags & 0x58L) != 0) {
                    // read viewmodel != null
                    boolean viewmodelJavaLangObjectNull = false;
                    // read viewmodel
                    viewmodel = mViewmodel;

                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {


                        // read viewmodel.featureList
                        viewmodelFeatureList = viewmodel.featureList;
                    }
                    // Slot 3 watches featureList, whose changes map to bit 0x8.
                    updateRegistration(3, viewmodelFeatureList);
                }
        }
        // Listeners are attached only on full invalidation; because they read mView and mViewmodel
        // on each click, later changes to either need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btSubscribe.setOnClickListener(mCallback3);
            this.ivYoutubeCarousel.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        // Each view write is guarded by the same mask that computed its value, so a view never
        // receives a value left at its null default by a skipped read.
        if ((dirtyFlags & 0x50L) != 0) {

            // The button text is the subscribe string resource, a single space, then
            // prettySubscriberCount.
            TextViewBindingAdapter.setText(this.btSubscribe, btSubscribeAndroidResourcesGetStringViewmodelCarusalYoutubeDoPrettySubscriberCount);
            ThumbnailBinding.setImage(this.ivYoutubeCarousel, viewmodelCarusalYoutubeDoThumbnailMediumUrl);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            VisibilityBinding.setGone(this.mboundView0, viewmodelShowDataJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            AdapterListBinding.setItems(this.rvAskaj, viewmodelAskAJList);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            AdapterListBinding.setItems(this.rvFeatured, viewmodelFeatureList);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            AdapterListBinding.setItems(this.rvVideoJd, viewmodelVideoJDList);
        }
    }
    /**
     * Entry point for the three OnClickListener objects; mView and mViewmodel are copied into
     * locals first, so one click sees a single activity and viewmodel even if the setters run in
     * the meantime.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        YoutubeActivity view = mView;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        YoutubeViewmodel viewmodel = mViewmodel;
        // viewmodel.carusalYoutubeDo
        YoutubeDO viewmodelCarusalYoutubeDo = null;

        switch(sourceId) {
            // The image button (case 2) and the carousel image (case 1) behave the same: both need
            // the activity and the viewmodel, and both pass the current carusalYoutubeDo, which
            // may itself be null.
            case 2: {
                // data binding expression: view != null && viewmodel != null
                viewJavaLangObjectNull = (view) != (null);

                viewmodelJavaLangObjectNull = viewmodel != null;

                viewmodelJavaLangObjectNull = (viewJavaLangObjectNull) && (viewmodelJavaLangObjectNull);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.carusalYoutubeDo
                    viewmodelCarusalYoutubeDo = viewmodel.carusalYoutubeDo;


                    // view.clickOnCarusal(viewmodel.carusalYoutubeDo)
                    view.clickOnCarusal(viewmodelCarusalYoutubeDo);
                }
                break;
            }
            // The subscribe button needs only the activity; when the activity is null, the click
            // does nothing.
            case 3: {
                // data binding expression: view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // view.subscribe()
                    view.subscribe();
                }
                break;
            }
            case 1: {
                // data binding expression: view != null && viewmodel != null
                viewJavaLangObjectNull = (view) != (null);

                viewmodelJavaLangObjectNull = viewmodel != null;

                viewmodelJavaLangObjectNull = (viewJavaLangObjectNull) && (viewmodelJavaLangObjectNull);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.carusalYoutubeDo
                    viewmodelCarusalYoutubeDo = viewmodel.carusalYoutubeDo;


                    // view.clickOnCarusal(viewmodel.carusalYoutubeDo)
                    view.clickOnCarusal(viewmodelCarusalYoutubeDo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
