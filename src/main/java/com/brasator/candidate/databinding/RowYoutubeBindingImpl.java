/*
 * Keeps a row's title and thumbnail in step with one YoutubeDO. setYoutubeDO, or setVariable with
 * id 3, stores the object, sets bit 0x1 and requests a rebind, while invalidateAll replaces the
 * flags with 0x2. executeBindings later takes and clears the flags under the object's lock and, if
 * either bit was set, writes the title and the medium thumbnail URL into the views. The lock
 * guards only mDirtyFlags, so the views are written outside it.
 */
package com.brasator.candidate.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;
import com.brasator.candidate.ui.aasaanyoutube.view.binding.ThumbnailBinding;
import com.brasator.candidate.ui.interviewprep.model.MediumDO;
import com.brasator.candidate.ui.interviewprep.model.ThumbnailsDO;

/**
 * Binds one YoutubeDO (variable id 3) to R.layout.row_youtube. mDirtyFlags bits: 0x1 youtubeDO, 0x2 full
 * invalidation.
 */
public class RowYoutubeBindingImpl extends RowYoutubeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowYoutubeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the thumbnail and 2 the
        // title, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowYoutubeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so there are no observables to track and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivThumbnail.setTag(null);
        this.tvTitle.setTag(null);

        // Links the root to this binding so lookups by view find it, before invalidateAll
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false and changes nothing; a value for id 3 that is not a YoutubeDO
        // throws ClassCastException at the cast.
        if (3 == variableId) {
            setYoutubeDO((YoutubeDO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYoutubeDO(@Nullable YoutubeDO YoutubeDO) {
        this.mYoutubeDO = YoutubeDO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setYoutubeDO that arrives during
            // this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YoutubeDO youtubeDO = mYoutubeDO;
        String youtubeDOTitle = null;
        String youtubeDOThumbnailMediumUrl = null;


        // 0x3 covers both bits. After setYoutubeDO alone, dirtyFlags is 0x1, and 0x1 & 0x3 is
        // nonzero, so the views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (youtubeDO != null) {
                youtubeDOTitle = youtubeDO.getTitle();
                ThumbnailsDO thumbnail = youtubeDO.getThumbnail();
                // Any link of the thumbnail chain may be null, and a null at any step leaves the
                // URL null. A null youtubeDO passes null for both title and URL.
                MediumDO medium = thumbnail == null ? null : thumbnail.getMedium();
                youtubeDOThumbnailMediumUrl = medium == null ? null : medium.getUrl();

            }
            TextViewBindingAdapter.setText(this.tvTitle, youtubeDOTitle);
            ThumbnailBinding.setImage(this.ivThumbnail, youtubeDOThumbnailMediumUrl);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
