/*
 * RecyclerView holder for one search row; its constructor fills searchItem through
 * ButterKnife.inject, which uses the matching $$ViewInjector, and the Context argument is not
 * used.
 */
package searchJobs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.brasator.employee.aasaanjobsemployee.R;

public class SearchJobViewHolder extends RecyclerView.ViewHolder{

    /**
     * Package-private so that the injector in the same package can assign it.
     */
    @InjectView(R.id.search_job_list_item) TextView searchItem;

    public SearchJobViewHolder (Context context, View itemView){
        super(itemView);
        ButterKnife.inject(this,itemView);
    }
}
