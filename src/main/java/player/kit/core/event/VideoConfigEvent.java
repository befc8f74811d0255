package player.kit.core.event;

/** An online video that waits for the user's word before it plays over mobile data. */
public class VideoConfigEvent {
    private final String url;
    private final String title;
    private final String size;
    private final String duration;

    public VideoConfigEvent(String url, String title, String size, String duration) {
        this.url = url;
        this.title = title;
        this.size = size;
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSize() {
        return size;
    }

    public String getDuration() {
        return duration;
    }
}
