package com.brasator.candidate.ui.contacts.activities;

import android.os.Bundle;
import android.widget.EditText;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.activities.ToolbarActivity;
import com.brasator.candidate.ui.contacts.fragments.ContactsFragment;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Hosts the contact picker. The search box's text is handed to the fragment before its view is
 * created; extra "campaignId" (optional) is the campaign to refer on.
 */
public class ContactsActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactsFragment fragment = ContactsFragment.newInstance(getIntent().getStringExtra("campaignId"));
        EditText etSearch = findViewById(R.id.et_search);
        fragment.setSearchContactsObservable(RxTextView.textChanges(etSearch));
        navigator.addFragment(R.id.fragment_container, fragment);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_contacts;
    }
}
