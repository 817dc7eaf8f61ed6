/*
 * Specialises BaseListDO for KeywordDO items and adds no members of its own.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.base.models.KeywordDO;

public class KeywordListDO extends BaseListDO<KeywordDO> {}
