package bean;

import com.dalrotia.practice.bean.oldexambean.OldExamListItemBean;

/**
 * Action on the old-exam list, posted to the question-bank home: position is the action code
 * (STATE_DEFAULT opens local downloads, STATE_ONE downloads item's paper, STATE_TWO deletes the
 * downloads tagged with title).
 */
public class OldExamListEntry {
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    private final int position;
    private final String title;
    private final OldExamListItemBean item;

    public OldExamListEntry(int position, String title, OldExamListItemBean item) {
        this.position = position;
        this.title = title;
        this.item = item;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public OldExamListItemBean getItem() {
        return item;
    }
}
