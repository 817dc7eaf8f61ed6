package brasator.com.aasaan_http_core.utils.Listeners;

import java.util.List;

/**
 * The interface Custom repo list listener.
 *
 * @param <T> the type parameter
 */
public interface  CustomRepoListListener<T>  extends BaseRepoListener {

    /**
     * On success.
     *
     * @param data the data
     */
    public void onSuccess(List<T> data);

}
