package brasator.com.aasaan_http_core.repositories;

/**
 * Base of the repositories; it leaves the whole BaseRepository contract to its subclasses.
 */
public abstract class AbstractRepository implements BaseRepository {
}
