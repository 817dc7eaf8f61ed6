/*
 * Callbacks for hiding or showing tabs and notifying the recommended and starred job fragments.
 */
package searchJobs;

public interface JobListInteractionListener {

    void hideTabs();

    void showTabs();

    void notifyRecommendedJobsFragment();

    void notifyStarredJobsFragment();
}
