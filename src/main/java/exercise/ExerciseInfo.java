package exercise;

/**
 * A recorded video answer, posted by the video editor: subtitle is the frame picture's path, url
 * the video's path, index the length in ms and count the kind of answer it was recorded for.
 */
public class ExerciseInfo {
    private String subtitle;
    private String url;
    private int index;
    private int count;

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
