/*
 * Shared database constant: at most 5 recent searches.
 */
package com.brasator.candidate.data.database;

public interface Constants {
    int RECENT_SEARCH_LIMIT = 5;
}
