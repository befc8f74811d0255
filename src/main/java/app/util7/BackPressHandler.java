package app.util7;

/** A fragment that may consume the back key before its activity does. */
public interface BackPressHandler {
    boolean onBackPressed();
}
