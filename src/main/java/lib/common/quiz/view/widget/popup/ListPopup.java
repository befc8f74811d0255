package lib.common.quiz.view.widget.popup;

import android.content.Context;

import com.dalrotia.tikulib.view.widget.mockExam.MockExamDetailPopup;

import java.util.List;

import model.PopupItem;
import razerdp.basepopup.BasePopupWindow;

/**
 * A popup list of items: the mock exam detail popup showing the given items, with the caller's dismiss listener.
 */
public class ListPopup extends MockExamDetailPopup {

    public ListPopup(Context context, List<PopupItem> items) {
        super(context);
        setExamList(items);
    }

    public void setDismissListener(BasePopupWindow.OnDismissListener dismissListener) {
        setOnDismissListener(dismissListener);
    }
}
