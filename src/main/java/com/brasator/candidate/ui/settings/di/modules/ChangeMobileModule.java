/*
 * Builds the ordered page list for the change-mobile activity: the mobile-number edit page comes
 * first, then the OTP activation page created with the activity's current mobile value. Each call
 * returns a new list holding new fragments, and both pages carry an empty title.
 */
package com.brasator.candidate.ui.settings.di.modules;

import com.brasator.candidate.app.di.identifiers.ChildActivity;
import com.brasator.candidate.ui.authentication.views.PageContainer;
import com.brasator.candidate.ui.profile.views.fragments.ActivateOtpFragment;
import com.brasator.candidate.ui.settings.views.activities.ChangeMobileActivity;
import com.brasator.candidate.ui.settings.views.fragments.EditUserMobileFragment;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
@ChildActivity
public class ChangeMobileModule {

    /**
     * Read only by providePages, which asks it for the mobile value that seeds the OTP page.
     */
    private final ChangeMobileActivity activity;

    public ChangeMobileModule(ChangeMobileActivity activity) {
        this.activity = activity;
    }

    @ChildActivity
    @Provides
    public List<PageContainer> providePages() {
        List<PageContainer> pageContainerList = new ArrayList<>();
        EditUserMobileFragment editMobileFragment = EditUserMobileFragment.create();

        // Order matters for anything that indexes this list: index 0 is the edit page and index 1
        // the OTP page.
        pageContainerList.add(new PageContainer(editMobileFragment, ""));

        // getMobile() is read once, when the list is built, so the OTP page starts from whatever
        // value the activity holds at that moment.
        ActivateOtpFragment fragment = ActivateOtpFragment.newInstance(activity.getMobile());

        pageContainerList.add(new PageContainer(fragment, ""));

        return pageContainerList;
    }

}
