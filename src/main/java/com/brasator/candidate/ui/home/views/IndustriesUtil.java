/*
 * Supplies a fixed list of industry names, either as plain strings or wrapped one by one as
 * KeywordDO objects with an empty second value. Both getters read the same static list in its
 * declared order.
 */
package com.brasator.candidate.ui.home.views;

import com.brasator.candidate.base.models.KeywordDO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndustriesUtil {
    /**
     * Arrays.asList gives a fixed-size list: add and remove throw UnsupportedOperationException,
     * while set writes through to this shared constant.
     */
    private static final List<String> INDUSTRIES = Arrays.asList("IT- Software", "Automobile", "Astrology",
            "Real Estate", "Facility Management", "Advertising / Media / PR / Events",
            "Agriculture / Dairy", "Aviation / Airlines", "BPO / KPO / ITES", "Other",
            "Advertising / Media / PR / Events", "Electronics / Electrical",
            "E-commerce / Internet On-demand Services", "Education / Training",
            "Construction / Infrastructure", "FMCG / F&B", "Gem / Jewellery", "Hospitality / Hotels",
            "IT - Hardware / Networking", "Architecture / Interior Design", "Legal / Law",
            "Chemicals / Fertilizers", "Logistics / Courier / Transportation",
            "Manufacturing / Engineering", "Healthcare / Medical", "NGO / Non Profit",
            "Oil & Gas / Power / Utilities", "Pharmaceutical", "Publishing / Printing",
            "Recruitment / Staffing / RPO", "Retail / Wholesale", "Security / Detective Services",
            "Telecom / ISP", "Textile / Garment / Fashion", "Export / Import",
            "Travel / Tourism", "Wellness / Fitness / Sports", "Defense / Weaponry",
            "Furnishings / Sanitaryware", "Banking / Finance / Insurance");


    /**
     * Returns the shared list itself, not a copy, so a set made by one caller is seen by every
     * later caller.
     */
    public static List<String> getDefaultIndustries() {
        return INDUSTRIES;
    }

    /**
     * Builds a new ArrayList on each call, with one KeywordDO per name, so changing the result
     * does not touch INDUSTRIES.
     */
    public static List<KeywordDO> getDefaultIndustriesList() {
        ArrayList<KeywordDO> industryDOS = new ArrayList<>();

        for (String industry : INDUSTRIES) {
            industryDOS.add(new KeywordDO(industry, ""));
        }

        return industryDOS;
    }
}
