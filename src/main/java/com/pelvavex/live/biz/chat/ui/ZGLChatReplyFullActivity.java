/*
 * Shows one chat reply full screen as styled text with clickable links, and closes when the
 * content area is tapped. open() puts the reply bean into the launch bundle under INTENT_BEAN and
 * plays a zoom-in transition. initViewsAndEvents() reads the bean back, renders it and then links
 * the URLs in it. finish() plays the matching zoom-out transition.
 */
package com.pelvavex.live.biz.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.quanoto.base.base.BaseActivity;
import com.pelvavex.live.R;
import com.pelvavex.live.bean.ZGLMqttChatReplyBean;
import com.pelvavex.live.util.ZGLConstants;
import com.pelvavex.live.util.ZGLMqttMsgProcessor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util7.CommonUtils;

public class ZGLChatReplyFullActivity extends BaseActivity {

    /**
     * Extra key shared by open() and initViewsAndEvents(). Both must use the same key or the bean
     * reads back as null.
     */
    private static final String INTENT_BEAN = "intent_bean";
    private ZGLMqttChatReplyBean mChatBean;
    public TextView mTvContent;

    public static void open(Activity context, ZGLMqttChatReplyBean mqttMsgBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_BEAN, mqttMsgBean);
        CommonUtils.openActivity(context, ZGLChatReplyFullActivity.class, bundle, false);
        // Applied on the caller right after launching, so this pair replaces the default enter
        // transition. finish() plays the reverse pair.
        context.overridePendingTransition(R.anim.zoom_in_image, R.anim.push_bottom_still);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so this exit pair replaces the default close animation.
        overridePendingTransition(R.anim.push_bottom_still, R.anim.zoom_out_image);
    }

    @Override
    public boolean isNeedAnimation() {
        return false;
    }

    @Override
    public void initViewsAndEvents() {
        mChatBean = (ZGLMqttChatReplyBean) getIntent().getSerializableExtra(INTENT_BEAN);
        // A missing bean shows a toast and leaves the screen. The return keeps the views below
        // from being bound with no data.
        if (mChatBean == null) {
            CommonUtils.showToast(this, "数据异常，请重试");
            onBackPressed();
            return;
        }
        findViewById(R.id.container_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTvContent = (TextView) findViewById(R.id.tv_content);
        // The processor turns the bean's content into the displayed text with an empty nickname
        // and a fixed content color.
        mTvContent.setText(ZGLMqttMsgProcessor.getInstance(mContext)
                .content(mChatBean.getContent())
                .nickName("")
                .contentColor(getResources().getColor(R.color.color_333333))
                .imageListener(new ZGLMqttMsgProcessor.OnImageDataListener() {
                    @Override
                    public void onImage(String url, int width, int height) {

                    }
                }).build());

        Pattern pattern = Pattern.compile(ZGLConstants.URL_REGEX);
        //设置string连接
        Linkify.addLinks(mTvContent, pattern, "", null, new Linkify.TransformFilter() {
            @Override
            public String transformUrl(Matcher match, String url) {
                if (!url.startsWith("http://") && !url.startsWith("https://") && !url.startsWith("ftp://")) {
                    return "http://" + url;
                } else {
                    return url;
                }
            }
        });

    }

    @Override
    public void initEmptyResource() {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.zgl_activity_chat_reply_full;
    }
}
