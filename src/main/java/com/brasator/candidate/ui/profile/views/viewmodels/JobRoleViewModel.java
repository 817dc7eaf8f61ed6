/*
 * Shows the candidate's functional areas as one comma-separated line. A tap on that line while it
 * is in its ADD state becomes a JOB_ROLE edit request. bind() rebuilds the text from the data each
 * time. getEditObservable() adds the tap stream to the edit requests from the parent class.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.models.CandidateFunctionalAreaDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.exceptions.HeaderNotPresentException;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class JobRoleViewModel extends ProfileViewModel<CandidateSourceDO> {
    @BindView(R.id.tv_job_role)
    ProfileTextView tvJobRole;

    public JobRoleViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public Observable<EditProfileState> getEditObservable() throws HeaderNotPresentException {
        // Taps while the text view is in any state other than ADD are dropped. The data field is
        // read when the tap happens, so it reflects the latest bind(). A HeaderNotPresentException
        // from the parent call is not caught here.
        return  Observable.merge(super.getEditObservable(),
                RxView
                .clicks(tvJobRole)
                .map(o -> tvJobRole.state)
                .filter(state -> state == ProfileTextView.State.ADD)
                .map(state -> new EditProfileState<>(EditProfileState.EditType.JOB_ROLE, data)));
    }

    @Override
    protected EditProfileState.EditType getEditType() {
        return EditProfileState.EditType.JOB_ROLE;
    }

    @Override
    public void bind(CandidateSourceDO csdo) {
        super.bind(csdo);
        String s = "";
        // A null source shows an empty string.
        if(csdo!=null) {
            s = StringUtils.getCommaSeparatedStringFromDO(csdo.getFunctionalAreas(),
                    CandidateFunctionalAreaDO::getName);
        }
        tvJobRole.setValue(s);
    }
}
