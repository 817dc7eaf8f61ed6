package com.brasator.candidate.ui.interviewprep.views.adapter;

import android.support.v7.util.DiffUtil;

import java.util.List;

/**
 * Diffs the playlist shown below the player when another video starts: items are the same video
 * when equal (by id), and unchanged when their selection is the same.
 */
public class InterviewPrepDiffCallback extends DiffUtil.Callback {

    private final List<Object> newList;
    private final List<Object> oldList;

    public InterviewPrepDiffCallback(List newList, List oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }
}
