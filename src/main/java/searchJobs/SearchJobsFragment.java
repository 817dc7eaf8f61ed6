/*
 * A search tab that stores a listener and offers two methods with empty bodies. It also declares
 * the callback interface its host uses to navigate, toggle the action bar and open filters.
 */
package searchJobs;

import android.content.Intent;
import android.net.Uri;

import com.brasator.employee.aasaanjobsemployee.core.fragments.AbstractFragment;
import com.brasator.employee.aasaanjobsemployee.searchResult.models.JobPayload;

/**
 * Search tab of the earlier job list, with the members its pager hosts call.
 */
public class SearchJobsFragment extends AbstractFragment {

    private JobListInteractionListener jobListInteractionListener;

    public void setJobListInteractionListener(JobListInteractionListener jobListInteractionListener) {
        this.jobListInteractionListener = jobListInteractionListener;
    }

    /**
     * The body is empty, so a call here has no effect.
     */
    public void setCurrentStateToNormal() {
    }

    public void fetchFilterData(Intent data) {
    }

    /**
     * Callbacks for navigation: opening job details or the filter screen, showing or hiding the
     * action bar, and reporting the current screen number.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void hideActionBar();

        void showActionBar();

        void setCurrentVisibleScreenInMainActivity(int currentVisibleScreen);

        void replaceWithJobDetailFragment(String id, JobPayload jobPayload, String searchFragment);

        void openFilterFragment(Intent searchIntent);

        void handleBackButtonOnNetworkCall(boolean b);
    }
}
