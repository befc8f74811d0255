package bean;

/**
 * 发给宿主的事件（EventBus）：level 为 ClassOnlineEventType 的值，其余字段随事件而定
 */
public class ContentBean {
    private int level;
    private String name;
    private String link;
    private String category;
    private String imageUrl;
    private String label;
    private int count;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLink() {
        return link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
