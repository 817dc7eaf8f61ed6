/*
 * A dialog with two buttons that both pass the same applicationDO to the listener and close the
 * dialog. They differ only in the reschedule flag set beforehand: false for bt_not_going and true
 * for bt_reschedule. A separate rescheduleSubject is exposed through its getter.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.os.Bundle;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.models.ApplicationDO;

import org.parceler.Parcels;

import rx.subjects.PublishSubject;

public class NotGoingDialogFragment extends BaseApplicationDialogFragment {

    /**
     * There is no try block here, so a null ado makes the exception reach the caller.
     */
    public static NotGoingDialogFragment newInstance(ApplicationDO ado) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("applicationSource", Parcels.wrap(ado.getSource()));
        NotGoingDialogFragment fragment = new NotGoingDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.bt_not_going)
    public void onNotGoingClick() {
        // The listener can tell the two choices apart only by the reschedule flag on the object it
        // receives.
        applicationDO.setReschedule(false);
        getListener().onNext(applicationDO);
        dismiss();
    }

    final PublishSubject<ApplicationDO> rescheduleSubject = PublishSubject.create();

    @OnClick(R.id.bt_reschedule)
    public void getRescheduleClicked() {
        applicationDO.setReschedule(true);
        getListener().onNext(applicationDO);
        dismiss();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_not_going;
    }

    public PublishSubject<ApplicationDO> getRescheduleSubject() {
        return rescheduleSubject;
    }
}
