package brasator.com.aasaan_http_core.repositories;

import java.util.HashMap;

/**
 * The headers every request of CustomServiceImpl carries (for example Accept-Language, set when the
 * user picks a language).
 */
public class CustomHeaders {

    private static final HashMap<String, String> headers = new HashMap<>();

    public static HashMap<String, String> getHeaders() {
        return headers;
    }
}
