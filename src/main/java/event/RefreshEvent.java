package event;

/**
 * Asks the paper lists to reload; type names the list (requestDataPageType).
 */
public class RefreshEvent {
    private final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
