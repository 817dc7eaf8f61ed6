/*
 * Declares the graph for the more-options screen, taking shared services from
 * ApplicationComponent, combining MoreModule and RxModule under ScopedActivity, and exposing one
 * MoreFragment injection point.
 */
package com.brasator.candidate.ui.moreoptions.di;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.moreoptions.view.fragment.MoreFragment;

import dagger.Component;

@ScopedActivity
@Component(
    dependencies = ApplicationComponent.class,
    modules = {MoreModule.class, RxModule.class})
public interface MoreComponent {

  void inject(MoreFragment moreFragment);

}
