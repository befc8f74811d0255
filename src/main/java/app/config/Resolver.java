/*
 * A single-method callback that maps a key to a string, given a default value.
 */
package app.config;

public interface Resolver {

    String resolve(String key, String defVal);
}
