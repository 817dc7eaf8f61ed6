/*
 * Binds the paged list envelope to SuggestionItemDO items so Gson can parse suggestion pages.
 */
package com.brasator.candidate.base.models;

public class SuggestionItemListDO extends BaseListDO<SuggestionItemDO> {
}
