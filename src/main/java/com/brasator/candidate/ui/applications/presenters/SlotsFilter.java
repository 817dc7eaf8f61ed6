/*
 * Declares, through annotations, a search filter over slots that is the AND of three conditions:
 * job_id equals the given job, end_dt is on or after the given end date, and is_deleted is false.
 * The {job_id} and {end_date} placeholders are bound to the method parameters by their @Value
 * names.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.elasticfilter.ElasticOperator;
import com.brasator.candidate.elasticfilter.Filter;
import com.brasator.candidate.elasticfilter.Operator;
import com.brasator.candidate.elasticfilter.OperatorType;
import com.brasator.candidate.elasticfilter.Statement;
import com.brasator.candidate.elasticfilter.Value;

public interface SlotsFilter {
    @Filter(@Operator(type = OperatorType.AND, value = {
            @Statement(key = "job_id", operator = ElasticOperator.eq, value = "{job_id}"),
            @Statement(key = "end_dt", operator = ElasticOperator.gte, value = "{end_date}"),
            @Statement(key = "is_deleted", operator = ElasticOperator.eq, value = "false")
    }))
    String getFilter(@Value("job_id") String job_id, @Value("end_date") String endDate);
}
