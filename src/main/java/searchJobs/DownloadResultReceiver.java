/*
 * Forwards the results a service sends through this ResultReceiver to whichever Receiver is set,
 * on the thread of the Handler given at construction. Results that arrive while no Receiver is set
 * are dropped.
 */
package searchJobs;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Passes a download service's result codes (0 running, 1 finished, 2 error) to its Receiver.
 */
public class DownloadResultReceiver extends ResultReceiver {

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    private Receiver receiver;

    public DownloadResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        this.receiver = receiver;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (receiver != null) {
            receiver.onReceiveResult(resultCode, resultData);
        }
    }
}
