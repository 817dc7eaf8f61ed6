/*
 * Immutable holder of one header string, usable wherever a HomeData item is expected.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.ui.home.views.HomeData;

public class HeaderDO implements HomeData {

    public final String header;

    public HeaderDO(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }
}
