/*
 * Declares the @ScopedActivity component contract that DaggerKeywordComponent implements. It
 * depends on ApplicationComponent and lists KeywordModule and RxModule, and its single inject
 * method fills a KeywordSearchFragment's fields.
 */
package com.brasator.candidate.ui.jobs.di.components;

import com.brasator.candidate.app.di.components.ApplicationComponent;
import com.brasator.candidate.app.di.identifiers.ScopedActivity;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.ui.jobs.di.modules.KeywordModule;
import com.brasator.candidate.ui.jobs.views.fragments.KeywordSearchFragment;

import dagger.Component;

@ScopedActivity
@Component(dependencies = ApplicationComponent.class, modules = {KeywordModule.class
        , RxModule.class})
public interface KeywordComponent {

    void inject(KeywordSearchFragment keywordSearchFragment);
}
