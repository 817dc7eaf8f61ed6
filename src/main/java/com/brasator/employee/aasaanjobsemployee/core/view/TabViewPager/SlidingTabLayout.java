/*
 * Draws one tab per page of a ViewPager inside a horizontally scrolling strip and keeps the
 * selected tab marked. setViewPager rebuilds the strip from the adapter's page titles and wires
 * each tab's tap to its page. Page changes, a new colorizer and every layout pass call
 * updateIndicator, which repaints all tab backgrounds from the pager's current item. The tab
 * options (custom layout, even distribution) are read only while setViewPager builds the tabs, so
 * they must be set before it.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.TabViewPager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page of a ViewPager: a tab shows the page title, a tap selects its page,
 * and the selected tab is underlined in the colorizer's colour.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    private static final int INDICATOR_HEIGHT_DP = 3;

    /**
     * The scroll view's only child; its children are the tabs in page order, so a child's index is
     * its page position.
     */
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private TabColorizer colorizer;
    private boolean distributeEvenly;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private int tabViewCountViewId;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        this.colorizer = colorizer;
        updateIndicator();
    }

    /**
     * Each tab is inflated from layoutResId; textViewId shows the title, countViewId is the view
     * the tab's owner fills with a count.
     */
    public void setCustomTabView(int layoutResId, int textViewId, int countViewId) {
        this.tabViewLayoutId = layoutResId;
        this.tabViewTextViewId = textViewId;
        this.tabViewCountViewId = countViewId;
    }

    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View tab;
            TextView title;
            // A zero layout id means no custom tab was set: the tab is then a bare TextView that
            // is also its own title.
            if (tabViewLayoutId != 0) {
                tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                title = (TextView) tab.findViewById(tabViewTextViewId);
            } else {
                title = new TextView(getContext());
                tab = title;
            }
            title.setText(adapter.getPageTitle(i));
            if (distributeEvenly) {
                // Width 0 with weight 1 gives every tab the same share of the strip, e.g. 3 tabs
                // on a 900 px strip get 300 px each.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
                tab.setLayoutParams(params);
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab);
        }
        updateIndicator();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tab heights are known only after layout, so the underline inset is worked out again on
        // every layout pass.
        updateIndicator();
    }

    private void updateIndicator() {
        if (viewPager == null) {
            return;
        }
        // 3 dp in pixels: density 2.0 gives 6 px; the cast drops the fraction, so density 1.5
        // gives 4 px rather than 4.5.
        int height = (int) (INDICATOR_HEIGHT_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            boolean selected = i == viewPager.getCurrentItem();
            // Without a colorizer no tab is underlined; every other tab has its background set to
            // null, which also removes any background its own layout gave it.
            if (selected && colorizer != null) {
                android.graphics.drawable.GradientDrawable underline = new android.graphics.drawable.GradientDrawable();
                underline.setColor(colorizer.getIndicatorColor(i));
                android.graphics.drawable.LayerDrawable background = new android.graphics.drawable.LayerDrawable(
                        new android.graphics.drawable.Drawable[]{underline});
                // The top inset pushes the coloured layer down so only a bottom band shows: a 48
                // px tab with a 6 px indicator gets inset 42, leaving the lowest 6 px coloured;
                // Math.max keeps the inset at 0 for a tab shorter than the indicator, which is
                // then filled entirely.
                background.setLayerInset(0, 0, Math.max(0, tab.getHeight() - height), 0, 0);
                tab.setBackground(background);
            } else {
                tab.setBackground(null);
            }
        }
    }
}
