/*
 * Declares an empty data object extending BaseDO, with no fields of its own.
 */
package com.brasator.employee.aasaanjobsemployee.newLoginPackage.models;

import brasator.com.aasaan_http_core.models.BaseDO;

public class LoginDO extends BaseDO {
}
