/*
 * Downloads the functional-area list on the IntentService worker thread and replaces the locally
 * stored designations with it. Progress goes to a ResultReceiver passed in the starting intent.
 * onHandleIntent builds a request carrying the functional-areas URL, sends result code 0, then
 * hands the request to AasaanServiceImpl.getAndSave. Both the success and error callbacks send
 * code 1. On success the designation table is emptied and each returned payload is converted and
 * inserted.
 */
package searchJobs;

import brasator.com.aasaan_http_core.repositories.CustomService;
import brasator.com.aasaan_http_core.utils.Listeners.CustomRepoListener;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.brasator.employee.aasaanjobsemployee.App;
import com.brasator.employee.aasaanjobsemployee.constants.UrlConstants;
import com.brasator.employee.aasaanjobsemployee.core.aasaan_core.AasaanServiceImpl;
import com.brasator.employee.aasaanjobsemployee.utils.CommonMethodSUtil;

import searchJobs.models.FunctionalAreasDO;
import searchJobs.models.FunctionalityPayload;

public class DownloadFunctionalityService extends IntentService {
    private  static final String TAG = "DownloadService";
    /**
     * Kept in a field so the asynchronous callbacks in downLoadFunctionality can report back.
     */
    private ResultReceiver receiver;
    private FunctionalAreasDO functionalAreasDO;

    /**
     * Calls the super IntentService(String) constructor with a name for the worker thread.
     */
    public DownloadFunctionalityService(String name) {
        super(name);
    }

    /**
     * Calls the super IntentService(String) constructor with the class name as the worker thread name.
     */
    public DownloadFunctionalityService() {
        super(DownloadFunctionalityService.class.getName());
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    private FunctionalAreasDO getFunctionalAreasDO() {
        FunctionalAreasDO functionalAreasDO = new FunctionalAreasDO();
        functionalAreasDO.setGetURL(UrlConstants.getFunctionalAreasUrl());
        return functionalAreasDO;
    }

    /**
     * The IntentService calls this method from the default worker thread with
     * the intent that started the service. When this method returns, IntentService
     * stops the service, as appropriate.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "Service Started!");
        functionalAreasDO = getFunctionalAreasDO();
        // The starter must put a ResultReceiver under "receiver". If it is missing,
        // getParcelableExtra returns null and the send below throws.
        receiver = intent.getParcelableExtra("receiver");
        // send some feedback to the Activity
        receiver.send(0, Bundle.EMPTY);
        downLoadFunctionality();
    }

    private void downLoadFunctionality() {
        CustomService service = new AasaanServiceImpl(this, functionalAreasDO);
        service.getAndSave(FunctionalAreasDO.class, new CustomRepoListener<FunctionalAreasDO>() {
            @Override
            public void onSuccess(FunctionalAreasDO functionalAreasDO) {
                // Code 1 is sent before storeResponseInDB runs, so completion is signalled before
                // the rows are rewritten.
                receiver.send(1, Bundle.EMPTY);
                Log.d(TAG, "Service finished!");
                storeResponseInDB(functionalAreasDO);
            }

            @Override
            public void onError(Exception e) {
                // Failure sends the same code 1 as success and leaves the stored designations
                // unchanged.
                receiver.send(1, Bundle.EMPTY);
                Log.d(TAG, "Service error!");
            }
        }, false);
    }

    private void storeResponseInDB(FunctionalAreasDO functionalAreasDO){
        // Clearing first and then inserting every payload leaves the table holding only the latest
        // download.
        deletePreviousData();
        for (FunctionalityPayload functionality : functionalAreasDO.getFunctionalityPayloads()) {
            App.getDaoSession().getDesignationDao()
                    .insertOrReplace(CommonMethodSUtil.convertFunctionalityPayloadToDesignation(functionality));
        }
    }

    private void deletePreviousData() {
        App.getDaoSession().getDesignationDao().deleteAll();
    }

}
