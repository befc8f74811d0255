package event;

/** Asks the player to play a url (type 0 with a cover image path, type 1 plain). */
public class PlayEvent {
    public final int type;
    public final String url;
    public final String coverPath;

    public PlayEvent(int type, String url) {
        this(type, url, "");
    }

    public PlayEvent(int type, String url, String coverPath) {
        this.type = type;
        this.url = url;
        this.coverPath = coverPath;
    }
}
