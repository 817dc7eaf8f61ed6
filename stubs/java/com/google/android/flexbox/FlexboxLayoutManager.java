// Stand-in for com.google.android.flexbox.FlexboxLayoutManager: the served flexbox 3.0.0 is an
// androidx LayoutManager, the code gives it to a support RecyclerView. This one hands the layout on
// to the support LinearLayoutManager: a wrapping row flows down (vertical), a single row or a
// column follows its direction.
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class FlexboxLayoutManager extends LinearLayoutManager {

    private int flexWrap = FlexWrap.NOWRAP;
    private int flexDirection = FlexDirection.ROW;
    private int justifyContent = JustifyContent.FLEX_START;

    public FlexboxLayoutManager(Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        updateOrientation();
    }

    public int getFlexWrap() {
        return flexWrap;
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        updateOrientation();
    }

    public int getFlexDirection() {
        return flexDirection;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
    }

    public int getJustifyContent() {
        return justifyContent;
    }

    private void updateOrientation() {
        boolean row = flexDirection == FlexDirection.ROW || flexDirection == FlexDirection.ROW_REVERSE;
        setOrientation(row && flexWrap == FlexWrap.NOWRAP ? HORIZONTAL : VERTICAL);
        setReverseLayout(flexDirection == FlexDirection.ROW_REVERSE || flexDirection == FlexDirection.COLUMN_REVERSE);
    }
}
