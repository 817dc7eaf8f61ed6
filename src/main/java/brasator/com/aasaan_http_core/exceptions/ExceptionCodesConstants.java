package brasator.com.aasaan_http_core.exceptions;

/**
 * Exception Code Constants
 */

public class ExceptionCodesConstants {
    /**
     * Codes are stored in BaseException.code; 0 is the default when no code is given.
     */
    public static final int BASE_EXCEPTION = 0;
    public static final int PREFERENCES_TO_OBJECT_EXCEPTION = 1;
    public static final int OBJECT_TO_PREFERENCES_EXCEPTION = 2;
}
