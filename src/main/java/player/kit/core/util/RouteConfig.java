package player.kit.core.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The play lines (routes) of online videos: their names with the host each one plays from, the one chosen (by name
 * and by its index among the routes) and the one chosen before it.
 */
public class RouteConfig {
    private static final Map<String, String> routes = new LinkedHashMap<>();
    private static String route = "";
    private static String routeIndex = "0";
    private static String savedRoute = "";

    /** Route name → host. */
    public static Map<String, String> getRoutes() {
        return routes;
    }

    /** Route name → host, as the Host header of a play request needs it. */
    public static Map<String, String> getRouteHosts() {
        return routes;
    }

    public static String getCurrentRoute() {
        return routeIndex;
    }

    public static void setRouteIndex(String index) {
        routeIndex = index;
    }

    public static void setRoute(String name) {
        route = name;
    }

    public static String loadRoute() {
        return route;
    }

    /** Keeps the route chosen before a switch. */
    public static void saveRoute(String name) {
        savedRoute = name;
    }

    public static String getSavedRoute() {
        return savedRoute;
    }
}
