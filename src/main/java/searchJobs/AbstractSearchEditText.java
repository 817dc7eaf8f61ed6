/*
 * Declares an empty class with no fields or behavior.
 */
package searchJobs;

public class AbstractSearchEditText {
}
