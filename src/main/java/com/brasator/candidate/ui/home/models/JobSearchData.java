/*
 * An empty interface; JobSearchHeaderDO implements it alongside JobInitData, so one object fits
 * both.
 */
package com.brasator.candidate.ui.home.models;

public interface JobSearchData {
}
