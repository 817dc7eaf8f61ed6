/*
 * Shows one interview-prep video item in a list row: each bind loads its medium thumbnail by URL
 * into the image view and sets its title.
 */
package com.brasator.candidate.ui.home.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;
import com.squareup.picasso.Picasso;

public class HomeYoutubeViewHolder extends ReactiveViewHolder<InterviewPrepDO> {
    final Context context;
    @BindView(R.id.youtube_thumbnail)
    ImageView ivYoutubeThumbnail;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public HomeYoutubeViewHolder(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
    }

    @Override
    public void bindData(InterviewPrepDO ipdo) {
        // Picasso sets the image once it has loaded; a null thumbnail or medium entry throws here,
        // before the title is set.
        Picasso.with(context).load(ipdo.getThumbnail().getMedium().getUrl()).into(ivYoutubeThumbnail);
        tvTitle.setText(ipdo.getTitle());
    }
}
