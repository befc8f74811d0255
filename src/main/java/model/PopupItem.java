package model;

/**
 * One row of a popup list: the title it shows.
 */
public class PopupItem {
    private String title;

    public PopupItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
