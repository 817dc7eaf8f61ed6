/*
 * Dagger component for the similar-job screen: it combines SimilarJobModule's bindings with those
 * exported by ApplicationComponent under the ChildActivity scope and injects them into
 * SimilarJobActivity.
 */
package com.brasator.candidate.ui.similarjob.di.components

import com.brasator.candidate.app.di.components.ApplicationComponent
import com.brasator.candidate.app.di.identifiers.ChildActivity
import com.brasator.candidate.ui.similarjob.di.modules.SimilarJobModule
import com.brasator.candidate.ui.similarjob.view.acitivites.SimilarJobActivity

import dagger.Component

@ChildActivity
@Component(modules = [(SimilarJobModule::class)], dependencies = [(ApplicationComponent::class)])
interface SimilarJobComponent {
    fun inject(similarJobActivity: SimilarJobActivity)
}
