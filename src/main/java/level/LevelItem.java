package level;

/**
 * A level of a drop-down level list: its title, whether it has a next level, whether that level
 * is shown.
 */
public abstract class LevelItem {
    public abstract String getTitle();

    public abstract boolean isHasMore();

    public abstract boolean isShowSecond();
}
