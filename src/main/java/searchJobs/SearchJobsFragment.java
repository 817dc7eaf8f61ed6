package searchJobs;

import android.content.Intent;

import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;

/**
 * Search tab of the earlier job list, with the members its pager hosts call.
 */
public class SearchJobsFragment extends AbstractFragment {

    private JobListInteractionListener jobListInteractionListener;

    public void setJobListInteractionListener(JobListInteractionListener jobListInteractionListener) {
        this.jobListInteractionListener = jobListInteractionListener;
    }

    public void setCurrentStateToNormal() {
    }

    public void fetchFilterData(Intent data) {
    }

    public interface OnFragmentInteractionListener {
    }
}
