/*
 * Gson model for the paging meta block of a list response. It holds offset, limit and count as
 * Doubles, plus the previous and next page URLs. BaseListDO reads next and count from it.
 */
package com.brasator.candidate.base.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MetaDO {

    @SerializedName("offset")
    @Expose
    public Double offset;
    @SerializedName("previous")
    @Expose
    public String previous;
    /**
     * BaseListDO.nextUrl returns this value as it is, so a null here reaches callers as null,
     * unlike a missing meta block, which gives "".
     */
    @SerializedName("next")
    @Expose
    public String next;
    /**
     * BaseListDO.totalCount truncates this value to an int, so 250.0 gives 250. A null here makes
     * it fall back to the batch size.
     */
    @SerializedName("count")
    @Expose
    public Double count;
    @SerializedName("limit")
    @Expose
    public Double limit;

    public Double getOffset() {
        return offset;
    }

    public void setOffset(Double offset) {
        this.offset = offset;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public Double getCount() {
        return count;
    }

    public void setCount(Double count) {
        this.count = count;
    }

    public Double getLimit() {
        return limit;
    }

    public void setLimit(Double limit) {
        this.limit = limit;
    }
}
