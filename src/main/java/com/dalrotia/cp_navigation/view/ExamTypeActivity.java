/*
 * An Android screen that lets the user keep a personal list of exam categories: the upper grid
 * shows the chosen ones, and the lower grid, filled from a server request, offers the categories
 * that can be added. Tapping a leaf in the lower grid, or receiving a state-2 FilterExamEvent for
 * an item picked in the child popup, appends that item to the upper list. In edit mode a tap on
 * the upper list removes an item, and a long-press drag reorders it. Each add, reorder or removal
 * refills mDeleteList with ids and calls postExamTypes with "3", "2" or "4". On finish, the
 * current list and the tapped item's id are posted back as a state-1 FilterExamEvent.
 */
package com.dalrotia.cp_navigation.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.dalrotia.cp_navigation.R;
import com.dalrotia.cp_navigation.event.FilterExamEvent;
import com.dalrotia.cp_navigation.filter.bean.ExamTypeBean;
import com.dalrotia.cp_navigation.view.adapter.AllExamTypeAdapter;
import com.dalrotia.cp_navigation.view.adapter.MyExamTypeAdapter;
import com.dalrotia.cp_navigation.view.popwindow.AllExamChildPopup;
import com.dalrotia.cp_navigation.view.widget.GridItemDecoration;
import com.dalrotia.data.bean.HasSpecifiSecondBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.pelvavex.base.lib.view.activity.BaseActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.net2.ApiConfig;
import app.net2.HttpHelper;
import app.net2.ApiClient;
import app.net2.HttpCallback;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import org.jetbrains.annotations.Nullable;

import app.util4.ToastUtils2;

/**
 * Both adapters and the shared flags live here. isEdit must stay in step with the two hint texts
 * and MyExamTypeAdapter's edit mode, so the edit button, drag end and removal each update them
 * together.
 */
public class ExamTypeActivity extends BaseActivity {

    //toolbar
    public LinearLayout topBar;
    public ImageView backIv;
    public TextView tv_mTitle;
    //布局
    public TextView tv_title, tv_jinru, tv_bianji, tv_empty, tv_add, tv_click_add;
    public RecyclerView rv_myExams, rv_addExams;


    /**
     * All three come from the intent extras and default to "". userId and phone go with every
     * postExamTypes call, and userExamIds is sent as second_specifi_ids in the list request.
     */
    public String phone, userId, userExamIds;
    /**
     * Both default to 0 when the extra is absent, and both are sent with the list request and
     * every postExamTypes call.
     */
    public int shopId, stationId;
    /**
     * Form fields for the lower-grid list request, filled in initData just before it is sent.
     */
    public HashMap<String, String> map = new HashMap<>();
    /**
     * Initial backing list for the upper grid. initData swaps in the parsed list through
     * setNewData when saved data exists.
     */
    public List<HasSpecifiSecondBean> mMyHasSpecifiSecondBean = new ArrayList();
    /**
     * Stays null until the list request returns a non-empty list, which is why the removal handler
     * checks it before use.
     */
    public AllExamTypeAdapter allExamTypeAdapter;
    public boolean isEdit = false;
    public MyExamTypeAdapter examSelcetAdapter;
    /**
     * Holds the ids sent by the next postExamTypes call. It is cleared and refilled before every
     * call, so it never carries ids from an earlier action.
     */
    public ArrayList<String> mDeleteList = new ArrayList<>();
    /**
     * Set to the tapped item's id, not its list position, and sent back in finish; it stays -1 if
     * the screen closes any other way.
     */
    public int selectPosition = -1;//已选考试精简进入详细资料

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_examtype);
        // initView must run first, because setupMyExamList inside initData attaches to rv_myExams
        // and updates views found in initView. The listeners registered in initView use
        // examSelcetAdapter, which exists only once initData has run.
        initView();
        initData();
    }

    public final void initView() {
        topBar = findViewById(R.id.topBar);
        backIv = findViewById(R.id.backIv);
        tv_mTitle = findViewById(R.id.tv_mTitle);

        tv_title = findViewById(R.id.tv_title);
        tv_jinru = findViewById(R.id.tv_jinru);
        tv_bianji = findViewById(R.id.tv_bianji);
        tv_empty = findViewById(R.id.tv_empty);

        tv_add = findViewById(R.id.tv_add);
        tv_click_add = findViewById(R.id.tv_click_add);

        rv_myExams = findViewById(R.id.rv_myexams);
        rv_addExams = findViewById(R.id.rv_addexams);

        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping the flag, both hint texts and the adapter's edit mode together keeps
                // tap handling and the delete icons consistent.
                isEdit = !isEdit;

                tv_bianji.setText(isEdit ? "完成" : "编辑");
                tv_jinru.setText(isEdit ? "长按拖动排序" : "点击进入");
                examSelcetAdapter.setEditMode(isEdit);
            }
        });

        //刷新已选考试类型
        LiveEventBus.get(FilterExamEvent.class).observe(this, new Observer<FilterExamEvent>() {
            @Override
            public void onChanged(FilterExamEvent filterExamEvent) {
                // Only state 2 is handled here; this screen itself posts state 1 from finish and
                // state 3 from onBackPressedSupport, and its own observer ignores both.
                if (filterExamEvent.getState() == 2) {//未选择的items被选中时
                    // An item counts as already added when the upper list contains it
                    // (List.contains, so by equals) or when it is already flagged selected.
                    if (examSelcetAdapter.getData().contains(filterExamEvent.getHasSpecifiSecondBean()) || filterExamEvent.getHasSpecifiSecondBean().getSelected()) {
                        ToastUtils2.showToast("考试类型已添加");
                    } else {
                        // The upper list is capped at 20. With 20 present, nothing is marked,
                        // added or uploaded.
                        if (examSelcetAdapter.getData().size() >= 20) {
                            ToastUtils2.showToast("最多添加20个");
                            return;
                        }
                        // The event carries the popup's adapter and the item's position there, so
                        // the popup grid is marked and redrawn, not the lower grid of this screen.
                        filterExamEvent.getAllExamTypeAdapter().getData().get(filterExamEvent.getPosition()).setSelected(true);
                        filterExamEvent.getAllExamTypeAdapter().notifyItemChanged(filterExamEvent.getPosition());
                        //在已选列表中增加一条数据，以及上传接口
                        mDeleteList.clear();
                        // Only the new id is uploaded; as a list string it looks like "[12]".
                        mDeleteList.add(filterExamEvent.getHasSpecifiSecondBean().getId() + "");//上传对应id
                        examSelcetAdapter.addData(examSelcetAdapter.getData().size(), filterExamEvent.getHasSpecifiSecondBean());
                        postExamTypes("3");

                        //页面状态适配
                        if (tv_jinru.getVisibility() == View.GONE) {
                            tv_jinru.setVisibility(View.VISIBLE);
                        }
                        if (tv_bianji.getVisibility() == View.GONE) {
                            tv_bianji.setVisibility(View.VISIBLE);
                        }
                        if (tv_empty.getVisibility() == View.VISIBLE) {
                            tv_empty.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        setFragmentAnimator(new DefaultHorizontalAnimator());// 设置横向切换动画
    }

    public final void initData() {
        setupMyExamList();

        Bundle bundle = getIntent().getExtras();
        // getExtras can return null when no extras were passed. The title defaults to "考试" and is
        // used to build all five labels below.
        String titleName = bundle.getString("title_name", "考试");

        tv_mTitle.setText(titleName);
        tv_title.setText("我的" + titleName);
        tv_empty.setText("请点击下方" + titleName + "进行添加");
        tv_add.setText("添加" + titleName);
        tv_click_add.setText("点击添加" + titleName);

        String userExamData = bundle.getString("userexamdata", "");
        // Saved selections arrive as a JSON array string. An empty string or an empty parsed array
        // leaves the empty-state text visible.
        if (TextUtils.isEmpty(userExamData)) {
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            Gson gson = new Gson();
            // The TypeToken keeps the element type, so Gson builds HasSpecifiSecondBean objects
            // rather than maps.
            Type type = new TypeToken<List<HasSpecifiSecondBean>>() {
            }.getType();
            List<HasSpecifiSecondBean> myExamData = gson.fromJson(userExamData, type);
            if (myExamData == null || myExamData.size() == 0) {
                tv_empty.setVisibility(View.VISIBLE);
            } else {
                examSelcetAdapter.setNewData(myExamData);
                tv_jinru.setVisibility(View.VISIBLE);
                tv_bianji.setVisibility(View.VISIBLE);
            }
        }

        stationId = bundle.getInt("station_id", 0);
        shopId = bundle.getInt("shop_id", 0);
        userId = bundle.getString("user_id", "");
        phone = bundle.getString("phone", "");
        userExamIds = bundle.getString("userexamids", "");
        // These three keys are read only to fill the request form below, each defaulting to 0.
        int id = bundle.getInt("id", 0);
        int specifi_id = bundle.getInt("specifi_id", 0);
        int level = bundle.getInt("level", 0);
        int is_tree = bundle.getInt("is_tree", 0);

        String url = ApiConfig.BASE_URL + "/apiv3/visitor/home/specifi/second/list";
        map.put("id", id + "");
        map.put("specifi_id", specifi_id + "");
        map.put("level", level + "");
        map.put("station_id", stationId + "");
        map.put("shop_id", shopId + "");
        map.put("is_tree", "1");
        map.put("user_id", userId);
        // Ids of the user's existing selections, passed to the server exactly as received.
        map.put("second_specifi_ids", userExamIds);

        HttpHelper.request(ApiClient.getService().postFormToUrl(url, map), new HttpCallback() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                ExamTypeBean examTypeBean = gson.fromJson(response, ExamTypeBean.class);
                List<HasSpecifiSecondBean> list = examTypeBean.getData().getList();
                // An empty or missing list returns before any adapter is set, so the lower grid
                // stays blank and allExamTypeAdapter stays null.
                if (list == null || list.size() == 0) {
                    return;
                }

                allExamTypeAdapter = new AllExamTypeAdapter(list);
                // Three columns with spacing from common_dpsize_10, matching the three-column
                // layout set just below.
                rv_addExams.addItemDecoration(new GridItemDecoration(3, getResources().getDimension(R.dimen.common_dpsize_10)));
                rv_addExams.setAdapter(allExamTypeAdapter);
                rv_addExams.setLayoutManager(new GridLayoutManager(ExamTypeActivity.this, 3));

                allExamTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        HasSpecifiSecondBean secondBean = allExamTypeAdapter.getData().get(position);
                        List<HasSpecifiSecondBean> child = secondBean.getChild();
                        // A category without children is added directly. One with children opens
                        // the popup, whose picks come back through the state-2 event handled in
                        // initView.
                        if (child == null || child.size() == 0) {
                            if (secondBean.getSelected()) {
                                ToastUtils2.showToast("考试类型已添加");
                            } else {
                                if (examSelcetAdapter.getData().size() >= 20) {
                                    ToastUtils2.showToast("最多添加20个");
                                    return;
                                }
                                // Same add path as the state-2 event: clear, put in the one id,
                                // mark the item and redraw it, append it to the end of the upper
                                // list, and upload with type "3".
                                mDeleteList.clear();
                                mDeleteList.add(allExamTypeAdapter.getData().get(position).getId() + "");//上传对应id
                                allExamTypeAdapter.getData().get(position).setSelected(true);
                                allExamTypeAdapter.notifyItemChanged(position);

                                secondBean.setSelected(true);
                                examSelcetAdapter.addData(examSelcetAdapter.getData().size(), secondBean);
                                postExamTypes("3");

                                //页面状态
                                if (tv_jinru.getVisibility() == View.GONE) {
                                    tv_jinru.setVisibility(View.VISIBLE);
                                }
                                if (tv_bianji.getVisibility() == View.GONE) {
                                    tv_bianji.setVisibility(View.VISIBLE);
                                }
                                if (tv_empty.getVisibility() == View.VISIBLE) {
                                    tv_empty.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Stored in the field so onBackPressedSupport can check and dismiss
                            // it.
                            childPopup = new AllExamChildPopup(ExamTypeActivity.this);
                            childPopup.setTitle(secondBean.getName()).setSecondBeans(child);

                            childPopup.loadExamFragment();
                            // The popup closes neither on back press nor on an outside touch by
                            // itself, and it is destroyed once dismissed; onBackPressedSupport
                            // dismisses it.
                            new XPopup.Builder(ExamTypeActivity.this)
                                    .moveUpToKeyboard(true)
                                    .isDestroyOnDismiss(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .hasShadowBg(false)
                                    .enableDrag(true)
                                    .asCustom(childPopup)
                                    .show();
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }
        });
    }

    /**
     * Builds the upper grid with long-press drag and sets the tap behaviour, which depends on
     * isEdit.
     */
    public final void setupMyExamList() {
        OnItemDragListener onItemDragListener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // A drag started outside edit mode shows the delete icon on each laid-out item and
                // switches the hint texts. isEdit itself is only set when the drag ends.
                // getViewByPosition returns null for items that are not laid out, hence the check.
                if (!isEdit) {
                    for (int i = 0; i < examSelcetAdapter.getItemCount(); i++) {
                        View examSelcetView = examSelcetAdapter.getViewByPosition(rv_myExams, i, R.id.iv_delete_exam);
                        if (examSelcetView != null) {
                            examSelcetView.setVisibility(View.VISIBLE);
                        }
                    }
                    tv_bianji.setText("完成");
                    tv_jinru.setText("长按拖动排序");
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // Any completed drag leaves the screen in edit mode.
                if (!isEdit) {
                    isEdit = true;
                    examSelcetAdapter.setEditMode(isEdit);
                }
                // The whole list is uploaded in its new order with type "2". For example, items
                // with ids 5, 9 and 2 after a drag are sent as "[5, 9, 2]".
                mDeleteList.clear();
                for (int i = 0; i < examSelcetAdapter.getData().size(); i++) {
                    if (i == 0 || i == examSelcetAdapter.getData().size()) {
                        mDeleteList.add(examSelcetAdapter.getData().get(i).getId() + "");//上传对应id
                    } else {
                        mDeleteList.add(examSelcetAdapter.getData().get(i).getId() + "");//上传对应id
                    }
                }
                postExamTypes("2");
            }
        };

        examSelcetAdapter = new MyExamTypeAdapter(mMyHasSpecifiSecondBean);
        // ItemTouchHelper does the actual dragging through the adapter's callback. It must be
        // attached to rv_myExams before enableDragItem hands it to the adapter.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(examSelcetAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rv_myExams);

        examSelcetAdapter.setToggleDragOnLongPress(true);//仅长按拖动
        examSelcetAdapter.enableDragItem(itemTouchHelper);//【启动】拖动功能
        examSelcetAdapter.setOnItemDragListener(onItemDragListener);//设置拖动监听事件

        rv_myExams.setAdapter(examSelcetAdapter);
        rv_myExams.setLayoutManager(new GridLayoutManager(this, 3));

        examSelcetAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HasSpecifiSecondBean> data = examSelcetAdapter.getData();
                if (data == null || data.size() == 0) {
                    return;
                }
                // In edit mode a tap removes the item: the list shrinks first, then the removal is
                // animated, and the single id is uploaded with type "4".
                HasSpecifiSecondBean hasSpecifiSecondBean = data.get(position);
                if (isEdit) {
                    data.remove(hasSpecifiSecondBean);
                    examSelcetAdapter.notifyItemRemoved(position);

                    mDeleteList.clear();
                    String deleteId = hasSpecifiSecondBean.getId() + "";
                    mDeleteList.add(deleteId);//上传对应id
                    postExamTypes("4");

                    // The removed item must be unmarked in the lower grid so it can be added
                    // again. Its level decides the search depth: level 3 is searched among
                    // grandchildren, level 2 among children, and anything else among top-level
                    // items. Each break leaves only the innermost loop.
                    if (allExamTypeAdapter != null) {
                        List<HasSpecifiSecondBean> allList = allExamTypeAdapter.getData();
                        if (allList != null && allList.size() != 0) {
                            if (hasSpecifiSecondBean.getLevel() == 3) {
                                for (int i = 0; i < allList.size(); i++) {
                                    List<HasSpecifiSecondBean> first = allList.get(i).getChild();
                                    if (first == null || first.size() == 0) continue;
                                    for (int j = 0; j < first.size(); j++) {
                                        List<HasSpecifiSecondBean> second = first.get(j).getChild();
                                        if (second == null || second.size() == 0) continue;
                                        for (int k = 0; k < second.size(); k++) {
                                            if (TextUtils.equals(deleteId, second.get(k).getId() + "")) {
                                                second.get(k).setSelected(false);
                                                // The redraw uses the top-level index i, since only
                                                // top-level items are rows of the lower grid. For
                                                // example, a level-2 id found under row 4 refreshes
                                                // row 4.
                                                allExamTypeAdapter.notifyItemChanged(i);
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else if (hasSpecifiSecondBean.getLevel() == 2) {
                                for (int i = 0; i < allList.size(); i++) {
                                    List<HasSpecifiSecondBean> first = allList.get(i).getChild();
                                    if (first == null || first.size() == 0) continue;
                                    for (int j = 0; j < first.size(); j++) {
                                        if (TextUtils.equals(deleteId, first.get(j).getId() + "")) {
                                            first.get(j).setSelected(false);
                                            allExamTypeAdapter.notifyItemChanged(i);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                for (int i = 0; i < allList.size(); i++) {
                                    if (TextUtils.equals(deleteId, allList.get(i).getId() + "")) {
                                        allList.get(i).setSelected(false);
                                        allExamTypeAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }
                            }
                        }
                    }

                        // Removing the last item restores the empty state and leaves edit mode.
                        // Otherwise edit mode stays on with its hint texts.
                        if (examSelcetAdapter.getData().size() == 0) {//如果所有考试类型都删除了，则恢复空状态
                            examSelcetAdapter.setEditMode(false);
                            tv_jinru.setText("点击进入");
                            tv_jinru.setVisibility(View.GONE);
                            isEdit = false;
                            tv_bianji.setText("编辑");
                            tv_bianji.setVisibility(View.GONE);
                            tv_empty.setVisibility(View.VISIBLE);
                        } else {
                            tv_jinru.setText("长按拖动排序");
                            tv_jinru.setVisibility(View.VISIBLE);
                            isEdit = true;
                            tv_bianji.setText("完成");
                            tv_bianji.setVisibility(View.VISIBLE);
                            tv_empty.setVisibility(View.GONE);
                        }

                } else {
                    // Outside edit mode the tapped item becomes the only selected one, and its id
                    // is kept for finish to report before the screen closes.
                    for (int i = 0; i < examSelcetAdapter.getData().size(); i++) {
                        examSelcetAdapter.getData().get(i).setSelected(false);
                    }
                    examSelcetAdapter.getData().get(position).setSelected(true);
                    selectPosition = examSelcetAdapter.getData().get(position).getId();
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // With more than one fragment on the back stack, one is popped and a state-3 event is
        // posted. Otherwise the last fragment, if any, is popped. The screen is left only when no
        // popup is showing, and any popup is dismissed.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
            LiveEventBus.get(FilterExamEvent.class).post(new FilterExamEvent(3));
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                pop();
            }
            if (childPopup == null || !childPopup.isShow()) {
                super.onBackPressedSupport();
            }
            if (childPopup != null) {
                childPopup.dismiss();
            }
        }
    }

    /**
     * Uploads mDeleteList as its list string, for example "[5, 9]", together with station, user,
     * shop, phone and the action code. In this screen "3" is sent for an add, "2" for a reorder
     * and "4" for a removal. The response is not used.
     */
    public final void postExamTypes(String type) {
        HttpHelper.request(ApiClient.getService().postGlobalRecord(mDeleteList.toString(), "" + stationId, userId, "" + shopId, phone, type), new HttpCallback() {
            @Override
            public void onSuccess(String response) {
            }

        });
    }

    //退出前反馈【勾选】考试类型id
    @Override
    public void finish() {
        // The event is posted before the screen closes, on every call to finish, including the
        // back icon and a tap outside edit mode. It carries the station, the adapter's current
        // list and selectPosition.
        LiveEventBus.get(FilterExamEvent.class).post(new FilterExamEvent(1, stationId, examSelcetAdapter.getData(), selectPosition));
        super.finish();
    }

    public AllExamChildPopup childPopup;


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
