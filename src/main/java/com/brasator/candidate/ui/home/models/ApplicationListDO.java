/*
 * A BaseListDO specialized to ApplicationDO items, adding no members of its own.
 */
package com.brasator.candidate.ui.home.models;

import com.brasator.candidate.base.models.BaseListDO;

public class ApplicationListDO extends BaseListDO<ApplicationDO> {
}
