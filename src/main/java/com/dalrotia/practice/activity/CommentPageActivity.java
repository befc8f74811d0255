/*
 * Shows a teacher's comment for a record. initData takes a CommentArgument and an optional title
 * from the intent extras. loadComment then requests the comment using the argument's origin,
 * record id, level and level id. On success the JSON becomes a TeacherCorrectBean, whose remark is
 * shown as rich text and whose attachments go to the file layout. RichText's cache is set up in
 * initView and recycled in onDestroy.
 */
package com.dalrotia.practice.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.CommentArgument;
import com.dalrotia.practice.bean.TeacherCorrectBean;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.practice.widget.accessoriesfile.AccessoriesFileLayout;
import com.zzhoujay.richtext.RichText;

import app.util.ListUtils;
import app.util.ScreenUtil;

import app.json.JsonUtils;

import java.util.List;

import app.navigation2.RichTextImageUtils;

import network.callback.JsonApiCallback;

import retrofit2.Call;

public class CommentPageActivity extends EBaseActivity {

    @BindView(R2.id.common_title)
    public ECommonTitleBar commonTitleBar;

    @BindView(R2.id.tv_correct_content)
    public TextView tvCorrectContent;

    @BindView(R2.id.ll_acc_file)
    public AccessoriesFileLayout llAccFile;

    public static final String TAG = "CommentPageActivity";
    //传递的参数
    public CommentArgument commentArgument;

    /**
     * 加载评语
     */
    public final void loadComment() {
        Call<String> commentCall = getAltApiService().getUseRecordComment(commentArgument.getOrigin(),
                commentArgument.getRecord_id(), commentArgument.getLevel(), commentArgument.getLevel_id());
        callEnqueue(commentCall, new JsonApiCallback() {
            @Override
            public void onSuccess(Call<String> call, int code, String msg, String data) {
                new StringBuilder()
                        .append("onSuccess: ")
                        .append(data);
                // Only code 0 with non-empty data is parsed; any other reply leaves the page
                // empty.
                if (code == 0 && !TextUtils.isEmpty(data)) {
                    parseCorrectBean(data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }
        });
    }

    /**
     * 解析教师批改实体类
     */
    public final void parseCorrectBean(String json) {
        TeacherCorrectBean bean = JsonUtils.fromJson(json, TeacherCorrectBean.class);
        showCorrect(bean);
    }

    /**
     * 显示批改内容
     */
    public final void showCorrect(TeacherCorrectBean bean) {
        // An empty remark leaves the text view untouched. The attachment layout becomes visible
        // only for a non-empty list, but setFiles receives the list in every case.
        String content = bean.getRemark();
        List<AccessoriesFileBean> accFiles = bean.getAppendant();
        if (!TextUtils.isEmpty(content)) {
            RichTextImageUtils.loadImageWithPreviewWidth(activity, content, tvCorrectContent, ScreenUtil.dpToPx(13f), null);
        }
        if(!ListUtils.isEmptyList(accFiles)){
            llAccFile.setVisibility(View.VISIBLE);
        }
        llAccFile.setFiles(accFiles,activity);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_paper_comment_layout;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing arguments close the screen after the title is set. With no extras at all,
            // nothing loads and the screen stays open.
            commentArgument = (CommentArgument) bundle.getSerializable("comment_arguments");
            String title = bundle.getString("comment_name");
            if (!TextUtils.isEmpty(title)) {
                commonTitleBar.setMiddleText(title);
            }
            if (commentArgument == null) {
                finish();
                return;
            }
            loadComment();
        }
    }

    @Override
    public void initListener() {
        // Back from the title bar takes the same path as the system back action.
        commonTitleBar.setLeftClick(v -> onBackPressedSupport());

    }

    @Override
    public void initView() {
        //加载富文本
        RichText.initCacheDir(getApplicationContext());
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_BACK, ECommonTitleBar.MiddleType.TEXT, ECommonTitleBar.RightType.NONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //回收富文本
        RichText.recycle();
    }
}
