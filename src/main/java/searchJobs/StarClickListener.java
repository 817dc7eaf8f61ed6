/*
 * Callback contract that a click on a star invokes, with no arguments.
 */
package searchJobs;

public interface StarClickListener {
    void onStarClick();
}
