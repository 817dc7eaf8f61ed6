/*
 * Base class for one-shot backend calls. Each constructor stores its inputs and immediately fires
 * its request, so creating the object is what starts the work.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.refer.models.OperatorDO;
import com.brasator.employee.aasaanjobsemployee.refer.models.ReferDO;

public abstract class ReferTask {

    Context context;
    ReferDO referDO;
    OperatorDO operatorDO;
    ViewListener viewListener;

    public ReferTask(Context context, ReferDO referDO, ViewListener viewListener) {
        this.context = context;
        this.referDO = referDO;
        this.viewListener = viewListener;

        // This runs from inside the constructor, before any subclass field initializers. Overrides
        // must rely only on the fields set above.
        makeReferralRequest();
    }

    public ReferTask(Context context, OperatorDO operatorDO, ViewListener viewListener) {
        this.context = context;
        this.operatorDO = operatorDO;
        this.viewListener = viewListener;

        getOperatorDetails();
    }

    protected abstract void makeReferralRequest();

    protected abstract void getOperatorDetails();

}
