package player.kit.core.event;

/** An online video's play data (M3u8BeanData), fetched and ready to play. */
public class VideoIdEvent {
    private final Object videoData;

    public VideoIdEvent(Object videoData) {
        this.videoData = videoData;
    }

    public Object getVideoData() {
        return videoData;
    }
}
