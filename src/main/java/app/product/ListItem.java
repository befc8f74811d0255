package app.product;

/** A sub-row of a product (teacher, cover or list entry). */
public class ListItem {
    private String avatarUrl = "";
    private String coverUrl = "";
    private String info = "";
    private String name = "";
    private int position;
    private int selectedPosition;
    private boolean infoVisible;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isInfoVisible() {
        return infoVisible;
    }
}
