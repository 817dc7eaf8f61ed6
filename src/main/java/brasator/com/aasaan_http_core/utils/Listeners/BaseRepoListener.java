package brasator.com.aasaan_http_core.utils.Listeners;

/**
 * The interface Base repo listener.
 */
public interface BaseRepoListener {
    /**
     * On error.
     *
     * @param e the e
     */
    public void onError(Exception e);
}
