package com.brasator.employee.aasaanjobsemployee.searchResult;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holds the footer row view and has no fields to bind.
 */
public class SearchListFooterViewHolder extends RecyclerView.ViewHolder {

    public SearchListFooterViewHolder(View itemView) {
        super(itemView);
    }
}
