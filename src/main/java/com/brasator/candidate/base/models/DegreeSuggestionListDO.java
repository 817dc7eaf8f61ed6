/*
 * Binds the paged list envelope to DegreeSuggestionDO items for Gson parsing of degree
 * suggestions.
 */
package com.brasator.candidate.base.models;

public class DegreeSuggestionListDO extends BaseListDO<DegreeSuggestionDO> {
}
