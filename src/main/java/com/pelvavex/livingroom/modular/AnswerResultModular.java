/*
 * Shows the outcome of a multiple choice question in a dialog. The constructor inflates the result
 * layout once and binds its views. showResult parses a JSON result string, fills the two summary
 * texts and a list of six option rows labelled A to F, then calls showDialog to move the same root
 * view into a new dialog. dismissDialog and the close button cancel that dialog; the dialog field
 * holds only the most recent one, so both act on it.
 */
package com.pelvavex.livingroom.modular;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvavex.livingroom.R;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类的作用: 作答结果
 */
public class AnswerResultModular {

    public Activity activity;
    public View rootView;
    public Dialog dialog;
    public StringBuilder resultBuilder = new StringBuilder();

    public Drawable unselectedDrawable;
    public Drawable selectedDrawable;

    @BindView(R.id.answer_result_rightanswer)
    public TextView answer_result_rightanswer;
    @BindView(R.id.answer_result_datiqingkuang)
    public TextView answer_result_datiqingkuang;
    @BindView(R.id.xuanxiangliebiao)
    public RecyclerView xuanxiangliebiao;

    /**
     * Inflated with a null parent so the view can later be placed into any dialog; binding must
     * happen here because showResult writes to the bound fields.
     */
    public AnswerResultModular(Activity activity) {
        this.activity = activity;

        this.rootView = LayoutInflater.from(activity).inflate(R.layout.livingroom_answer_result, null);
        ButterKnife.bind(this, rootView);

    }

    /**
     * 展示弹窗
     */
    public void showDialog() {
        // runOnUiThread runs the block at once when already on the UI thread and otherwise queues
        // it there, since dialogs and view changes belong on that thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A view can have only one parent, and a previous dialog's content holder may
                // still own rootView, so it is detached before being reused; removeAllViews clears
                // every child of that parent, not only rootView.
                if (rootView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) rootView.getParent();
                    parent.removeAllViews();
                }
                // A new dialog is built on every call and replaces the previous one in the field.
                dialog = new AlertDialog.Builder(activity, R.style.livingroom_Translucent_NoTitle_Living).create();
                dialog.show();
                dialog.getWindow().setContentView(rootView);
            }
        });
    }

    /**
     * 关闭弹窗
     */
    public void dismissDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null until showDialog has run once, in which case nothing happens.
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });
    }

    /**
     * 显示结果
     */
    public void showResult(String resultStr) {
        // Defaults stand in for any value that fails to parse, so a malformed string still leads
        // to a dialog showing an empty answer and zero counts.
        JSONObject jsonObject = null;
        String reanwser = "";
        int total = 0;
        int success = 0;
        String strendtime = "";
        // Fields are read in order, so a JSONException at a missing key leaves that value and all
        // later ones at their defaults, while jsonObject stays set if the string itself parsed.
        try {
            jsonObject = new JSONObject(resultStr);
            reanwser = jsonObject.getJSONObject("answer").getString("reanwser");
            total = Integer.parseInt(jsonObject.getJSONObject("answer").getString("total"));
            success = Integer.parseInt(jsonObject.getJSONObject("answer").getString("success"));
            strendtime = jsonObject.getJSONObject("answer").getString("strendtime");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //赋值正确答案
        answer_result_rightanswer.setText("正确答案：" + reanwser);
        //赋值答题情况
        answer_result_datiqingkuang.setText("共" + "" + total + "人作答，" + "正确率" + (total == 0 ? 0 : (success * 100 / total)) + "%,共用时" + strendtime + "s");
        //解析列表
        String[] answer = new String[]{"A", "B", "C", "D", "E", "F"};
        // One row is built for each option A to F whatever the JSON holds; an option with no entry
        // shows 0%, "0s" and 暂无.
        List<AnswerItem> answerItems = new ArrayList<>();
        for (int i = 0; i < answer.length; i++) {
            AnswerItem answerItem = new AnswerItem();
            answerItem.option = answer[i];
            String num = "";
            String ti = "";
            String tiname = "";
            // The opt calls return null rather than throwing, so a missing answer object or option
            // object simply skips this block.
            if (jsonObject != null && jsonObject.optJSONObject("answer") != null
                    && jsonObject.optJSONObject("answer").optJSONObject(answer[i]) != null) {
                // If num parses but ti or tiname is missing, the percent is kept and the missing
                // texts fall back to the defaults below.
                try {
                    num = jsonObject.optJSONObject("answer").optJSONObject(answer[i]).getString("num");
                    // Integer division truncates, as in the overall rate above: with total 7 and
                    // num 2, 200 / 7 gives 28; a total of 0 yields 0 instead of dividing by zero.
                    answerItem.percent = total == 0 ? 0 : Integer.parseInt(num)* 100 / total;
                    ti = jsonObject.optJSONObject("answer").optJSONObject(answer[i]).getString("ti");
                    tiname = jsonObject.optJSONObject("answer").optJSONObject(answer[i]).getString("tiname");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            //设置用时
            answerItem.time = TextUtils.isEmpty(ti) ? "0s" : ti + "s";
            //设置提交答案名称
            answerItem.answerName = TextUtils.isEmpty(tiname) ? "暂无" : tiname;
            answerItems.add(answerItem);
        }
        // The layout manager and adapter are recreated on each call, replacing whatever list was
        // shown before.
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        xuanxiangliebiao.setLayoutManager(layoutManager);
        // convert copies each item's fields into its row's views as the RecyclerView binds that
        // row.
        CommonAdapter<AnswerItem> questionInfoAdapter = new CommonAdapter<AnswerItem>(activity, R.layout.livingroom_answer_result_item, answerItems) {
            @Override
            public void convert(ViewHolder holder, AnswerItem item) {
                //赋值选项
                holder.setText(R.id.result_item_xuanxiang, item.option);
                //赋值百分比
                holder.setText(R.id.baifenbi, item.percent + "%");
                //设置百分比
                ProgressBar seekBar = (ProgressBar) holder.getView(R.id.seekbar_item);
                // The same whole number shown in the percent label is passed as progress, and the
                // bar measures it against its own max.
                seekBar.setProgress(item.percent);
                //赋值用时
                holder.setText(R.id.fasttime, item.time);
                //赋值名称
                holder.setText(R.id.fastname, item.answerName);
            }
        };
        xuanxiangliebiao.setAdapter(questionInfoAdapter);
        //显示结果
        showDialog();
    }

    /**
     * Registered by the binding class on the close view; it cancels the dialog last created by
     * showDialog.
     */
    @OnClick({R.id.answer_result_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.answer_result_close:
                dialog.cancel();
                break;
        }
    }

    /**
     * Holder for one option row; percent is the truncated value from showResult, while time and
     * answerName already carry their display text.
     */
    public class AnswerItem {
        public String option;
        public int percent;
        public String time;
        public String answerName;
    }
}
