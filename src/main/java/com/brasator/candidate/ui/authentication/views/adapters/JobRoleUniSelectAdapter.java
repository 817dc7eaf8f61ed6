/*
 * Recycler adapter for FunctionalAreaEntity rows that can be narrowed by a search text. It keeps
 * two lists: items is what is displayed, and originalItems holds every row ever supplied. The
 * filter reads originalItems under its lock and builds a result list. publishResults then copies
 * that result into items and refreshes the view.
 */
package com.brasator.candidate.ui.authentication.views.adapters;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.brasator.candidate.base.views.adapters.recyclerview.AdapterDelegate;
import com.brasator.candidate.base.views.adapters.recyclerview.ReactiveRecyclerAdapter;
import com.brasator.candidate.data.database.models.FunctionalAreaEntity;

import java.util.ArrayList;
import java.util.List;

public class JobRoleUniSelectAdapter extends ReactiveRecyclerAdapter implements Filterable {
    private static final int JOB_ROLE = 0;
    public static final String UNCHECKED = "unchecked";
    /**
     * Holds every row from the constructor and from append. Filtering always starts from this
     * list, so rows hidden by an earlier filter come back when the text changes.
     */
    private final List<Object> originalItems = new ArrayList<>();

    public JobRoleUniSelectAdapter(Context context, List<Object> jobRoleDOS) {
        super(context);
        // items is the caller's own list, so each filter pass clears and refills that list as
        // well.
        this.items = jobRoleDOS;
        originalItems.addAll(jobRoleDOS);
    }

    @Override
    protected List<AdapterDelegate> initAdapterDelegates() {
        List<AdapterDelegate> delegates = new ArrayList<>();

        delegates.add(new JobRoleUniSelectDelegate(JOB_ROLE, context));

        return delegates;
    }


    /**
     * Rows appended after construction join the snapshot too, so filtering searches them.
     */
    @Override
    public void append(List<Object> newItems) {
        // Locked because performFiltering iterates this list on Filter's worker thread.
        synchronized (originalItems) {
            originalItems.addAll(newItems);
        }
        super.append(newItems);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults oReturn = new FilterResults();

                synchronized (originalItems) {
                // Empty search text returns the whole snapshot.
                if (constraint.length() == 0) {
                    oReturn.count = originalItems.size();
                    oReturn.values = originalItems;

                } else {
                    final List<Object> results = new ArrayList<>();
                    for (Object o : originalItems) {
                        // Case-insensitive substring match: "eng" matches "Engineering". Every row
                        // must be a FunctionalAreaEntity, or the cast throws ClassCastException.
                        if (((FunctionalAreaEntity) o).getName().toLowerCase()
                                .contains(constraint.toString().toLowerCase()))

                            results.add(o);
                    }
                    oReturn.count = results.size();
                    oReturn.values = results;
                }
                }
                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                final List<Object> values = ((List)results.values);
                // Clearing before addAll replaces the displayed rows rather than adding to them.
                JobRoleUniSelectAdapter.this.items.clear();
                JobRoleUniSelectAdapter.this.items.addAll(values);
                notifyDataSetChanged();
            }
        };
    }
}
