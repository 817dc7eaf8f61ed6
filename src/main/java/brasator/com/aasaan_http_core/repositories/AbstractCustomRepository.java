package brasator.com.aasaan_http_core.repositories;

/**
 * Adds no members; subclasses must supply whatever AbstractRepository leaves open of the
 * CustomRepository contract.
 */
public abstract class AbstractCustomRepository extends AbstractRepository implements CustomRepository{
}
