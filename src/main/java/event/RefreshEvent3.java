package event;

/**
 * The signed-in user's profile changed (0: nickname, 1: avatar).
 */
public class RefreshEvent3 {
    private final int type;

    public RefreshEvent3(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
