/*
 * Binds the paged list envelope to CollegeDO items so Gson can parse college pages.
 */
package com.brasator.candidate.base.models;

public class CollegeListDO extends BaseListDO<CollegeDO> {
}
