/*
 * DiffUtil callback comparing two YoutubeDO lists. A null list counts as empty, equals decides
 * whether two positions hold the same video, and object identity decides whether that video's row
 * can stay as it is.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.adapter;

import android.support.v7.util.DiffUtil;

import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;

import java.util.List;

/**
 * Diffs the recommended list when another video starts playing; videos are the same by id.
 */
public class YoutubeDiffCallback extends DiffUtil.Callback {

    private final List<YoutubeDO> newList;
    private final List<YoutubeDO> oldList;

    /**
     * The new list comes first and the old list second. Swapping them at a call site would turn
     * insertions into removals.
     */
    public YoutubeDiffCallback(List<YoutubeDO> newList, List<YoutubeDO> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        // A null old list reports size 0, so DiffUtil never asks for a position in it.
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
        // Only the very same object counts as unchanged. An equal video held in a different
        // instance is reported as changed, and its row is rebound.
        return oldList.get(oldItemPosition) == newList.get(newItemPosition);
    }
}
