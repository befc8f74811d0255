/*
 * Converts text to T; BooleanAdapter uses it for JSON string tokens.
 */
package app.json2;

public interface StringParser<T> {
    T parse(String src);
}
