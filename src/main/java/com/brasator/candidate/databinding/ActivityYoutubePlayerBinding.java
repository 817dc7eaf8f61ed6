/*
 * Declares the typed view fields and the two bindable variables of the activity_youtube_player
 * layout, together with static factories that produce an instance. The factories either inflate
 * that layout or bind an already inflated view, and cast the result to this type. The view fields
 * are final and filled once by the constructor. mView and mViewmodel change only through setView
 * and setViewmodel, which a subclass implements.
 */
package com.brasator.candidate.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.aasaanyoutube.view.activities.YoutubePlayerActivity;
import com.brasator.candidate.ui.aasaanyoutube.view.viewmodel.YoutubePlayerViewModel;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public abstract class ActivityYoutubePlayerBinding extends ViewDataBinding {
    /**
     * Views from the layout, handed in by the subclass constructor. Each is marked non-null, so
     * the layout must contain it.
     */
    @NonNull
    public final View dividerSubscriber;
    @NonNull
    public final Guideline gl20VB;
    @NonNull
    public final Guideline gl24VE;
    @NonNull
    public final NestedScrollView nsvData;
    @NonNull
    public final RecyclerView rvFeatured;
    @NonNull
    public final RecyclerView rvRecommended;
    @NonNull
    public final Button subscribe;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvRecommendYouLabel;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvView;
    @NonNull
    public final TextView tvYouMayLabel;
    @NonNull
    public final TextView tvYoutubeTile;
    @NonNull
    public final View youtubeBg;
    @NonNull
    public final YouTubePlayerView youtubePlayer;
    @Bindable
    protected YoutubePlayerActivity mView;
    @Bindable
    protected YoutubePlayerViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. Every
     * other argument is stored unchanged.
     */
    protected ActivityYoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dividerSubscriber, Guideline gl20VB, Guideline gl24VE, NestedScrollView nsvData,
        RecyclerView rvFeatured, RecyclerView rvRecommended, Button subscribe, Toolbar toolbar,
        TextView tvRecommendYouLabel, TextView tvShare, TextView tvView, TextView tvYouMayLabel,
        TextView tvYoutubeTile, View youtubeBg, YouTubePlayerView youtubePlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerSubscriber = dividerSubscriber;
        this.gl20VB = gl20VB;
        this.gl24VE = gl24VE;
        this.nsvData = nsvData;
        this.rvFeatured = rvFeatured;
        this.rvRecommended = rvRecommended;
        this.subscribe = subscribe;
        this.toolbar = toolbar;
        this.tvRecommendYouLabel = tvRecommendYouLabel;
        this.tvShare = tvShare;
        this.tvView = tvView;
        this.tvYouMayLabel = tvYouMayLabel;
        this.tvYoutubeTile = tvYoutubeTile;
        this.youtubeBg = youtubeBg;
        this.youtubePlayer = youtubePlayer;
    }

    /**
     * The subclass stores the activity, marks it dirty and requests a rebind.
     */
    public abstract void setView(@Nullable YoutubePlayerActivity view);

    /**
     * Returns whatever was last passed to setViewmodel, or null before any call.
     */
    @Nullable
    public YoutubePlayerViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The subclass also moves its observer to the new viewmodel so that later notifications from
     * it trigger rebinds.
     */
    public abstract void setViewmodel(@Nullable YoutubePlayerViewModel viewmodel);

    @Nullable
    public YoutubePlayerActivity getView() {
        return mView;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated view is added to
     * root, as with LayoutInflater.
     */
    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that lets the caller pass its own binding component.
     */
    @Deprecated
    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYoutubePlayerBinding)inflateInternal(inflater, R.layout.activity_youtube_player, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The root is null and attachToRoot is false, so the caller must add the returned root
        // view to a parent.
        return (ActivityYoutubePlayerBinding)inflateInternal(inflater, R.layout.activity_youtube_player, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from activity_youtube_player, using the default
     * component.
     */
    public static ActivityYoutubePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYoutubePlayerBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes the layout id so that the base class can pick the binding class that matches this
        // layout.
        return (ActivityYoutubePlayerBinding)bind(bindingComponent, view, R.layout.activity_youtube_player);
    }
}
