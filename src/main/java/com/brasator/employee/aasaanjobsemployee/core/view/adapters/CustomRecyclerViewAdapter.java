/*
 * Interface with no methods, typed by a BaseDO subclass.
 */
package com.brasator.employee.aasaanjobsemployee.core.view.adapters;

import brasator.com.aasaan_http_core.models.BaseDO;

public interface CustomRecyclerViewAdapter<DomainObject extends BaseDO> {

}
