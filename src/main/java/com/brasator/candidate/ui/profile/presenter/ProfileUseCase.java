/*
 * Turns candidate profile operations on CandidateRepository into reactive chains for the profile
 * screens. Most methods take an RxJava 1 Subscriber and apply the inherited applySchedulers
 * transformer to a repository call. They then turn the Retrofit Response into a model, or into a
 * NetworkException error, and subscribe the caller immediately, returning nothing. The
 * ReactiveX-suffixed methods and fetchJobRoles instead return an io.reactivex Observable for the
 * caller to subscribe to. uploadProfilePicAndUpdateProfile chains two requests, feeding the
 * uploaded photo path into a profile update.
 */
package com.brasator.candidate.ui.profile.presenter;

import android.support.annotation.NonNull;

import com.brasator.candidate.base.models.BaseDO;
import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.data.network.FileObject;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.ExecutionThreadReactivex;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThreadReactiveX;
import com.brasator.candidate.ui.authentication.models.CandidateDO;
import com.brasator.candidate.ui.authentication.models.CandidateSourceDO;
import com.brasator.candidate.ui.authentication.models.CityListDO;
import com.brasator.candidate.ui.authentication.models.DiplomaDO;
import com.brasator.candidate.ui.authentication.models.EducationDO;
import com.brasator.candidate.ui.authentication.models.ExperienceDO;
import com.brasator.candidate.ui.authentication.models.LanguageListDO;
import com.brasator.candidate.ui.authentication.models.PhotoDO;
import com.brasator.candidate.ui.authentication.models.PreferredLocationDO;
import com.brasator.candidate.ui.authentication.models.ResumeDO;
import com.brasator.candidate.ui.authentication.models.UserDO;
import com.brasator.candidate.ui.authentication.presenters.CandidateRepository;
import com.brasator.candidate.ui.home.models.CityDO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class ProfileUseCase extends UseCase<CandidateRepository> {

    /**
     * RxJava 2 schedulers kept beside the RxJava 1 threads given to the base class; within this
     * class only uploadResumeReactiveX uses them, for subscribeOn and observeOn.
     */
    private final ExecutionThreadReactivex executionThreadReactivex;
    private final PostExecutionThreadReactiveX postExecutionThreadReactiveX;

    /**
     * The RxJava 1 ExecutionThread and PostExecutionThread and the repository go to UseCase, which
     * makes the repository available as the repository member used by every method below.
     */
    @Inject
    public ProfileUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread, ExecutionThreadReactivex executionThreadReactivex, PostExecutionThreadReactiveX postExecutionThreadReactivex, CandidateRepository repository) {
        super(executionThread, postExecutionThread, repository);
        this.executionThreadReactivex = executionThreadReactivex;
        this.postExecutionThreadReactiveX = postExecutionThreadReactivex;
    }

    /**
     * Runs the same chain as editProfile: the candidate goes through repository.update, and the
     * subscriber receives only the CandidateSourceDO taken from the returned CandidateDO via
     * BaseDO::getSource.
     */
    public void editProfessionalDetails(CandidateSourceDO csdo,Subscriber<CandidateSourceDO> subscriber) {
        repository.update(csdo)
                .compose(this.<Response<CandidateDO>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .map(BaseDO::getSource)
                .subscribe(subscriber);
    }

    /**
     * Emits the ExperienceDO produced by getResponse from the update response; unlike the
     * candidate updates there is no getSource step.
     */
    public void editExperienceDetails(ExperienceDO edo,Subscriber<ExperienceDO> subscriber) {
        repository.updateExperience(edo)
                .compose(this.<Response<ExperienceDO>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }


    public void editProfile(CandidateSourceDO candidate,Subscriber<CandidateSourceDO> subscriber) {
        repository.update(candidate)
                .compose(this.<Response<CandidateDO>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .map(BaseDO::getSource)
                .subscribe(subscriber);
    }

    /**
     * Checks the response inline instead of using getResponse: a 2xx status with a body emits that
     * body's source, while anything else errors with NetworkException.createInstance(response),
     * for example a 401 or a 2xx whose body() is null.
     */
    public void fetchProfile(Subscriber<CandidateSourceDO> subscriber) {
        repository.getCandidateDetailsWithId()
                .compose(this.<Response<CandidateDO>>applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(response.body().getSource());
                    }
                    return Observable.error(NetworkException.createInstance(response));
                })
                .subscribe(subscriber);
    }

    /**
     * The body's contents are never read, only its presence. A 2xx response with a body emits
     * true, and any other response reaches onError as a NetworkException.
     */
    public void verifyMobile(String mobile,Subscriber<Boolean> subscriber) {
        repository.initiateMobileChange(mobile)
                .compose(applySchedulers())
                .switchMap(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        return Observable.just(true);
                    }
                    return Observable.error(NetworkException.createInstance(response));
                })
                .subscribe(subscriber);
    }

    public void fetchExperience(@NonNull String candidateId,Subscriber<ExperienceDO> subscriber) {
        repository.fetchExperience(candidateId)
                .compose(this.<Response<ExperienceDO>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    /**
     * The education and diploma methods take a CandidateSubscriber instead of a plain Subscriber,
     * but the chain is built the same way as for experience.
     */
    public void fetchEducation(String candidateId,CandidateSubscriber<EducationDO> subscriber) {
        repository.fetchEducation(candidateId)
                .compose(this.<Response<EducationDO>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    public void editEducation(EducationDO edo,CandidateSubscriber<EducationDO> subscriber) {
        repository.updateEducation(edo)
                .compose(this.<Response<EducationDO>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    /**
     * The three delete calls expect Response<Void>, so any value reaching onNext is typed Void and
     * can only be null; success or failure shows through the terminal callbacks.
     */
    public void deleteEducation(EducationDO edo,Subscriber<Void> subscriber) {
        repository.deleteEducation(edo)
                .compose(this.<Response<Void>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    public void deleteDiploma(DiplomaDO ddo,Subscriber<Void> subscriber) {
        repository.deleteDiploma(ddo)
                .compose(this.<Response<Void>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    public void deleteExperience(ExperienceDO edo,Subscriber<Void> subscriber) {
        repository.deleteExperience(edo)
                .compose(this.<Response<Void>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    public void fetchDiploma(String candidateId,CandidateSubscriber<DiplomaDO> subscriber) {
        repository.fetchDiploma(candidateId)
                .compose(this.<Response<DiplomaDO>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    public void editDiploma(DiplomaDO ddo,CandidateSubscriber<DiplomaDO> subscriber) {
        repository.updateDiploma(ddo)
                .compose(this.<Response<DiplomaDO>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    /**
     * Hands the FileObject to the repository as is and emits the ResumeDO that getResponse yields.
     */
    public void uploadResume(FileObject resume,Subscriber<ResumeDO> subscriber) {
        repository.uploadResume(resume)
                .compose(this.<Response<ResumeDO>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    /**
     * RxJava 2 counterpart of uploadResume. subscribeOn puts the repository call on the execution
     * scheduler, and observeOn moves emissions to the post-execution scheduler before switchMap,
     * so the success check and the caller's callbacks run there. The method subscribes to nothing
     * itself.
     */
    public io.reactivex.Observable<ResumeDO> uploadResumeReactiveX(FileObject resume) {
        return repository.uploadResumeReactiveX(resume).subscribeOn(executionThreadReactivex.getScheduler()).observeOn(postExecutionThreadReactiveX.getScheduler())
            .switchMap(response -> {
                if (response.isSuccessful() && response.body() != null) {
                    return io.reactivex.Observable.just(response.body());
                }
                return io.reactivex.Observable.error(NetworkException.createInstance(response));
            });
    }

    /**
     * The single upload feeds two chains: one writes the new photo path onto the profile, the
     * other reports the photo to the subscriber once that write has succeeded.
     */
    public void uploadProfilePicAndUpdateProfile(FileObject resume, CandidateSubscriber<PhotoDO> subscriber) {
        // The upload is shared: one branch stores the new photo URL on the profile, the other notifies the subscriber
        Observable<PhotoDO> responseObservable = repository.uploadPhoto(resume)
                .switchMap(response -> getResponse(response))
                .publish()
                .autoConnect(2);

        // take(1) lets only the first photo from the shared stream drive a profile update, so the
        // zip pairs that photo with exactly one update result.
        Observable<CandidateDO> profileUpdate = responseObservable
                .take(1)
                .map(pdo -> {
                    // Builds a sparse update: only the stored candidate id and a UserDO whose
                    // photo URL is the uploaded path are set here, and no other field of the
                    // candidate is filled.
                    CandidateSourceDO csdo = new CandidateSourceDO();
                    UserDO udo = new UserDO();
                    udo.setPhotoUrl(pdo.getPath());
                    csdo.setId(repository.getCandidateId());
                    csdo.setUser(udo);
                    return csdo;
                })
                .concatMap(repository::update)
                .switchMap(response -> getResponse(response));

        // Zipping subscribes to both branches, which triggers the upload. The photo is reported
        // only after the profile update succeeded; a failure of either request reaches onError.
        responseObservable
                .zipWith(profileUpdate, (pdo, cdo) -> pdo)
                .compose(this.<PhotoDO>applySchedulers())
                .subscribe(subscriber);
    }
    /**
     * Upload only: unlike uploadProfilePicAndUpdateProfile, the returned path is not written to
     * the profile.
     */
    public void uploadProfilePic(FileObject resume,CandidateSubscriber<PhotoDO> subscriber) {
        repository.uploadPhoto(resume)
                .compose(this.<Response<PhotoDO>>applySchedulers())
                .switchMap(response -> getResponse(response))
                .subscribe(subscriber);
    }

    /**
     * Builds one PreferredLocationDO per CityDO, in list order, from the city's name and its id
     * narrowed with intValue; an empty objects list yields an empty list rather than an error.
     */
    public void fetchCities(CandidateSubscriber<List<PreferredLocationDO>> subscriber) {
        repository.fetchCities()
                .compose(this.<Response<CityListDO>>applySchedulers())
                .switchMap(response -> {
                    CityListDO cldo = response.body();
                    List<PreferredLocationDO> list = new ArrayList<>();
                    for (CityDO cdo : cldo.getObjects()) {
                        list.add(new PreferredLocationDO(cdo.getName(), cdo.getId().intValue()));
                    }
                    return Observable.just(list);
                })
                .subscribe(subscriber);
    }

    /**
     * Passes the repository's functional-area stream straight to v2, without a callAsync or
     * scheduler step of its own.
     */
    public io.reactivex.Observable<List<FunctionalAreaEntity>> fetchJobRoles() {
        return v2(repository.getFunctionalAreas());
    }

    /**
     * callAsync is composed onto the RxJava 1 stream first, and v2 then yields the io.reactivex
     * type the signature returns; editProfileReactiveX follows the same order.
     */
    public io.reactivex.Observable<LanguageListDO> fetchLanguagesReactiveX() {
        return v2(repository.getLanguages().compose(this.<LanguageListDO>callAsync()));
    }

    public io.reactivex.Observable<CandidateDO> editProfileReactiveX(CandidateSourceDO candidate) {
        return v2(repository.update(candidate).compose(this.callAsync()));
    }

    public void clearProfile() {
        repository.clearProfile();
    }

    /**
     * Same shape as verifyMobile: a 2xx response with a body emits true, and anything else errors
     * with a NetworkException built from the response.
     */
    public void activateEmail(String email,Subscriber<Boolean> subscriber) {
        repository.activateEmail(email)
                .compose(applySchedulers())
                .switchMap(response -> {
                    if(response.isSuccessful() && response.body() != null) {
                        return Observable.just(true);
                    }
                    return Observable.error(NetworkException.createInstance(response));
                })
                .subscribe(subscriber);
    }
}
