/*
 * Runs the job-details screen's asynchronous work: loading a job together with the candidate's
 * application for it, applying to a job, paging through similar jobs, checking slots and handling
 * referrals. Each public method builds an RxJava chain from JobDetailsRepository calls, turns
 * unsuccessful Retrofit responses into errors or placeholder values, and applies the inherited
 * schedulers. When both a job and an application load, they are merged so that a present
 * application is shown with the job attached, and the bare job is shown otherwise. The pager built
 * in the constructor keeps the similar-jobs paging state, so fetchSimilarJobs must run before
 * fetchNextPage.
 */
package com.brasator.candidate.ui.jobs.presenters;

import com.brasator.candidate.base.exceptions.ApplicationNotFoundException;
import com.brasator.candidate.data.exceptions.LoginException;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.data.exceptions.UserNotVerifiedException;
import com.brasator.candidate.domain.Pager;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.domain.utils.DateUtil;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.models.ApplicationsData.ApplicationVO;
import com.brasator.candidate.ui.applications.models.ApplicationsData.NoApplicationImpl;
import com.brasator.candidate.ui.applications.models.ApplicationsData.UnhandledApplicationVO;
import com.brasator.candidate.ui.applications.models.SlotDO;
import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.applications.models.SlotListDO.NoSlotsDO;
import com.brasator.candidate.ui.applications.presenters.ApplicationCTAUseCase;
import com.brasator.candidate.ui.authentication.models.CandidateListDO;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.authentication.models.TokenDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationListDO;
import com.brasator.candidate.ui.home.models.JobDetailsData;
import com.brasator.candidate.ui.home.models.JobListDO;
import com.brasator.candidate.ui.jobs.models.SimilarJobsDO;
import com.brasator.candidate.ui.jobs.referral.ReferrerShareCountDO;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;

public class JobDetailsUseCase extends ApplicationCTAUseCase<JobDetailsRepository> {
  /**
   * Holds the similar-jobs paging state that fetchSimilarJobs and fetchNextPage share across
   * calls.
   */
  private final Pager<Response<JobListDO>, SimilarJobsDO> pager;
  /**
   * Written as a side effect while the auto-login chain runs, so isAutoLogin() is only meaningful
   * once a login response has arrived.
   */
  private boolean isAutoLogin = false;

  @Inject
  public JobDetailsUseCase(
      ExecutionThread executionThread,
      PostExecutionThread postExecutionThread,
      JobDetailsRepository repository) {
    super(executionThread, postExecutionThread, repository);

    // The first lambda decides what to load after a page: it stops when the page has no next
    // cursor and fetches getJobs(next) otherwise. A failed page response becomes a
    // NetworkException.
    pager = Pager.create(responseNext -> {
      if (responseNext.isSuccessful() && responseNext.body() != null) {
        final String next = responseNext.body().getMetaDO().getNext();
        if (StringUtils.isEmpty(next)) {
          return Pager.finish();
        } else {
          return repository.getJobs(next).compose(applySchedulers());
        }
      } else {
        return Observable.error(NetworkException.createInstance(responseNext));
      }
    }, jobListResponse -> {
      // Converts one page into list items and appends a LoaderDO when more pages exist. For
      // example, 10 jobs with a non-empty next cursor give 11 items ending in the loader, while an
      // empty cursor gives 10 items. A failed response gives an empty list.
      final List<JobDetailsData> data = new ArrayList<>();
      if (jobListResponse.isSuccessful() && jobListResponse.body() != null) {
        JobListDO jldo = jobListResponse.body();
        data.addAll(jldo.getObjects());
        if (StringUtils.notEmpty(jldo.getMetaDO().getNext())) {
          data.add(new LoaderDO());
        }
      }
      return new SimilarJobsDO(data);
    });
  }

  /**
   * The same id is used both to fetch the job and to look up applications for that job.
   */
  public void fetchJobDetails(String id, Subscriber<JobDetailsData> s) {

    repository.fetchJob(id)
        .switchMap(response -> {
          if (response.isSuccessful() && response.body() != null) {
            return Observable.just(response.body());
          } else {
            return Observable.error(NetworkException.createInstance(response));
          }
        })
        .flatMap(jobDO -> repository.fetchApplicationWithJobId(id).compose(applySchedulers())
            .map(appListResponse -> {
              if (appListResponse.isSuccessful() && appListResponse.body() != null) {
                ApplicationListDO applicationListDO = appListResponse.body();
                List<ApplicationDO> applicationDOS = applicationListDO.getObjects();
                if (applicationDOS != null && applicationDOS.size() > 0) {
                  return ApplicationConverter.convert(applicationDOS.get(0));
                } else {
                  return NoApplicationImpl.createNoApplicationImpl();
                }
              } else {
                return NoApplicationImpl.createNoApplicationImpl();
              }
            })
            .onErrorReturn(throwable -> NoApplicationImpl.createNoApplicationImpl()),
            (res1, res2) -> {
              // The result selector receives the job as res1 and the application data as res2. The
              // job is emitted unless res2 wraps an application whose id is non-empty; in that
              // case the job is attached to the application's source and the converted application
              // is emitted instead.
              if (isInvalid(res2)) return res1;
              if (isVO(res2)) {
                ApplicationDO applicationDO = getDOFromVO(res2);
                if (StringUtils.notEmpty(applicationDO.getId())) {
                  applicationDO.getSource().setJob(res1.getSource());
                  return ApplicationConverter.convert(applicationDO);
                }
              }
              return res1;
            }).compose(applySchedulers())
        .subscribe(s);
  }

  private static boolean isInvalid(ApplicationsData input) {
    return input == null
        || input instanceof NoApplicationImpl
        || input instanceof UnhandledApplicationVO;
  }

  private static boolean isVO(ApplicationsData input) {
    return input instanceof ApplicationsData.ApplicationVO;
  }

  /**
   * Returns a new, empty ApplicationDO for any input that is not a usable ApplicationVO, so
   * callers can read getId() without a null check.
   */
  private static ApplicationDO getDOFromVO(ApplicationsData input) {
    ApplicationDO applicationDO = new ApplicationDO();
    if (isInvalid(input)) return applicationDO;

    if (isVO(input)) {
      applicationDO = ((ApplicationVO) input).getApplicationDO();
    }

    return applicationDO;
  }

  /**
   * Emits the first application for the job converted to view data. Both a failed response and an
   * empty list end in ApplicationNotFoundException.
   */
  public void fetchApplicationDetails(String id, Subscriber<JobDetailsData> subscriber) {
    repository.fetchApplicationWithJobId(id)
        .switchMap(appListDORes -> {
          if (appListDORes.isSuccessful() && appListDORes.body() != null) {
            List<ApplicationDO> applicationDO = appListDORes.body().getObjects();
            if (StringUtils.notEmpty(applicationDO)) {
              return Observable.just(ApplicationConverter.convert(applicationDO.get(0)));
            }
          }
          return Observable.error(new ApplicationNotFoundException(id));
        }).compose(applySchedulers())
        .subscribe(subscriber);
  }

  /**
   * Fetches the application by its own id instead of by job id. The existing ApplicationVO is
   * reused with the job attached, not converted again.
   */
  public void fetchJobDetails(String jobId, String appId, Subscriber<JobDetailsData> subscriber) {
    repository.fetchJob(jobId)
        .switchMap(response -> {
          if (response.isSuccessful() && response.body() != null) {
            return Observable.just(response.body());
          } else {
            return Observable.error(NetworkException.createInstance(response));
          }
        })
        .flatMap(jobDO -> repository.fetchApplication(appId)
            .map(appResponse -> {
              if (appResponse.isSuccessful() && appResponse.body() != null) {
                return ApplicationConverter.convert(appResponse.body());
              } else {
                return NoApplicationImpl.createNoApplicationImpl();
              }
            })
            .onErrorReturn(throwable -> NoApplicationImpl.createNoApplicationImpl()),
            (res1, res2) -> {
              if (isInvalid(res2)) return res1;
              if (res2 instanceof ApplicationVO) {
                ((ApplicationVO) res2).getApplicationDO()
                    .getSource()
                    .setJob(res1.getSource());
                return res2;
              } else {
                return res1;
              }
            })
        .compose(applySchedulers())
        .subscribe(subscriber);
  }

  public void fetchJobDetailsAutoLogin(AutoLoginInternalDO loginDO, String jobId,
                                       Subscriber<JobDetailsData> subscriber) {


    // Logs in first and then loads the job whether or not the login succeeded, because
    // launchAutoLoginStream carries on with empty tokens and an empty candidate list on failure.
    launchAutoLoginStream(loginDO)
        .switchMap(candidate -> repository.fetchJob(jobId))
        .switchMap(this::getNetworkResponse)
        .map(candidateDO -> candidateDO)
        .flatMap(jobDO -> getApplicationDataFromJobId(jobId),
            (jobDO, appData) -> {
              if (isInvalid(appData)) return jobDO;
              if (appData instanceof ApplicationVO) {
                ((ApplicationVO) appData).getApplicationDO()
                    .getSource()
                    .setJob(jobDO.getSource());
                return appData;
              } else {
                return jobDO;
              }
            })
        .compose(applySchedulers())
        .subscribe(subscriber);
  }

  @NotNull
  private Observable<ApplicationsData> getApplicationDataFromJobId(String jobId) {
    return repository.fetchApplicationWithJobId(jobId)
        .compose(applySchedulers())
        .map(appResponse -> {
          if (appResponse.isSuccessful() && appResponse.body() != null) {
            ApplicationListDO applicationListDO = appResponse.body();
            ApplicationDO application = new ApplicationDO();
            if (applicationListDO.getObjects() != null && applicationListDO.getObjects().size() > 0) {
              application = applicationListDO.getObjects().get(0);
            }

            if (StringUtils.notEmpty(application.getId())) {
              return ApplicationConverter.convert(application);
            }
          }

          return NoApplicationImpl.createNoApplicationImpl();
        })
        .onErrorReturn(throwable -> NoApplicationImpl.createNoApplicationImpl());
  }

  @NotNull
  private Observable<CandidateListDO> launchAutoLoginStream(AutoLoginInternalDO loginDO) {
    // A failed login replaces the body with an empty TokenDO, which cacheTokens still receives,
    // and clears isAutoLogin so the candidate-details request is skipped.
    return repository.autoLogin(loginDO).switchMap(tokenDO -> {
      if (tokenDO.isSuccessful() && tokenDO.body() != null) {
        isAutoLogin = true;
        return Observable.just(tokenDO.body());
      } else {
        isAutoLogin = false;
        return Observable.just(new TokenDO());
      }
    })
        .doOnNext(repository::cacheTokens)
        .switchMap(
            tdo -> isAutoLogin ? repository.getCandidateDetails()
                : Observable.just(Response.success(new CandidateListDO())))
        .switchMap(candidateListResponse -> getNetworkResponse(candidateListResponse))
        .doOnNext(repository::cacheProfile);
  }

  /**
   * Only the first page comes from fetchSimilarJobs. Later pages requested through fetchNextPage
   * come from getJobs with the cursor, via the pager's first lambda.
   */
  public void fetchSimilarJobs(String currentJobId, Subscriber<SimilarJobsDO> subscriber) {
    final Observable<Response<JobListDO>> responseObservable =
        repository.fetchSimilarJobs(currentJobId).compose(applySchedulers());

    pager.page(responseObservable).subscribe(subscriber);
  }

  public void apply(String jobId, Subscriber<ApplicationsData> subscriber) {
    // Status 401 becomes LoginException, status 403 becomes UserNotVerifiedException, and any
    // other failure becomes NetworkException, so the presenter can react to each one separately.
    repository.apply(jobId).compose(applySchedulers()).switchMap((applicationResponse) -> {
      if (applicationResponse.isSuccessful() && applicationResponse.body() != null) {
        return Observable.just(applicationResponse.body());
      } else {
        if (applicationResponse.code() == 401) {
          return Observable.error(LoginException.createInstance());
        } else if (applicationResponse.code() == 403) {
          return Observable.error(new UserNotVerifiedException());
        } else {
          return Observable.error(NetworkException.createInstance(applicationResponse));
        }
      }
    })
        .flatMap(ado -> repository.fetchSlots(
            jobId,
            ado.getSource().getId(),
            slotStartTime(ado))
            .compose(applySchedulers())
            .map(response -> {
              if (response.isSuccessful() && response.body() != null) {
                SlotListDO sldo = response.body();
                List<SlotDO> objects = sldo.getObjects();
                if (objects == null || objects.size() == 0) return new NoSlotsDO();
                return sldo;
              }
              return new NoSlotsDO();
            }).onErrorReturn((throwable) -> new SlotListDO.NoSlotsDO()),
            (applicationDO, slotsData) -> {
              if (slotsData instanceof NoSlotsDO) {
                return applicationDO;
              }
              // Only the first slot in the list is used, and its start time is stored as the
              // application's recent slot before conversion.
              String recentSlot = slotsData.getObjects().get(0).getSource().getStartTime();
              applicationDO.getSource().setRecentSlot(recentSlot);
              return applicationDO;
            })
        .map(ApplicationConverter::convert)
        .subscribe(subscriber);
  }

  /**
   * Uses the application's future slot when it is set, and otherwise the current time formatted as
   * the pattern's second-precision timestamp with no zone.
   */
  public String slotStartTime(ApplicationDO ado) {
    return ado.getSource().getFutureSlot() == null ? DateUtil.getCurrentTime(
        "yyyy-MM-dd'T'HH:mm:ss") : ado.getSource().getFutureSlot();
  }

  public void fetchNextPage() {
    pager.next();
  }

  public boolean isAutoLogin() {
    return this.isAutoLogin;
  }

  /**
   * Emits true only when the slot metadata count is above zero. For example, a count of 3.0 gives
   * true, while a failed response is treated as 0 and gives false. The RxJava 1 chain is wrapped
   * by v2 so that callers receive an io.reactivex Observable.
   */
  public io.reactivex.Observable<Boolean> checkForSlots(String jobId, String srcID) {
    return v2(repository.fetchSlots(jobId, srcID)
        .compose(applySchedulers())
        .switchMap(response -> {
          SlotListDO sldo = response.body();
          if (response.isSuccessful() && sldo != null) {
            return Observable.just(sldo.getMetaDO().getCount());
          }
          System.err.println("No Slots! Baaah");
          return Observable.just(0d);
        }).map(aDouble -> aDouble > 0));
  }


  /**
   * The callAsync transformer changes the stream from Response-wrapped values to bare
   * ReferrerShareCountDO values, as the return type shows.
   */
  public Observable<ReferrerShareCountDO> getReferralCount() {
    return repository.getReferralCount()
        .compose(callAsync());
  }

  /**
   * Returns the scheduled stream without subscribing to it; nothing is emitted to the caller until
   * it subscribes.
   */
  public Observable<Object> trackReferral() {
    return repository.trackReferral().compose(applySchedulers());
  }
}
