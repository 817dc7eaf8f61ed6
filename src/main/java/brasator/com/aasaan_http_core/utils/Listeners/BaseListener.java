package brasator.com.aasaan_http_core.utils.Listeners;

/**
 * The interface Base listener.
 */
public interface BaseListener {
}
