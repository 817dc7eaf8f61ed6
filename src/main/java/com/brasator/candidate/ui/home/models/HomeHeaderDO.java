/*
 * Holds one header string fixed at construction; unlike HeaderDO, it does not implement HomeData.
 */
package com.brasator.candidate.ui.home.models;

public class HomeHeaderDO {

    public final String header;

    public HomeHeaderDO(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}
