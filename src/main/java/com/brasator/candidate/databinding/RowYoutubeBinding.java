/*
 * Declares the view fields and the youtubeDO property of the row_youtube layout, leaving
 * setYoutubeDO and the binding logic to a concrete subclass. Rows come from inflate, or from bind
 * on a view already inflated from that layout, and both use the default binding component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;

/**
 * Typed access to R.layout.row_youtube, one video of a playlist (thumbnail and title), with the variable youtubeDO.
 */
public abstract class RowYoutubeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final TextView tvTitle;


    /**
     * Holds the last value passed to setYoutubeDO; getYoutubeDO returns it unchanged, so it may be
     * null.
     */
    @Bindable
    protected YoutubeDO mYoutubeDO;

    protected RowYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivThumbnail, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;

    }

    public abstract void setYoutubeDO(@Nullable YoutubeDO youtubeDO);

    @Nullable
    public YoutubeDO getYoutubeDO() {
        return mYoutubeDO;
    }

    @NonNull
    public static RowYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RowYoutubeBinding>inflateInternal(inflater, R.layout.row_youtube, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from row_youtube, since bind looks the binding up by
     * that layout id.
     */
    public static RowYoutubeBinding bind(@NonNull View view) {
        return (RowYoutubeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_youtube);
    }
}
