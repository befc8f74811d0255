/*
 * Shows a dropdown-style picker over the screen for a list of exams passed in the launching
 * intent, letting the user tap one to select it or drag rows to reorder them. initView reads the
 * list and the selected id, builds the drag-enabled recycler view and loads the animations, and
 * the entrance animation starts once the window gains focus. finish is overridden so the panel
 * fades and slides out first, and the real finish runs from the fade-out listener. Results go out
 * over EventBus as an ExamListBean: the clicked position on a tap, or -1 from onDestroy when rows
 * were reordered.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;

import butterknife.BindView;

import com.dalrotia.filter_lib.R;
import com.dalrotia.tikulib.adapters.PelleMexFilterAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.pellemex.PelleMexExamBean;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.DisplayUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.ItemCallBack;
import com.dalrotia.tikulib.view.widget.PelleMexFilterRecyclerView;

import app.model.ExamListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.AnimationEndListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 考试类型选择
 */

public class PelleMexFilterActivity extends BaseActivity {
    @BindView(5706)
    RelativeLayout rlRoot;
    @BindView(4837)
    ImageView ivClose;
    @BindView(5641)
    RelativeLayout rlContent;
    @BindView(7068)
    PelleMexFilterRecyclerView pelleMexFilterRecyclerView;
    @BindView(6879)
    View viewBg;

    /**
     * topInAnimation and topOutAnimation run on rlContent, while the two alpha animations run on
     * rlRoot.
     */
    private Animation topInAnimation; // 位移动画
    private Animation topOutAnimation; // 位移动画
    private Animation alphaToZeroAnimation; // 透明动画
    private Animation alphaToOneAnimation; // 透明动画

    /**
     * Replaced in initView by the list from the intent; drags reorder it in place, and the same
     * list is given to the adapter and posted as the result.
     */
    private List<PelleMexExamBean> exams = new ArrayList<>();
    private PelleMexFilterAdapter adapter;

    /**
     * Set only by a drag move and read in onDestroy.
     */
    private boolean dataChanged; // 数据是否发生过改变


    @Override
    public int getLayout() {
        return com.dalrotia.tikulib.R.layout.fragment_you_ke_filter_dialog;
    }

    @Override
    public void initView() {
        ArrayList<PelleMexExamBean> exams = (ArrayList<PelleMexExamBean>) getIntent().getSerializableExtra("title");
        String selctid = getIntent().getStringExtra("selectId");
        // Must run before initRecyclerView, which builds the adapter from this field; otherwise
        // the adapter would start with the empty default list.
        this.exams = exams;
        // Looks the recycler view up again by the same id the binding class uses, replacing the
        // bound field.
        pelleMexFilterRecyclerView = (PelleMexFilterRecyclerView) findViewById(com.dalrotia.tikulib.R.id.you_ke_filter_recycler_view);
        initRecyclerView();
        initAnimations();
        // An absent or empty list shows a toast and calls the overridden finish.
        if (CollectionUtils.isEmpty(this.exams)) {
            ToastUtils2.showToast("请重新获取数据");
            this.finish();
        }
        adapter.updateData(this.exams,selctid);
        // Gives the list a 20dp bottom margin and a 15dp left margin, converted to pixels for this
        // screen.
        int padddinBottom = DisplayUtils.dpToPxWithContext(mActivity, 20.0F);
        int paddingLeft = DisplayUtils.dpToPxWithContext(mActivity, 15.0F);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pelleMexFilterRecyclerView.getLayoutParams();
        layoutParams.bottomMargin = padddinBottom;
        layoutParams.leftMargin = paddingLeft;
        pelleMexFilterRecyclerView.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        ivClose.setOnClickListener(view -> finish());
        viewBg.setOnClickListener(view -> finish());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs each time the window gains focus, not only the first time, so the entrance replays
        // whenever focus returns.
        if (hasFocus) startEnterAnimation();
    }

    private void initRecyclerView() {
        ItemCallBack.OnItemMoveListener onItemMoveListener = new ItemCallBack.OnItemMoveListener() {

            /**
             * 不断的交换位置 ， 实时拖动
             */
            @Override
            public boolean onItemMove(int fromPosition, int toPosition) {
                // With an empty list the move is refused by returning false.
                if (!CollectionUtils.isEmpty(exams)) {
                    Collections.swap(exams, fromPosition, toPosition);
                    // After the move, every row between the two positions is rebound so its shown
                    // position is current; for a move from 3 to 1 the range starts at 1 and covers
                    // 3 rows (1, 2, 3).
                    adapter.notifyItemMoved(fromPosition, toPosition);
                    //通知position为fromPosition 到 toPosition之间的位置刷新页面，通知其改变position
                    adapter.notifyItemRangeChanged(Math.min(fromPosition, toPosition),
                            Math.abs(fromPosition - toPosition) + 1);
                    // Records the reorder so onDestroy posts the new order with position -1.
                    dataChanged = true;
                    return true;
                }
                return false;
            }

        };
        ItemCallBack helperCallback = new ItemCallBack(onItemMoveListener);
        // Dragging is enabled here, and the move listener above does the list updates.
        helperCallback.setDragEnabled(true);
        ItemTouchHelper helper = new ItemTouchHelper(helperCallback);
        helper.attachToRecyclerView(pelleMexFilterRecyclerView);
        adapter = new PelleMexFilterAdapter(exams, mActivity);
        adapter.setFilterListener(new PelleMexFilterAdapter.OnFilterSelectedListener() {
            @Override
            public void onItemClick(int position, PelleMexExamBean history) {

                ToastUtils2.showToast(history.getName());
                // Refreshes the adapter with the tapped entry's id before the result is posted and
                // the panel closes.
                adapter.updateData(exams,exams.get(position).getId()); // 更新UI
                postFilterResult(position);
                // Goes through the overridden finish, so the exit animation plays first; if rows
                // were also dragged, onDestroy later posts a second event with -1.
                finish();
            }
        });
        pelleMexFilterRecyclerView.bindAdapter(adapter);
    }

    private void initAnimations() {
        // The entrance animation needs no end action.
        AnimationEndListener enterListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {

            }
        };
        topInAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.top_in);
        topInAnimation.setAnimationListener(enterListener);

        // Listener on the root fade-out: it hides the root and calls the base finish directly,
        // skipping the override that would start the exit animation again, and turns off the
        // window transition.
        AnimationEndListener outListener1 = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                rlRoot.setVisibility(View.GONE);
                PelleMexFilterActivity.super.finish();
                overridePendingTransition(0, 0);
            }
        };
        // Listener on the content slide-out only hides the root; closing is left to the fade-out
        // listener.
        AnimationEndListener outListener = new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                rlRoot.setVisibility(View.GONE);
            }
        };

        topOutAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.top_out);
        topOutAnimation.setAnimationListener(outListener);
        alphaToZeroAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.alpha_to_zero);
        // Both fades last 300 ms, while the slide animations keep the durations from their
        // resources.
        alphaToZeroAnimation.setDuration(300);
        alphaToZeroAnimation.setAnimationListener(outListener1);
        alphaToOneAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.alpha_to_one);
        alphaToOneAnimation.setDuration(300);
    }

    private void startEnterAnimation() {
        // The root is made visible before animating, which also makes finish take the animated
        // path.
        rlRoot.setVisibility(View.VISIBLE);
        rlRoot.startAnimation(alphaToOneAnimation);
        rlContent.startAnimation(topInAnimation);
    }

    private void startExitAnimation() {
        rlRoot.startAnimation(alphaToZeroAnimation);
        rlContent.startAnimation(topOutAnimation);
    }


    @Override
    public void finish() {
        // When the root isn't on screen, for example before the entrance has run, there is nothing
        // to animate, so the activity closes at once without a transition.
        if (!rlRoot.isShown()) {
            super.finish();
            overridePendingTransition(0, 0);
            return;
        }
        // The actual close happens in the fade-out end listener.
        startExitAnimation();

    }

    @Override
    public void onDestroy() {
        // A reorder without a tap is still reported, with -1 meaning no new selection.
        if (dataChanged) postFilterResult(-1);
        super.onDestroy();
    }

    /**
     * 将过滤结果发送出去
     */
    private void postFilterResult(int position) {
        // The count field carries the clicked position or -1, and the exams field carries the
        // current order.
        ExamListBean filterResult = new ExamListBean();
        filterResult.setExams((ArrayList<PelleMexExamBean>) exams);
        filterResult.setCount(position);
        EventBus.getDefault().post(filterResult);
    }
}
