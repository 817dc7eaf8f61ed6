/*
 * Supplies the dashboard's page list to Dagger: each getPages call returns a new list of four
 * PageContainers wrapping new Home, JobSearch, Applications and More fragments, in that order. The
 * module takes the DashboardActivity but keeps no reference to it.
 */
package com.brasator.candidate.ui.dashboard.di.modules;

import android.util.Log;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.applications.views.fragments.ApplicationsFragment;
import com.brasator.candidate.ui.authentication.views.PageContainer;
import com.brasator.candidate.ui.dashboard.DashboardActivity;
import com.brasator.candidate.ui.home.views.fragments.HomeFragment;
import com.brasator.candidate.ui.home.views.fragments.JobSearchFragment;
import com.brasator.candidate.ui.moreoptions.view.fragment.MoreFragment;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@ChildActivity
@Module
public class DashboardModule {

    /**
     * Uses the activity only to log its application context, at error level; nothing from it is
     * stored.
     */
    public DashboardModule(DashboardActivity dashboardActivity) {
        Log.e("DashboardModule", "DashboardModule() called with: AppContext = ["+dashboardActivity.getApplicationContext()+"]");
    }

    @ChildActivity
    @Provides
    public List<PageContainer> getPages(){
        // Built fresh on each call, so callers never share a list or a fragment instance through
        // this method.
        List<PageContainer> containers = new ArrayList<>();
        // Index 0; the order of these adds is the only thing that sets each fragment's position in
        // the returned list, so reordering them reorders what consumers receive.
        containers.add(new PageContainer(new HomeFragment(), null));
        containers.add(new PageContainer(new JobSearchFragment(), null));
        containers.add(new PageContainer(new ApplicationsFragment(), null));
        containers.add(new PageContainer(new MoreFragment(), null));
        return containers;
    }
}
