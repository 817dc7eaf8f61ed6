package brasator.com.aasaan_http_core.repositories;

import android.content.Context;

/**
 * Repository for Volley/Normal Requests
 */
interface VolleyRepository extends CustomRepository {


    @Override
    void setContext(Context context);
}
