/*
 * Shows a titled list of exercise books inside this RelativeLayout and fills it from the
 * practice-list request. A host calls bindData with user ids and a JSON configuration. That sets
 * the header texts, keeps the more-link and practice ids, and calls loadData, which sends
 * getPracticeList. The response first ends any pending refresh or load-more, then either fills the
 * adapter or shows the error view, whose retry button calls loadData again. Refresh and load-more
 * callbacks store their RefreshLayout so that the next response can finish its spinner, and a tap
 * on the more row hands the stored URL bean to the registered listener.
 */
package com.dalrotia.component_exercise_book;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.dalrotia.component_exercise_book.adapter.ValtaTroAdapter;
import com.dalrotia.component_exercise_book.bean.ValtaTroBean;
import com.dalrotia.data.bean.CommonUrlBean;
import com.dalrotia.data.bean.ExerciseBean;
import com.dalrotia.data.bean.MoreSetting;
import com.pelvavex.component_exercise_book.R;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.net2.HttpHelper;
import app.json.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util4.ToastUtils2;

import app.ui.dialog.ToolbarConfig;

import valtatro.CommonUrlListener;
import valtatro.ValtaTroListener;

import app.network2.NetworkUtils;

import landaria.zjwidget.emptyview.CommonViewErrorView;

public class ExerciseBooksView extends RelativeLayout implements OnRefreshListener,OnLoadMoreListener, View.OnClickListener{

    /**
     * Covers the list when a request fails or returns nothing, and is hidden again only after a
     * non-empty list arrives.
     */
    public CommonViewErrorView errorView;

    public ValtaTroAdapter adapter;
    public RelativeLayout titleLayout;
    public RelativeLayout titleMoreLayout;
    public RelativeLayout difficultLayout;
    public TextView titleView;
    public TextView subtitleView;
    public TextView moreView;
    public TextView difficultyView;
    /**
     * Set by bindData from the more settings; onClick ignores taps while it is still null.
     */
    public CommonUrlBean moreUrl = null;

    public CommonUrlListener moreClickListener;

    /**
     * Request parameters kept from bindData and sent unchanged by every getList call, including
     * retries from the error view.
     */
    public String appId;
    public String userId;
    public String phone;
    public String practiceIds;

    /**
     * Layouts whose refresh or load-more spinner is still running; finishPending closes and clears
     * them when the next response arrives.
     */
    private RefreshLayout refreshingLayout;
    private RefreshLayout loadingMoreLayout;

    public ExerciseBooksView(Context context) {
        this(context, null);
    }

    public ExerciseBooksView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ExerciseBooksView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The views exist as soon as construction ends, so bindData and the listener setters may
        // be called right away.
        initView(context);
    }

    /**
     * Parses json with Gson into an ExerciseBean, fills the header and then starts the request.
     * Any exception, such as a missing more setting or malformed JSON, is only printed and
     * loadData is never reached, so no request is sent.
     */
    public void bindData(String app_id, String user_id, String userPhone,String json){
        appId = app_id;
        userId = user_id;
        phone  = userPhone;

        try {
            ExerciseBean exerciseBean = GsonUtils.fromJson(json, ExerciseBean.class);

            MoreSetting moreSetting = exerciseBean.getMoreSetting();
            moreUrl = moreSetting.getUrl();

            practiceIds = exerciseBean.getPracticeIDs();

            // A true visible flag hides both the title row and the difficulty row; only a false
            // flag fills the title texts and the more label.
            if (exerciseBean.getVisible()){
                titleLayout.setVisibility(GONE);
                difficultLayout.setVisibility(GONE);
            }else{
                titleView.setText(exerciseBean.getTitle());
                subtitleView.setText(exerciseBean.getSubtitle());
                // Style type 2 shows the custom text from the more settings; any other value shows
                // the default more string.
                if (moreSetting.getStyleType() == 2){
                    moreView.setText(exerciseBean.getMoreSetting().getCustomText());
                }else{
                    moreView.setText(R.string.exercise_book_more);
                }

                if (moreSetting.getVisible()){
                    titleMoreLayout.setVisibility(VISIBLE);
                }else{
                    titleMoreLayout.setVisibility(GONE);
                }
            }

            //请求接口
            loadData();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public final void initView(Context context){
        // Inflated with attachToRoot false and added by addView at the end, so the inflated root
        // becomes a single child of this layout.
        View root = LayoutInflater.from(context).inflate(R.layout.root_exercise_books, this, false);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ValtaTroAdapter(getContext(), new ArrayList<>());
        recyclerView.setAdapter(adapter);

        titleLayout = root.findViewById(R.id.rl_exercise_books_title);
        titleMoreLayout = root.findViewById(R.id.rl_exercise_books_title_more);
        difficultLayout = root.findViewById(R.id.rl_exercise_books_difficult);

        titleView = root.findViewById(R.id.tv_exercise_books_title);
        subtitleView = root.findViewById(R.id.tv_exercise_books_title_vice);
        moreView = root.findViewById(R.id.tv_exercise_books_title_more);
        difficultyView = root.findViewById(R.id.tv_exercise_books_difficulty);

        // Only the more row is clickable here; item clicks go through the adapter listener.
        titleMoreLayout.setOnClickListener(this);

        errorView = root.findViewById(R.id.error_view);

        addView(root);
    }


    /**
     * Sends the stored ids and practiceIds. The difficulty_desc text is applied even when the list
     * later proves empty.
     */
    private void getList(){
       HttpHelper.request(ApiClient.getService().getPracticeList(appId,userId,phone,practiceIds), new ApiCallback<String>() {
           @Override
           public void onSuccess(retrofit2.Call<String> call, int code, String msg, String result) {
               // Runs before any parsing so that a pending spinner stops on every success path,
               // including the ones that return early.
               finishPending();

               if (!TextUtils.isEmpty(result)){
                   JSONObject jsonObject = JsonUtils.parseJsonObject(result);
                   if (jsonObject == null) {
                       showErrorView(3);
                       return;
                   }
                    JSONArray jsonArray = null;
                   try {
                       String difficultyText = jsonObject.optString("difficulty_desc");
                       difficultyView.setText(difficultyText);

                       // A missing or non-array list key throws JSONException and is reported as
                       // error 3, the same as an empty body.
                       jsonArray = jsonObject.getJSONArray("list");
                   } catch (JSONException e) {
                       showErrorView(3);
                       return;
                   }

                   ArrayList<ValtaTroBean> dataList =
                           (ArrayList<ValtaTroBean>) JsonUtils.parseList(jsonArray.toString(), ValtaTroBean.class);

                   // The whole parsed list goes to setData in one call. An empty list leaves the
                   // adapter unchanged and shows the error view instead.
                   if (dataList.size() > 0){
                       adapter.setData(dataList);
                       errorView.setVisibility(View.GONE);
                       adapter.notifyDataSetChanged();
                   }else{
                       showErrorView(3);
                   }
               }else{
                   showErrorView(3);
               }
           }

           @Override
           public void onError(int errorCode, String msg) {
               super.onError(errorCode, msg);
               // Passes the callback's error code straight to showErrorView and toasts the message
               // after finishing any spinner.
               finishPending();
               showErrorView(errorCode);
               ToastUtils2.showToast(msg);
           }
       });

    }
    /**
     * Shared entry used by bindData, refresh, load-more and the error view's retry button.
     */
    public final void loadData(){
        getList();
    }

    /**
     * Each field is cleared after it is finished, so a later response cannot finish the same
     * spinner twice.
     */
    private void finishPending(){
        if (refreshingLayout != null){
            refreshingLayout.finishRefresh();
            refreshingLayout = null;
        }
        if (loadingMoreLayout != null){
            loadingMoreLayout.finishLoadMore();
            loadingMoreLayout = null;
        }
    }

    /**
     * Builds a fresh config on every call, with errorType as the lines value. The negative button
     * reruns loadData and leaves the error view visible until a non-empty list comes back.
     */
    public final void showErrorView(int errorType) {
        ToolbarConfig.Builder builder = new ToolbarConfig.Builder()
                .setLines(errorType)
                .setNegativeListener(new OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
        errorView.setConfig(builder.build());
        errorView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        if (moreClickListener != null && moreUrl != null){
            moreClickListener.onUrlReceived(moreUrl);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshingLayout = refreshLayout;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Without a network the load-more spinner is closed at once and no request is sent; with
        // one, the same practice list is fetched again.
        if (NetworkUtils.isNetworkAvailable(getContext())){
            loadingMoreLayout = refreshLayout;
            loadData();
        }else{
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Forwards to the adapter, so it can be set before or after bindData.
     */
    public void setOnExerciseBooksItemClickListener(ValtaTroListener listener){
        if (adapter != null){
            adapter.setOnExerciseBooksItemClickListener(listener);
        }
    }

    public void setOnExerciseBooksMoreClickListener(CommonUrlListener moreClickListener) {
        this.moreClickListener = moreClickListener;
    }
}
