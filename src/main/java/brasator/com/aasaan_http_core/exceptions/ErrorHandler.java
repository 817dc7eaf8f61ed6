package brasator.com.aasaan_http_core.exceptions;

/**
 * Exception Handling interface
 */
public interface ErrorHandler {

    /**
     * Receives any Exception, not only BaseException, so check the type before reading a code.
     */
    void onException(Exception e);

}
