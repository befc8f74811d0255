package pager;

/** A question page with several materials: whether its material pager is on the last material. */
public interface MaterialPageListener {
    boolean isLastPage();
}
