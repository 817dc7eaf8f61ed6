package brasator.com.aasaan_http_core.repositories;

/**
 * Exception Handling Interface for MultiPartRequests
 */
public interface CustomMultiPartExceptionListener {
    /**
     * Receives any Exception raised for a multipart request.
     */
    void onError(Exception exception);
}
