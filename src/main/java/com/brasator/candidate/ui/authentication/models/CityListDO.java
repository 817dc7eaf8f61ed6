/*
 * Typed list model of CityDO items, adding nothing to BaseListDO.
 */
package com.brasator.candidate.ui.authentication.models;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.ui.home.models.CityDO;

public class CityListDO extends BaseListDO<CityDO> {
}
