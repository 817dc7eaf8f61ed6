/*
 * Gives tab titles for the three-page pager used by LoggedInJobListFragment. Positions 0, 1 and 2
 * map to job_list_tab_1, job_list_tab_2 and job_list_tab_3, in the same order as its recommended,
 * search and starred fragments. Any other position returns null.
 */
package searchJobs;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;

import java.util.List;

public class LoggedInJobListAdapter extends JobListViewPagerAdapter {

    public LoggedInJobListAdapter(FragmentManager fm, Context context, List<AbstractFragment> fragmentList) {
        super(fm, context, fragmentList);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        switch (position) {
            case 0: {
                title = context.getString(R.string.job_list_tab_1);
            }
            break;
            case 1: {
                title = context.getString(R.string.job_list_tab_2);
            }
            break;
            case 2: {
                title = context.getString(R.string.job_list_tab_3);
            }
            break;
        }
        return title;
    }
}
