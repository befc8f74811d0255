/*
 * Holds a process-wide enabled flag and one Resolver listener in static fields, with plain getters
 * and setters; applyEnabled forwards its flag to p_2.a.
 */
package app.config;

import com.loc.p_2;

public class ConfigBridge {

    public static boolean enabled = true;
    public static Resolver listener;

    public static boolean isEnabled() {
        return enabled;
    }

    public static Resolver getListener() {
        return listener;
    }

    public static void setEnabled(boolean e) {
        enabled = e;
    }

    // 交给 com.loc.p_2 处理，不修改本类的 enabled
    public static void applyEnabled(boolean e) {
        p_2.a(e);
    }

    public static void setListener(Resolver l) {
        listener = l;
    }
}
