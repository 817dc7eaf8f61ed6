/*
 * Gson model that maps the JSON key doc_count onto a nullable Long.
 */
package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AggregationListDO {

    @Expose
    @SerializedName("doc_count")
    private Long docCount;

}
