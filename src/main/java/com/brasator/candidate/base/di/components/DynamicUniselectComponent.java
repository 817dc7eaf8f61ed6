/*
 * Declares one injection method that receives a DynamicUniselectFragment and a
 * DynamicUniselectUsecase together.
 */
package com.brasator.candidate.base.di.components;

import com.brasator.candidate.base.presenters.DynamicUniselectUsecase;
import com.brasator.candidate.base.views.fragments.DynamicUniselectFragment;

public interface DynamicUniselectComponent {
    void inject(DynamicUniselectFragment fragment, DynamicUniselectUsecase useCase);
}
