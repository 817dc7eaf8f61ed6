/*
 * ViewPager whose swiping can be switched off. When enableSwipe is false, both touch hooks return
 * false without calling super, so drags are neither intercepted from child views nor used to
 * change pages.
 */
package searchJobs;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class JobListViewPager extends ViewPager {

    /**
     * Defaults to true, which gives normal ViewPager paging.
     */
    private boolean enableSwipe = true;


    public JobListViewPager(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public JobListViewPager(Context context) {
        super(context);
    }


    public boolean isEnableSwipe() {
        return enableSwipe;
    }

    public void setEnableSwipe(boolean enableSwipe) {
        this.enableSwipe = enableSwipe;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.enableSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.enableSwipe && super.onTouchEvent(ev);
    }
}
