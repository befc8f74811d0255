package app.util5;

import butterknife.Unbinder;

public final class ButterKnifeUtil {
    // Touches Unbinder so that it is loaded together with this class.
    static {
        Unbinder unbinder = Unbinder.EMPTY;
    }

    /**
     * Calling this only triggers the static block above; it does nothing else.
     */
    public static void init() {

    }
}
