/*
 * RecyclerView adapter base that wraps a subclass's basic items with an optional header at
 * position 0 and an optional footer after the last item. getItemCount and getItemViewType lay out
 * the positions. onCreateViewHolder routes each view type to the header, footer or basic factory,
 * and onBindViewHolder shifts positions back by one when a header is present. The header is off by
 * default, and the footer follows showFooter and inflates the layout given to the constructor.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasator.employee.aasaanjobsemployee.searchResult.SearchListFooterViewHolder;

public abstract class AbstractRecyclerViewAdapter extends RecyclerView.Adapter implements CustomRecyclerViewAdapter {


    /**
     * Header and footer types sit at the bottom of the int range, which keeps them apart from
     * basic types once those are shifted up by TYPE_ADAPTEE_OFFSET.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_ADAPTEE_OFFSET = 2;
    protected int layout;
    public boolean showFooter = true;

    public AbstractRecyclerViewAdapter(Context context, boolean showFooter, int layout) {
        this.context = context;
        this.showFooter = showFooter;
        this.layout = layout;
        // Each adapter loads its own copy of the font from assets.
        awesomeFont = Typeface.createFromAsset(context.getAssets(), "fontawesome-webfont.ttf");
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return
                viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, viewType) :
                        viewType == TYPE_FOOTER ? onCreateFooterViewHolder(parent, viewType) :
                                onCreateBasicItemViewHolder(parent, viewType - TYPE_ADAPTEE_OFFSET);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0 && holder.getItemViewType() == TYPE_HEADER) {
            onBindHeaderView(holder, position);
        } else if (position == getBasicItemCount() + (useHeader() ? 1 : 0) && holder.getItemViewType() == TYPE_FOOTER) {
            onBindFooterView(holder, position);
        } else {
            onBindBasicItemView(holder, position - (useHeader() ? 1 : 0));
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = getBasicItemCount();

        if (useHeader()) itemCount++;
        if (useFooter()) itemCount++;

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0 && useHeader()) {
            return TYPE_HEADER;
        }
        if (position == getBasicItemCount() + (useHeader() ? 1 : 0) && useFooter()) {
            return TYPE_FOOTER;
        }
        if (getBasicItemType(position) >= Integer.MAX_VALUE - TYPE_ADAPTEE_OFFSET) {
            new IllegalStateException("HeaderRecyclerViewAdapter offsets your BasicItemType by " + TYPE_ADAPTEE_OFFSET + ".");
        }
        // Basic types come back shifted up by 2, and onCreateViewHolder subtracts the same offset
        // before calling onCreateBasicItemViewHolder, so subclasses see their own type values.
        return getBasicItemType(position) + TYPE_ADAPTEE_OFFSET;
    }

    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public void onBindHeaderView(RecyclerView.ViewHolder holder, int position) {
    }

    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new SearchListFooterViewHolder(v);

    }

    public void onBindFooterView(RecyclerView.ViewHolder holder, int position) {
    }

    public boolean useHeader() {
        return false;
    }

    public boolean useFooter() {
        return showFooter;
    }

    public int getBasicItemType(int position) {
        return 0;
    }

    public abstract int getBasicItemCount();

    public abstract RecyclerView.ViewHolder onCreateBasicItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindBasicItemView(RecyclerView.ViewHolder holder, int position);

    protected int position;

    protected Context context;

    protected Typeface awesomeFont;
}
