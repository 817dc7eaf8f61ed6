package brasator.com.aasaan_http_core.repositories;

import android.content.Context;

/**
 * Base contract of the repositories: each receives the Android Context through this setter.
 */
interface BaseRepository {
    void setContext(Context context);
}
