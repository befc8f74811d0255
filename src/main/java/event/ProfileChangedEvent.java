package event;

/**
 * The signed-in user's profile changed (0: nickname, 1: avatar).
 */
public class ProfileChangedEvent {
    private final int type;

    public ProfileChangedEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
