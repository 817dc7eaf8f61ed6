package com.brasator.candidate.domain;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Pages through a sequence of requests: page() emits the first page's result, and each next()
 * requests the page that the last result points to (given by the paging function), until that
 * function returns finish().
 */
public class Pager<I, O> {

    /** Gives the request for the page after the given one, or finish() after the last. */
    public interface PagingFunction<I> extends Func1<I, Observable<I>> {
    }

    private static final Observable FINISH = Observable.empty();

    private final Func1<I, Observable<I>> nextPage;
    private final Func1<I, O> map;
    private PublishSubject<Observable<I>> pages;
    private Observable<I> next = finish();

    private Pager(Func1<I, Observable<I>> nextPage, Func1<I, O> map) {
        this.nextPage = nextPage;
        this.map = map;
    }

    public static <I, O> Pager<I, O> create(Func1<I, Observable<I>> nextPage, Func1<I, O> map) {
        return new Pager<>(nextPage, map);
    }

    @SuppressWarnings("unchecked")
    public static <I> Observable<I> finish() {
        return FINISH;
    }

    public Observable<O> page(Observable<I> first) {
        pages = PublishSubject.create();
        next = finish();
        return Observable.concat(pages.startWith(first))
                .doOnNext(result -> next = nextPage.call(result))
                .map(map);
    }

    /**
     * Requests the next page, once; does nothing when the last page has been reached.
     */
    public void next() {
        Observable<I> page = next;
        if (pages == null || page == FINISH) {
            return;
        }
        next = finish();
        pages.onNext(page);
    }
}
