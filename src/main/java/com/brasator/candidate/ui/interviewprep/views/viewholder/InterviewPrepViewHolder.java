/*
 * Row holder for one interview-prep video. It caches the row's thumbnail, title, duration and
 * view-count views once, in the constructor. For each item it fills the text fields from the
 * video's formatted values and loads the medium thumbnail through Picasso.
 */
package com.brasator.candidate.ui.interviewprep.views.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;
import com.squareup.picasso.Picasso;

public class InterviewPrepViewHolder extends ReactiveViewHolder {
    final ImageView thumbnail;
    final TextView title;
    final TextView duration;
    final TextView views;


    public InterviewPrepViewHolder(Context context, View itemView) {
        super(context, itemView);
        thumbnail = (ImageView) itemView.findViewById(R.id.youtube_thumbnail);
        title = (TextView) itemView.findViewById(R.id.title);
        duration = (TextView) itemView.findViewById(R.id.duration);
        views = (TextView) itemView.findViewById(R.id.views);
    }

    @Override
    protected void bindData(Object item) {
        // Assumes the delegate handed over an InterviewPrepDO; any other item fails this cast.
        InterviewPrepDO interviewPrepDO = (InterviewPrepDO) item;

        loadThumbnail(interviewPrepDO);

        title.setText(interviewPrepDO.getTitle());
        duration.setText(interviewPrepDO.prettyDuration());

        // The formatted count has the label appended, for example "1.2K" becomes "1.2K Views",
        // depending on what prettyViewCount returns.
        views.setText(interviewPrepDO.prettyViewCount() + " Views");

    }

    private void loadThumbnail(InterviewPrepDO interviewPrepVideo) {
        // Loads the medium-size thumbnail URL straight into the image view.
        if (thumbnail.getContext() != null)
            Picasso.with(thumbnail.getContext()).load(interviewPrepVideo.getThumbnail().getMedium().getUrl()).into(thumbnail);
    }
}
