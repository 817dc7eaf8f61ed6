package com.brasator.candidate.ui.aasaanyoutube.view.adapter;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.aasaanyoutube.model.YoutubeDO;

/**
 * A horizontal row of video cards (thumbnail and title); taps come out of getViewClickSubject.
 */
public class YoutubeAdapter extends BaseAdapter<YoutubeDO> {

    @Override
    protected YoutubeDO getObjForPosition(int position) {
        return items.get(position);
    }

    @Override
    protected int getLayoutIdForPosition(int position) {
        return R.layout.row_youtube;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
