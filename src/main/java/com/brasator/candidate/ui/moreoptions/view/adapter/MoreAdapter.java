/*
 * RecyclerView adapter for the options list. It registers a single delegate, MoreAdapterDelegate
 * under view type 1, and exposes row clicks as an Observable of MoreOptionVO for the fragment to
 * route.
 */
package com.brasator.candidate.ui.moreoptions.view.adapter;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.moreoptions.model.MoreOptionVO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MoreAdapter extends ReactiveRecyclerAdapter {

    private static final int MORE_TYPE = 1;

    private final Context context;

    public MoreAdapter(Context context, List<Object> items) {
        super(context);
        this.context = context;
        // The given list is stored by reference in the inherited items field, so its order is the
        // display order.
        this.items = items;
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new MoreAdapterDelegate(MORE_TYPE, context));
        return delegates;
    }

    public Observable<MoreOptionVO> getClicks() {
        // Each clicked object is cast to MoreOptionVO; a click carrying any other type would fail
        // with a ClassCastException inside the stream.
        return getReactiveViewClickObservable().map(o -> ((MoreOptionVO)o));

    }
}
