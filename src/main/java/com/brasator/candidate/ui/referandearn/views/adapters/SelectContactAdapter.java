/*
 * Shows contacts as UserContactDO rows. A tap selects the tapped contact and clears all the
 * others, or clears the tapped contact if it was already selected.
 */
package com.brasator.candidate.ui.referandearn.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.referandearn.models.UserContactDO;
import com.brasator.candidate.ui.referandearn.views.adapterdelegates.SelectContactDelegate;

import java.util.ArrayList;
import java.util.List;

public class SelectContactAdapter extends ReactiveRecyclerAdapter {
  private static final int DATA = 1;

  public SelectContactAdapter(Context context) {
    super(context);
    // Every clicked item is cast to UserContactDO, so the list must hold only that type. Tapping a
    // selected contact clears it and refreshes just its row. Tapping any other contact marks each
    // contact equal to it as selected, clears the rest and refreshes the whole list; with A
    // selected, tapping B leaves only B selected.
    getViewClickedObservable()
        .map(o -> (UserContactDO) o)
        .subscribe(userContactDO -> {
          if (userContactDO.isSelected()) {
            int index = items.indexOf(userContactDO);
            userContactDO.setSelected(false);
            notifyItemChanged(index);
          } else {
            for (UserContactDO contactDO : (List<UserContactDO>) (List) items) {
              if (contactDO.equals(userContactDO)) {
                contactDO.setSelected(true);
              } else {
                contactDO.setSelected(false);
              }
              notifyDataSetChanged();
            }
          }
        }, Throwable::printStackTrace);
  }

  @Override
  protected List<AdapterDelegate> initAdapterDelegates() {
    List<AdapterDelegate> adapterDelegates = new ArrayList<>();
    adapterDelegates.add(new SelectContactDelegate(DATA, context));
    return adapterDelegates;
  }
}
