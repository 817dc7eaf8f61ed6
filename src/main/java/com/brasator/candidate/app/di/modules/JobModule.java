/*
 * Wires background job setup: builds a CandidateJobCreator from permissions, the contacts use
 * case, shared preferences and the contacts DAO, registers it with JobManager, and contributes a
 * ContactsSyncJob into a String-keyed map. The provider methods are instance methods, so the
 * component needs a JobModule object to call them.
 */
package com.brasator.candidate.app.di.modules;

import android.content.Context;

import com.brasator.candidate.app.CandidateJobCreator;
import com.brasator.candidate.data.disc.ApplicationContext;
import com.brasator.candidate.data.disc.SharedPrefService;
import com.brasator.candidate.ui.contacts.data.ContactsDAO;
import com.brasator.candidate.ui.contacts.data.ContactsSyncJob;
import com.brasator.candidate.ui.contacts.data.ContactsUseCase;
import com.evernote.android.job.JobManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public class JobModule {

    @Provides
    public JobManager provideJobManager(@ApplicationContext Context context, CandidateJobCreator jobCreator) {
        // create must run before instance(), because instance() returns the manager that create
        // set up; the creator is added to it each time this method is called.
        JobManager.create(context).addJobCreator(jobCreator);
        return JobManager.instance();
    }

    @Provides
    public CandidateJobCreator provideJobCreator(RxPermissions rxPermissions,
                                                 ContactsUseCase contactsUseCase,
                                                 SharedPrefService sharedPrefService, ContactsDAO contactsDAO){
        return new CandidateJobCreator(rxPermissions, contactsUseCase, sharedPrefService, contactsDAO);
    }

    /**
     * IntoMap with StringKey puts this job into a Map<String, ContactsSyncJob> under the key
     * contactsSync, so code that injects that map can look the job up by that name.
     */
    @Provides
    @IntoMap
    @StringKey("contactsSync")
    public ContactsSyncJob providesContactsSyncJob(ContactsUseCase contactsUseCase, SharedPrefService sharedPrefService,
                                                   ContactsDAO contactsDAO){
        return new ContactsSyncJob(contactsUseCase, sharedPrefService, contactsDAO);
    }

}
