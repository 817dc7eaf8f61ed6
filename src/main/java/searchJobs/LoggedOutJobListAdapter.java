/*
 * Gives tab titles for the two-page logged-out pager. Position 0 maps to job_list_tab_2 and
 * position 1 to job_list_tab_3, the same titles the logged-in pager uses for its search and
 * starred tabs. Any other position returns null.
 */
package searchJobs;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.brasator.employee.aasaanjobsemployee.R;
import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;

import java.util.List;

public class LoggedOutJobListAdapter extends JobListViewPagerAdapter {


    public LoggedOutJobListAdapter(FragmentManager fm, Context context, List<AbstractFragment> fragmentList) {
        super(fm, context, fragmentList);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        switch (position) {
            case 0: {
                title = context.getString(R.string.job_list_tab_2);
            }
            break;
            case 1: {
                title = context.getString(R.string.job_list_tab_3);
            }
            break;
        }
        return title;
    }
}
