/*
 * Binds the paged list envelope to CompanyDO items so Gson can parse company pages.
 */
package com.brasator.candidate.base.models;

public class CompanyListDO extends BaseListDO<CompanyDO> {
}
