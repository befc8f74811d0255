package uri;

import escape.PercentEscaper;

/**
 * {@code PercentEscaper} instances suitable for strings to be included in particular
 * sections of URLs.
 * <p/>
 * <p>In various parts of a URL, different sets of characters must be escaped.
 * This class provides {@code PercentEscaper} instances for these different parts,
 * i.e. the strings that they allow to be present unescaped.</p>
 */
@annotation.TypeMarker
public final class UrlEscapers {

    /**
     * Characters left unescaped in form parameter names and values.
     */
    public static final String FORM_PARAM_SAFE_CHARS = "-_.*";

    /**
     * Characters left unescaped in path segments, not counting '+'.
     */
    public static final String PATH_SAFE_CHARS_NO_PLUS = "-._~!$'()*,;&=@:";

    /**
     * Escaper instance returned by {@link #getUnreservedEscaper()}.
     */
    public static final PercentEscaper FORM_PARAM_ESCAPER = new PercentEscaper("-_.*", true);

    /**
     * Escaper instance returned by {@link #getPathSegmentEscaper()}.
     */
    public static final PercentEscaper PATH_SEGMENT_ESCAPER =
            new PercentEscaper("-._~!$'()*,;&=@:+", false);

    /**
     * Escaper instance returned by {@link #getQueryEscaper()}.
     */
    public static final PercentEscaper FRAGMENT_ESCAPE_ESCAPER =
            new PercentEscaper("-._~!$'()*,;&=@:+/?", false);

    /**
     * Returns an escaper that escapes strings so they can be safely included
     * in URL form parameter names and values; spaces become '+'.
     */
    public static PercentEscaper getUnreservedEscaper() {
        // Returns the same static instance on every call. Its safe set equals
        // FORM_PARAM_SAFE_CHARS, so a change to either must be made to both.
        return FORM_PARAM_ESCAPER;
    }

    /**
     * Returns an escaper that, besides the path segment characters, also leaves
     * '/' and '?' unescaped.
     */
    public static PercentEscaper getQueryEscaper() {
        // This safe set is the path segment set plus '/' and '?', so those two characters stay
        // literal in the output.
        return FRAGMENT_ESCAPE_ESCAPER;
    }

    /**
     * Returns an escaper that escapes strings so they can be safely included in
     * a URI path segment.
     */
    public static PercentEscaper getPathSegmentEscaper() {
        // Its safe set is PATH_SAFE_CHARS_NO_PLUS with '+' appended. Keep the literal in step with
        // that constant.
        return PATH_SEGMENT_ESCAPER;
    }
}
