package brasator.com.aasaan_http_core.business;

/**
 * Marker interface with no methods, so implementing it adds no contract.
 */
public interface BaseLogic {
}
