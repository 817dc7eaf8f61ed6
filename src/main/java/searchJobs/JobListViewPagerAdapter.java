/*
 * Backs a tab pager with a fragment list supplied by the caller: page i is element i of the list,
 * and the page count is the list's size, read on each call. Subclasses supply only the titles and
 * can use the shared context to do so.
 */
package searchJobs;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;

import java.util.List;

/**
 * Pages of the job list tabs; subclasses name the tabs.
 */
public abstract class JobListViewPagerAdapter extends FragmentStatePagerAdapter {

    protected final Context context;

    /**
     * Shared with the caller rather than copied; after the list changes, the pager only sees the
     * new count once notifyDataSetChanged is called on the adapter.
     */
    private final List<AbstractFragment> fragmentList;

    public JobListViewPagerAdapter(FragmentManager fm, Context context, List<AbstractFragment> fragmentList) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public abstract CharSequence getPageTitle(int position);
}
