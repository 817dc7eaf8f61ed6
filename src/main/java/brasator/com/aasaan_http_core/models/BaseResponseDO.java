package brasator.com.aasaan_http_core.models;

/**
 * Base Response Model Class
 */
public class BaseResponseDO extends BaseDO{
}
