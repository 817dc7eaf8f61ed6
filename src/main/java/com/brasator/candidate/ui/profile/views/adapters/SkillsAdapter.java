package com.brasator.candidate.ui.profile.views.adapters;

import android.content.Context;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.home.models.HeaderDO;
import com.brasator.candidate.ui.home.models.JobSearchHeaderDO;
import com.brasator.candidate.ui.home.models.RecentSearchDO;

import java.util.ArrayList;
import java.util.List;

/**
 * Skill search list with an optional HeaderDO at position 0 followed by suggestions. Only SkillDO
 * rows have a delegate registered here.
 */
public class SkillsAdapter extends ReactiveRecyclerAdapter {
    private static final int HEADER = 2;
    private static final int SKILLS = 1;
    private static final int KEYWORD = 1;
    private static final int RECENT_HEADER = 3;
    private static final int RECENT = 4;

    public SkillsAdapter(Context context) {
        super(context);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> adapterDelegateList = new ArrayList<>();
        adapterDelegateList.add(new SkillsDelegate(SKILLS, context));
        return adapterDelegateList;
    }

    /**
     * There are three cases. An empty list takes the suggestions as they are. A list holding
     * recent-search items is cleared and refilled. Otherwise everything after the header at
     * position 0, if there is one, is replaced.
     */
    @Override
    public void append(List<Object> suggestions) {
        if (items.size() == 0) {
            items.addAll(suggestions);
            notifyDataSetChanged();
        } else {
            if(recentSearchDataPresent()) {
                items.clear();
                // The list is empty at this point, so the recursion takes the first branch and
                // stops.
                append(suggestions);
                return;
            }
            //When user has typed something on the search bar instead of choosing item from
            //the historical data, then the appended list should not have any historical data
            //hence we will remove all the historical list and append the new search list
            items.subList(items.get(0) instanceof HeaderDO ? 1 : 0, items.size()).clear();
            // For example, [header, a, b] appended with [c] becomes [header, c].
            items.addAll(suggestions);
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps one header with the given text at position 0. An empty list gets just the header.
     */
    public void updateHeader(CharSequence text) {
        if (items.size() == 0) {
            HeaderDO headerDO = new HeaderDO(text.toString());
            items.add(headerDO);
            notifyDataSetChanged();
        } else {

            if(recentSearchDataPresent()) {
                items.clear();
                updateHeader(text);
            }

            // An existing header is swapped in place so only row 0 is redrawn. Otherwise the new
            // header shifts every row down by one.
            if (items.get(0) instanceof HeaderDO) {
                items.remove(0);
                HeaderDO headerDO = new HeaderDO(text.toString());
                items.add(0, headerDO);
                notifyItemChanged(0);
            } else{
                HeaderDO headerDO = new HeaderDO(text.toString());
                items.add(0, headerDO);
                notifyItemInserted(0);
            }
        }
    }

    /**
     * Returns true at the first JobSearchHeaderDO or RecentSearchDO, since either one marks the
     * list as holding search history.
     */
    private boolean recentSearchDataPresent(){
        boolean valueToBeReturned = false;

        for(Object headerItem : items){
            if(headerItem instanceof JobSearchHeaderDO
                    || headerItem instanceof RecentSearchDO){
                valueToBeReturned = true;
                break;
            }
        }
        return valueToBeReturned;
    }
}
