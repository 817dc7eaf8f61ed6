/*
 * ButterKnife view binding for the interview-prep activity. It looks up the list, titles, toolbar,
 * scroll view, player view and subscribe button in a root view and assigns them to the activity's
 * fields. It wires the subscribe button and the share text to the activity's subscribe and share
 * methods. unbind reverses all of this, and a second unbind call fails.
 */
package com.brasator.candidate.ui.interviewprep.views.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brasator.candidate.R;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

public class InterviewPrepActivity_ViewBinding implements Unbinder {
  private InterviewPrepActivity target;

  /**
   * Keeps the subscribe button so unbind can detach its click listener.
   */
  private View view2131296779;

  /**
   * Keeps the share view, which has only a click handler and no field on the activity, so unbind
   * can detach it.
   */
  private View view2131297064;

  @UiThread
  public InterviewPrepActivity_ViewBinding(InterviewPrepActivity target) {
    // Binds against the window's decor view, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterviewPrepActivity_ViewBinding(final InterviewPrepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class, so a
    // layout change fails at bind time rather than later.
    target.interviewPrepRV = Utils.findRequiredViewAsType(source, R.id.rv_interview_prep, "field 'interviewPrepRV'", RecyclerView.class);
    target.interviewTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'interviewTitle'", TextView.class);
    target.videoViews = Utils.findRequiredViewAsType(source, R.id.tv_video_views, "field 'videoViews'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up once and then used twice: it is cast into the subscribe field and given the click
    // handler.
    view = Utils.findRequiredView(source, R.id.subscribe, "field 'subscribe' and method 'subscribe'");
    target.subscribe = Utils.castView(view, R.id.subscribe, "field 'subscribe'", Button.class);
    view2131296779 = view;
    // The debouncing listener drops taps that arrive too close together, so a double tap calls
    // subscribe only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribe();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_data, "field 'nestedScrollView'", NestedScrollView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.youtube_player, "field 'playerView'", YouTubePlayerView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'share'");
    view2131297064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewPrepActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.interviewPrepRV = null;
    target.interviewTitle = null;
    target.videoViews = null;
    target.toolbar = null;
    target.subscribe = null;
    target.nestedScrollView = null;
    target.playerView = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so the
    // views no longer keep it alive.
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
  }
}
