/*
 * Shows the languages the candidate knows as one comma-separated line. A tap on that line while it
 * is in its ADD state becomes a LANGUAGE edit request. bind() rebuilds the text from the data each
 * time. getEditObservable() adds the tap stream to the parent's edit requests.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.profile.exceptions.HeaderNotPresentException;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.widgets.ProfileTextView;
import com.brasator.candidate.utils.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class LanguageViewModel extends ProfileViewModel<CandidateSourceDO> {
    @BindView(R.id.tv_languages)
    ProfileTextView tvLanguages;

    public LanguageViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    @Override
    public Observable<EditProfileState> getEditObservable() throws HeaderNotPresentException {
        // Taps in states other than ADD are dropped, and data is read at tap time. A
        // HeaderNotPresentException from the parent call propagates to the caller.
        return  Observable.merge(super.getEditObservable(),
                RxView
                .clicks(tvLanguages)
                .map(o -> tvLanguages.state)
                .filter(state -> state == ProfileTextView.State.ADD)
                .map(state -> new EditProfileState<>(EditProfileState.EditType.LANGUAGE, data)));
    }

    @Override
    protected EditProfileState.EditType getEditType() {
        return EditProfileState.EditType.LANGUAGE;
    }

    @Override
    public void bind(CandidateSourceDO csdo) {
        super.bind(csdo);
        String s = "";
        // A null source leaves the text as an empty string.
        if(csdo!=null) {
            s = StringUtils.getCommaSeparatedStringFromList(csdo.getLanguagesKnown());
        }
        tvLanguages.setValue(s);
    }
}
