/*
 * Butter Knife injector for SearchJobViewHolder. inject finds the required search_job_list_item
 * view in the source, casts it and assigns it to searchItem; a missing view fails with the field
 * name in the message. reset sets the field back to null.
 */
package searchJobs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brasator.employee.aasaanjobsemployee.R;

public class SearchJobViewHolder$$ViewInjector<T extends SearchJobViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.search_job_list_item, "field 'searchItem'");
        target.searchItem = finder.castView(view, R.id.search_job_list_item, "field 'searchItem'");
    }

    @Override public void reset(T target) {
        target.searchItem = null;
    }
}
