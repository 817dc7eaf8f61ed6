/*
 * Starts an email change only for an address the server does not already recognize. It first looks
 * the address up. A known address becomes an error, and a 404 leads to one of two change requests.
 * A successful change caches the new address on the repository and emits the response body to the
 * subscriber. Each network observable, inner ones included, is composed with the base class's
 * schedulers, and any non-successful response in either stage becomes a NetworkException.
 */
package com.brasator.candidate.ui.settings.presenters;

import android.support.annotation.NonNull;

import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.base.UseCase;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.authentication.exceptions.InvalidUserTypeException;
import com.brasator.candidate.ui.authentication.exceptions.UserAlreadyExistsException;
import com.brasator.candidate.ui.authentication.interactors.UsernameUseCase;
import com.brasator.candidate.ui.authentication.models.RecognizeUserDO;
import com.brasator.candidate.ui.settings.models.EmailChangeDO;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ChangeEmailUseCase extends UseCase<ChangeEmailRepository> {

    @Inject
    public ChangeEmailUseCase(ExecutionThread executionThread, PostExecutionThread postExecutionThread,
            ChangeEmailRepository repository) {
        super(executionThread, postExecutionThread, repository);
    }

    /**
     * is_new picks the request sent after a 404: true calls initiateEmailChange and false calls
     * initiateEmailChangeUnverified. The model is built before subscribing so that the branch for
     * an unrecognized user type can attach it to its exception.
     */
    public void initiateEmailChange(final String email, Boolean is_new, Subscriber<EmailChangeDO> subscriber) {
        final UsernameUseCase.UsernameType.UserNameModel model =
                new UsernameUseCase.UsernameType.UserNameModel(UsernameUseCase.UsernameType.EMAIL, email);

        repository.recognizeUser(email)
                .compose(applySchedulers())
                .switchMap(new Func1<Response<RecognizeUserDO>, Observable<Response<EmailChangeDO>>>() {
                    @Override
                    public Observable<Response<EmailChangeDO>> call(Response<RecognizeUserDO> response) {
                        // A successful lookup with a body means the address is taken. Only the
                        // user type "CA" gives UserAlreadyExistsException; any other value, null
                        // included, gives InvalidUserTypeException. A successful reply with a null
                        // body skips this branch and, because its code is not 404, ends in
                        // NetworkException.
                        if (response.isSuccessful() && response.body() != null) {
                            final String userType = response.body().getUserType();

                            if (userType != null && userType.equals("CA")) {
                                return Observable.error(new UserAlreadyExistsException(UsernameUseCase.UsernameType.EMAIL, userType(response.body().getUserType())));
                            } else
                                return Observable.error(new InvalidUserTypeException(userType, model));
                        } else if (response.code() == 404) {
                            // 404 means no user holds the address, and it is the only lookup
                            // result that moves on to a change request.
                            if (is_new) {
                                return repository.initiateEmailChange(email)
                                        .compose(applySchedulers());
                            } else {
                                return repository.initiateEmailChangeUnverified(email)
                                        .compose(applySchedulers());
                            }
                        } else {
                            return Observable.error(NetworkException.createInstance(response));
                        }
                    }
                })
                .switchMap(new Func1<Response<EmailChangeDO>, Observable<EmailChangeDO>>() {
                    @Override
                    public Observable<EmailChangeDO> call(Response<EmailChangeDO> response) {
                        // The address is cached only after the change request succeeds. The
                        // emitted body may be null if the server sent none.
                        if (response.isSuccessful()) {
                            repository.cacheNewEmail(email);
                            return Observable.just(response.body());
                        } else {
                            return Observable.error(NetworkException.createInstance(response));
                        }
                    }
                })
                .subscribe(subscriber);
    }

    @NonNull
    private UsernameUseCase.UserType userType(String userType) {
        for (UsernameUseCase.UserType type : UsernameUseCase.UserType.values()) {
            String typeStr = type.getUserType();
            if (typeStr.equalsIgnoreCase(userType)) {
                return type;
            }
        }
        return UsernameUseCase.UserType.Candidate;
    }
}
