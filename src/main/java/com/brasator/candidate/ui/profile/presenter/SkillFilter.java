/*
 * Declares a skill filter through annotations alone: an AND group holding one statement that
 * matches the assessment_type key against a list of values with the inq operator.
 */
package com.brasator.candidate.ui.profile.presenter;

import com.brasator.candidate.elasticfilter.ElasticOperator;
import com.brasator.candidate.elasticfilter.Filter;
import com.brasator.candidate.elasticfilter.Operator;
import com.brasator.candidate.elasticfilter.OperatorType;
import com.brasator.candidate.elasticfilter.Statement;
import com.brasator.candidate.elasticfilter.Values;

public interface SkillFilter {

    @Filter
        (
            @Operator
                (
                    type = OperatorType.AND,
                    value = {
                            @Statement(key = "assessment_type",operator = ElasticOperator.inq,values = "{assessmentTypes}")
                    }
                )
        )
    String getFilter(@Values("assessmentTypes") String[] assessmentTypes);

}
