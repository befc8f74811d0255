/*
 * Runs an exam-selection screen: a title bar with a back icon above a container that first
 * receives a TikuSdkChooseExamFragment with no arguments. BaseActivity drives setup through
 * initView, initData and initListener. While the activity is alive it is registered on the default
 * EventBus. A TextState event with non-empty text swaps in a new selection fragment keyed by that
 * text, and any FlagState event finishes the activity.
 */
package com.dalrotia.tikulib.sdk.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dalrotia.practice.widget.CommonDialog;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.sdk.fragment.TikuSdkChooseExamFragment;
import com.dalrotia.tikulib.utils.FragmentUtils;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.model3.FlagState;
import app.model3.TextState;

/**
 * 选择考试页面
 */
public class TikuSdkChooseExamActivity extends BaseActivity {

    @BindView(4314)
    public CommonTitleBar commonTitleBar;
    @BindView(4324)
    public FrameLayout container;

    @Override
    public void initView() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
    }

    @Override
    public void initData() {
        commonTitleBar.setMiddleText(getString(R.string.choose_exam));
        TikuSdkChooseExamFragment chooseExamFragment = new TikuSdkChooseExamFragment();
        // The first fragment gets no arguments, so it starts without an exam item id; deeper
        // levels arrive through loadExamFragment.
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.container, chooseExamFragment, true, false);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate and is paired with unregister in onDestroy, so the
        // bus delivers events and holds a reference only during the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public int getLayout() {
        return R.layout.tikusdk_activity_choose_exam;
    }


    @Subscribe
    public void onExamItemEvent(TextState textState) {
        String id = textState.getText();
        if (!TextUtils.isEmpty(id)) {
            loadExamFragment(id);
        }
    }

    public final void loadExamFragment(String id) {
        // Example: the text "12" builds the same fragment class with arguments {exam_item_id:
        // "12"} and replaces the container's current fragment with it; a direct call with an empty
        // id installs a fragment without arguments.
        Fragment fragment = new TikuSdkChooseExamFragment();
        if (!TextUtils.isEmpty(id)) {
            Bundle bundle = new Bundle();
            bundle.putString("exam_item_id", id);
            fragment.setArguments(bundle);
        }
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.container, fragment, true, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseEvent(FlagState message) {
        // The payload is never read, so every FlagState posted while registered closes this
        // screen.
        finish();
    }

    public final void showOfflineDialog() {
        // The dialog is centred and full width, and ignores outside touches; the click that
        // dismisses it is set on the rl_btn area, not on tv_ok itself.
        final CommonDialog dialog = new CommonDialog.Builder(this)
                .setContentView(R.layout.dialog_voice_tip)
                .setCancelableOnTouchOutside(false)
                .setStyleRes(R.style.Dialog)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setTextForView(R.id.tv_dialog_title, getResources().getString(R.string.exam_is_offline))
                .setTextById(R.id.tv_dialog_msg, getResources().getString(R.string.exam_is_offline_message))
                .create();

        dialog.findTextView(R.id.tv_ok).setText(R.string.tv_guide_know);
        dialog.findView(R.id.rl_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
