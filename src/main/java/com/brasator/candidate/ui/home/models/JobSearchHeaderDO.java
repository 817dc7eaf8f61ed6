/*
 * Carries one header string; the int constructor stores a count as its decimal text, so 25 becomes
 * "25".
 */
package com.brasator.candidate.ui.home.models;

public class JobSearchHeaderDO  implements JobInitData, JobSearchData{
    public JobSearchHeaderDO(String header){
        this.header = header;
    }
    public JobSearchHeaderDO(int itemCount){
        this.header = String.valueOf(itemCount);
    }
    public String header;

    public String getHeader() {
        return header;
    }
}
