package brasator.com.aasaan_http_core.repositories;

/**
 * Declares no abstract methods of its own; BaseService is empty, so a subclass needs none.
 */
public abstract class AbstractService implements BaseService{
}
