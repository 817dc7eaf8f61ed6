/*
 * Uses annotations to declare one AND filter whose statement compares the key "stage" using the
 * inq operator against the single value "TBSI". The interface itself holds no logic.
 */
package com.brasator.candidate.ui.home.presenters;

import com.brasator.candidate.elasticfilter.ElasticOperator;
import com.brasator.candidate.elasticfilter.Filter;
import com.brasator.candidate.elasticfilter.Operator;
import com.brasator.candidate.elasticfilter.OperatorType;
import com.brasator.candidate.elasticfilter.Statement;

public interface TBSI_Filter {

    @Filter(@Operator(type = OperatorType.AND,
            value = @Statement(key = "stage", operator = ElasticOperator.inq, values = "TBSI")))
    String getFilter();

}
