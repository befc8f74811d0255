/*
 * Shows a subjective-question analysis report in a ViewPager, loaded from the server for the
 * record and paper ids passed in the intent. initData reads the ids and starting position and
 * calls loadParseData, which shows a loading dialog and enqueues the request. addParseContent
 * parses a good reply into one bean and appends it to parseContents, the list the pager adapter
 * was built on. A bad reply swaps the content for an error view whose retry reruns the same
 * request. initView must run before data arrives, because addParseContent notifies parseAdapter,
 * and the font size dialog broadcasts its choices as EventBus events instead of applying them
 * here.
 */
package com.dalrotia.practice.activity.evaluate;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.helpers.FontSizeEnum;
import com.dalrotia.practice.adapter.evaluate.ParseQuestionPagerAdapter;
import com.dalrotia.practice.bean.evaluate.EstimateQuestionParseContentBean;
import com.dalrotia.practice.event.evaluate.QuestionReport2ParsePaperEvent;
import com.dalrotia.practice.widget.dialog.FontSizeDialog;
import com.dalrotia.view.widget.ViewPagerFixed;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;
import com.zzhoujay.richtext.RichText;

import app.util.ScreenUtil;

import app.json.JsonUtils;

import app.core.UserSession;

import network.callback.JsonApiCallback;

import event.FontSizeEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class EstimateParseActivity extends EBaseActivity {
    @BindView(R2.id.rl_root)
    public RelativeLayout rlRoot;
    @BindView(R2.id.viewPager)
    public ViewPagerFixed viewPager;
    @BindView(R2.id.empty_view)
    public EViewErrorView emptyView;
    @BindView(R2.id.iv_back)
    public ImageView ivBack;
    @BindView(R2.id.tv_up_paper_name)
    public TextView tvUpPaperName;
    @BindView(R2.id.tv_current_poistion)
    public TextView tvCurrentPoistion;
    @BindView(R2.id.tv_total_count)
    public TextView tvTotalCount;
    @BindView(R2.id.iv_font_size)
    public ImageView ivFontSize;
    /**
     * Kept so that the retry button can repeat the request with the same ids.
     */
    public String recordId;
    public String paperId;
    /**
     * Handed to the adapter in initView and grown only by addParseContent, which then notifies the
     * adapter.
     */
    public List<EstimateQuestionParseContentBean> parseContents = new ArrayList<>();
    public ParseQuestionPagerAdapter parseAdapter;
    /**
     * Starting page from the intent, defaulting to 0; it sets the pager's first item, the 1-based
     * position label and the position posted after loading.
     */
    public int position;

    @Override
    public void initView() {
        parseAdapter = new ParseQuestionPagerAdapter(getSupportFragmentManager(), parseContents);
        viewPager.setAdapter(parseAdapter);
    }

    @Override
    public void initData() {
        // An absent extra gives null, which is passed on unchanged to the request.
        recordId = getIntent().getStringExtra("record_id");
        paperId = getIntent().getStringExtra("paper_id");
        position = getIntent().getIntExtra("position", 0);
        loadParseData(UserSession.getUserId(), recordId, paperId);
        // Reads the list size at this moment. addParseContent updates this text after data
        // arrives.
        tvTotalCount.setText("" + parseContents.size());
    }

    public final void loadParseData(String userId, String recordId, String paperId) {
        showLoadingDialog();
        // The call is asynchronous, so initData returns before either callback runs; each callback
        // dismisses the loading dialog.
        callEnqueue(
                getApiService().getSubjectiveAnalysis(userId, recordId, paperId),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        super.onFailed(errorCode, errorMsg);
                        // On a failed request the content is hidden, and the error view is filled
                        // with the reported code so that its message and retry button match the
                        // failure.
                        emptyView.setVisibility(View.VISIBLE);
                        rlRoot.setVisibility(View.GONE);
                        dismissLoadingDialog();
                        onParseDataFailed(EstimateParseActivity.this, errorCode);
                    }

                    @Override
                    public void onSuccess(
                            final Call<String> call,
                            final int code,
                            final String msg,
                            final String data) {
                        dismissLoadingDialog();
                        rlRoot.setVisibility(View.VISIBLE);
                        // The content is made visible before the reply is checked; the else branch
                        // undoes this when the reply is unusable.
                        emptyView.setVisibility(View.GONE);
                        // A non-zero code or an empty body counts as a failure with error code 1.
                        // On failure the content is hidden again and the error view is shown.
                        if (code == 0 && !TextUtils.isEmpty(data)) {
                            // For example, code 0 with a JSON body parses into one more page, but
                            // code 0 with an empty string still takes the error branch.
                            onParseDataLoaded(EstimateParseActivity.this, data);
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            rlRoot.setVisibility(View.GONE);
                            onParseDataFailed(EstimateParseActivity.this, 1);
                        }
                    }
                });
    }

    /**
     * Static hop used by the callback; it only forwards to addParseContent.
     */
    public static void onParseDataLoaded(EstimateParseActivity activity, String data) {
        activity.addParseContent(data);
    }

    public final void addParseContent(final String data) {
        EstimateQuestionParseContentBean contentBean = JsonUtils.fromJson(data, EstimateQuestionParseContentBean.class);
        // If parsing yields null, nothing is added, but the adapter is still notified and the
        // count and event still go out.
        if (contentBean != null) {
            parseContents.add(contentBean);
        }
        parseAdapter.notifyDataSetChanged();
        // For example, the first successful load takes the total shown from 0 to 1.
        tvTotalCount.setText("" + parseContents.size());
        QuestionReport2ParsePaperEvent event = new QuestionReport2ParsePaperEvent();
        event.setPosition(position);
        // The event is posted only after the list and count are updated, and it carries the
        // starting position from the intent.
        EventBus.getDefault().post(event);
    }

    public static void onParseDataFailed(EstimateParseActivity activity, int errorCode) {
        activity.showErrorView(errorCode);
    }

    public final void showErrorView(int errorCode) {
        // A new error view is built for each failure and replaces whatever emptyView held, so
        // repeated failures do not stack views.
        EViewErrorView errorView = new EViewErrorView(activity);
        EEmptyViewConfig config =
                new EEmptyViewConfig.Builder()
                        .setErrorCode(errorCode)
                        .setRetryClickListener(v -> retryLoadParseData(v))
                        .build();
        errorView.setConfig(config);
        emptyView.removeAllViews();
        emptyView.addView(errorView);
    }

    private void retryLoadParseData(final View v) {
        loadParseData(UserSession.getUserId(), recordId, paperId);
    }

    @Override
    public void initListener() {
        RichText.initCacheDir(ScreenUtil.getAppContext());
        tvUpPaperName.setText("解析报告");
        ivBack.setOnClickListener(v -> finish());
        ivFontSize.setOnClickListener(v -> showFontSizeDialog());
        // The label is 1-based, so a starting position of 2 shows 3.
        tvCurrentPoistion.setText("" + (position + 1));
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            final int position,
                            final float positionOffset,
                            final int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(final int position) {

                    }

                    @Override
                    public void onPageScrollStateChanged(final int state) {

                    }
                });
    }

    public final void showFontSizeDialog() {
        FontSizeDialog mFontSizeDialog = new FontSizeDialog(this);
        // Each size selection is broadcast at once as a FontSizeEvent; this activity resizes
        // nothing itself, and done does nothing.
        mFontSizeDialog.setOnSizeSelectedListener(
                new FontSizeDialog.SizeSelectedListener() {
                    @Override
                    public void onSizeChanged(FontSizeEnum fontSize) {
                        FontSizeEvent fontSizeEvent = new FontSizeEvent();
                        fontSizeEvent.setFontSize(fontSize);
                        EventBus.getDefault().post(fontSizeEvent);
                    }

                    @Override
                    public void done() {
                    }
                });
        mFontSizeDialog.show();
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_estimate_parse;
    }
}
