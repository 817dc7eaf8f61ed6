/*
 * Declares two filter builders for the playlist_id key: one for a single playlist id and one for
 * several.
 */
package com.brasator.candidate.ui.aasaanyoutube.view.viewmodel;

import com.brasator.candidate.elasticfilter.ElasticOperator;
import com.brasator.candidate.elasticfilter.Filter;
import com.brasator.candidate.elasticfilter.Operator;
import com.brasator.candidate.elasticfilter.OperatorType;
import com.brasator.candidate.elasticfilter.Statement;
import com.brasator.candidate.elasticfilter.Value;
import com.brasator.candidate.elasticfilter.Values;

public interface YoutubeListElasticFilter {
	String PLAYLISTS = "playlist";

	/**
	 * The {playlist} placeholder has the same name as PLAYLISTS, under which the single id is
	 * bound, and the id is compared with eq.
	 */
	@Filter(@Operator(
			type = OperatorType.AND,
			value = @Statement(key = "playlist_id", operator = ElasticOperator.eq,
					value = "{playlist}")
	))
	String getFilter(@Value(PLAYLISTS) String media);

	@Filter(@Operator(
			type = OperatorType.AND,
			value = @Statement(key = "playlist_id", operator = ElasticOperator.inq,
					values = "{playlist}")
	))
	String getFilter(@Values(PLAYLISTS) String[] media);
}
