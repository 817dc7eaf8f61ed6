package brasator.com.aasaan_http_core.repositories;

/**
 *Base interface for services
 */
public interface BaseService {
}
