/*
 * Backs a filterable list that mixes cities (CityDO), places (ResultDO) and a free-text search row
 * (a String). It keeps two lists. items is what the RecyclerView shows, and originalItems is the
 * full set the filter reads from. appendAllCities and update write to both lists, so later filters
 * see new rows. getFilter matches typed text against city names or place vicinities, stores the
 * text on each match as its autocomplete text, and replaces items with the result. update redraws
 * a city, puts a place on top, or rewrites the search row.
 */
package com.brasator.candidate.ui.jobs.views.adapters;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.ui.authentication.models.ResultDO;
import com.brasator.candidate.ui.home.models.CityDO;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends ReactiveRecyclerAdapter implements Filterable {

    private static final int CITY = 1;
    private static final int LOCATION = 2;
    private static final int CITY_SEARCH = 3;
    /**
     * The filter reads from this list and never removes rows from it, so clearing the query brings
     * back every row.
     */
    private final List<Object> originalItems = new ArrayList<>();

    public CityAdapter(Context context, List<Object> items) {
        super(context);
        // items holds the caller's list itself, so publishResults and update change that list in
        // place. originalItems takes its own copy of the rows.
        this.items = items;
        originalItems.addAll(this.items);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                FilterResults results = new FilterResults();

                // For empty text, every row is returned and every autocomplete text is cleared.
                if (charSequence.length() == 0) {
                    for (Object item : originalItems) {
                        if (item instanceof CityDO) {
                            ((CityDO) item).setAutoCompleteText(null);
                        } else if (item instanceof ResultDO) {
                            ((ResultDO) item).setAutoCompleteText(null);
                        }
                    }
                    results.count = originalItems.size();
                    // values is originalItems itself; publishResults copies its rows into items.
                    results.values = originalItems;
                } else {
                    List<Object> resultList = new ArrayList<>();

                    for (Object item : originalItems) {
                        if (item instanceof CityDO) {
                            CityDO city = (CityDO) item;
                            // The match is a substring test that ignores case. For example, typing
                            // "PUR" keeps a city named "Jaipur" and sets its autocomplete text to
                            // "PUR".
                            if (city.getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                city.setAutoCompleteText(charSequence.toString());
                                resultList.add(item);
                            } else {
                                // Rows that don't match are cleared too, so no stale text is left
                                // when they match again later.
                                city.setAutoCompleteText(null);
                            }
                        } else if (item instanceof ResultDO) {
                            ResultDO place = (ResultDO) item;
                            if (place.getVicinity().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                place.setAutoCompleteText(charSequence.toString());
                                resultList.add(item);
                            } else {
                                place.setAutoCompleteText(null);
                            }
                        } else if (item instanceof String) {
                            // The search row is kept as long as it has text
                            String query = (String) item;
                            if (!query.isEmpty()) {
                                resultList.add(item);
                            }
                        }
                    }

                    results.count = resultList.size();
                    results.values = resultList;
                }

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter runs this on the UI thread after performFiltering has run on a worker
                // thread; this is the only place the filter changes items.
                List<Object> filtered = (List<Object>) filterResults.values;
                items.clear();
                items.addAll(filtered);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();
        delegates.add(new CitySearchDelegate(CITY_SEARCH, context));
        delegates.add(new CityDelegate(CITY, context));
        delegates.add(new LocationDelegate(LOCATION, context));
        return delegates;
    }

    public void update(Object object) {
        if (object instanceof CityDO) {
            CityDO city = (CityDO) object;
            // The loop does not stop at a match, so if several cities share a name, ignoring case,
            // the last one counts. indexOf gives the first element equal to it.
            int index = -1;

            for (Object item : items) {
                if (!(item instanceof CityDO)) {
                    continue;
                }
                CityDO c = (CityDO) item;
                if (c.getName().equalsIgnoreCase(city.getName())) {
                    index = items.indexOf(item);
                }
            }

            if (index != -1) {
                // The object passed in is not stored; the row is only rebound from what items
                // already holds.
                notifyItemChanged(index);
            }
        } else if (object instanceof ResultDO) {
            ResultDO place = (ResultDO) object;
            // Removes from items at most one city whose name equals the place's vicinity, ignoring
            // case. That city stays in originalItems, so a later filter can show it again.
            for (int index = 0; index < items.size(); index++) {
                if (items.get(index) instanceof CityDO
                        && ((CityDO) items.get(index)).getName().equalsIgnoreCase(place.getVicinity())) {
                    items.remove(index);
                    notifyItemRemoved(index);
                    break;
                }
            }
            items.add(0, place);
            // Also added to originalItems, so the place survives later filtering. The list is
            // rebound and measured again, as after appendAllCities, so the place shows first.
            originalItems.add(0, place);
            notifyDataSetChanged();
        } else if (object instanceof String) {
            String query = (String) object;
            // The search row is overwritten where it is in each list, which a place put on top or
            // a filter may have moved or left out. A list without one gets a typed query at the
            // top, so no city or place is overwritten.
            int row = searchRow(originalItems);
            if (row != -1) {
                originalItems.set(row, query);
            } else if (!query.isEmpty()) {
                // For example, [CityA, CityB] with the query "del" becomes ["del", CityA, CityB],
                // while an empty query adds nothing to such a list.
                originalItems.add(0, query);
            }
            row = searchRow(items);
            if (row != -1) {
                items.set(row, query);
            } else if (!query.isEmpty()) {
                items.add(0, query);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the index of the search row (the String row), or -1 when the list has none.
     */
    private static int searchRow(List<Object> list) {
        // Returns the first String it finds, so if there are several, only the topmost is ever
        // overwritten.
        for (int index = 0; index < list.size(); index++) {
            if (list.get(index) instanceof String) {
                return index;
            }
        }
        return -1;
    }

    public void appendAllCities(List<Object> cityList) {
        // Rows are added to the end of both lists with no duplicate check, and rows already shown
        // stay where they are.
        items.addAll(cityList);
        originalItems.addAll(cityList);
        notifyDataSetChanged();
    }
}
