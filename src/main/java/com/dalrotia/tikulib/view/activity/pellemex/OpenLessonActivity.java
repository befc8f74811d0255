/*
 * Lets the user pick a lesson from a tree of OpenLessonBean nodes and ask that it be opened for
 * the order and course named in the launching Intent. initView wires the widgets and asks the
 * presenter to load lessons, which come back through setLessonList; showEmpty swaps in the
 * fallback view instead. Tapping the selector text opens SelectLessonDialog, and every dialog
 * callback routes to setSelectedLesson. That method writes the slash-joined path and enables the
 * open button only for a node without children. The button sends the chosen lesson's coding to
 * checkLiveOpen, and onOpenLessonResult reports the outcome.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.adapters.pellemex.SelectLessonDataAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.pellemex.OpenLessonBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.pellemex.SelectLessonDialog;

import app.model.LessonOpenedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.pellemex.OpenLessonPresenter;

import contract.OpenLessonView;

public class OpenLessonActivity extends BaseActivity implements OpenLessonView {

    @BindView(R2.id.common_title)
    public CommonTitleBar commonTitleBar;
    @BindView(R2.id.tv_open_lesson_select)
    public TextView mSelectLesson;
    @BindView(R2.id.vs_open_fail)
    public ViewStub noCanOpenLessonViewStub;
    @BindView(R2.id.rl_open_lesson_start)
    public RelativeLayout openLessonLayout;
    @BindView(R2.id.btn_open_lesson)
    public Button btnOpenLesson;

    /**
     * Lessons handed over by setLessonList; while CollectionUtils reports this empty, tapping the
     * selector does nothing.
     */
    public ArrayList<OpenLessonBean> lessonList;
    /**
     * Filled on the first showNoCanOpenView call and reused afterwards, because a ViewStub can be
     * inflated only once.
     */
    public RelativeLayout noCanOpenLessonLayout = null;
    public OpenLessonPresenter presenter;
    /**
     * Current choice; setSelectedLesson compares against it by reference, not by value.
     */
    public OpenLessonBean selectedLesson;

    public OpenLessonActivity() {
        // Created in the constructor so the presenter exists before initView calls loadOpenLessons
        // on it.
        presenter = new OpenLessonPresenter(this);
    }

    /**
     * Builds a fresh dialog on each tap, preselecting the current lesson if there is one.
     */
    private void showLessonSelectDialog(View view) {
        if (CollectionUtils.isEmpty(lessonList)) {
            return;
        }
        final SelectLessonDialog dialog = new SelectLessonDialog(mActivity);
        dialog.setLessons(lessonList);
        if (selectedLesson != null) {
            dialog.setSelectedLesson(selectedLesson);
        }

        // Choosing a leaf also closes the dialog, while the dismiss and select callbacks only
        // update the selection.
        dialog.setLeafListener(new SelectLessonDataAdapter.OnLessonLeafListener() {
            @Override
            public void onLeafSelect(OpenLessonBean bean) {
                setSelectedLesson(bean);
                dialog.dismiss();
            }
        });
        dialog.setDismissListener(new SelectLessonDialog.OnDismissListener() {
            @Override
            public void onDismiss(OpenLessonBean bean) {
                setSelectedLesson(bean);
            }
        });
        dialog.setSelectListener(new SelectLessonDialog.OnLessonSelectListener() {
            @Override
            public void onSelect(OpenLessonBean bean) {
                setSelectedLesson(bean);
            }
        });
        dialog.show();
    }

    /**
     * Recurses up the parent chain first, so names are appended root first. Example: "Math" →
     * "Algebra" → leaf "Lesson 1" gives "Math/Algebra/Lesson 1". A "/" follows only a node that
     * has children, so a selected non-leaf leaves a trailing slash.
     */
    public final void appendLessonPath(OpenLessonBean bean, StringBuffer sb) {
        if (bean != null && bean.getParent() != null) {
            appendLessonPath(bean.getParent(), sb);
        }
        if (bean != null) {
            sb.append(bean.getName());
            if (!CollectionUtils.isEmpty(bean.getChildren())) {
                sb.append("/");
            }
        }
    }

    public final void setSelectedLesson(OpenLessonBean bean) {
        // Selecting the same object again returns before the text or the button state is touched.
        if (bean == selectedLesson) {
            return;
        }
        selectedLesson = bean;
        StringBuffer sb = new StringBuffer();
        appendLessonPath(bean, sb);
        String text = sb.toString();
        // Drops the trailing slash left by a non-leaf, e.g. "Math/Algebra/" becomes
        // "Math/Algebra".
        if (!TextUtils.isEmpty(text) && text.endsWith("/")) {
            text = text.substring(0, text.lastIndexOf("/"));
        }
        mSelectLesson.setText(text);
        if (CollectionUtils.isEmpty(bean.getChildren())) {
            // 无子叶了 可以开课
            btnOpenLesson.setEnabled(true);
        } else {
            // 有子叶了  不可以开课
            btnOpenLesson.setEnabled(false);
        }
    }

    public final void showNoCanOpenView() {
        if (noCanOpenLessonLayout == null) {
            noCanOpenLessonLayout = (RelativeLayout) noCanOpenLessonViewStub.inflate();
        }
        noCanOpenLessonLayout.setVisibility(View.VISIBLE);
        openLessonLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_open_lesson;
    }

    @Override
    public void initView() {
        // Read once here and captured by the click listener below.
        final String orderId = getIntent().getStringExtra("order_id");
        final String courseId = getIntent().getStringExtra("courseId");
        // Starts disabled, and only setSelectedLesson with a childless node enables it, so the
        // click handler always finds selectedLesson set.
        btnOpenLesson.setEnabled(false);
        commonTitleBar.applyLayout(
                CommonTitleBar.LeftType.ICON_BACK,
                CommonTitleBar.MiddleType.TEXT,
                CommonTitleBar.RightType.NONE);
        btnOpenLesson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.checkLiveOpen(orderId, courseId, selectedLesson.getCoding());
            }
        });
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String courseName = getIntent().getStringExtra("course_name");
        if (!TextUtils.isEmpty(courseName)) {
            commonTitleBar.setMiddleText(courseName);
        }
        mSelectLesson.setOnClickListener(view -> showLessonSelectDialog(view));
        // Loading starts only after every listener is in place.
        presenter.loadOpenLessons(orderId, courseId);
    }

    @Override
    public void initData() {

    }

    /**
     * Closes the loading dialog before switching to the can't-open view.
     */
    public void showEmpty() {
        dismissLoadingDialog();
        showNoCanOpenView();
    }

    @Override
    public void showErrorView(int type) {

    }

    @Override
    public void onOpenLessonResult(boolean result) {
        dismissLoadingDialog();
        // On success the screen finishes, then LessonOpenedEvent is posted on the default EventBus
        // so subscribers can react.
        if (result) {
            ToastUtils2.showToast(getString(R.string.course_open_lessson_success));
            finish();
            EventBus.getDefault().post(new LessonOpenedEvent());
        } else {
            ToastUtils2.showToast(getString(R.string.course_open_lessson_failed));
        }
    }

    @Override
    public void setLessonList(List<OpenLessonBean> lessonList) {
        // Cast, not copy: the caller must pass an ArrayList, or this throws ClassCastException.
        this.lessonList = (ArrayList<OpenLessonBean>) lessonList;
    }

    public void showToast(String t) {
        ToastUtils2.showToast(t);
    }

    @Override
    public void initListener() {

    }
}
