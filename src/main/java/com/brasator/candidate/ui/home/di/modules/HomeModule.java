/*
 * Dagger module built around one HomeFragment: it exposes the fragment as HomeView and its host
 * activity as Context, assembles a HomeDataRepository from auth, network, database session,
 * Context and Gson, and builds a HomeDataViewModel on the v_data view. The Context binding feeds
 * provideRepo, so the repository gets the fragment's activity.
 */
package com.brasator.candidate.ui.home.di.modules;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.View;

import com.brasator.candidate.R;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.data.database.models.DaoSession;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.data.network.NetworkService;
import com.brasator.candidate.domain.Auth;
import com.brasator.candidate.ui.home.presenters.HomeDataRepository;
import com.brasator.candidate.ui.home.presenters.HomeRepository;
import com.brasator.candidate.ui.home.views.activities.HomeView;
import com.brasator.candidate.ui.home.views.fragments.HomeFragment;
import com.brasator.candidate.ui.home.views.viewmodels.HomeDataViewModel;
import com.google.gson.Gson;

import dagger.Provides;

@ScopedActivity
@dagger.Module
public class HomeModule {

    public final HomeFragment fragment;

    public HomeModule(HomeFragment fragment){
        this.fragment = fragment;
    }

    @ScopedActivity
    @Provides
    public HomeView provideView(){
        return fragment;
    }

    @ScopedActivity
    @Provides
    public Context provideContext(){
        // Fragment.getActivity returns the activity the fragment is attached to, and null while it
        // is not attached.
        return fragment.getActivity();
    }

    @ScopedActivity
    @Provides
    public HomeRepository provideRepo(Auth auth, NetworkService networkService, DaoSession daoSession, Context context, Gson gson){
        return new HomeDataRepository(auth,networkService, daoSession, context, gson);
    }

    @ScopedActivity
    @Provides
    public HomeDataViewModel provideViewManger(SharedPrefService prefService){
        // The view is looked up through the fragment each time this runs, so the result depends on
        // the fragment's state at that moment.
        View view = getView(R.id.v_data);
        return new HomeDataViewModel(fragment.getActivity(),view, prefService);
    }

    /**
     * T is fixed by the caller's target type, so the View subclass cast happens implicitly at the
     * call site.
     */
    public <T extends View> T getView(@IdRes int id){
        return fragment.findView(id);
    }
}
