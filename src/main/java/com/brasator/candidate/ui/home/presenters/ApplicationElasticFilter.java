/*
 * Describes filter templates that ElasticFilter.create turns into an implementation returning
 * filter strings; each {name} placeholder in a @Statement lines up with the parameter carrying
 * that @Values or @Value name.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.elasticfilter.ElasticOperator;
import com.brasator.candidate.elasticfilter.Filter;
import com.brasator.candidate.elasticfilter.Operator;
import com.brasator.candidate.elasticfilter.OperatorType;
import com.brasator.candidate.elasticfilter.Statement;
import com.brasator.candidate.elasticfilter.Value;
import com.brasator.candidate.elasticfilter.Values;

public interface ApplicationElasticFilter {

    public static final String STAGES = "stages";

    @Filter(@Operator(type = OperatorType.AND,
            value = {@Statement(key = "stage",
                    values = "{" + STAGES + "}", operator = ElasticOperator.inq)}
    ))
    String getFilter(@Values(STAGES) String[] stages);


    /**
     * Same stage match as the one-argument form, plus a gte condition on interview.duration.lower
     * with the given date.
     */
    @Filter(@Operator(type = OperatorType.AND, value = {
            @Statement(key = "stage", values = "{" + STAGES + "}", operator = ElasticOperator.inq),
            @Statement(key = "interview.duration.lower", value = "{date}", operator = ElasticOperator.gte),
    }))
    String getFilter(@Values(STAGES) String stages[], @Value("date")String date);

}
