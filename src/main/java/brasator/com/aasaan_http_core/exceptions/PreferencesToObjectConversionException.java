package brasator.com.aasaan_http_core.exceptions;

/**
 * Raised by SharedPreferenceUtil when a stored preference cannot be read back as the asked class.
 */
public class PreferencesToObjectConversionException extends BaseException {
    public PreferencesToObjectConversionException(Throwable throwable) {
        super(throwable, "Could not read the object from the preferences");
        setCode(ExceptionCodesConstants.PREFERENCES_TO_OBJECT_EXCEPTION);
    }
}
