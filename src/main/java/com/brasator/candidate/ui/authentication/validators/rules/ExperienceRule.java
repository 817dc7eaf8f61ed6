/*
 * Requires a non-zero experience value unless the user is a fresher. Input comes from ExpAdapter.
 */
package com.brasator.candidate.ui.authentication.validators.rules;

import com.brasator.candidate.ui.authentication.validators.ExperienceModel;
import com.brasator.candidate.ui.authentication.validators.validator.Experience;
import com.mobsandgeeks.saripaar.ContextualAnnotationRule;
import com.mobsandgeeks.saripaar.ValidationContext;

public class ExperienceRule extends ContextualAnnotationRule<Experience, ExperienceModel> {

    protected ExperienceRule(ValidationContext context, Experience annotation) {
        super(context, annotation);
    }

    @Override
    public boolean isValid(ExperienceModel experienceMode) {
        // Non-freshers need a non-null value that is not 0. Because ExpAdapter maps blank text to
        // 0, an empty field fails here.
        return experienceMode.isFresher() || (experienceMode.getExp() != null && experienceMode.getExp() != 0);
    }
}
