/*
 * Activity built on a shared title-bar container. getLayout returns the container layout, which
 * BaseActivity.onCreate inflates before initView finds the bar views. Subclasses then put their
 * own page into contentContainer through the two-argument setContentView overloads, which also set
 * the title. initListener makes the back area call onBackPressedSupport.
 */
package com.dalrotia.tikulib.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.tikulib.R;

public class BaseCustomTitleActivity extends BaseActivity {

    public LinearLayout shareLayout;

    public View contentView;

    public LinearLayout backLayout;

    public TextView titleText, addDefineText, shareText;

    public FrameLayout contentContainer;

    public View titleLayout = null;

    public ImageView addDefineImage;

    @Override
    public void initView() {

        // These lookups need the container layout already set. Subclasses that override initView
        // must call super before they use setContentView(int, String) or setTitleViewColor.
        backLayout = findViewById(R.id.btnBack);
        contentContainer = findViewById(R.id.content_FrameLayout);
        titleText = findViewById(R.id.title_textView);
        addDefineText = findViewById(R.id.addDefine);
        addDefineImage = findViewById(R.id.addDefineImg);
        shareText = findViewById(R.id.share_img);
        shareLayout = findViewById(R.id.share_layout);
        titleLayout = findViewById(R.id.title_layout);
    }

    public void setContentView(int layoutId, String title) {
        // Inflating with a null parent drops the root's layout attributes, so the page takes
        // FrameLayout's default params. Each call adds one more child to the container.
        contentView = getLayoutInflater().inflate(layoutId, null);
        contentContainer.addView(contentView);
        titleText.setText(title);
    }

    /**
     * This writes to addDefineText, not titleText. A String argument resolves to this overload
     * rather than Activity.setTitle(CharSequence).
     */
    public void setTitle(String content) {
        if (addDefineText != null) {
            addDefineText.setText(content);
        }
    }

    public void setContentView(int layoutId, int strId) {
        contentView = getLayoutInflater().inflate(layoutId, null);
        contentContainer.addView(contentView);
        titleText.setText(strId);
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


    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * color is a color resource id, which is resolved before it is applied to the bar background.
     */
    public void setTitleViewColor(int color) {
        titleLayout.setBackgroundColor(mActivity.getResources().getColor(color));
    }

    @Override
    public int getLayout() {
        return R.layout.layout_base_container;
    }
}
