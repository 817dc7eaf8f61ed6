/*
 * Uses annotations to declare a filter for a single job: one AND operator whose only statement
 * tests job.id for equality with the {job_id} placeholder.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.elasticfilter.ElasticOperator;
import com.brasator.candidate.elasticfilter.Filter;
import com.brasator.candidate.elasticfilter.Operator;
import com.brasator.candidate.elasticfilter.OperatorType;
import com.brasator.candidate.elasticfilter.Statement;
import com.brasator.candidate.elasticfilter.Value;

/**
 * To repository for single filter
 */

public interface JobApplicationFilter {

    @Filter(@Operator(
            type = OperatorType.AND,
            value = @Statement(key = "job.id", operator = ElasticOperator.eq,
                    value = "{job_id}"))
    )
    String getFilter(@Value("job_id") String jobId);

}
