package event;

/**
 * Refresh request told apart by a type string (e.g. "refresh_mock_index"), read back as the tag.
 */
public class RefreshEvent2 {
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return type;
    }
}
