package contract;

import com.dalrotia.tikulib.beans.pellemex.OpenLessonBean;

import java.util.List;

/**
 * View of the open-lesson screen, fed by OpenLessonPresenter.
 */
public interface OpenLessonView {
    void showLoadingDialog();

    void dismissLoadingDialog();

    void showErrorView(int type);

    void setLessonList(List<OpenLessonBean> lessonList);

    void onOpenLessonResult(boolean result);
}
