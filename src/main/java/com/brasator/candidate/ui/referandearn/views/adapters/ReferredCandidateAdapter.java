/*
 * Lists referred candidates under a count row, with a loading row for paging. append and
 * removeLoader drop the LoaderDO before each new page of items is added.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;
import android.util.Log;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.authentication.models.LoaderDO;
import com.brasator.candidate.ui.home.views.adapters.LoaderDelegate;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.TotalCandidateDelegate;

import java.util.ArrayList;
import java.util.List;

public class ReferredCandidateAdapter extends ReactiveRecyclerAdapter {
  private static final int COUNT = 1;
  private static final int CANDIDATES = 2;
  private static final int LOADER = 3;

  public ReferredCandidateAdapter(Context context) {
    super(context);
  }

  @Override
  protected List<AdapterDelegate> initAdapterDelegates() {
    List<AdapterDelegate> adapterDelegates = new ArrayList<>();
    // The three type numbers must stay distinct. ReferredCandidateDelegate from this package draws
    // the ReferralDO rows.
    adapterDelegates.add(new TotalCandidateDelegate(COUNT, context));
    adapterDelegates.add(new ReferredCandidateDelegate(CANDIDATES, context));
    adapterDelegates.add(new LoaderDelegate(LOADER, context));
    return adapterDelegates;
  }

  @Override
  public void append(List<Object> items) {
    // The first page fills an empty list with a full refresh and no loader check. Later pages
    // remove any loader first: with 6 rows ending in a loader and 4 new items, the removal at 5
    // comes before the insertion of 4 at 5. An empty page still sends a zero-length insert.
    if (this.items.size() == 0) {
      this.items.addAll(items);
      notifyDataSetChanged();
    } else {
      if (loaderPresent()) {
        removeLoader();
      }
      int initialSize = this.items.size();
      int appendSize = items.size();
      this.items.addAll(items);
      notifyItemRangeInserted(initialSize, appendSize);
    }
  }

  private boolean loaderPresent() {
    if (items.size() == 0) {
      return false;
    }

    for (Object o : items) {
      if (o instanceof LoaderDO) {
        return true;
      }
    }

    return false;
  }

  public void removeLoader() {
    // Removes only the first LoaderDO found. If there is none, it logs and leaves the list
    // unchanged.
    int index = -1;
    for (Object o : items) {
      if (o instanceof LoaderDO) {
        index = items.indexOf(o);
        break;
      }
    }
    if (index == -1) {
      Log.e("RC Adapter", "Loader is missing!");
      return;
    }

    items.remove(index);
    notifyItemRemoved(index);
  }
}
