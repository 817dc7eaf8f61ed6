/*
 * Turns settings requests into subscriptions: each public method takes a repository Observable,
 * composes it with a transformer inherited from UseCase and subscribes the caller's Subscriber.
 * Most calls go to the SettingsRepository, which the base class holds as repository. Candidate
 * details come from a separately injected CandidateRepository and go through extra steps that
 * cache the profile and pick out one source record. Results reach the caller only through the
 * Subscriber; the methods return nothing.
 */
package com.brasator.candidate.ui.settings.presenters;

import com.brasator.candidate.base.models.BaseListDO;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;

import javax.inject.Inject;

import rx.Subscriber;

public class SettingsUseCase extends UseCase<SettingsRepository> {

    /**
     * Used only by getCandidateDetails; the settings repository goes to the superclass instead.
     */
    private final CandidateRepository candidateRepository;

    @Inject
    public SettingsUseCase(ExecutionThread executionThread,
                           PostExecutionThread postExecutionThread,
                           SettingsRepository settingsRepository,
                           CandidateRepository candidateRepository) {
        super(executionThread, postExecutionThread, settingsRepository);
        this.candidateRepository = candidateRepository;
    }

    public void getData(Subscriber<Boolean> subscriber) {
        repository.getData()
                .compose(this.callAsync())
                .subscribe(subscriber);
    }

    public void getCandidateDetails(Subscriber<CandidateSourceDO> subscriber) {
        // Uses applySchedulers rather than callAsync, then switchMap through getNetworkResponse
        // yields a CandidateListDO; cacheProfile receives the whole list before map reduces it to
        // one CandidateSourceDO.
        candidateRepository.getCandidateDetails()
                .compose(this.applySchedulers())
                .switchMap(o -> getNetworkResponse(o))
                .doOnNext(candidateRepository::cacheProfile)
                .map(x -> getCandidate(x))
                .subscribe(subscriber);
    }

    /**
     * True only for a non-empty object list; any exception, such as one from a null list, is
     * printed and yields false.
     */
    private Boolean detailsPresent(BaseListDO bldo) {
        try {
            return (bldo.getObjects().size() > 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns the first object's source; an empty list, or an exception such as one from a null
     * list, leaves the freshly created empty CandidateSourceDO as the result, so the subscriber
     * still receives a value.
     */
    private CandidateSourceDO getCandidate(CandidateListDO cldo) {
        CandidateSourceDO csdo = new CandidateSourceDO();
        try {
            if (cldo.getObjects().size() > 0) {
                csdo = cldo.getObjects().get(0).getSource();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return csdo;
    }

    public void setEmailPreference(Boolean isChecked, Subscriber<UserDO> subscriber) {
        repository.setEmailPreference(isChecked)
                .compose(this.callAsync())
                .subscribe(subscriber);
    }

    public void setMobilePreference(Boolean isChecked, Subscriber<UserDO> subscriber) {
        repository.setMobilePreference(isChecked)
                .compose(this.callAsync())
                .subscribe(subscriber);
    }


    public void setJobPreference(Boolean isChecked, Subscriber<CandidateDO> subscriber) {
        // 0 when enabled, 4 otherwise
        int userPref = isChecked != null && isChecked ? 0 : 4;

        repository.setJobPreference(userPref)
                .compose(this.callAsync())
                .subscribe(subscriber);
    }

    public void setWhatsAppPreference(Boolean isChecked, Subscriber<UserDO> subscriber) {
        repository.setWhatsAppPreference(isChecked)
                .compose(this.callAsync())
                .subscribe(subscriber);
    }


}
