/*
 * Shows one article for the lesson id passed in the intent. `initData` requests the article detail
 * through `ArticleApi` with the platform "android". The response then reaches `showArticle`, which
 * fills the title and date and hands the body to a list adapter. The request is composed with
 * `RxLifecycleUtils.bindToLifecycle`, tying it to this activity.
 */
package com.pelvavex.course_details.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.adapter.ArticleContentAdapter;
import com.pelvavex.course_details.base.CourseBaseActivity;
import com.pelvavex.course_details.bean.WenzhangXiangqingBean;
import com.pelvavex.course_details.bean.ZiXunDetailBean;
import com.pelvavex.course_details.coupon.ArticleApi;
import com.pelvavex.course_details.utils.MyListView;

/**
 * 文章
 */
@Route(path = "/course/WenzhangActivity")
public class WenzhangActivity extends CourseBaseActivity {
    @BindView(R2.id.title_main)
    public TextView title_main;
    @BindView(R2.id.tv_date)
    public TextView tv_date;
    @BindView(R2.id.tv_head_title)
    public TextView tv_head_title;
    @BindView(R2.id.web_view)
    public MyListView mWebview;
    public String lessonId;
    public String courseId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The header text is fixed and does not come from the article.
        tv_head_title.setText("文章");
        // The keys "lessonid" and "couserid" must match, spelling included, what the launching
        // screen puts into the intent.
        lessonId = getIntent().getStringExtra("lessonid");
        courseId = getIntent().getStringExtra("couserid");
        ArticleApi.getArticleDetail(this, "android", lessonId).compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new NetObserver() {
                    @Override
                    public void onResponse(Object data) {
                        // Assumes `NetObserver` delivers a `WenzhangXiangqingBean.DataBean`; any
                        // other type throws `ClassCastException` here.
                        showArticle((WenzhangXiangqingBean.DataBean) data);
                    }
                });
    }

    void showArticle(WenzhangXiangqingBean.DataBean dataBean) {
        title_main.setText(dataBean.getTitle());
        tv_date.setText(dataBean.getAdd_time());
        // Copies info, img and tab from the response content into the `ZiXunDetailBean` shape that
        // `ArticleContentAdapter` takes.
        ZiXunDetailBean bean = new ZiXunDetailBean();
        bean.setInfo(dataBean.getContent().getInfo());
        bean.setImg(dataBean.getContent().getImg());
        bean.setTab(dataBean.getContent().getTab());

        ArticleContentAdapter adapter = new ArticleContentAdapter(WenzhangActivity.this, bean);
        // `mWebview` is a `MyListView`, so the article body renders through an adapter; each call
        // replaces the previous adapter.
        mWebview.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Keeps the display awake while the article is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.course_details_activity_wenzhang;
    }

    @OnClick({R2.id.iv_head_back})
    public void onViewClicked() {
        finish();
    }
}
