/*
 * Base for profile sections whose header may be missing from the layout. getEditObservable turns
 * header edit clicks into EditProfileState events tagged with the section's edit type.
 */
package com.brasator.candidate.ui.profile.views.viewmodels;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.ui.profile.exceptions.HeaderNotPresentException;
import com.brasator.candidate.ui.profile.views.EditProfileState;
import com.brasator.candidate.ui.profile.views.widgets.HeaderView;

import io.reactivex.Observable;

public abstract class ProfileViewModel<T> extends BaseViewModel<T> {

    @BindView(R.id.header_view)
    @Nullable
    public HeaderView headerView;

    public ProfileViewModel(@NonNull Context context, @NonNull View view) {
        super(context, view);
    }

    /**
     * Throws HeaderNotPresentException when no header view was bound. Otherwise each edit click
     * becomes a state carrying getEditType() and null data, whatever the header emitted.
     */
    public Observable<EditProfileState> getEditObservable() throws HeaderNotPresentException {
        if(headerView == null) {
            throw new HeaderNotPresentException();
        }

        return headerView.getEditObservable().map(aBoolean -> new EditProfileState(getEditType(), null));
    }

    /**
     * Each subclass names the section that its edit events refer to.
     */
    protected abstract EditProfileState.EditType getEditType();
}
