/*
 * Declares the activity-scoped graph that injects a SalaryNoticeInfoFragment. App-wide bindings
 * come from ApplicationComponent; the view, validator and permissions come from
 * SalaryNoticeInfoModule. RxModule is also listed.
 */
package com.brasator.candidate.ui.progressiveprofiling.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.progressiveprofiling.view.fragments.SalaryNoticeInfoFragment;

import dagger.Component;

@ScopedActivity
@Component(
        dependencies = {
                ApplicationComponent.class
        },
        modules = {
                SalaryNoticeInfoModule.class,
                RxModule.class
        }
)
public interface SalaryNoticeInfoComponent {
    void inject(SalaryNoticeInfoFragment salaryNoticeInfoFragment);
}
