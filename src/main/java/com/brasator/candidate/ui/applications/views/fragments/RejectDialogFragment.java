/*
 * A dialog whose arguments carry the application's source under "applicationSource"; pressing
 * bt_reject_offer passes the base class's applicationDO to the listener and closes the dialog.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.os.Bundle;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.models.ApplicationDO;

import org.parceler.Parcels;

public class RejectDialogFragment extends BaseApplicationDialogFragment {
    /**
     * Unlike NI_DialogFragment, there is no try block here, so a null ado makes the exception
     * reach the caller.
     */
    public static RejectDialogFragment newInstance(ApplicationDO ado) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("applicationSource", Parcels.wrap(ado.getSource()));
        RejectDialogFragment fragment = new RejectDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.bt_reject_offer)
    public void onRejectOfferClick() {
        getListener().onNext(applicationDO);
        dismiss();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_rj;
    }
}
