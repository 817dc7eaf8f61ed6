/*
 * Declares no members beyond those it inherits from BaseLogic.
 */
package com.brasator.employee.aasaanjobsemployee.scheduler;

import brasator.com.aasaan_http_core.business.BaseLogic;

public interface CentersDataTask extends BaseLogic{
}
