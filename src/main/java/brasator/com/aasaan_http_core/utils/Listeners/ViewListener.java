package brasator.com.aasaan_http_core.utils.Listeners;

/**
 * The interface View listener.
 *
 * @param <T> the type parameter
 */
public interface ViewListener<T> extends BaseListener {

    /**
     * On error.
     *
     * @param e the e
     */
    public void onError(Exception e);

    /**
     * On success.
     *
     * @param data the data
     */
    public void onSuccess(T data);

}
