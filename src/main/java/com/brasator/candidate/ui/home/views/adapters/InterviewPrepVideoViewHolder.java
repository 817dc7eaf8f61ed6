/*
 * View holder for an interview-prep video section. Binding stores the InterviewPrepListDO, labels
 * the subscribe button from the first entry's subscriber count, and attaches a new
 * HomeYoutubeAdapter to the nested RecyclerView. Its three view fields are filled by
 * InterviewPrepVideoViewHolder_ViewBinding, looked up by resource id.
 */
package com.brasator.candidate.ui.home.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepDO;
import com.brasator.candidate.ui.interviewprep.model.InterviewPrepListDO;

public class InterviewPrepVideoViewHolder extends ReactiveViewHolder<InterviewPrepListDO> {

    public final Context context;

    @BindView(R.id.subscribe)
    Button btSubscribe;

    @BindView(R.id.rv_interview_prep)
    RecyclerView rvPrep;

    @BindView(R.id.bt_more_videos)
    Button btMoreAasaan;

    /**
     * Kept so getCurrentItem can return the last bound item; it stays null until bindData first
     * runs.
     */
    public InterviewPrepListDO prepDO;

    public InterviewPrepVideoViewHolder(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
    }

    @Override
    public View getItemView() {
        return itemView;
    }

    @Override
    public Object getCurrentItem() {
        return prepDO;
    }

    @Override
    protected void bindData(InterviewPrepListDO interviewPrepListDO) {
        this.prepDO = interviewPrepListDO;
        // Treats the first object as an InterviewPrepDO. An empty list shows no count,
        // and a different first type throws ClassCastException.
        if (interviewPrepListDO.getObjects().isEmpty()) {
            btSubscribe.setText("Subscribe");
        } else {
            btSubscribe.setText("Subscribe " + interviewPrepListDO.getObjects().get(0).prettySubscriberCount());
        }
        // A new adapter is built on every bind, so a recycled holder never shares an adapter, or
        // that adapter's subject, with the row it showed before.
        HomeYoutubeAdapter homeYoutubeAdapter = new HomeYoutubeAdapter(context);
        rvPrep.setAdapter(homeYoutubeAdapter);
    }

}
