/*
 * Reveals three lines one at a time, each replacing its loader after a random pause, then shows a
 * success block, and finally reports true to the listener and closes. Every step runs on the main
 * thread. Disposing in onDestroyView stops steps that have not run yet if the view goes away.
 * onStart gives the window full width and a height of modalHeight dp.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;
import com.brasator.candidate.utils.DeviceUtils;
import com.brasator.candidate.utils.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RealisticInterviewDialog extends ReactiveDialog<Boolean> {

    /**
     * Unit pause; randomDelay multiplies it by a random factor.
     */
    public static final int CONSTANT = 300; // milliseconds

    private float modalHeight = 380;
    private float modalWidth = 380;
    private Disposable disposable;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RealisticInterviewDialog dialog = this;
        // randomDelay() is evaluated four times while the chain is built, so each pause is fixed
        // at subscription. Each delay emits on the main thread, where the map steps touch views.
        // After the third line comes one more pause before complete is called.
        disposable = Observable
                .just(true)
                .delay(randomDelay(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(t -> showLine1())
                .delay(randomDelay(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(t -> showLine2())
                .delay(randomDelay(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(t -> showLine3())
                .delay(randomDelay(), TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    dialog.complete(t);
                }, Analytics::handleError);
    }

    /**
     * Worked example: if randomValue returns 2, that pause is 2 * 300 = 600 ms.
     */
    public int randomDelay() {
        return NumberUtils.randomValue(1, 6) * CONSTANT;
    }

    private boolean showLine1() {
        hide(R.id.loader_1);
        show(R.id.line_1);
        return true;
    }

    private boolean showLine2() {
        hide(R.id.loader_2);
        show(R.id.line_2);
        return true;
    }

    /**
     * The last line also reveals the success block.
     */
    private boolean showLine3() {
        hide(R.id.loader_3);
        show(R.id.line_3);
        showSuccess();
        return true;
    }

    private void showSuccess() {
        show(R.id.ll_success);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        // setLayout is applied only when the dialog, its window and a context all exist. It uses
        // MATCH_PARENT for width and the converted modalHeight in pixels for height.
        if (d != null && d.getWindow() != null && getContext() != null) {
            int width = Float.valueOf(DeviceUtils.convertDpToPixel(modalWidth, getContext())).intValue();
            int height = Float.valueOf(DeviceUtils.convertDpToPixel(modalHeight, getContext())).intValue();
            d.getWindow().setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                    height
            );
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing cancels pending delays, so no later map step runs against a destroyed view.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_schedule_success;
    }

    /**
     * Exceptions from the listener or from dismiss are printed, not thrown out of the Rx callback.
     */
    private void complete(Boolean t) {
        try {
            getListener().onNext(t);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns this for chaining. The value is read only in onStart, so it must be set before the
     * dialog starts.
     */
    public RealisticInterviewDialog setModalWidth(float modalWidth) {
        this.modalWidth = modalWidth;
        return this;
    }

    public RealisticInterviewDialog setModalHeight(float modalHeight) {
        this.modalHeight = modalHeight;
        return this;
    }
}
