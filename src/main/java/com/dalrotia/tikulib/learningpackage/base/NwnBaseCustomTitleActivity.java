/*
 * Base screen that uses a shared container layout with a title bar and places each subclass's
 * content into the container's FrameLayout. initView looks up the title-bar views,
 * setContentView(layout, title) inflates the content and sets the title text, and initListener
 * wires the back button.
 */
package com.dalrotia.tikulib.learningpackage.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;

/**
 * 带标题栏和内容容器的基类页面
 */

public class NwnBaseCustomTitleActivity extends NwnBaseActivity {

    public TextView titleTextView;
    public LinearLayout btnBack;
    public TextView addDefine;
    public ImageView addDefineImg;
    public FrameLayout contentContainer;
    public View rootView;
    public TextView shareImg;
    public LinearLayout shareLayout;
    public View titlelayout = null;

    @Override
    public void initView() {
        // Subclasses that override initView must call this first, because both setContentView
        // overloads and initListener use the views found here.
        btnBack = findViewById(R.id.btnBack);
        contentContainer = findViewById(R.id.content_FrameLayout);
        titleTextView = findViewById(R.id.title_textView);
        addDefine = findViewById(R.id.addDefine);
        addDefineImg = findViewById(R.id.addDefineImg);
        shareImg = findViewById(R.id.share_img);
        shareLayout = findViewById(R.id.share_layout);
        titlelayout = findViewById(R.id.title_layout);
    }

    public void setContentView(int layoutResId, String title) {
        // Inflated without a parent, so the layout_ attributes on the content's root are not
        // applied; the FrameLayout's default params are used when it is added.
        rootView = getLayoutInflater().inflate(layoutResId, null);
        contentContainer.addView(rootView);
        titleTextView.setText(title);

    }

    /**
     * Sets the text of the addDefine view, not the title, and does nothing if that view is missing
     * from the layout.
     */
    public void setTitle(String title) {
        if (addDefine != null)
            addDefine.setText(title);
    }


    public void setContentView(int layoutResId, int title) {
        rootView = getLayoutInflater().inflate(layoutResId, null);
        contentContainer.addView(rootView);
        titleTextView.setText(title);

    }

    @Override
    public int getLayout() {
        return R.layout.nwn_learn_layout_base_container;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The back button calls onBackPressedSupport; a subclass overriding initListener must call
        // super to keep it.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 相应的界面修改颜色，
     *
     * @param id
     */
    public void setTitleViewColor(int id) {
        // id must be a color resource id, since it is resolved through getResources().getColor.
        titlelayout.setBackgroundColor(mActivity.getResources().getColor(id));
    }
}
