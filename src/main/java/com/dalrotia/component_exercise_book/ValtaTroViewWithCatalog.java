/*
 * Shows an exercise-book section: a header with title, subtitle and an optional "more" link, above
 * a RecyclerView of entries fetched from the network. The constructor builds the views and an
 * empty ValtaTroFoldAdapter. setExerciseData then stores the request ids, reads the header setup
 * from JSON and starts getList. A successful response replaces the adapter data and hides the
 * error view. Every failure shows the error view, whose retry button runs the same request again.
 * Tapping "more" hands the parsed URL bean to a callback set from outside.
 */
package com.dalrotia.component_exercise_book;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.dalrotia.component_exercise_book.adapter.ValtaTroFoldAdapter;
import com.dalrotia.component_exercise_book.bean.ValtaTroFoldBean;
import com.dalrotia.data.bean.CommonUrlBean;
import com.dalrotia.data.bean.ExerciseBean;
import com.dalrotia.data.bean.MoreSetting;
import com.pelvavex.component_exercise_book.R;

import java.util.ArrayList;

import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.net2.HttpHelper;
import app.ui.dialog.ToolbarConfig;
import app.util4.ToastUtils2;
import valtatro.CommonUrlCallback;
import valtatro.ValtaTroActions;
import app.json.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import landaria.zjwidget.emptyview.CommonViewErrorView;

public class ValtaTroViewWithCatalog extends RelativeLayout implements View.OnClickListener {
    private ValtaTroFoldAdapter valtaTroFoldAdapter;
    private CommonUrlCallback moreFoldClickListener;
    private RelativeLayout titleLayout;
    private RelativeLayout moreLayout;
    private TextView moreView;
    private TextView subtitleView;
    private TextView titleView;
    /**
     * These ids are set by setExerciseData and reused unchanged by every retry from the error
     * view.
     */
    private String sourceId;
    private String bookId;
    private String chapterId;
    private String practiceIds;
    private CommonViewErrorView errorView;
    /**
     * Stays null until setExerciseData parses it, so "more" taps before then do nothing.
     */
    private CommonUrlBean moreUrlBean = null;


    public ValtaTroViewWithCatalog(Context context) {
        this(context, null);
    }

    public ValtaTroViewWithCatalog(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ValtaTroViewWithCatalog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public void setExerciseData(String sourceId, String bookId, final String chapterId, String json) {
        this.sourceId = sourceId;
        this.bookId = bookId;
        this.chapterId = chapterId;
        // The adapter receives chapterId through setToken, along with bookId, before any data
        // arrives.
        valtaTroFoldAdapter.setToken(chapterId);
        valtaTroFoldAdapter.setBookId(bookId);
        // Any exception here is printed and swallowed, including malformed JSON or a null bean or
        // null moreSetting. loadData is then skipped, so no request is made, but fields assigned
        // before the failure keep their new values.
        try {
            ExerciseBean exerciseBean = GsonUtils.fromJson(json, ExerciseBean.class);
            MoreSetting moreSetting = exerciseBean.getMoreSetting();
            this.moreUrlBean = moreSetting.getUrl();
            this.practiceIds = exerciseBean.getPracticeIDs();
            // A true visible flag hides the whole title bar and skips setting its texts. Otherwise
            // the title, subtitle and more text are filled in.
            if (exerciseBean.getVisible()) {
                titleLayout.setVisibility(GONE);
            } else {
                titleView.setText(exerciseBean.getTitle());
                subtitleView.setText(exerciseBean.getSubtitle());
                // A styleType of 2 uses the custom text; any other value uses the default string.
                if (moreSetting.getStyleType() == 2) {
                    //自定义
                    moreView.setText(exerciseBean.getMoreSetting().getCustomText());
                } else {
                    moreView.setText(R.string.exercise_book_more);
                }
                if (!moreSetting.getVisible()) {
                    moreLayout.setVisibility(GONE);
                } else {
                    moreLayout.setVisibility(VISIBLE);
                }
            }
            // The request starts only once the JSON has parsed without error.
            loadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView(Context context) {
        // The layout is inflated without attaching and then added by hand, after any existing
        // children are removed, so it is the only child.
        View view = LayoutInflater.from(context).inflate(R.layout.root_exercise_books_fold, this, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_fold);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<ValtaTroFoldBean> beans = new ArrayList<>();
        valtaTroFoldAdapter = new ValtaTroFoldAdapter(getContext(), beans);
        recyclerView.setAdapter(valtaTroFoldAdapter);
        titleLayout = view.findViewById(R.id.rl_exercise_books_title_fold);
        moreLayout = view.findViewById(R.id.rl_exercise_books_title_more_fold);
        titleView = view.findViewById(R.id.tv_exercise_books_title_fold);
        subtitleView = view.findViewById(R.id.tv_exercise_books_title_vice_fold);
        moreView = view.findViewById(R.id.tv_exercise_books_title_more_fold);
        moreLayout.setOnClickListener(this);
        errorView = view.findViewById(R.id.error_view_fold);
        if (getChildCount() > 0) {
            removeAllViews();
        }
        addView(view);
    }

    /**
     * Requests the list with the four stored ids; the response arrives through the callback.
     */
    private void getList() {
        HttpHelper.request(ApiClient.getService().getValtaTroList(sourceId, bookId, chapterId, practiceIds), new ApiCallback<String>() {
            @Override
            public void onError(int code, String error) {
                super.onError(code, error);
                // Network or server failures pass their own code to the error view and also show
                // the message as a toast.
                showError(code);
                ToastUtils2.showToast(error);
            }

            @Override
            public void onSuccess(retrofit2.Call<String> call, int responseCode, String message, String response) {
                // An empty body, a body that is not a JSON object, a missing "list" array and an
                // empty list all lead to showError(3).
                if (!TextUtils.isEmpty(response)) {
                    JSONObject jsonObject = JsonUtils.parseJsonObject(response);
                    if (jsonObject == null) {
                        showError(3);
                        return;
                    }
                    JSONArray jsonArray;
                    try {
                        jsonArray = jsonObject.getJSONArray("list");
                    } catch (JSONException e) {
                        showError(3);
                        return;
                    }

                    ArrayList<ValtaTroFoldBean> beans = (ArrayList<ValtaTroFoldBean>) JsonUtils.parseList(jsonArray.toString(), ValtaTroFoldBean.class);

                    // Only this path hides the error view, so it stays visible until a non-empty
                    // list arrives.
                    if (beans.size() > 0) {
                        valtaTroFoldAdapter.setData(beans);
                        errorView.setVisibility(GONE);
                        valtaTroFoldAdapter.notifyDataSetChanged();
                    } else {
                        showError(3);
                    }
                } else {
                    ValtaTroViewWithCatalog.this.showError(3);
                }

            }
        });
    }

    private void loadData() {
        getList();
    }

    /**
     * Builds a new config on each call. Its negative button reruns loadData, which repeats getList
     * with the stored ids.
     */
    private void showError(int errorCode) {
        ToolbarConfig.Builder builder = new ToolbarConfig.Builder().setLines(errorCode).setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        errorView.setConfig(builder.build());
        errorView.setVisibility(VISIBLE);
    }


    /**
     * Only moreLayout is registered with this listener. The callback fires only when both it and
     * the parsed URL bean are present.
     */
    @Override
    public void onClick(View view) {
        if (moreFoldClickListener != null && moreUrlBean != null) {
            moreFoldClickListener.onUrlResult(moreUrlBean);
        }
    }

    /**
     * The listener is stored in the adapter, which is always created in the constructor.
     */
    public void setOnExerciseBooksItemClickListener(ValtaTroActions onExerciseBooksItemClickListener) {
        if (valtaTroFoldAdapter != null) {
            valtaTroFoldAdapter.setOnExerciseBooksItemFoldClickListener(onExerciseBooksItemClickListener);
        }
    }

    public void setOnExerciseBooksMoreFoldClickListener(CommonUrlCallback moreFoldClickListener) {
        this.moreFoldClickListener = moreFoldClickListener;
    }


}
