/*
 * Declares the four views and the youtubeDO property of the row_youtube_vertical layout, leaving
 * setYoutubeDO and the binding logic to a concrete subclass. inflate creates a row from that
 * layout with the default binding component, and bind attaches to a view already inflated from it.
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
 * Typed access to R.layout.row_youtube_vertical, one video of a playlist (thumbnail, title, duration and views), with the variable youtubeDO.
 */
public abstract class RowYoutubeVerticalBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvViews;

    /**
     * Holds the last value passed to setYoutubeDO; getYoutubeDO returns it unchanged and may
     * return null.
     */
    @Bindable
    protected YoutubeDO mYoutubeDO;

    protected RowYoutubeVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivThumbnail, TextView tvTitle, TextView tvDuration, TextView tvViews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.tvTitle = tvTitle;
        this.tvDuration = tvDuration;
        this.tvViews = tvViews;
    }

    public abstract void setYoutubeDO(@Nullable YoutubeDO youtubeDO);

    @Nullable
    public YoutubeDO getYoutubeDO() {
        return mYoutubeDO;
    }

    @NonNull
    public static RowYoutubeVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a given parent only supplies layout params, as LayoutInflater
        // does; with true, the row is added to it.
        return ViewDataBinding.<RowYoutubeVerticalBinding>inflateInternal(inflater, R.layout.row_youtube_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RowYoutubeVerticalBinding bind(@NonNull View view) {
        // The looked-up binding is cast to this type, so the view must come from
        // row_youtube_vertical.
        return (RowYoutubeVerticalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_youtube_vertical);
    }
}
