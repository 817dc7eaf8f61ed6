/*
 * Shows the user's total contact count, and reports taps on either the contacts button or the sync
 * button as one stream. Both taps call openContacts, which pushes true into a PublishSubject. A
 * caller subscribes through getSyncSubject and receives only the taps made after it subscribed.
 */
package com.brasator.candidate.ui.referandearn.views.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveViewHolder;
import com.brasator.candidate.ui.referandearn.models.ContactListDO;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class MyContactsViewHolder extends ReactiveViewHolder<ContactListDO> {

    @BindView(R.id.tv_total_contacts)
    TextView tvTotalContacts;

    private final PublishSubject<Boolean> syncSubject = PublishSubject.create();

    public MyContactsViewHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void bindData(ContactListDO data) {
        // The count comes from the response meta and is shown as a whole number.
        tvTotalContacts.setText(String.valueOf(data.getMetaDO().getCount().longValue()));
    }

    @OnClick({R.id.bt_contacts, R.id.ib_sync_contacts})
    void openContacts() {
        syncSubject.onNext(true);
    }

    /**
     * Returning the subject typed as Observable lets callers listen without pushing values
     * themselves.
     */
    public Observable<Boolean> getSyncSubject() {
        return syncSubject;
    }
}
