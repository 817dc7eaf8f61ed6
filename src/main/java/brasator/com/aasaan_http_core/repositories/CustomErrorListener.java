package brasator.com.aasaan_http_core.repositories;

import brasator.com.aasaan_http_core.exceptions.BaseException;

/**
 * T appears in no parameter, so the argument arrives as a plain Exception; callers check for
 * BaseException themselves.
 */
public interface CustomErrorListener {
    <T extends BaseException> void onError(Exception exception);
}
