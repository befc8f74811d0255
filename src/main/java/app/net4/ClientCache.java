/*
 * Keeps one ServiceClient per base URL in a static HashMap, building it on the first request and
 * reusing it afterwards.
 */
package app.net4;

import java.util.HashMap;

public class ClientCache {
    public static final HashMap<String, ServiceClient> clientCache = new HashMap<>();

    public static ServiceClient getOrCreateClient(String baseUrl) {
        // A missing or null entry triggers creation, so each URL gets a single client that later
        // lookups return.
        if (clientCache.get(baseUrl) == null) {
            ServiceClient client = new ServiceClient(baseUrl);
            clientCache.put(baseUrl, client);
        }
        return clientCache.get(baseUrl);
    }
}
