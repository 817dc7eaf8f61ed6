/*
 * Binds the paged list envelope to JobTitleDO items so Gson can parse job title pages.
 */
package com.brasator.candidate.base.models;

public class JobTitleListDO extends BaseListDO<JobTitleDO> {
}
