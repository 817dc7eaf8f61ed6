/*
 * Shows a dialog for one contact in which the user picks one email and one phone number, then
 * emits them with the contact's names as a ContactsData. A caller creates it with newInstance,
 * passes the contact's details through setContactDetails, and subscribes to
 * getContactsDataObservable. onViewCreated chooses the header name, splits the details into email
 * rows of type "E" and phone rows of type "M", preselects the first of each, and fills one
 * SelectContactAdapter per list. A click on confirm reads the selection from both adapters, sends
 * the result and dismisses the dialog.
 */
package com.brasator.candidate.ui.contacts.dialogues;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasator.candidate.R;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;
import com.brasator.candidate.ui.contacts.data.ContactDetailEntity;
import com.brasator.candidate.ui.contacts.data.ContactsData;
import com.brasator.candidate.ui.contacts.data.UserContactDO;
import com.brasator.candidate.ui.contacts.recyclerviewadapters.SelectContactAdapter;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class SelectContactDialog extends ReactiveDialog<Boolean> {

    private static final String FIRST_NAME = "firstName";

    private static final String LAST_NAME = "lastName";
    private static final String SHOW_ADD_CONTACT = "showAddContact";
    private static final String ALTERNATE_NAME = "alternateName";

    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_email_label)
    TextView emailLabel;
    @BindView(R.id.tv_phone_label)
    TextView phoneLabel;
    @BindView(R.id.email_rv)
    RecyclerView emailRecyclerView;
    @BindView(R.id.phone_rv)
    RecyclerView phoneRecyclerView;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    Unbinder unbinder;

    /**
     * Raw contact details supplied by setContactDetails. Each entry needs a non-null contact type,
     * since the list filters call equals on it.
     */
    private List<ContactDetailEntity> contactDetails;

    /**
     * Kept as fields because the confirm click copies them into ContactsData unchanged, so the
     * text "null" can reach it.
     */
    private String firstName;

    private String lastName;

    /**
     * Emits one ContactsData per confirming click; as a PublishSubject it reaches only subscribers
     * already attached.
     */
    private final PublishSubject<ContactsData> contactsDataObservable = PublishSubject.create();


    /**
     * Typed as Observable so callers can subscribe but cannot emit.
     */
    public Observable<ContactsData> getContactsDataObservable() {
        return contactsDataObservable;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        firstName = getArguments().getString(FIRST_NAME);
        lastName = getArguments().getString(LAST_NAME);
        String alternateName = getArguments().getString(ALTERNATE_NAME);

        // A name part counts only when it is non-null and not the text "null". Both parts give
        // "Ana Lee", and only a first name "Ana" gives "Ana". If neither part counts,
        // alternateName is shown, and it may itself be null.
        if (firstName != null && lastName != null && !firstName.equals("null") && !lastName.equals("null")) {
            tvContactName.setText(String.format("%s %s", firstName, lastName));

        } else if (firstName != null && !firstName.equals("null")) {
            tvContactName.setText(firstName);
        } else if (lastName != null && !lastName.equals("null")){
            tvContactName.setText(lastName);
        } else {
            tvContactName.setText(alternateName);
        }

        // Defaults to true when absent; false relabels the confirm button with R.string.refer.
        boolean showAddContacts = getArguments().getBoolean(SHOW_ADD_CONTACT, true);

        if (!showAddContacts) {
            btConfirm.setText(getString(R.string.refer));
        }

        // setContactDetails must be called before the view is created. A null list, as after a
        // recreation by the system, is shown as an empty list.
        if (contactDetails == null) {
            contactDetails = new ArrayList<>();
        }
        List<Object> emailList = getEmailList();
        // An empty list hides its label and list but still gets an adapter, so the click handler
        // always finds one to read.
        if (emailList.isEmpty()) {
            emailLabel.setVisibility(View.GONE);
            emailRecyclerView.setVisibility(View.GONE);
        }

        SelectContactAdapter emailAdapter = new SelectContactAdapter(getActivity());
        emailRecyclerView.setAdapter(emailAdapter);
        emailRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        emailAdapter.append(emailList);

        // Preselects the first row so that confirming without touching the list still picks a
        // value.
        markFirstAsSelected(emailList);

        List<Object> mobileList = getMobileList();

        if (mobileList.isEmpty()) {
            phoneLabel.setVisibility(View.GONE);
            phoneRecyclerView.setVisibility(View.GONE);
        }

        markFirstAsSelected(mobileList);

        SelectContactAdapter phoneAdapter = new SelectContactAdapter(getActivity());
        phoneRecyclerView.setAdapter(phoneAdapter);
        phoneRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        phoneAdapter.append(mobileList);

        // The main thread reads the selections. An empty list gives a null email or phone in the
        // ContactsData.
        RxView.clicks(btConfirm)
                .observeOn(Schedulers.trampoline())
                .map(o -> {
                    String selectedEmail = getSelectedContact((SelectContactAdapter) emailRecyclerView.getAdapter());
                    String selectedPhone = getSelectedContact((SelectContactAdapter) phoneRecyclerView.getAdapter());
                    return new ContactsData(selectedEmail, selectedPhone, firstName, lastName);
                })
                .subscribe(data -> {
                    contactsDataObservable.onNext(data);
                    dismiss();
                }, Analytics::handleError);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the user cancel the dialog. Cancelling emits nothing, since onNext is called only
        // from the confirm handler.
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null) {
            // Same sizing as onStart elsewhere: 90% of the screen width, so 720 px gives 648 px,
            // with the height wrapping the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onViewCreated; a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_select_contact;
    }

    /**
     * Wraps every detail of type "E" in a UserContactDO, keeping the order of contactDetails. A
     * list with no such entries gives an empty result.
     */
    private List<Object> getEmailList() {
        List<Object> emailList = new ArrayList<>();

        for (ContactDetailEntity cd :
                contactDetails) {
            if (cd.getContactType().equals("E")) {
                emailList.add(new UserContactDO(cd.getContact()));
            }
        }
        return emailList;
    }

    /**
     * Sets the selected flag on item 0 of whichever list it receives; an empty list is left
     * unchanged.
     */
    private void markFirstAsSelected(List<Object> emailList) {
        if (emailList.size() > 0) {
            ((UserContactDO) emailList.get(0)).setSelected(true);
        }
    }

    /**
     * Same filter as getEmailList, applied to type "M".
     */
    private List<Object> getMobileList() {
        List<Object> mobileList = new ArrayList<>();

        for (ContactDetailEntity cd :
                contactDetails) {
            if (cd.getContactType().equals("M")) {
                mobileList.add(new UserContactDO(cd.getContact()));
            }
        }
        return mobileList;
    }


    /**
     * Returns the data of the first selected row, else the first row's data, else null when the
     * list is empty. For example, rows a and b with b selected give b, and with none selected give
     * a. Every item must be a UserContactDO for the casts to hold.
     */
    private String getSelectedContact(SelectContactAdapter adapter) {


        for (UserContactDO ucdo : (List<UserContactDO>) (List) adapter.items) {
            if (ucdo.isSelected()) {
                return ucdo.getData();
            }
        }
        if (adapter.items.size() > 0) {
            return ((UserContactDO) adapter.items.get(0)).getData();
        }
        return null;
    }


    /**
     * Stores the caller's list itself; onViewCreated reads it when it builds the rows.
     */
    public void setContactDetails(List<ContactDetailEntity> contactDetails) {
        this.contactDetails = contactDetails;
    }

    /**
     * Puts the names, button mode and fallback name into the arguments; the contact details go
     * through setContactDetails.
     */
    public static SelectContactDialog newInstance(final String firstName, final String lastName, boolean showAddContact, String alternateName) {
        SelectContactDialog dialog = new SelectContactDialog();
        final Bundle args = new Bundle();
        args.putString(FIRST_NAME, firstName);
        args.putString(LAST_NAME, lastName);
        args.putBoolean(SHOW_ADD_CONTACT, showAddContact);
        args.putString(ALTERNATE_NAME, alternateName);
        dialog.setArguments(args);
        return dialog;
    }

}
