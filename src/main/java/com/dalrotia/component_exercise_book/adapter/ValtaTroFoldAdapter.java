/*
 * Displays a list of exercise practices as foldable rows, one ValtaTroFoldBean per row, and hands
 * clicks on them to a ValtaTroActions listener. The expanded state lives on each bean:
 * toggleExpand and expandOnly set it, and onBindViewHolder reads it back to decide whether to
 * build a CatalogView inside the row. When a catalog is missing, it is fetched with
 * getPracticeCatalog before the row opens. The reload methods fetch one practice with
 * getPracticeNode, replace the bean at its position with the result marked as expanded, and
 * refresh only that row. Every request reads the token through getToken, so setToken must run
 * before any click or reload, and all requests share one loading dialog.
 */
package com.dalrotia.component_exercise_book.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.dalrotia.component_exercise_book.bean.ValtaTroFoldBean;
import com.dalrotia.component_exercise_book.bean.NodeResult;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailBean;
import com.dalrotia.component_exercise_book.bean.catalog.ExerciseDetailLevelFirst;
import com.dalrotia.component_exercise_book.bean.catalog.ReceiveBookDetailEvent;
import com.dalrotia.component_exercise_book.view.CatalogView;
import com.google.gson.JsonParseException;
import com.pelvavex.component_exercise_book.R;

import valtatro.ValtaTroActions;

import app.json.JsonUtils;

import java.util.ArrayList;

import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.net2.HttpHelper;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

import com.pelvavex.router.util.ToastHelper;

import landaria.zjconstruction.common.widget.dialog.LoadingDialog;

/**
 * 练习册的列表adapter
 */
public class ValtaTroFoldAdapter extends RecyclerView.Adapter<ValtaTroFoldAdapter.ExerciseHolder> {
    /**
     * Created lazily by showLoading and reused by every later request, so overlapping requests
     * show a single dialog.
     */
    public LoadingDialog loadingDialog = null;
    public Context context;
    public ArrayList<ValtaTroFoldBean> items;
    public String bookId;
    public ValtaTroActions itemClickListener;
    public String token;
    /**
     * Set together with selectedPosition when the recommend area of a row is clicked, so
     * reloadSelected can refresh that row later; -1 means nothing has been selected.
     */
    public String selectedPracticeId;
    public int selectedPosition = -1;
    /**
     * Starts true in the constructor and is cleared by the first auto-expand in onBindViewHolder,
     * so the last-studied practice opens by itself at most once for the life of this adapter.
     */
    public boolean autoClickPending;

    public ValtaTroFoldAdapter(Context context, ArrayList<ValtaTroFoldBean> items) {
        this.context = context;
        this.items = items;
        this.autoClickPending = true;
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * Uses only the practice id from the bean; the bean itself is replaced at position once the
     * response arrives.
     */
    public void reloadBean(ValtaTroFoldBean bean, int position) {
        loadPracticeItem(bean.getPractice_id(), position);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    @NonNull
    @Override
    public ExerciseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ExerciseHolder(inflater.inflate(R.layout.recycle_exercise_books_fold_item, parent, false));
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ExerciseHolder holder, int position) {
        final ValtaTroFoldBean bean = items.get(position);

        //分割线隐藏
        holder.setHidden(holder.dividerLine, true);

        //显示标题
        holder.setText(holder.titleText, bean.getApp_practice_name());
            //已完成数
        int doneCount = bean.getDone_count();
            //总数
        int totalCount = bean.getTotal_count();
            //正确数
        int correctCount = bean.getCorrect_count();

        //算正确率
        if (doneCount > 0) {
            // The spacer shows only when a correct rate is displayed next to it.
            holder.setHidden(holder.spaceView, false);
            // The float cast comes before the multiply, so integer division never truncates: for
            // example, 7 correct out of 9 done gives 700 / 9 = 77.78, which rounds to 78 and is
            // shown as "78%".
            int rate = Math.round((float) correctCount * 100 / doneCount);
            holder.setText(holder.doingText, context.getString(R.string.main_correct_rate,
                    rate + "%"));
        } else {
            holder.setHidden(holder.spaceView, true);
            holder.setText(holder.doingText, "");
        }

        // The status string is formatted from the done count and the total count, e.g. 4 and 10.
        holder.setText(holder.doneStatusText, context.getString(R.string.main_current_total,
                doneCount, totalCount));
        //显示概况文本
        holder.setText(holder.descText, bean.getBrief_desc());

            //已完成则显示再练一次按钮
        boolean isDone = bean.getIs_done() == 1;
        // A finished practice is forced closed in the model as well, so an expanded state left
        // over from earlier is dropped on this bind.
        if (isDone) {
            holder.studyAgainButton.setVisibility(View.VISIBLE);
            bean.setExpand(false);
        } else {
            holder.studyAgainButton.setVisibility(View.GONE);
        }

        holder.studyAgainButton.setOnClickListener(new View.OnClickListener() {
            /**
             * 再练一次
             * @param v
             */
            @Override
            public void onClick(View v) {
                // Calls redoPractice and, if it succeeds, reloads this row through
                // loadPracticeItem.
                startPractice(bean.getPractice_id(), position);
            }
        });

        //设置展开和收起
        if (bean.isExpand()) {
            //展开时显示目录
            updateCatalogVisibility(bean.getDetailBean(), holder, true);
            // A fresh CatalogView is built on every bind while the row is expanded; clearing the
            // container first leaves only one catalog in a recycled row.
            CatalogView catalogView = new CatalogView(context);
            catalogView.setMaxDepth(bean.getMax_depth());
            // Any exception here, for example a null detail bean or a null practice message, is
            // only printed, so the catalog is still shown without a record id.
            try {
                catalogView.setRecordId(bean.getDetailBean().getPracticeMsg().getRecord_id());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            ReceiveBookDetailEvent receiveBookDetailEvent = new ReceiveBookDetailEvent(-1, bean.getDetailBean(), true, bean.getWeak_point_tips());
            //父级目录需要显示
            receiveBookDetailEvent.setDisplayParentNode(true);
            catalogView.onReceiveDetail(receiveBookDetailEvent);
            catalogView.setOnExerciseBooksItemFoldClickListener(itemClickListener);
            // Clearing the container before adding keeps a recycled row from holding a catalog
            // left from its previous item.
            holder.catalogContainer.removeAllViews();
            holder.catalogContainer.addView(catalogView);
        } else {
            updateCatalogVisibility(bean.getDetailBean(), holder, false);
            holder.catalogContainer.removeAllViews();
        }

        boolean isDone1 = isDone;
        int practice_pattern = bean.getPractice_pattern();
        //根据展开状态设置箭头图片
        holder.expandIcon.setImageResource(bean.isExpand() ? R.mipmap.ic_you : R.mipmap.ic_xia);
        holder.expandIcon.setOnClickListener(new View.OnClickListener() {
            /**
             * 展开和收起
             * @param v
             */
            @Override
            public void onClick(View v) {

                // Taps on the arrow of a finished practice are ignored.
                if (isDone1) {
                    //已完成时，不响应事件
                } else {

                    // Only practice patterns 1 and 2 can open a catalog; any other pattern shows
                    // the cannot-practice toast.
                    if (practice_pattern == 1 || practice_pattern == 2) {

                        //通过判断目录是否为空来改变箭头的显示图片
                        toggleExpand(bean, holder);

                    } else {

                        //无效点击
                        ToastUtils.showShort(R.string.exercise_book_cannot_practice);
                    }
                }
            }
        });

        holder.recommendLayout.setOnClickListener(new View.OnClickListener() {
            /**
             * 立即练习或查看报告
             * @param v
             */
            @Override
            public void onClick(View v) {
                if (isDone1) {
                    //显示已完成提示
                    ToastUtils.showShort(R.string.exercise_book_is_done);
                } else {

                    // The same pattern rule applies here: patterns 1 and 2 lead to a listener
                    // call, and other patterns show the toast.
                    if (practice_pattern == 1 || practice_pattern == 2) {
                        // Remembers the tapped practice before the listener opens another screen,
                        // so reloadSelected can refresh this row afterwards.
                        selectedPracticeId = bean.getPractice_id();
                        selectedPosition = position;
                        if (itemClickListener != null) {
                            itemClickListener.onClick();
                        }

                        // Equal counts choose the report and unequal counts choose practice: 10 of
                        // 10 with pattern 1 calls onScoreReport, while 4 of 10 with pattern 2
                        // calls onDoBook.
                        if (bean.getDone_count() == bean.getTotal_count()) {
                            if (practice_pattern == 1) {
                                if (itemClickListener != null) {
                                    itemClickListener.onScoreReport(context, bean.getReportArgument());
                                }
                            } else if (practice_pattern == 2) {
                                if (itemClickListener != null) {
                                    itemClickListener.onShowScoreReport(context, bean.getReportArgument());
                                }
                            }
                        } else {
                            if (practice_pattern == 1) {
                                if (itemClickListener != null) {
                                    itemClickListener.onExerciseStart(context, bean.getDoBookArgument());
                                }
                            } else if (practice_pattern == 2) {
                                if (itemClickListener != null) {
                                    itemClickListener.onDoBook(context, bean.getDoBookArgument());
                                }
                            }
                        }

                    } else {

                        //无效点击
                        ToastUtils.showShort(R.string.exercise_book_cannot_practice);
                    }
                }
            }
        });

        //最后一次学习的练习，自动展开
        if (bean.getIs_last_study() && autoClickPending) {
            //自动点击一次
            autoClickPending = false;
            // This must come after the arrow listener is set, because performClick runs that
            // listener: the done check, the pattern check and toggleExpand all apply just as for a
            // real tap.
            holder.expandIcon.performClick();
        }
    }

    public void reloadSelected() {
        // Checking the position against the current size covers a list that has shrunk since the
        // row was selected.
        if (!TextUtils.isEmpty(selectedPracticeId) && selectedPosition > -1 && selectedPosition < items.size()) {
            //重新加载指定接口
            loadPracticeItem(selectedPracticeId, selectedPosition);
        }
    }

    /**
     * Scans all items and keeps the last expanded one if several are expanded; does nothing when
     * none is.
     */
    public void reloadExpanded() {
        ValtaTroFoldBean findBean = null;
        int pos = -1;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ValtaTroFoldBean bean = items.get(i);
                if (bean.isExpand()) {
                    findBean = bean;
                    pos = i;
                }
            }
        }
        if (findBean == null) {
            return;
        }
        //重新加载指定接口
        loadPracticeItem(findBean.getPractice_id(), pos);
    }

    /**
     * Reloads the expanded row whose id matches, otherwise falls back to the last selected row.
     * practiceId must be non-null whenever any item is expanded, because equals is called on it.
     */
    public void reloadPractice(String practiceId) {
        ValtaTroFoldBean findBean = null;
        int pos = -1;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ValtaTroFoldBean bean = items.get(i);
                if (bean.isExpand() && practiceId.equals(bean.getPractice_id())) {
                    findBean = bean;
                    pos = i;
                }
            }
        }

        if (findBean == null) {
            reloadSelected();
        } else {
            reloadBean(findBean, pos);
        }
    }

    /**
     * On a success with code 0, the first bean of the returned list becomes the new item at
     * position, marked as expanded so onBindViewHolder rebuilds its catalog. An empty list, a null
     * result or an out-of-range position leaves the list unchanged.
     */
    public final void loadPracticeItem(String practiceId, int position) {
        //显示加载
        showLoading();

        //根据practiceId获取练习项
        Call<String> call = ApiClient.getService().getPracticeNode(getToken(), practiceId);
        HttpHelper.request(call, new ApiCallback<String>() {
            @Override
            public void onFailure(int httpCode, String message) {
                super.onFailure(httpCode, message);
                dismissLoading();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                try {
                    dismissLoading();
                    if (code == 0) {
                        if (!TextUtils.isEmpty(data)) {
                            NodeResult nodeResult = JsonUtils.fromJson(data, NodeResult.class);
                            if (nodeResult != null) {
                                if (nodeResult.getList() != null && nodeResult.getList().size() > 0) {
                                    ValtaTroFoldBean valtaTroFoldBean = nodeResult.getList().get(0);
                                    valtaTroFoldBean.setExpand(true);
                                    // The position is checked again here because the list may have
                                    // changed while the request was running.
                                    if (position > -1 && position < items.size()) {
                                        items.set(position, valtaTroFoldBean);
                                        //只刷新一项数据
                                        notifyItemChanged(position);
                                    }
                                }
                            }
                        }
                    }
                } catch (JsonParseException ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * The isShowing check keeps a second request from showing the dialog again. Any exception from
     * creating or showing the dialog is swallowed, so the request still goes ahead.
     */
    public final void showLoading() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
            if (!loadingDialog.isShowing()) {
                // 开始动画
                loadingDialog.startAnimation();
                // 显示Dialog
                loadingDialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Chains two calls: redoPractice resets the practice, and on code 0 loadPracticeItem fetches
     * fresh data for the same position.
     */
    public void startPractice(String practiceId, int position) {
        showLoading();
        Call<String> call = ApiClient.getService().redoPractice(getToken(), practiceId);
        HttpHelper.request(call, new ApiCallback<String>() {
            @Override
            public void onFailure(int httpCode, String message) {
                super.onFailure(httpCode, message);
                dismissLoading();
            }

            @Override
            public void onSuccess(Call<String> call, int code, String message, String data) {
                // The dialog is dismissed here and then shown again by loadPracticeItem, so there
                // is a brief gap between the two requests.
                dismissLoading();

                if (code == 0) {

                    //再练一次后，请求接口更新列表
                    loadPracticeItem(practiceId, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps the list reference without notifying, so the caller must refresh the view afterwards.
     */
    public void setData(ArrayList<ValtaTroFoldBean> items) {
        this.items = items;
    }

    public void setOnExerciseBooksItemFoldClickListener(ValtaTroActions itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * 更新目录显示.
     *
     * @param mDetailBean
     * @param visible
     */
    public final void updateCatalogVisibility(ExerciseDetailBean mDetailBean,
                                         @NotNull ExerciseHolder holder, boolean visible) {
        // With no catalog, neither the visibility nor the arrow changes; onBindViewHolder sets the
        // arrow again afterwards.
        if (mDetailBean == null || mDetailBean.getCatalog() == null || mDetailBean.getCatalog().isEmpty()) {
            return;
        }
        if (visible) {
            holder.catalogContainer.setVisibility(View.VISIBLE);
            holder.expandIcon.setImageResource(R.mipmap.ic_you);
        } else {
            holder.catalogContainer.setVisibility(View.GONE);
            holder.expandIcon.setImageResource(R.mipmap.ic_xia);
            //设置收起
            for (int i = 0; i < mDetailBean.getCatalog().size(); i++) {
                if (mDetailBean.getCatalog().get(i).isExpanded()) {
                    mDetailBean.getCatalog().get(i).setExpanded(false);
                }
                for (int j = 0; j < mDetailBean.getCatalog().get(i).getSubItems().size(); j++) {
                    if (mDetailBean.getCatalog().get(i).getSubItems().get(j).isExpanded()) {
                        mDetailBean.getCatalog().get(i).getSubItems().get(j).setExpanded(false);
                    }
                }
            }
        }
    }

    /**
     * 关闭加载
     */
    public void dismissLoading() {
        // Exceptions from dismissing are swallowed in the same way as in showLoading.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismissLoading();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Appends to the current list without notifying; the current list must be non-null.
     */
    public void addData(@NotNull ArrayList<ValtaTroFoldBean> items) {
        this.items.addAll(items);
    }

    public String getToken() {
        return token;
    }

    /**
     * Called from the arrow listener. Collapsing shows the weak-point tip when the catalog is
     * empty, hides the catalog and clears its flags. Expanding sets the flag first, then either
     * fetches the catalog or reuses the cached one, and in both cases ends in expandOnly.
     */
    public final void toggleExpand(ValtaTroFoldBean bean, @NonNull ExerciseHolder holder) {

        ExerciseDetailBean detailBean = bean.getDetailBean();

        if (bean.isExpand()) {
            //如果展开，再次点击，则收起
            if (detailBean == null || detailBean.getCatalog() == null || detailBean.getCatalog().isEmpty()) {
                //目录为空时显示提示
                ToastUtils.showLong(bean.getWeak_point_tips());
            }
            //把目录列表隐藏掉
            updateCatalogVisibility(bean.getDetailBean(), holder, false);
            // A null detail bean or catalog throws here; the exception is printed and the bean is
            // still marked as collapsed below.
            try {
                for (ExerciseDetailLevelFirst subBean : detailBean.getCatalog()) {
                    subBean.setExpanded(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //收起设置项
            bean.setExpand(false);
        } else {
            //如果收起，再次点击，则展开，并展开一项
            bean.setExpand(true);

            // The catalog is fetched only when none is cached; a non-empty cached catalog is
            // reused without a network call.
            if (detailBean == null || detailBean.getCatalog() == null || detailBean.getCatalog().size() == 0) {
                showLoading();

                //刷新展开的目录的异步请求
                Call<String> call = ApiClient.getService().getPracticeCatalog(getToken(), bean.getPractice_id());
                HttpHelper.request(call, new ApiCallback<String>() {
                    @Override
                    public void onFailure(int httpCode, String message) {
                        super.onFailure(httpCode, message);
                        dismissLoading();
                        ToastHelper.show(context, message);
                    }

                    @Override
                    public void onSuccess(Call<String> call, int code, String message, String data) {
                        dismissLoading();
                        // Success requires code 0 and a non-empty message; the catalog is parsed
                        // from data and stored on the bean, so a later expand reuses it.
                        if (code == 0 && !TextUtils.isEmpty(message)) {
                            ExerciseDetailBean exerciseDetailBean = JsonUtils.fromJson(data, ExerciseDetailBean.class);
                            //刷新目录显示状态
                            updateCatalogVisibility(exerciseDetailBean, holder, true);

                            bean.setDetailBean(exerciseDetailBean);

                            // Closes every other row and rebinds the list, which builds the
                            // CatalogView for this bean.
                            expandOnly(bean);
                        } else {
                            ToastHelper.show(context, message);
                        }
                    }
                });
            } else {
                //刷新目录显示状态
                updateCatalogVisibility(bean.getDetailBean(), holder, true);

                expandOnly(bean);
            }
        }
    }

    /**
     * Marks exactly the beans whose practice id equals the given one as expanded and all others as
     * closed: for rows A, B and C, expanding B leaves only B open. Every item needs a non-null
     * practice id. The full refresh rebinds every row.
     */
    public final void expandOnly(ValtaTroFoldBean expandBean) {
        //重置其它为收缩状态
        if (items != null && items.size() > 0) {
            for (ValtaTroFoldBean item : items) {
                item.setExpand(item.getPractice_id().equals(expandBean.getPractice_id()));
            }
            //刷新显示
            notifyDataSetChanged();
        }
    }

    /**
     * Looks up each child view once, when the row is inflated, and keeps it for every later bind
     * of that row.
     */
    public static class ExerciseHolder extends RecyclerView.ViewHolder {

        public View dividerLine;
        public View spaceView;
        public TextView titleText;
        public TextView doingText;
        public TextView descText;
        public TextView studyAgainButton;
        public TextView doneStatusText;
        public ImageView expandIcon;
        public ConstraintLayout recommendLayout;
        public RelativeLayout catalogContainer;


        public ExerciseHolder(@NonNull View itemView) {
            super(itemView);
            dividerLine = itemView.findViewById(R.id.view_divider_line_fold);
            spaceView = itemView.findViewById(R.id.view_space);
            titleText = itemView.findViewById(R.id.tv_exercise_books_title_fold);
            doingText = itemView.findViewById(R.id.tv_exercise_books_doing_fold);
            descText = itemView.findViewById(R.id.tv_text_desc_fold);
            studyAgainButton = itemView.findViewById(R.id.bt_exercise_books_study_again);
            doneStatusText = itemView.findViewById(R.id.tv_exercise_done_status_fold);
            expandIcon = itemView.findViewById(R.id.iv_one_unfold_fold);
            recommendLayout = itemView.findViewById(R.id.ll_recommend_fold);
            catalogContainer = itemView.findViewById(R.id.catalog_container_fold);

        }

        /**
         * Hidden views use GONE, so they take no space in the layout.
         */
        public void setHidden(View view, boolean hidden) {
            if (hidden) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A null or empty value clears the view's text, so a recycled row keeps no text of its last item.
         */
        public void setText(TextView textView, String value) {
            if (textView != null) {
                textView.setText(value);
            }
        }

        public void setImageRes(ImageView imageView, @DrawableRes int imageRes) {
            if (imageView == null) {
                return;
            }
            imageView.setImageResource(imageRes);
        }


    }
}
