/*
 * Full-screen list opened from a more action that shows a component's exercise books, either as a
 * flat list or through a catalog view. start stores the two listeners in static fields and passes
 * the title, component id and user ids as intent extras. onCreate finds the views, sets the title
 * and adapter, and calls loadDetail. loadDetail fetches the component detail and, depending on its
 * style type, either hands it to the catalog view as JSON or requests the flat list with its
 * practice ids. One reusable loading dialog is shown around each request and dismissed on success,
 * on error and in onDestroy.
 */
package com.dalrotia.component_exercise_book.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.component_exercise_book.ValtaTroViewWithCatalog;
import com.dalrotia.component_exercise_book.adapter.ValtaTroAdapter;
import com.dalrotia.component_exercise_book.bean.ValtaTroBean;
import com.dalrotia.component_exercise_book.bean.ValtaTroMoreListParam;
import com.dalrotia.component_exercise_book.bean.PracticeDetailResult;
import com.pelvavex.base.lib.view.activity.BaseActivity;
import com.pelvavex.component_exercise_book.R;

import java.util.ArrayList;

import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.net2.HttpHelper;
import app.json.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util4.ToastUtils2;

import valtatro.ValtaTroActions;
import valtatro.ValtaTroListener;

import landaria.zjconstruction.common.widget.dialog.LoadingDialog;

/**
 * 更多跳转的activity
 */
public class ValtaTroMoreListActivity extends BaseActivity{


    /**
     * Static so that the listener passed to start reaches the new instance. Each start overwrites
     * both, and initData and showDetail read whatever was stored last.
     */
    public static ValtaTroListener itemClickListener;
    public static ValtaTroActions moreClickListener;
    public ImageView backButton;
    public TextView titleButton;
    public RecyclerView recyclerView;
    public ValtaTroViewWithCatalog catalogView;
    public ValtaTroAdapter adapter;
    /**
     * Created lazily on first show and reused for later requests.
     */
    public LoadingDialog loadingDialog = null;

    /**
     * 跳转activity
     * @param context
     * @param param
     * @param listener
     */
    public static void start(Context context, ValtaTroMoreListParam param, ValtaTroListener listener,ValtaTroActions moreListener) {
        // Assigned before the intent is sent, so the listeners are already in place when onCreate
        // runs.
        ValtaTroMoreListActivity.itemClickListener = listener;
        ValtaTroMoreListActivity.moreClickListener = moreListener;

        Intent intent = new Intent(context, ValtaTroMoreListActivity.class);
        intent.putExtra("title",param.getTitle());
        intent.putExtra("component_id",param.getComponentId());
        intent.putExtra("app_id",param.getAppId());
        intent.putExtra("user_id",param.getUserId());
        intent.putExtra("phone",param.getPhone());
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise_book_more_list);
        // initData needs the views found by initView, and it starts loading before the back button
        // listener is attached.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the superclass teardown so that the dialog is not left showing once the
        // activity is destroyed.
        dismissLoadingDialog();
        super.onDestroy();
    }

    /**
     * 显示loading dialog
     */
    public final void showLoadingDialog(){
        // Exceptions from creating or showing the dialog are swallowed, so a failed show never
        // stops the request that follows it.
        try {

            if (loadingDialog == null){
                loadingDialog = new LoadingDialog(this);
            }

            // Skips restarting the animation and showing again while the dialog is already
            // visible.
            if (!loadingDialog.isShowing()){
                loadingDialog.startAnimation();
                loadingDialog.show();
            }
        }catch (Exception ex){

        }
    }

    /**
     * 关闭loading dialog
     */
    public void dismissLoadingDialog(){
        try {
            if (loadingDialog != null){
                loadingDialog.dismissLoading();
            }
        }catch (Exception ex){

        }
    }

    /**
     * 初始化布局
     */
    public final void initView(){
        backButton = findViewById(R.id.back_btn);
        titleButton = findViewById(R.id.title_btn);
        recyclerView = findViewById(R.id.recycler_view);
        catalogView = findViewById(R.id.catalog_view);
    }

    /**
     * 初始化数据
     */
    public final void initData(){
        // A missing or empty title leaves the layout's own text in place.
        String title = getIntent().getStringExtra("title");

        if (!TextUtils.isEmpty(title)){
            titleButton.setText(title);
        }

        adapter = new ValtaTroAdapter(this, new ArrayList<>());
        // Only the item listener is attached here; the other static listener goes to the catalog
        // view in showDetail.
        if (itemClickListener != null){
            adapter.setOnExerciseBooksItemClickListener(itemClickListener);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        //获取练习册数据数据
        loadDetail();
    }

    /**
     * 初始化绑定监听
     */
    public final void initListener(){
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 获取详情数据
     */
    public final void loadDetail(){
        // With no component id, no request is sent and the screen stays empty without any message.
        String componentId = getIntent().getStringExtra("component_id");

        if (!TextUtils.isEmpty(componentId)) {
            showLoadingDialog();
            HttpHelper.request(ApiClient.getService().getPracticeDetail(componentId), new ApiCallback<String>() {
                @Override
                public void onSuccess(retrofit2.Call<String> call, int code, String msg, String result) {
                    dismissLoadingDialog();
                    // A body is parsed only if the code is zero and the body is not empty;
                    // otherwise the server message is toasted.
                    if (code == 0 && !TextUtils.isEmpty(result)) {
                        PracticeDetailResult  practiceDetailResult = JsonUtils.fromJson(result, PracticeDetailResult.class);

                        // Empty practice ids stop both styles with a toast, including the catalog
                        // style.
                        if (practiceDetailResult == null
                                || practiceDetailResult.getDetail() == null
                                || TextUtils.isEmpty(practiceDetailResult.getDetail().getPracticeIDs())) {
                            ToastUtils2.showToast("获取练习册ids失败");
                            return;
                        }

                        // Only style type 1 uses the catalog; every other value, including unknown
                        // ones, falls through to the flat list.
                        if (practiceDetailResult.getDetail().getStyleType() == 1){
                            //目录样式
                            recyclerView.setVisibility(View.GONE);
                            catalogView.setVisibility(View.VISIBLE);
                            showDetail(practiceDetailResult.getDetail());
                        }else {
                            //扁平样式
                            recyclerView.setVisibility(View.VISIBLE);
                            catalogView.setVisibility(View.GONE);
                            loadPracticeList(practiceDetailResult.getDetail().getPracticeIDs());
                        }

                    }else {
                        ToastUtils2.showToast(msg);
                    }

                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    ToastUtils2.showToast(msg);
                    dismissLoadingDialog();
                }
            });
        }
    }


    /**
     * 加载扁平样式数据
     * @param practiceIDs
     */
    public final void loadPracticeList(String practiceIDs){
        // The user ids come from the extras put in start. practiceIDs comes from the detail
        // response, so this runs only after loadDetail succeeds.
        String appId = getIntent().getStringExtra("app_id");
        String userId = getIntent().getStringExtra("user_id");
        String phone = getIntent().getStringExtra("phone");
        showLoadingDialog();

        HttpHelper.request(ApiClient.getService().getPracticeList(appId, userId, phone, practiceIDs), new ApiCallback<String>() {
            @Override
            public void onSuccess(retrofit2.Call<String> call, int code, String msg, String result) {
                dismissLoadingDialog();
                // The response code is not checked here; a non-empty body is parsed whatever the
                // code.
                if (!TextUtils.isEmpty(result)){
                    JSONObject jsonObject = JsonUtils.parseJsonObject(result);
                    if (jsonObject == null) {
                        ToastUtils2.showToast("获取练习册列表失败");
                        return;
                    }
                    JSONArray jsonArray = null;
                    try {
                        jsonArray = jsonObject.getJSONArray("list");
                    } catch (JSONException e) {
                        ToastUtils2.showToast("获取练习册列表失败");
                        return;
                    }
                    ArrayList<ValtaTroBean> dataList =
                            (ArrayList<ValtaTroBean>) JsonUtils.parseList(jsonArray.toString(), ValtaTroBean.class);

                    // A non-empty list is handed to the adapter in one setData call; an empty one
                    // leaves the list as it was and only shows a toast.
                    if (dataList.size() > 0){
                        adapter.setData(dataList);
                        adapter.notifyDataSetChanged();
                    }else{
                        ToastUtils2.showToast("获取练习册列表为空");
                    }
                }else{
                    ToastUtils2.showToast("获取练习册列表失败");
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                super.onError(errorCode, msg);
                ToastUtils2.showToast(msg);
                dismissLoadingDialog();
            }
        });
    }


    /**
     * 显示目录形式数据
     * @param detailBean
     */
    public final void showDetail(PracticeDetailResult.DetailBean detailBean){
        // Serialises the detail bean back to JSON and passes it, together with the user ids from
        // the intent extras, to the catalog view.
        String appId = getIntent().getStringExtra("app_id");
        String userId = getIntent().getStringExtra("user_id");
        String phone = getIntent().getStringExtra("phone");
        String json  = JsonUtils.toJson(detailBean);
        catalogView.setExerciseData(appId,userId,phone, json);

        // The catalog receives the static ValtaTroActions listener, not the item listener, and
        // it may be null.
        catalogView.setOnExerciseBooksItemClickListener(moreClickListener);
    }

}
