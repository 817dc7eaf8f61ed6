// Stand-in for com.beloo.widget.chipslayoutmanager.ChipsLayoutManager (not served by any registry).
// It hands the layout on to the support library's LinearLayoutManager: chips filled in rows
// (HORIZONTAL) are stacked one below the other, chips filled in columns (VERTICAL) side by side.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class ChipsLayoutManager extends LinearLayoutManager {

    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    private ChipsLayoutManager(Context context, int chipsOrientation) {
        super(context, chipsOrientation == VERTICAL ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL,
                false);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int orientation = HORIZONTAL;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setOrientation(int orientation) {
            if (orientation != HORIZONTAL && orientation != VERTICAL) {
                throw new IllegalArgumentException("unknown orientation " + orientation);
            }
            this.orientation = orientation;
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(context, orientation);
        }
    }
}
