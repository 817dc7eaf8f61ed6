/*
 * Fixes the element type of BaseListDO to LanguageDO, giving that list a concrete class.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.base.models.BaseListDO;

public class LanguageListDO extends BaseListDO<LanguageDO> {
}
