/*
 * Presets the post URL of a RegisterDO for the refer-via-object request.
 */
package com.brasator.employee.aasaanjobsemployee.register;

import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.register.models.RegisterDO;

public class ReferObjectDO extends RegisterDO {

    ReferObjectDO(){
        // Only code in this package can construct it.
        setPostURL(UrlConstants.getReferViaObjectURL(null));
    }
}
