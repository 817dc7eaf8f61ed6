/*
 * Shows a cancelable dialog with two vertical lists, one of email addresses and one of phone
 * numbers, each filled in onViewCreated with two fixed contact entries. The list views come from a
 * ButterKnife binding made when the view is created and released in onDestroyView, so the two
 * RecyclerView fields are only usable between those calls. onStart sizes the window to most of the
 * screen width, and newInstance attaches an empty argument bundle.
 */
package com.brasator.candidate.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasator.candidate.R;
import com.brasator.candidate.base.views.fragments.ReactiveDialog;
import com.brasator.candidate.ui.referandearn.models.UserContactDO;
import com.brasator.candidate.ui.referandearn.views.adapters.SelectContactAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectContactDialog extends ReactiveDialog<Boolean> {

    @BindView(R.id.email_rv)
    RecyclerView emailRecyclerView;

    @BindView(R.id.phone_rv)
    RecyclerView phoneRecyclerView;

    Unbinder unbinder;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dialog_select_contact;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the two RecyclerView fields, which stay null until
        // then; the returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        List<Object> emailItems = new ArrayList<>();
        emailItems.add(new UserContactDO("contact.one@mail.example"));
        emailItems.add(new UserContactDO("contact.two@mail.example"));
        // Each list gets its own adapter so email and phone rows stay separate; items are appended
        // only after the adapter and layout manager are attached.
        SelectContactAdapter emailAdapter = new SelectContactAdapter(getActivity());
        emailRecyclerView.setAdapter(emailAdapter);
        emailRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        emailAdapter.append(emailItems);

        List<Object> phoneItems = new ArrayList<>();
        phoneItems.add(new UserContactDO("555010001"));
        phoneItems.add(new UserContactDO("555010002"));
        SelectContactAdapter phoneAdapter = new SelectContactAdapter(getActivity());
        phoneRecyclerView.setAdapter(phoneAdapter);
        phoneRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        phoneAdapter.append(phoneItems);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Width is 90 percent of the display width, e.g. a 1080 pixel wide screen gives 972;
            // height wraps the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onViewCreated having set unbinder; clears the bound view fields so the
        // destroyed view is no longer held.
        unbinder.unbind();
    }

    public static SelectContactDialog newInstance() {

        Bundle args = new Bundle();

        SelectContactDialog fragment = new SelectContactDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
