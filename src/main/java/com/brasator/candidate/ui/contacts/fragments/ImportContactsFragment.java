/*
 * Requests contact-read permission when the phone-book button is tapped, logs the answer as an
 * analytics event, and when permission is granted reads all device contacts, converts each into an
 * upload object and hands the list to the view model before showing a success message. Injection
 * runs in onViewCreated before the click stream is built, because that stream uses the injected
 * permissions and view model.
 */
package com.brasator.candidate.ui.contacts.fragments;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.app.di.modules.RxModule;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.ui.contacts.data.ContactsUploadDO;
import com.brasator.candidate.ui.contacts.di.CommonContactsModule;
import com.brasator.candidate.ui.contacts.di.DaggerImportContactsComponent;
import com.brasator.candidate.ui.contacts.di.ImportContactsModule;
import com.brasator.candidate.ui.contacts.viewmodel.ContactsViewModel;
import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.Contacts;
import com.jakewharton.rxbinding2.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ImportContactsFragment extends BaseFragment {

    private static final String PAGE_SOURCE = "My Contacts page";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_import_contacts;
    }

    @BindView(R.id.bt_phone_book)
    Button btPhoneBook;

    @Inject
    ContactsViewModel contactsViewModel;

    @Inject
    RxPermissions permissions;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DaggerImportContactsComponent.builder()
                .applicationComponent(CandidateApp.component())
                .commonContactsModule(new CommonContactsModule())
                .rxModule(new RxModule())
                .importContactsModule(new ImportContactsModule(this))
                .build()
                .inject(this);

        // switchMap drops a pending permission request when the button is tapped again; every
        // answer is logged by sendRequest, but only a granted one reaches the query. No scheduler
        // is set, so the query and conversion run on the thread delivering the permission result,
        // and an error ends the whole chain after its message is shown.
        RxView.clicks(btPhoneBook)
                .switchMap(o -> RxJavaInterop.toV2Observable(permissions.request(Manifest.permission.READ_CONTACTS)))
                .doOnNext(this::sendRequest)
                .filter(b -> b)
                .toFlowable(BackpressureStrategy.MISSING)
                .map(object -> Contacts.getQuery().find())
                .map(this::convertToContacts)
                .subscribe(contactsUploadDOS -> {
                            contactsViewModel.addContacts(contactsUploadDOS);
                            showError("Success!");
                        },
                        e -> {
                            e.printStackTrace();
                            showError(e.getMessage());
                        }
                );
    }

    /**
     * Status is the permission answer, true when it was granted.
     */
    private void sendRequest(Boolean status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Type", "Read Contacts");
        map.put("Page", PAGE_SOURCE);
        map.put("Status", status);
        Analytics.event("Request Permission", map);
    }

    /**
     * One upload object per contact in query order; an empty phone book yields an empty list that
     * is still passed to addContacts.
     */
    private List<ContactsUploadDO> convertToContacts(List<Contact> contacts) {
        List<ContactsUploadDO> contactsUploadDOS = new ArrayList<>();
        for (Contact contact : contacts) {
            contactsUploadDOS.add(new ContactsUploadDO(contact));
        }
        return contactsUploadDOS;
    }

    public static ImportContactsFragment newInstance() {
        return new ImportContactsFragment();
    }

}
