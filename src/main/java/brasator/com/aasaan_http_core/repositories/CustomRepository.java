package brasator.com.aasaan_http_core.repositories;

/**
 * Repository Contracts for Custom Service Classes
 */
interface CustomRepository extends BaseRepository{
}
