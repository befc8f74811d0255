/*
 * Activity base that inflates a shared container with a title bar and a content frame. initView,
 * run from the base onCreate, looks up the title-bar views by id, and initListener makes the back
 * button call onBackPressedSupport. A subclass then calls setContentView(layoutId, title) after
 * super.onCreate, because contentLayout and titleView are null before that.
 */
package com.dalrotia.exercise.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.exercise.R;

/**
 * describe:自定义标题基类，只需调用setContentView(int layoutId, String title)方法，设置内容视图和设置标题栏字符串即可
 * 如果之前已经写好的标题栏，需要替换只需要取消掉setContentView(int layoutId)，改为调用setContentView(int layoutId, String title)
 */

public class EBaseCustomTitleActivity extends EBaseActivity {

    public LinearLayout backLayout;

    public TextView titleView;
    public FrameLayout contentLayout;
    public View contentView;
    public View titleLayout = null;
    //有些界面需要自定义标题，字段只是占个位子，实例化注意判空
    public TextView addDefineView;
    public TextView shareImgView;
    public ImageView addDefineImgView;
    public LinearLayout shareLayout;

    @Override
    public void initView() {
        backLayout =  findViewById(R.id.btnBack);
        contentLayout =  findViewById(R.id.content_FrameLayout);
        titleView =  findViewById(R.id.title_textView);
        addDefineView =  findViewById(R.id.addDefine);
        addDefineImgView =  findViewById(R.id.addDefineImg);
        shareImgView =  findViewById(R.id.share_img);
        shareLayout = findViewById(R.id.share_layout);
        titleLayout = findViewById(R.id.title_layout);
    }

    public void setTitleViewColor(int color) {
        // color is a color resource id resolved through the activity's resources, not an ARGB
        // value.
        titleLayout.setBackgroundColor(activity.getResources().getColor(color));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    /**
     * Writes to the optional addDefineView, not to titleView. The null check covers layouts
     * without that view.
     */
    public void setTitle(String title) {
        if (null != addDefineView) {
            addDefineView.setText(title);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_layout_base_container;
    }

    public void setContentView(int layoutId, String title) {
        // 根布局
        contentView = getLayoutInflater().inflate(layoutId, null);
        // Inflating with a null root drops the root layout params, so addView gives the content
        // FrameLayout's default MATCH_PARENT size. Each call adds another view on top of earlier
        // ones.
        contentLayout.addView(contentView);
        titleView.setText(title);
    }

    public void setContentView(int layoutId, int titleId) {
        // 根布局
        contentView = getLayoutInflater().inflate(layoutId, null);
        contentLayout.addView(contentView);
        // Same as the String overload, but the title comes from a string resource id.
        titleView.setText(titleId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
