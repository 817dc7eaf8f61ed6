package com.brasator.candidate.ui.profile.validators;

import com.brasator.candidate.base.views.chips.model.ChipInterface;
import com.mobsandgeeks.saripaar.ContextualAnnotationRule;
import com.mobsandgeeks.saripaar.ValidationContext;

import java.util.List;

class JobRoleRule extends ContextualAnnotationRule<ValidateJobRole, List<? extends ChipInterface>> {

    /**
     * Constructs {@code ContextualAnnotationRule} with a {@link ValidationContext} and
     * annotation.
     *
     * @param context A {@code ValidationContext} containing the context of the current
     *                validation.
     * @param annotation An instance of the validation annotation.
     */
    protected JobRoleRule(ValidationContext context, ValidateJobRole annotation) {
        super(context, annotation);
    }

    /**
     * Passes only when at least one chip is selected. The list is whatever the adapter registered
     * for the field returns.
     */
    @Override
    public boolean isValid(List<? extends ChipInterface> data) {
        return data.size() > 0;
    }
}
