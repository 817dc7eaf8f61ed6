/*
 * Describes, purely through annotations, the filter that ElasticFilter turns into a string: a
 * single AND group holding one condition that the modified key be greater than or equal to the
 * date argument, which is bound to the {date} placeholder by its @Value name.
 */
package com.brasator.candidate.ui.contacts.data;

import com.brasator.candidate.elasticfilter.ElasticOperator;
import com.brasator.candidate.elasticfilter.Filter;
import com.brasator.candidate.elasticfilter.Operator;
import com.brasator.candidate.elasticfilter.OperatorType;
import com.brasator.candidate.elasticfilter.Statement;
import com.brasator.candidate.elasticfilter.Value;

public interface ContactsSyncFilter {
    @Filter({
            @Operator(type = OperatorType.AND, value = {
                    @Statement(key = "modified", operator = ElasticOperator.gte, value = "{date}"),
            }),
    })
    String getFilter(@Value("date") String date);
}
