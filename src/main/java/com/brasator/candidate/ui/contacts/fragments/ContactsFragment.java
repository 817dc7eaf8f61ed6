/*
 * Shows the user's synced contacts with a search filter, keeps a loader on screen while a contacts
 * sync runs, and lets the user refer a tapped contact either straight into a campaign or through a
 * job-selection screen. On view creation it injects dependencies, reads the campaign id argument,
 * watches the "syncing" preference to swap between loader and list, schedules a "contactsSync" job
 * if none is pending, and feeds the view model's live list into the adapter. A tapped row loads
 * that contact's details; if any detail is linked to a user account the existing-contact dialog
 * opens, otherwise the new-contact dialog. The tapped contact is kept in the item field, which
 * both dialogs read for names. Whether a campaign id was passed decides the referral route and
 * whether the add-contact button shows.
 */
package com.brasator.candidate.ui.contacts.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasator.candidate.R;
import com.brasator.candidate.app.CandidateApp;
import com.brasator.candidate.app.CandidateJobCreator;
import com.brasator.candidate.app.analytics.Analytics;
import com.brasator.candidate.base.views.fragments.BaseFragment;
import com.brasator.candidate.data.exceptions.CustomException;
import com.brasator.candidate.ui.ContactReferFailureDialog;
import com.brasator.candidate.ui.contacts.activities.ReferActivity;
import com.brasator.candidate.ui.contacts.data.ContactDetailEntity;
import com.brasator.candidate.ui.contacts.data.ContactEntity;
import com.brasator.candidate.ui.contacts.data.ContactsData;
import com.brasator.candidate.ui.contacts.data.ExistingContactDO;
import com.brasator.candidate.ui.contacts.data.ReferralDO;
import com.brasator.candidate.ui.contacts.di.ContactsModule;
import com.brasator.candidate.ui.contacts.di.DaggerContactsComponent;
import com.brasator.candidate.ui.contacts.dialogues.ChooseExistingContactDialog;
import com.brasator.candidate.ui.contacts.dialogues.SelectContactDialog;
import com.brasator.candidate.ui.contacts.recyclerviewadapters.ContactsAdapter;
import com.brasator.candidate.ui.contacts.viewmodel.ContactsViewModel;
import com.brasator.candidate.ui.referandearn.ContactReferredDialog;
import com.brasator.candidate.ui.referandearn.ReferralEscrowExistsException;
import com.brasator.candidate.ui.referandearn.events.ContactReferredEvent;
import com.brasator.candidate.ui.referandearn.views.activities.ReferAJobActivity;
import com.brasator.candidate.utils.StringUtils;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.hendraanggrian.rx.activity.RxActivity;
import com.hwangjr.rxbus.RxBus;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class ContactsFragment extends BaseFragment {

    /**
     * Argument key for the campaign id; the same string is reused as the extra name when
     * forwarding the id to ReferActivity and when reading it back from ReferAJobActivity's result.
     */
    private static final String CAMPAIGN_ID = "campaignId";
    @BindView(R.id.rv_contacts)
    RecyclerView rvContacts;
    /**
     * Contact most recently tapped in the list, set in the click stream before its details are
     * fetched; the dialogs and getContactObject read its first and last name.
     */
    private ContactEntity item;
    @BindView(R.id.tv_added_contacts)
    TextView tvContactsAdded;
    @BindView(R.id.loader)
    ProgressBar progressBar;
    @BindView(R.id.bt_add_contact_1)
    View btAddContact;
    /**
     * Campaign ID
     * If campaign ID is not null , show Add contact button
     */
    private String campaignId;
    @BindView(R.id.bt_import)
    Button btImport;
    @Inject
    JobManager jobManager;
    @Inject
    CandidateJobCreator candidateJobCreator;
    /**
     * Id of the most recently scheduled job; the initial sync and an import both write it, so it
     * holds whichever was scheduled last.
     */
    private int fetchContactsJobId;
    /**
     * Set in onAttach and used for getSupportFragmentManager whenever a dialog is shown.
     */
    private FragmentActivity activity;

    @Inject
    ContactsViewModel contactsViewModel;

    @Inject
    RxPermissions permissions;

    @Inject
    RxSharedPreferences rxSharedPreferences;

    /**
     * Search text stream supplied by the host; onViewCreated subscribes to it, so
     * setSearchContactsObservable must be called before the view is created or that subscribe
     * throws a NullPointerException.
     */
    private Observable<CharSequence> searchContactsObservable;

    public void setSearchContactsObservable(Observable<CharSequence> searchContactsObservable) {
        this.searchContactsObservable = searchContactsObservable;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosting this fragment in anything other than a FragmentActivity fails this cast with a
        // ClassCastException.
        activity = (FragmentActivity) context;
    }

    /**
     * Opens ReferActivity with a ContactsData that carries only the campaign id; openReferActivity
     * itself forwards the id taken from the arguments, which holds the same value.
     */
    @OnClick(R.id.bt_add_contact_1)
    void addContact() {
        ContactsData data = new ContactsData();
        data.campaignId = campaignId;
        openReferActivity(data);
    }


    /**
     * Shows the upload message and reports an OK result through setResultOk before an import is
     * started.
     */
    @OnClick(R.id.bt_import)
    void importContactsClicked() {
        this.showError(R.string.contacts_upload_msg);
        this.setResultOk();
        this.importContacts();
    }

    /**
     * Schedules an immediate "addContacts" job only when JobManager holds no request with that
     * tag, so taps while one is pending change nothing; the creator is given the tag before the
     * request is built, and the loader replaces the list and buttons.
     */
    private void importContacts() {
        if (JobManager.instance()
                .getAllJobRequestsForTag("addContacts").size() == 0) {
            showSyncingView();
            candidateJobCreator.create("addContacts");
            fetchContactsJobId = new JobRequest.Builder("addContacts")
                    .startNow()
                    .build()
                    .schedule();
        }
    }

    /**
     * The getActivity check stops a late preference update from touching views after detach; both
     * buttons and the list are hidden while the loader shows.
     */
    private void showSyncingView() {
        if (getActivity() != null) {
            progressBar.setVisibility(View.VISIBLE);
            rvContacts.setVisibility(View.GONE);
            btAddContact.setVisibility(View.GONE);
            btImport.setVisibility(View.GONE);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initialize dependencies
        DaggerContactsComponent.builder()
                .applicationComponent(CandidateApp.component())
                .contactsModule(new ContactsModule(this))
                .build()
                .inject(this);

        // Injection above has to run first because every later step uses injected fields;
        // getArguments is null when the fragment was not built with arguments, as newInstance
        // does.
        campaignId = getArguments().getString(CAMPAIGN_ID);

        // Show the loader while contacts are syncing
        Disposable disposable = rxSharedPreferences.getBoolean("syncing")
                .asObservable()
                .subscribe(syncing -> {
                    // The preference stream emits its current value on subscribe and again on each
                    // change, so a sync already running when the screen opens shows the loader
                    // straight away.
                    if (syncing) {
                        showSyncingView();
                    } else {
                        showDataView();
                    }
                }, Analytics::handleError);

        disposables.add(disposable);
        // Start a contacts sync unless one is already scheduled
        if (JobManager.instance().getAllJobRequestsForTag("contactsSync").size() == 0) {
            candidateJobCreator.create("contactsSync");
            fetchContactsJobId = new JobRequest.Builder("contactsSync")
                    .startNow()
                    .build()
                    .schedule();
        }
        // LiveData delivers only once the view lifecycle is started, which is after
        // initRecyclerView below installs the adapter that updateData casts and fills; updates
        // stop when the view is destroyed.
        contactsViewModel.getListLiveData().observe(getViewLifecycleOwner(), this::updateData);
        initRecyclerView();
        // Starts with an empty query before the search stream is attached; what an empty query
        // matches is decided by the view model.
        contactsViewModel.setQuery("");

        // Each change in the search text replaces the view model's query with its string form.
        disposable = searchContactsObservable.subscribe(charSequence -> contactsViewModel.setQuery(charSequence.toString()), Analytics::handleError);
        disposables.add(disposable);
        manageAddContactsVisibility(campaignId);
    }

    /**
     * Restores the list and import button and re-applies the campaign rule to the add-contact
     * button, since showSyncingView hid it without that check.
     */
    private void showDataView() {
        if (getActivity() !=null) {
            progressBar.setVisibility(View.GONE);
            rvContacts.setVisibility(View.VISIBLE);
            btImport.setVisibility(View.VISIBLE);
            manageAddContactsVisibility(campaignId);
        }
    }


    /**
     * The adapter starts with an empty list; updateData later replaces its items on each emission.
     */
    private void initRecyclerView() {
        // Initialize Adapter
        ContactsAdapter contactsAdapter = new ContactsAdapter(getContext(), getPlainObjects(new ArrayList<>()));

        // Initialize LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rvContacts.setAdapter(contactsAdapter);
        rvContacts.setLayoutManager(linearLayoutManager);

        // Subscribe recyclerview item clicks
        disposables.add(((ContactsAdapter) rvContacts.getAdapter())
                .getReactiveViewClickObservable()
                .toFlowable(BackpressureStrategy.MISSING) // Backpressure
                .switchMap(o -> {
                    // switchMap drops the detail request of an earlier tap once a newer tap
                    // arrives, so only the latest contact's details reach the handler, and item
                    // always refers to that latest tap.
                    this.item = (ContactEntity) o;
                    return contactsViewModel.getContactDetailsSingle(item.getId()).toFlowable();
                })
                .subscribe(this::handleContactDetailEntities, Analytics::handleError));
    }

    /**
     * A null campaign id hides the add-contact button; any non-null id shows it.
     */
    private void manageAddContactsVisibility(String campaignId) {
        btAddContact.setVisibility(campaignId == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Exceptions from building or showing a dialog are reported and logged here instead of
     * escaping into the click stream, where an error in the subscriber would end the subscription
     * and stop later taps from opening anything.
     */
    private void handleContactDetailEntities(List<ContactDetailEntity> contactDetailEntities) {
        try{
        if (isAJUser(contactDetailEntities)) {
            openAJUserModal(contactDetailEntities, getUnreferredContactSize(contactDetailEntities));
        } else {
            openNewUserModal(contactDetailEntities);
        } } catch (Exception e) {
            Analytics.handleError(e);
            Log.e("error",e.getMessage());
        }
    }

    /**
     * Returns true at the first detail with a linked account; a null or empty list gives false.
     * Example: details [unlinked, linked] return true at the second entry.
     */
    private boolean isAJUser(List<ContactDetailEntity> contactDetails) {
        if (contactDetails != null) {
            for (ContactDetailEntity details : contactDetails) {
                if (details.getLinkedUserAccount() != null) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts details without a linked account, e.g. [linked, unlinked, unlinked] gives 2; it is
     * only called after isAJUser returned true, so the list is non-null there.
     */
    private int getUnreferredContactSize(List<ContactDetailEntity> contactDetailEntities) {
        int size = 0;
        for (ContactDetailEntity detailEntity  : contactDetailEntities) {
            if (detailEntity.getLinkedUserAccount() == null) {
                size++;
            }
        }
        return size;
    }

    /**
     * Shows the existing-contact dialog and subscribes to two separate streams: the dialog result,
     * which dismisses on a null, empty or false value, and the picked-contact stream, which
     * carries out the referral.
     */
    @SuppressLint("CheckResult")
    private void openAJUserModal(List<ContactDetailEntity> contactDetailEntities,int unknownContactSize) {
        // unknownContactSize is the count of unlinked details; the last flag offers the
        // add-contact option only when a campaign id exists.
        ChooseExistingContactDialog dialog =
                ChooseExistingContactDialog.newInstance(item.getFirstName(), item.getLastName(),unknownContactSize,isShowAddContact());

        // Pass data to ChooseExistingContactDialog
        dialog.setContactList(getContactList(contactDetailEntities));

        dialog.show(activity.getSupportFragmentManager())
                .subscribe(dialogResult -> {
                    if (dialogResult == null ||
                            dialogResult.getValue() == null ||
                            !dialogResult.getValue()) {
                        dialog.dismiss();
                    }
                }, (e) -> {
                    showError(R.string.something_went_wrong);
                    e.printStackTrace();
                    dialog.dismiss();
                });

        dialog.getContactsDataObservable()
                .toFlowable(BackpressureStrategy.MISSING)
                .switchMap(existingContactDO -> {
                    // A new pick cancels an unfinished referral or result wait from an earlier
                    // pick. With a campaign id the referral is sent at once; otherwise
                    // ReferAJobActivity opens with the referral and the request is sent only after
                    // it returns RESULT_OK, using the campaign id it hands back.
                    ReferralDO referralDO = new ReferralDO();
                    referralDO.setFirstName(existingContactDO.getName());
                    referralDO.setMobile(existingContactDO.getMobile());
                    if (campaignId != null) {
                        // Read again from the arguments; it equals the campaignId field set in
                        // onViewCreated.
                        referralDO.setCampaignId(getArguments().getString(CAMPAIGN_ID));
                        return contactsViewModel.referCandidate(referralDO);
                    } else {
                        Intent intent = new Intent(getActivity(),ReferAJobActivity.class);
                        intent.putExtra(ReferAJobActivity.REFERRAL_DO, referralDO);
                        // Results other than RESULT_OK are filtered out, so backing out of
                        // ReferAJobActivity sends nothing for that pick.
                        return RxActivity.startForResult(getActivity(),intent)
                                .filter(activityResult -> activityResult.resultCode == Activity.RESULT_OK)
                                .doOnNext(activityResult -> referralDO.setCampaignId(activityResult.data.getStringExtra(CAMPAIGN_ID)))
                                .toFlowable(BackpressureStrategy.MISSING)
                                .switchMap(activityResult -> contactsViewModel.referCandidate(referralDO));
                    }
                })
                .subscribe(responseBody -> {
                    // The referral event is posted before the confirmation shows; the outer dialog
                    // is dismissed only once the confirmation returns, and a non-null result opens
                    // ReferAJobActivity.
                    RxBus.get().post(new ContactReferredEvent());
                    ContactReferredDialog dialog1 = new ContactReferredDialog();
                    dialog1.show(activity.getSupportFragmentManager())
                            .subscribe(dialogResult -> {
                                if (dialogResult != null) {
                                    startActivity(new Intent(activity, ReferAJobActivity.class));
                                }
                                dialog.dismiss();
                            }, Analytics::handleError);

                }, (Throwable e) -> {
                    // Any referral error ends this pick stream, so the dialog is dismissed first;
                    // an existing escrow gets its own failure dialog, a CustomException shows its
                    // toast text, anything else a generic message.
                    dialog.dismiss();
                    if (e instanceof ReferralEscrowExistsException) {
                        e.printStackTrace();
                        ContactReferFailureDialog contactReferFailureDialog = new ContactReferFailureDialog();
                        contactReferFailureDialog.show(activity.getSupportFragmentManager())
                                .subscribe(dialogResult -> {
                                    if (dialogResult != null) {
                                        startActivity(new Intent(activity, ReferAJobActivity.class));
                                    }
                                    contactReferFailureDialog.dismiss();
                                }, Analytics::handleError);
                    } else if (e instanceof CustomException) {
                        e.printStackTrace();
                        showError(((CustomException) e).getToastMessage());
                    } else {
                        showError("Something went Wrong");
                    }
                });
    }

    /**
     * Used when no detail has a linked account: a picked contact goes to ReferActivity when a
     * campaign id exists or to ReferAJobActivity otherwise, and the host activity is then
     * finished; errors while creating or showing the dialog become an on-screen message.
     */
    private void openNewUserModal( List<ContactDetailEntity> contactDetails) {
        try {
            SelectContactDialog dialog = SelectContactDialog.newInstance(item.getFirstName(), item.getLastName(), isShowAddContact(), item.getContact());
            dialog.setContactDetails(contactDetails); // pass ContactDetails
            dialog.show(activity.getSupportFragmentManager())
                    .subscribe((dialogResult) -> {
                        if (dialogResult == null ||
                                dialogResult.getValue() == null ||
                                !dialogResult.getValue()) {
                            dialog.dismiss();
                        }
                    }, (e) -> {
                        showError(R.string.something_went_wrong);
                        e.printStackTrace();
                    });

            dialog.getContactsDataObservable()
                    .subscribe(data -> {
                        if (campaignId != null) {
                            openReferActivity(data);
                        } else {
                            openReferJobActivity(data);
                        }
                        try{
                            // getActivity returns null once the fragment is detached; that
                            // NullPointerException is logged instead of passed on to the stream.
                            getActivity().finish();
                        }catch (NullPointerException e){
                            Log.e("error",e.getMessage());
                        }
                    }, Analytics::handleError);
        } catch (Exception e) {
            showError(e.getMessage());
        }
    }

    private boolean isShowAddContact(){
        return campaignId != null;
    }

    /**
     * Maps each detail to an ExistingContactDO in the same order; every entry carries the tapped
     * contact's full name.
     */
    private List<Object> getContactList(List<ContactDetailEntity> entities) {
        List<Object> contactList = new ArrayList<>();
        for (ContactDetailEntity detailEntity : entities) {
            contactList.add(this.getContactObject(detailEntity));
        }
        return contactList;
    }

    private void openReferJobActivity(ContactsData data) {
        Intent intent = new Intent(getActivity(), ReferAJobActivity.class);
        // A null data starts the activity without the CONTACT extra.
        if (data != null) {
            intent.putExtra(ReferAJobActivity.CONTACT, data);
        }
        startActivity(intent);
    }

    /**
     * With null data no extras are added at all, not even the campaign id.
     */
    private void openReferActivity(ContactsData data) {
        Intent intent = new Intent(getActivity(), ReferActivity.class);
        if (data != null) {
            intent.putExtra("email", data.email);
            intent.putExtra("mobile", data.mobile);
            intent.putExtra("firstName", data.firstName);
            intent.putExtra("lastName", data.lastName);
            intent.putExtra(CAMPAIGN_ID, getArguments().getString(CAMPAIGN_ID));
        }
        startActivity(intent);
    }

    /**
     * Puts the contact into the email slot for type "E", the mobile slot for "M", and an empty
     * string in the other slot; a linked account also sets the user id. Example: a type "M" detail
     * "555" for Ann Lee becomes name "Ann Lee", email "", mobile "555", linked false.
     */
    private Object getContactObject(ContactDetailEntity contactDetail) {
        ExistingContactDO existingContactDO = new ExistingContactDO(
                item.getFirstName() + " " + item.getLastName(),
                contactDetail.getContactType().equals("E") ? contactDetail.getContact() : "",
                contactDetail.getContactType().equals("M") ? contactDetail.getContact() : "",
                contactDetail.getLinkedUserAccount() != null
        );
        if (contactDetail.getLinkedUserAccount() != null) {
            existingContactDO.setUserId(contactDetail.getLinkedUserAccount().getId());
        }
        return existingContactDO;
    }

    /**
     * Each emission updates the count text, flags contacts whose details include a linked account,
     * and replaces the adapter's items wholesale before a full refresh.
     */
    private void updateData(List<ContactEntity> contactEntities) {
        Log.w("contacts123", contactEntities.size() + "");

        tvContactsAdded.setText(StringUtils.fromHtml(getString(R.string.added_contacts_count, String.valueOf(contactEntities.size()))));

        updateContactEntities(contactEntities);

        ((ContactsAdapter) rvContacts.getAdapter()).items = getPlainObjects(contactEntities);
        rvContacts.getAdapter().notifyDataSetChanged();
    }

    private void updateContactEntities(List<ContactEntity> contactEntities) {
        for (ContactEntity entity : contactEntities) {
            entity.setAjUser(isAJUser(entity.getContactDetails()));
        }
    }

    /**
     * A null campaign is stored as a null argument, which hides the add-contact button and routes
     * every referral through ReferAJobActivity.
     */
    public static ContactsFragment newInstance(String campaign) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CAMPAIGN_ID, campaign);
        fragment.setArguments(bundle);
        return fragment;
    }

}
