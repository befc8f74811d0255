/*
 * Abstract fragment that shows an exercise-detail list in a vertical RecyclerView and switches to
 * an empty or error view in response to ExerciseDetailItem events on the default EventBus. It
 * registers on the bus in onCreate and unregisters in onDestroy, so events are handled only in
 * between, on the main thread. An expanded item that carries a detail updates the two practice
 * flags and goes to the subclass's showExerciseDetail. Any other item builds an error view, whose
 * code and look come from the item and the flags, and the subclass places it through
 * setupErrorView. Subclasses also supply the adapter, which initView installs.
 */
package com.dalrotia.books.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import exercise.ExerciseDetailItem;
import exercise.RetryEvent;

import com.dalrotia.books.bean.ExerciseDetailBean;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelFirst;
import com.dalrotia.books.bean.detail.ExerciseDetailLevelSecond;
import com.dalrotia.books.bean.detail.ExerciseDetialLevelThird;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Title: BaseExerciseDetailFragment.java <p/>
 * Description: 创建并初始化RecycleView <p/>
 */


public abstract class BaseExerciseDetailFragment extends EBaseFragment {



    /**
     * Taken from the practice message of the latest expanded detail event; when true,
     * showEmptyState picks the alternate empty string and image. It keeps its previous value if a
     * detail arrives without a practice message.
     */
    public boolean weaknessPractice = false;
    /**
     * Set together with the flag above, from the same practice message.
     */
    public boolean bigPractice = false;

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.book_common_recycleview;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExerciseDetailEvent(ExerciseDetailItem item) {
        // An expanded item with a detail shows it, and an expanded item without one shows error
        // code 3. A collapsed item passes its own index as the error code, so index 1 gives code
        // 1.
        if (item.isExpanded()) {
            ExerciseDetailBean detail = item.getDetail();
            if (detail != null) {
                if (detail.getPracticeMsg() != null) {
                    weaknessPractice = detail.getPracticeMsg().isWeaknessPractice();
                    bigPractice = detail.getPracticeMsg().isBigPractice();
                }
                showExerciseDetail(detail);
            } else {
                showEmptyState(3);
            }
        } else {
            showEmptyState(item.getIndex());
        }
    }

    @Override
    public void initView() {
        // The adapter is created here but not stored by this class, so subclasses that refresh
        // data need their own reference to it.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(createAdapter());
    }

    @Override
    public void initListener() {

    }

    public abstract void showExerciseDetail(ExerciseDetailBean detail);

    public abstract RecyclerView.Adapter createAdapter();

    public void showEmptyState(int state) {
        final int stringId;
        final int drawableId;

        if (weaknessPractice) {
            // 整张薄弱知识点下面的小节为空
            stringId = R.string.main_page_exercise_no_parent_empty2;
            drawableId = R.mipmap.ic_weakness_valtatro_no_data;
        } else {
            // 普通练习册列表为空
            stringId = R.string.main_page_exercise_list_empty;
            drawableId = R.mipmap.exercise_icon_empty_booklist;
        }

        // A new error view is built on each call, and where it goes is left to setupErrorView.
        EViewErrorView errorView = new EViewErrorView(activity);

        EEmptyViewConfig config = new EEmptyViewConfig.Builder()
                .setErrorCode(state)
                .setShowImageId(drawableId)
                .setEmptyString(stringId)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry does not call back into this class; it posts a RetryEvent for
                        // whichever subscriber handles it.
                        EventBus.getDefault().post(new RetryEvent());
                    }
                })
                .build();

        errorView.setConfig(config);
        setupErrorView(errorView);
    }

    public abstract void setupErrorView(EViewErrorView errorView);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** The row of the list that shows the last-study mark (the last such row), or 0. */
    protected int findLastStudyRow(List<MultiItemEntity> list) {
        int row = 0;
        for (int i = 0, size = list.size(); i < size; i++) {
            MultiItemEntity entity = list.get(i);
            // For each row flagged at any of the three levels, row moves to that index, so the
            // last flagged row wins: flags at 1 and 4 give 4, and no flag gives 0, the same result
            // as a flag at row 0 only.
            if ((entity instanceof ExerciseDetailLevelFirst && ((ExerciseDetailLevelFirst) entity).getIsShowLastStudy())
                    || (entity instanceof ExerciseDetailLevelSecond && ((ExerciseDetailLevelSecond) entity).getIsShowLastStudy())
                    || (entity instanceof ExerciseDetialLevelThird && ((ExerciseDetialLevelThird) entity).getIsShowLastStudy())) {
                row = i;
            }
        }
        return row;
    }
}
