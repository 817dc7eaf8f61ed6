/*
 * Loads applications page by page and turns each page into list items for the screen. Two pagers
 * share one conversion function. The default pager serves the unfiltered list, and its pages pass
 * through transformOb, which drops applications whose stage data is incomplete. filterPager serves
 * lists fetched by status without that filter. The filterActive flag records which fetch ran last,
 * so that nextPage advances the matching pager.
 */
package com.brasator.candidate.ui.applications.presenters;

import com.brasator.candidate.base.presenters.CandidateSubscriber;
import com.brasator.candidate.data.exceptions.NetworkException;
import com.brasator.candidate.domain.Pager;
import com.brasator.candidate.domain.executers.ExecutionThread;
import com.brasator.candidate.domain.executers.PostExecutionThread;
import com.brasator.candidate.ui.applications.ApplicationConverter;
import com.brasator.candidate.ui.applications.ApplicationStage;
import com.brasator.candidate.ui.applications.models.ApplicationsData;
import com.brasator.candidate.ui.applications.models.SlotListDO;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.models.ApplicationDO;
import com.brasator.candidate.ui.home.models.ApplicationListDO;
import com.brasator.candidate.ui.home.models.ApplicationSourceDO;
import com.brasator.candidate.ui.home.models.SelectionDO;
import com.brasator.candidate.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class ApplicationsUseCase extends ApplicationCTAUseCase<ApplicationRepository> {

    /**
     * Pager for the unfiltered list; its paging function fetches each next URL through
     * transformOb.
     */
    private final Pager<Response<ApplicationListDO>, List<ApplicationsData>> pager;

    private final Pager<Response<ApplicationListDO>, List<ApplicationsData>> filterPager;

    /**
     * Set to true by fetchApplications(status, ...) and to false by fetchApplications(subscriber);
     * nextPage reads it to pick a pager.
     */
    private boolean filterActive;

    @Inject
    public ApplicationsUseCase(ExecutionThread et, PostExecutionThread pet, ApplicationRepository ar) {
        super(et, pet, ar);
        Pager.PagingFunction<Response<ApplicationListDO>> function = response -> {
            // A failed response or a missing body ends paging with a NetworkException instead of a
            // next page.
            if (!response.isSuccessful() || response.body() == null) {
                return Observable.error(NetworkException.createInstance(response));
            }
            ApplicationListDO body = response.body();
            String nextUrl = "";
            if (body != null) {
                nextUrl = body.getMetaDO().getNext();
            }
            // Only a non-empty next URL in the page metadata triggers another fetch; otherwise
            // Pager.finish() ends the sequence.
            if (StringUtils.notEmpty(nextUrl)) {
                return transformOb(ar.fetchApplications(nextUrl));
            }
            return Pager.<Response<ApplicationListDO>>finish();
        };
        Func1<Response<ApplicationListDO>, List<ApplicationsData>> listFunction = response -> {
            List<ApplicationsData> transformedObjectList = new ArrayList<>();
            if (response.isSuccessful() && response.body() != null) {
                ApplicationListDO body = response.body();
                List<ApplicationDO> appList = body.getObjects();
                for (ApplicationDO ado : appList) {
                    transformedObjectList.add(ApplicationConverter.convert(ado));
                }
                // While another page exists, a LoaderDO is added last. For example, a page of 3
                // applications with a next URL becomes 4 items, ending in the loader.
                if (StringUtils.notEmpty(body.getMetaDO().getNext())) {
                    transformedObjectList.add(new LoaderDO());
                }
            }
            return transformedObjectList;
        };
        pager = Pager.create(function, listFunction);

        // This paging function for filterPager makes the same checks, but it takes the next page
        // straight from the repository without transformOb, so filtered lists are not
        // stage-filtered.
        function = response -> {
            if (!response.isSuccessful() || response.body() == null) {
                return Observable.error(NetworkException.createInstance(response));
            }

            ApplicationListDO body = response.body();
            String nextUrl = "";
            if (body != null) {
                nextUrl = body.getMetaDO().getNext();
            }

            if (StringUtils.notEmpty(nextUrl)) {
                return ar.fetchApplications(nextUrl);
            }
            return Pager.<Response<ApplicationListDO>>finish();
        };

        filterPager = Pager.create(function, listFunction);
    }

    /**
     * Flattens the body's applications into single items and keeps only those whose stage data is
     * complete. It then subscribes to ob a second time and puts the filtered list in place of that
     * response's objects. For example, a page holding an SFI application with no interview, a SEL
     * application with salary "0" and an application at some other stage comes out holding only
     * the last one.
     */
    private Observable<Response<ApplicationListDO>> transformOb(Observable<Response<ApplicationListDO>> ob) {
        return ob.compose(applySchedulers())
            .flatMapIterable(response -> {
                if (response.isSuccessful() && response.body() != null) {
                    ApplicationListDO body = response.body();
                    return body.getObjects();
                }
                return null;
            })
            .filter(applicationDO -> {
                final String stage = getStage(applicationDO);
                if (stage.equals(ApplicationStage.SFI.toString())) {
                    // Check that the interview object is present in the source
                    return applicationDO.getSource().getInterview() != null;
                } else if (stage.equals(ApplicationStage.SEL.toString())
                        || stage.equals(ApplicationStage.J.toString())
                        || stage.equals(ApplicationStage.ATJ.toString())) {
                    // SEL, J and ATJ need a selection with a non-empty joining date and a salary
                    // that is neither empty nor "0".
                    SelectionDO selection = applicationDO.getSource().getSelectionDO();
                    return selection != null
                            && !StringUtils.isEmpty(selection.getDateOfJoining())
                            && !StringUtils.isEmpty(selection.getSalaryOffered())
                            && !(selection.getSalaryOffered().equals("0"));
                } else {
                    return true;
                }
            })
            .toList()
            .switchMap(list -> ob.compose(applySchedulers())
                .map(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        ApplicationListDO body = response.body();
                        if (body != null) {
                            body.setObjects(list);
                        }
                    }
                    return response;
                }));
    }

    public String getStage(ApplicationDO ado) {
        return ado.getSource().getStage();
    }

    public void fetchApplications(Subscriber<List<ApplicationsData>> subscriber) {
        // The first page is stage-filtered like the pages after it. filterActive is cleared so
        // that later nextPage calls go to this pager.
        Observable<Response<ApplicationListDO>> ob = transformOb(repository.fetchApplications());
        filterActive = false;
        pager.page(ob).subscribe(subscriber);
    }

    /**
     * Advances the pager of the list loaded last, so the next page arrives for the list on screen.
     */
    public void nextPage() {
        if (filterActive) {
            nextFilterPage();
        } else {
            pager.next();
        }
    }

    public void nextFilterPage() {
        filterPager.next();
    }

    public void fetchSlots(String id, String sfiType, CandidateSubscriber<SlotListDO> subscriber) {
        // Each raw slot response is replaced by the stream that getNetworkResponse builds from it,
        // and schedulers are applied before subscribing.
        repository.fetchSlots(id, sfiType)
                .switchMap(response -> getNetworkResponse(response))
                .compose(applySchedulers())
                .subscribe(subscriber);
    }

    public void fetchApplications(String status, Subscriber<List<ApplicationsData>> subscriber) {
        // A null status fetches the unfiltered list, but through filterPager, so no stage
        // filtering applies. A non-null status is sent as a one-element array.
        Observable<Response<ApplicationListDO>> ob = status == null ? repository.fetchApplications() : repository.fetchApplications(new String[]{status});
        filterActive = true;
        filterPager.page(ob).compose(applySchedulers()).subscribe(subscriber);
    }
}
