/*
 * GridView that shows header and footer views across its full width. Added views are wrapped so
 * they take the grid's inner width. setAdapter wraps the caller's adapter in HeaderFooterAdapter,
 * which turns each header and footer into a whole row of cells around the real items. onMeasure
 * keeps the wrapper's column count in step with the grid's, and the click listener maps grid
 * positions back to item positions. The headers and footers lists are shared state, read by the
 * wrapper on every call.
 */
package com.brasator.employee.aasaanjobsemployee.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView with full-width header and footer rows. Item clicks report the position in the
 * adapter given to setAdapter, so header and footer cells are not counted.
 */
public class CustomGridView extends GridView {

    /**
     * Each entry is the wrapping FrameLayout, not the caller's view; the order of adding is the
     * row order.
     */
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private HeaderFooterAdapter wrapper;

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View v) {
        headers.add(fullWidth(v));
        // Adding after setAdapter notifies the wrapper so the grid recounts its cells.
        if (wrapper != null) wrapper.notifyDataSetChanged();
    }

    public void addFooterView(View v) {
        footers.add(fullWidth(v));
        if (wrapper != null) wrapper.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old wrapper stops listening to its adapter, so changes there no longer refresh this
        // grid.
        if (wrapper != null) wrapper.inner.unregisterDataSetObserver(wrapper.observer);
        // A null adapter clears the grid; the header and footer lists are kept for the next
        // adapter.
        wrapper = adapter == null ? null : new HeaderFooterAdapter(adapter);
        super.setAdapter(wrapper);
    }

    @Override
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Header rows take headers.size() times the column count of positions; with 2
                // headers and 3 columns, item 0 sits at position 6. Clicks on header, footer or
                // filler cells are dropped, and the id passed on is the wrapper's, which for items
                // is the inner adapter's id.
                int item = position - headers.size() * wrapper.columns();
                if (item >= 0 && item < wrapper.inner.getCount()) {
                    listener.onItemClick(parent, view, item, id);
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getNumColumns returns AUTO_FIT (-1) until the grid has worked out its columns. So after
        // each measure the wrapper takes the real count, and the cell layout is redone when it
        // changes.
        if (wrapper != null && getNumColumns() > 0 && wrapper.numColumns != getNumColumns()) {
            wrapper.numColumns = getNumColumns();
            wrapper.notifyDataSetChanged();
        }
    }

    private View fullWidth(View v) {
        FrameLayout row = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Forces the row to the grid's measured width minus its padding instead of one
                // column's width, so the view spans the grid while empty cells fill the rest of
                // its row.
                int width = CustomGridView.this.getMeasuredWidth()
                        - CustomGridView.this.getPaddingLeft() - CustomGridView.this.getPaddingRight();
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        };
        row.addView(v);
        return row;
    }

    /**
     * Lays out each header and footer as one cell holding the view plus empty cells for the rest
     * of its row; the last item row is filled up with empty cells so the footers start a new row.
     */
    private class HeaderFooterAdapter extends BaseAdapter {
        /**
         * The caller's adapter; every item position is translated into it.
         */
        private final ListAdapter inner;
        /**
         * Column count for all position math; while it is 0 or negative, columns() uses 1.
         */
        private int numColumns;
        /**
         * First cell of the row being built, used as the height source for that row's empty cells.
         * This relies on cells being made in position order.
         */
        private View rowStart;
        /**
         * Kept so setAdapter can unregister it from the inner adapter.
         */
        private DataSetObserver observer;

        HeaderFooterAdapter(ListAdapter inner) {
            this.inner = inner;
            numColumns = getNumColumns();
            // Changes in the inner adapter are forwarded, so the grid recounts headers, items and
            // fillers.
            inner.registerDataSetObserver(observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        int columns() {
            return numColumns > 0 ? numColumns : 1;
        }

        private int itemCells() {
            int count = inner.getCount();
            // Rounds the item count up to whole rows: 7 items in 3 columns give 9 cells, the last
            // 2 empty, so the footers start a new row. 0 items give 0.
            return (count + columns() - 1) / columns() * columns();
        }

        @Override
        public int getCount() {
            // With 1 header, 1 footer, 7 items and 3 columns: (1 + 1) * 3 + 9 = 15 positions.
            return (headers.size() + footers.size()) * columns() + itemCells();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False because header, footer and filler cells are never clickable.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int item = position - headers.size() * columns();
            return item >= 0 && item < inner.getCount() && inner.isEnabled(item);
        }

        @Override
        public Object getItem(int position) {
            int item = position - headers.size() * columns();
            return item >= 0 && item < inner.getCount() ? inner.getItem(item) : null;
        }

        @Override
        public long getItemId(int position) {
            int item = position - headers.size() * columns();
            return item >= 0 && item < inner.getCount() ? inner.getItemId(item) : -1;
        }

        @Override
        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            int item = position - headers.size() * columns();
            // IGNORE_ITEM_VIEW_TYPE keeps the grid from recycling header, footer and filler views
            // into item cells.
            return item >= 0 && item < inner.getCount() ? inner.getItemViewType(item) : IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int headerCells = headers.size() * columns();
            int item = position - headerCells;
            int footerCell = position - headerCells - itemCells();
            View view;
            if (item >= 0 && item < inner.getCount()) {
                view = inner.getView(item, convertView, parent);
            } else if (position < headerCells && position % columns() == 0) {
                view = headers.get(position / columns());
            } else if (footerCell >= 0 && footerCell % columns() == 0) {
                view = footers.get(footerCell / columns());
            } else {
                // Empty cells are made new on each call, ignore convertView, and leave rowStart
                // unchanged.
                return emptyCell(parent.getContext(), rowStart);
            }
            // Records the first cell of each row so the later empty cells in that row match its
            // height.
            if (position % columns() == 0) rowStart = view;
            return view;
        }

        /**
         * GridView places the next row below the last cell of a row, so an empty cell takes the
         * height of the first cell of its row (cells are made left to right).
         */
        private View emptyCell(Context context, final View row) {
            View empty = new View(context) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    // Keeps the width GridView assigns but takes the row's height, or 0 if no
                    // first cell was recorded.
                    setMeasuredDimension(getMeasuredWidth(), row != null ? row.getMeasuredHeight() : 0);
                }
            };
            // Invisible rather than gone, so it still holds its place in the row.
            empty.setVisibility(View.INVISIBLE);
            return empty;
        }
    }
}
