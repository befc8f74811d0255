package exercise;

import com.dalrotia.books.bean.ExerciseDetailBean;

/** Posted by the book detail page to its catalogue pages: the loaded detail, or an error code with none. */
public class ExerciseDetailItem {
    private final int index;
    private final ExerciseDetailBean detail;
    private final boolean expanded;
    private boolean selected;

    public ExerciseDetailItem(int index, ExerciseDetailBean detail, boolean expanded) {
        this.index = index;
        this.detail = detail;
        this.expanded = expanded;
    }

    public int getIndex() {
        return index;
    }

    public ExerciseDetailBean getDetail() {
        return detail;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
