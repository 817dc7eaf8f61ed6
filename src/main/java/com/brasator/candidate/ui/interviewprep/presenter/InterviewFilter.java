/*
 * Uses annotations alone to declare a filter matching records whose playlist_id equals the given
 * playlist. InterviewPrepDataRepository turns it into a working object through ElasticFilter and
 * reads the query string from getFilter.
 */
package com.brasator.candidate.ui.interviewprep.presenter;

import com.brasator.candidate.elasticfilter.ElasticOperator;
import com.brasator.candidate.elasticfilter.Filter;
import com.brasator.candidate.elasticfilter.Operator;
import com.brasator.candidate.elasticfilter.OperatorType;
import com.brasator.candidate.elasticfilter.Statement;
import com.brasator.candidate.elasticfilter.Value;

public interface InterviewFilter {
    String PLAYLISTS = "playlist";

    @Filter(value = {
            @Operator(type = OperatorType.AND, value =
                    {@Statement(key = "playlist_id", operator = ElasticOperator.eq, value = "{playlist}")})
    })
    String getFilter(@Value(PLAYLISTS) String playlist);
}
