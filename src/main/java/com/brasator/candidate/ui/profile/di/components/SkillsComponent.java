/*
 * Declares the component that DaggerSkillsComponent implements: its builder requires SkillsModule
 * and ApplicationComponent, while RxModule may be set but is not needed.
 */
package com.brasator.candidate.ui.profile.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.profile.di.modules.SkillsModule;
import com.brasator.candidate.ui.profile.views.fragments.EditSkillFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {SkillsModule.class, RxModule.class})
public interface SkillsComponent {
	void inject(EditSkillFragment editskillFragment);
}
