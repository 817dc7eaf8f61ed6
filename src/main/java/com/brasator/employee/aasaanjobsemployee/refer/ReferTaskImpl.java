/*
 * Concrete request task backed by AasaanServiceImpl. The ReferDO constructor posts a referral with
 * service.add, and the OperatorDO constructor fetches operator details with service.get. Both
 * relay either the typed response or the exception straight to the caller's ViewListener.
 */
package com.brasator.employee.aasaanjobsemployee.refer;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;
import brasator.com.aasaan_http_core.utils.Listeners.ViewListener;

import android.content.Context;

import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.refer.models.OperatorDO;
import com.brasator.employee.aasaanjobsemployee.refer.models.ReferDO;

public class ReferTaskImpl extends ReferTask {

    public ReferTaskImpl(Context context, ReferDO referDO, ViewListener viewListener) {
        super(context, referDO, viewListener);
    }

    public ReferTaskImpl(Context context, OperatorDO operatorDO, ViewListener viewListener) {
        super(context, operatorDO, viewListener);
    }

    @Override
    protected void getOperatorDetails() {
        // Uses operatorDO, which only the OperatorDO constructor sets; referDO is null on this
        // path.
        CustomService service = new AasaanServiceImpl(context, operatorDO);

        service.get(OperatorDO.class, new CustomRepoListener<OperatorDO>() {
            @Override
            public void onSuccess(OperatorDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        }, true);
    }

    @Override
    protected void makeReferralRequest() {
        // Uses referDO, which only the ReferDO constructor sets. The same object is passed both to
        // the service constructor and as the request body to add.
        CustomService service = new AasaanServiceImpl(context, referDO);

        service.add(ReferDO.class, referDO, new CustomRepoListener<ReferDO>() {
            @Override
            public void onSuccess(ReferDO response) {
                viewListener.onSuccess(response);
            }

            @Override
            public void onError(Exception error) {
                viewListener.onError(error);
            }
        }, true);
    }
}
