/*
 * Shows a dialog that lists a person's existing contacts and emits the one the user picks when the
 * referral button is pressed. A caller builds it with newInstance, hands over the rows with
 * setContactList before the view is created, and subscribes to getContactsDataObservable.
 * onViewCreated binds the views, fills the name and unreferred-count header from the arguments,
 * and loads the rows into a ChooseExistingAdapter. A click reads the selected row back from that
 * adapter, pushes it through the subject and dismisses the dialog.
 */
package com.brasator.candidate.ui.contacts.dialogues;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;
import com.brasator.candidate.ui.contacts.data.ExistingContactDO;
import com.brasator.candidate.ui.contacts.recyclerviewadapters.ChooseExistingAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ChooseExistingContactDialog extends ReactiveDialog<Boolean> {

    /**
     * Argument keys for the Bundle written in newInstance and read in onViewCreated; each key must
     * match on both sides.
     */
    private static final String FIRST_NAME = "firstName";

    private static final String LAST_NAME = "lastName";

    private static final String SHOW_ADD_CONTACTS = "showAddContacts";
    private static final String UNREFERRED_SIZE = "unreferred";

    /**
     * Rows for the adapter, supplied by setContactList; they live only in this field and are not
     * stored in the arguments.
     */
    private List<Object> contactList;

    /**
     * Emits the chosen contact once per confirming click. A PublishSubject passes on only items
     * sent after a subscription, so callers must subscribe before the user can press the button.
     */
    private final PublishSubject<ExistingContactDO> contactsDataObservable = PublishSubject.create();

    @BindView(R.id.bt_send_referral)
    Button btSendReferral;
    @BindView(R.id.rv_existing_contact)
    RecyclerView existingContactRV;
    @BindView(R.id.tv_name)
    TextView nameTV;
    @BindView(R.id.tv_unreferred_desc)
    TextView unreferredTV;
    private Unbinder unbinder;

    public PublishSubject<ExistingContactDO> getContactsDataObservable() {
        return contactsDataObservable;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A missing name defaults to a single space, and a null value or the literal text "null"
        // becomes empty. For example, "Ana" and "null" show as "Ana " with a trailing space.
        String firstName = getArguments().getString(FIRST_NAME, " ");
        String lastName = getArguments().getString(LAST_NAME, " ");
        firstName = (firstName == null || firstName.equals("null")) ? "" : firstName;
        lastName = (lastName == null || lastName.equals("null")) ? "" : lastName;
        nameTV.setText(firstName + " " + lastName);
        // A count of 0 hides the description; 0 is also the value when the key is absent. Any
        // other count fills the format string, so 3 is placed into R.string.unreferred_desc.
        int unreferredSize = getArguments().getInt(UNREFERRED_SIZE);
        if (unreferredSize == 0) {
            unreferredTV.setVisibility(View.GONE);
        } else unreferredTV.setText(String.format(getString(R.string.unreferred_desc), unreferredSize));

        // getSelectedContact later casts this adapter back, so it must stay a
        // ChooseExistingAdapter.
        ChooseExistingAdapter adapter = new ChooseExistingAdapter(getActivity());
        existingContactRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        existingContactRV.setHasFixedSize(true);
        existingContactRV.setAdapter(adapter);
        adapter.append(getContactList());
        // The selection is read on the main thread, where the click arrives. A click with no
        // selected contact yields a fresh ExistingContactDO, which is passed on only if its mobile
        // is non-null.
        RxView.clicks(btSendReferral).observeOn(Schedulers.trampoline()).map(o -> {
            return getSelectedContact();
        }).filter(ecdo -> ecdo.getMobile() != null).subscribe(ecdo -> {
            contactsDataObservable.onNext(ecdo);
            dismiss();
        }, Analytics::handleError);

    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            // Widens the dialog to 90% of the screen width while the height follows its content;
            // for example, 1080 px gives 972 px. getDialog or its window can be null, hence the
            // checks.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
            int height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDestroyView() {

        // Clears the view fields set by ButterKnife.bind in onViewCreated; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();

    }

    public List<Object> getContactList() {
        return contactList;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_choose_contact_existing;
    }

    /**
     * Returns the first row whose selected flag is set. The raw cast means every adapter item must
     * be an ExistingContactDO. Any other type throws ClassCastException inside map, which ends the
     * click stream through Analytics::handleError.
     */
    private ExistingContactDO getSelectedContact() {
        ChooseExistingAdapter adapter = (ChooseExistingAdapter) existingContactRV.getAdapter();

        for (ExistingContactDO ecdo : (List<ExistingContactDO>) (List) adapter.items) {
            if (ecdo.isSelected()) {
                return ecdo;
            }
        }
        return new ExistingContactDO();
    }

    public void setContactList(List<Object> contactList) {
        this.contactList = contactList;
    }

    /**
     * Stores the header values in the fragment arguments; the row list is passed separately
     * through setContactList.
     */
    public static ChooseExistingContactDialog newInstance(final String firstName, final String lastName, int unreferredSize, boolean showAddContact) {
        ChooseExistingContactDialog dialog = new ChooseExistingContactDialog();
        final Bundle args = new Bundle();
        args.putString(FIRST_NAME, firstName);
        args.putString(LAST_NAME, lastName);
        args.putBoolean(SHOW_ADD_CONTACTS, showAddContact);
        args.putInt(UNREFERRED_SIZE, unreferredSize);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Same as the four-argument form, but without the showAddContacts entry.
     */
    public static ChooseExistingContactDialog newInstance(final String firstName, final String lastName, int unreferredSize) {
        ChooseExistingContactDialog dialog = new ChooseExistingContactDialog();
        final Bundle args = new Bundle();
        args.putString(FIRST_NAME, firstName);
        args.putString(LAST_NAME, lastName);
        args.putInt(UNREFERRED_SIZE, unreferredSize);
        dialog.setArguments(args);
        return dialog;
    }

}
