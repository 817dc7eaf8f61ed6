/*
 * A dialog whose arguments carry the application's source under "applicationSource"; pressing
 * bt_withdraw passes the base class's applicationDO to the listener and then closes the dialog.
 */
package com.brasator.candidate.ui.applications.views.fragments;

import android.os.Bundle;

import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.home.models.ApplicationDO;

import org.parceler.Parcels;

public class NI_DialogFragment extends BaseApplicationDialogFragment {
    public static NI_DialogFragment newInstance(ApplicationDO ado) {
        NI_DialogFragment fragment = new NI_DialogFragment();
        // If ado is null or wrapping fails, the exception is only printed and the fragment is
        // returned without arguments.
        try {
            Bundle bundle = new Bundle();
            bundle.putParcelable("applicationSource", Parcels.wrap(ado.getSource()));
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @OnClick(R.id.bt_withdraw)
    public void onWithDrawClick() {
        getListener().onNext(applicationDO);
        dismiss();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_ni;
    }
}
