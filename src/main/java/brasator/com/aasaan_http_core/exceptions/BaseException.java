package brasator.com.aasaan_http_core.exceptions;

public class BaseException extends Exception {
    /**
     * Default text used only by the no-argument constructor.
     */
    private static final String message = "Something went wrong.";
    /**
     * The constructors that take no code set BASE_EXCEPTION (0).
     */
    private int code;

    public BaseException() {
        super(message);
        code = ExceptionCodesConstants.BASE_EXCEPTION;
    }

    public BaseException(String message){
        super(message);
        code = ExceptionCodesConstants.BASE_EXCEPTION;
    }

    public BaseException(String message, int code) {
        super(message);
        this.setCode(code);
    }

    /**
     * The cause comes first here, unlike Exception's own (message, cause) order.
     */
    public BaseException(Throwable throwable,String message) {
        super(message, throwable);
        code = ExceptionCodesConstants.BASE_EXCEPTION;
    }

    /**
     * No message is passed to super, so getMessage() returns null for this constructor.
     */
    public BaseException(int code) {
        this.code = code;
    }

    public int getCode(){
        return this.code;
    }

    public void setCode(int code){
        this.code = code;
    }
}
