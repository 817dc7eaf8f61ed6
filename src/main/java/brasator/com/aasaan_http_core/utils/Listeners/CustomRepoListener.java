package brasator.com.aasaan_http_core.utils.Listeners;

/**
 * The interface Custom repo listener.
 *
 * @param <T> the type parameter
 */
public interface CustomRepoListener<T> extends BaseRepoListener {

    /**
     * On success.
     *
     * @param data the data
     */
    public void onSuccess(T data);

}
