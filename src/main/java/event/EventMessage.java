package event;

/** An event told apart by its code (JsBridge posts 1 when a web page of exam 71 closes itself). */
public class EventMessage {
    public final int code;

    public EventMessage(int code) {
        this.code = code;
    }
}
