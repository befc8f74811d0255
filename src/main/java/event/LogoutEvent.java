package event;

/** Posted when the server ends the session (type 0 or 1 as the server code gives it). */
public class LogoutEvent {
    public final int type;

    public LogoutEvent(int type) {
        this.type = type;
    }
}
