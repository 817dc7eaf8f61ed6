package brasator.com.aasaan_http_core.business;

import android.content.Context;

/**
 * Base of the logic classes: holds the context and the model whose URLs the requests use.
 */
public abstract class AbstractLogic<T> implements BaseLogic {

    protected Context context;

    protected T model;

    public AbstractLogic(Context context, T model) {
        this.context = context;
        this.model = model;
    }
}
