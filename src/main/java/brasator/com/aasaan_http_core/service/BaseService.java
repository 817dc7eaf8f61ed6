package brasator.com.aasaan_http_core.service;

import android.app.Service;

/**
 * The type Base service.
 */
public abstract class BaseService extends Service {

}
