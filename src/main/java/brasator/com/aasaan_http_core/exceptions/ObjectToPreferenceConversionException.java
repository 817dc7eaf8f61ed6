package brasator.com.aasaan_http_core.exceptions;

/**
 * Raised by SharedPreferenceUtil when an object cannot be written to a preference as JSON.
 */
public class ObjectToPreferenceConversionException extends BaseException {
    public ObjectToPreferenceConversionException(Throwable throwable) {
        super(throwable, "Could not store the object in the preferences");
        setCode(ExceptionCodesConstants.OBJECT_TO_PREFERENCES_EXCEPTION);
    }
}
