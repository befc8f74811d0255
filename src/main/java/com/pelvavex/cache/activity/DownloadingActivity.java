/*
 * Lists the downloads that are not complete and lets the user pause or resume one item or all of
 * them; in edit mode the user can select items and delete them. loadDownloads reads the rows from
 * the database, initViews hands that list to the adapter, and later clicks and EventBus events
 * change the same entity objects in place before asking the adapter to redraw. Commands go out as
 * events (pause, resume, force start, pause all, delete), and progress comes back as
 * DownProgressEvent. The list is locked in synchronized blocks because the pause-all handler runs
 * on a background thread, and isTouching holds off redraws while a row is pressed.
 */
package com.pelvavex.cache.activity;

import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.pelvavex.cache.R;
import com.pelvavex.cache.R2;
import com.pelvavex.cache.adapter.DownloadingAdapter;
import com.pelvavex.cache.base.CacheBaseActivity;
import com.pelvavex.cache.receiver.NetBroadcastReceiver;
import com.pelvavex.cache.utils.ToastMessage;
import com.pelvavex.cache.utils.WrapContentLinearLayoutManager;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.downloadvideo.event.CidPauseEvent;
import com.pelvavex.downloadvideo.event.CidResumeEvent;
import com.pelvavex.downloadvideo.event.DeleteAllEvent;
import com.pelvavex.downloadvideo.event.DeleteBatchEvent;
import com.pelvavex.downloadvideo.event.DownProgressEvent;
import com.pelvavex.downloadvideo.event.ForceStartEvent;
import com.pelvavex.downloadvideo.event.PauseAllEvent;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/course_cache/DownloadingActivity")
public class DownloadingActivity extends CacheBaseActivity implements NetBroadcastReceiver.NetChangeListener {
    @BindView(R2.id.ll_start_stop)
    public LinearLayout       ll_start_stop;
    @BindView(R2.id.allselect)
    public TextView           allselect;
    @BindView(R2.id.tv)
    public TextView           tv;
    @BindView(R2.id.delete_num)
    public TextView           delete_num;
    @BindView(R2.id.allPlayOrPause)
    public TextView           allPlayOrPause;
    @BindView(R2.id.cache_tv_head_title)
    public TextView           tv_head_title;
    @BindView(R2.id.tv_head_commit)
    public TextView           tv_head_editor;
    @BindView(R2.id.iv_head_back)
    public ImageView          iv_head_back;
    @BindView(R2.id.pb_downloading)
    public ProgressBar        progressBar;
    @BindView(R2.id.tv_totalSize)
    public TextView           tv_totalSize;
    @BindView(R2.id.rv_downing)
    public RecyclerView       recycleView;
    /**
     * True when any row is downing, connect, wait or fail; it decides whether the all button
     * offers pause or start, and tapping that button flips it.
     */
    public boolean               hasUnfinished = false;
    public boolean               allSelected   = false;
    public boolean               editMode      = false;
    public LinearLayout          bottomBar;
    public DownloadingAdapter    adapter;
    /**
     * loadDownloads replaces this initial list with the query result before initViews passes it to
     * the adapter, so that call order in initData matters.
     */
    public List<DownEntityGen>   downloadList  = Collections.synchronizedList(new ArrayList<>());
    /**
     * Number of rows whose checked string is "true"; it is compared with the list size to choose
     * the select-all label.
     */
    public int                   selectedCount = 0;
    public NetBroadcastReceiver  netReceiver;
    // While an item is being touched, progress events do not refresh the list
    public boolean               isTouching    = false;
    /**
     * Read from the "on_off" preference in initData and written back in onDestroy; nothing else in
     * this class changes it.
     */
    public boolean               switchOn;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.cache_downloading_layout;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Joins the receiver's static listener list; onDestroy removes it again so that the list
        // does not keep this activity alive.
        NetBroadcastReceiver.listeners.add(this);
        // Must run before initViews, so the adapter gets the loaded rows, and before the button
        // choice below, which reads hasUnfinished.
        loadDownloads();
        initViews();
        switchOn = SPStaticUtils.getBoolean("on_off");
        if (hasUnfinished) {
            showPauseAllButton();
        } else {
            showStartAllButton();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onNetworkChanged() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetBroadcastReceiver.listeners.remove(this);
        SPStaticUtils.put("on_off", switchOn);

    }

    private void loadDownloads() {
        DownEntityGenDao downDao = GreenDaoManager.getDataDaoSession().getDownEntityGenDao();
        // Only rows whose status is not "complete" are shown, with the oldest timestamp first.
        downloadList = downDao.queryBuilder().where(DownEntityGenDao.Properties.Download_status.notEq("complete")).orderAsc(DownEntityGenDao.Properties.Timestamp).build().list();
        for (DownEntityGen entity : downloadList) {
            // Stops at the first unfinished row. A list that holds only paused rows leaves
            // hasUnfinished false, so the start-all button is shown.
            if ("downing".equals(entity.getDownload_status()) || "connect".equals(entity.getDownload_status()) || "wait".equals(entity.getDownload_status()) || "fail".equals(entity.getDownload_status())) {
                hasUnfinished = true;
                break;
            }
        }
    }

    private void initViews() {
        bottomBar = (LinearLayout) findViewById(R.id.select_bottom_ly);
        tv_head_title.setText("正在缓存");
        tv_head_editor.setVisibility(View.VISIBLE);
        tv_head_editor.setText("编辑");
        recycleView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        recycleView.setHasFixedSize(true);
        adapter = new DownloadingAdapter(this, downloadList);
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, pos) -> {
            onItemClick(view, pos);
        });
        adapter.setOnItemTouchListener((v, pos, event) -> {
            onItemTouch(v, pos, event);
        });
    }

    private void onItemClick(View view, int pos) {
        handleItemClick(view, pos);
    }

    /**
     * ACTION_DOWN sets the flag and UP or CANCEL clears it; MOVE leaves it as it is, so dragging a
     * row keeps blocking progress redraws.
     */
    private void onItemTouch(View v, int pos, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                break;
            case MotionEvent.ACTION_UP:
                isTouching = false;
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                break;
        }
    }

    public void handleItemClick(View view, int position) {
        synchronized (downloadList) {
            // These guards drop clicks on stale positions; for example, a click on position 3 is
            // ignored when only 3 rows remain after removals.
            if (downloadList == null || downloadList.size() == 0) {
                return;
            }
            if (downloadList.size() <= position) {
                return;
            }
            BuglyLog.e("MotionEvent", "ACTION_DOWN==isClickItem");
            DownEntityGen entity = downloadList.get(position);
            if (!editMode) {
                // Outside edit mode a tap toggles a single download, and that requires a network
                // connection.
                if (!NetworkUtils.isConnected()) {
                    new ToastMessage("网络已经断开");
                    return;
                }
                // downing and connect become pause and send a pause event; pause, fail and wait
                // become downing and send a resume event. Any other status changes nothing.
                if ("downing".equals(entity.getDownload_status())) {
                    entity.setDownload_status("pause");
                    EventBus.getDefault().post(new CidPauseEvent(entity));
                } else if ("pause".equals(entity.getDownload_status())) {
                    entity.setDownload_status("downing");
                    EventBus.getDefault().post(new CidResumeEvent(entity));
                } else if ("fail".equals(entity.getDownload_status())) {
                    entity.setDownload_status("downing");
                    EventBus.getDefault().post(new CidResumeEvent(entity));
                } else if ("wait".equals(entity.getDownload_status())) {
                    entity.setDownload_status("downing");
                    EventBus.getDefault().post(new CidResumeEvent(entity));
                } else if ("connect".equals(entity.getDownload_status())) {
                    entity.setDownload_status("pause");
                    EventBus.getDefault().post(new CidPauseEvent(entity));
                }
                // Recomputes hasUnfinished over all rows: each finished row sets start-all until
                // the first unfinished row sets pause-all and stops the loop. For statuses [pause,
                // downing], row 0 shows start-all, then row 1 switches to pause-all and breaks.
                for (int i = 0; i < downloadList.size(); i++) {
                    if ("downing".equals(downloadList.get(i).getDownload_status()) || "connect".equals(downloadList.get(i).getDownload_status()) || "wait".equals(downloadList.get(i).getDownload_status()) || "fail".equals(downloadList.get(i).getDownload_status())) {
                        showPauseAllButton();
                        hasUnfinished = true;
                        break;
                    } else {
                        showStartAllButton();
                        hasUnfinished = false;
                    }
                }
            } else {
                // In edit mode a tap flips the row's select image and its checked string between
                // "true" and "false", and moves selectedCount by one.
                ImageView select = view.findViewById(R.id.select);
                select.setSelected(!select.isSelected());
                entity.setChecked(TextUtils.equals("true", entity.getChecked()) ? "false" : "true");
                if (TextUtils.equals("true", entity.getChecked())) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }

                // With 3 rows and 3 selected, 3 < 3 is false, so the label switches to the
                // cancel-all text.
                allselect.setText(selectedCount < downloadList.size() ? "全选" : "取消全选");
                updateDeleteCount();
            }
        }
        // RecyclerView throws IllegalStateException when told of changes while it computes layout,
        // so the redraw is skipped unless the list is idle; a skipped redraw waits for the next
        // refresh.
        if (recycleView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recycleView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }

    }

    private void showStartAllButton() {
        Drawable drawable = getResources().getDrawable(R.drawable.cache_download_begin);
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
        // explicitly.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        allPlayOrPause.setCompoundDrawables(drawable, null, null, null);
        allPlayOrPause.setText("全部开始");

    }

    private void showPauseAllButton() {
        Drawable drawable = getResources().getDrawable(R.drawable.cache_download_stop);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                drawable.getMinimumHeight());
        allPlayOrPause.setCompoundDrawables(drawable, null, null, null);
        allPlayOrPause.setText("全部暂停");
    }

    private void deleteSelected() {
        List<DownEntityGen> selectedList = new ArrayList<>();
        synchronized (downloadList) {
            // Collects the checked rows, tells the download side to delete them, then removes them
            // from the shown list and resets the selection.
            for (int i = downloadList.size() - 1; i >= 0; i--) {
                DownEntityGen entity = downloadList.get(i);
                if (TextUtils.equals("true", entity.getChecked())) {
                    selectedList.add(entity);
                }
            }
            // When every row is checked, one delete-all event replaces the batch. With an empty
            // list both sizes are 0, so delete-all is posted in that case too.
            if (selectedList.size() == downloadList.size()) {
                EventBus.getDefault().post(new DeleteAllEvent());

            } else {
                EventBus.getDefault().post(new DeleteBatchEvent(selectedList));
            }
            // removeAll only takes the rows out of this list; deleting the downloads themselves is
            // left to whoever handles the posted event.
            downloadList.removeAll(selectedList);

            if (recycleView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recycleView.isComputingLayout()) {
                adapter.notifyDataSetChanged();
            }
            selectedCount = 0;
            // selectedCount is now 0, so the label reads select-all unless the list is empty,
            // where 0 < 0 is false and the cancel-all text is shown.
            allselect.setText(selectedCount < downloadList.size() ? "全选" : "取消全选");
            updateDeleteCount();
        }
    }

    private void updateDeleteCount() {
        // A non-zero selection shows the stronger red and the count; zero shows the paler red and
        // "(0)".
        if (selectedCount > 0) {
            tv.setTextColor(getResources().getColor(R.color.cache_color_ff5a5a));
            delete_num.setTextColor(getResources().getColor(R.color.cache_color_ff5a5a));
            delete_num.setText("(" + selectedCount + ")");
        } else {
            tv.setTextColor(getResources().getColor(R.color.cache_color_ffa8a8));
            delete_num.setTextColor(getResources().getColor(R.color.cache_color_ffa8a8));
            delete_num.setText("(0)");
        }
    }

    private void refreshList() {
        if (recycleView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recycleView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The same guarded redraw as refreshList, with null checks for events that arrive before the
     * views or the adapter are set.
     */
    private void refreshAdapter() {
        if (recycleView == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        if (recycleView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && !recycleView.isComputingLayout()) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // onResume registers a fresh receiver each time; unregistering one that was never
            // registered throws IllegalArgumentException, which is caught and logged here.
            unregisterReceiver(netReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new receiver on each resume pairs with the unregister in onPause.
        netReceiver = new NetBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(NetBroadcastReceiver.ACTION_NET_CHANGE);
        registerReceiver(netReceiver, filter);
    }

    @OnClick({R2.id.iv_head_back, R2.id.tv_head_commit, R2.id.ll_start_stop, R2.id.allselect, R2.id.delete})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_head_back) {
            finish();
        } else if (id == R.id.tv_head_commit) {
            // Entering or leaving edit mode clears every row's checked flag and resets
            // selectedCount, so a selection never carries over between edit sessions.
            editMode = !editMode;
            if (editMode) {
                bottomBar.setVisibility(View.VISIBLE);
                adapter.setEditMode(true);
                adapter.notifyDataSetChanged();
                tv_head_editor.setText("完成");
            } else {
                bottomBar.setVisibility(View.GONE);
                adapter.setEditMode(false);
                adapter.notifyDataSetChanged();
                tv_head_editor.setText("编辑");
            }
            allselect.setText("全选");
            selectedCount = 0;
            for (DownEntityGen entity : downloadList) {
                entity.setChecked("false");
            }
            updateDeleteCount();
        } else if (id == R.id.ll_start_stop) {
            if (!NetworkUtils.isConnected()) {
                new ToastMessage("网络已断开");
                return;
            }
            // Flips hasUnfinished and sends the matching command: ForceStartEvent when it becomes
            // true, PauseAllEvent when it becomes false.
            hasUnfinished = !hasUnfinished;
            if (hasUnfinished) {
                showPauseAllButton();
                EventBus.getDefault().post(new ForceStartEvent());
            } else {
                showStartAllButton();
                EventBus.getDefault().post(new PauseAllEvent());
            }
        } else if (id == R.id.allselect) {
            // Selects all when fewer rows than the total are selected; otherwise the tap clears
            // the whole selection.
            allSelected = selectedCount < downloadList.size();
            if (allSelected) {
                adapter.notifyDataSetChanged();
                selectedCount = 0;
                for (DownEntityGen entity : downloadList) {
                    entity.setChecked("true");

                    // Every row was just set to "true", so each one adds one and selectedCount
                    // ends equal to the list size; for example, 4 rows give 4.
                    selectedCount += TextUtils.equals("true", entity.getChecked()) ? 1 : -1;
                }
                updateDeleteCount();
                allselect.setText("取消全选");
            } else {
                adapter.notifyDataSetChanged();
                for (DownEntityGen entity : downloadList) {
                    entity.setChecked("false");
                }
                selectedCount = 0;
                updateDeleteCount();
                allselect.setText("全选");
            }

        } else if (id == R.id.delete) {
            deleteSelected();
        }
    }

    /**
     * Runs on an EventBus background thread, so the status changes are made under the list lock
     * and the redraw is posted to the UI thread. While a row is touched, the whole event is
     * skipped and the rows keep their old statuses.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(PauseAllEvent event) {
        if (isTouching) {
            return;
        }
        synchronized (downloadList) {
            for (int i = 0; i < downloadList.size(); i++) {
                downloadList.get(i).setDownload_status("pause");
            }
        }
        runOnUiThread(() -> refreshList());
    }

    /**
     * Delivered on the main thread. Finds rows with the event entity's id and copies its sizes and
     * progress into them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownProgressEvent event) {
        DownEntityGen entity = event.getEntity();
        synchronized (downloadList) {
            for (int i = 0; i < this.downloadList.size(); i++) {
                DownEntityGen entity1 = downloadList.get(i);
                if (entity1.getId().equals(entity.getId())) {
                    entity1.setDownSize(entity.getDownSize());
                    entity1.setSize(entity.getSize());
                    entity1.setProgress_Size(entity.getProgress_Size());
                    if ("complete".equals(entity.getDownload_status())) {
                        // A completed row leaves this screen; i-- makes the loop check the row
                        // that moved into slot i, so no row is skipped.
                        downloadList.remove(i);
                        i--;
                    } else if ("downing".equals(entity.getDownload_status())) {
                        // The five non-complete statuses are copied over; any other value leaves
                        // the row's status unchanged.
                        entity1.setDownload_status(entity.getDownload_status());
                    } else if ("wait".equals(entity.getDownload_status())) {
                        entity1.setDownload_status(entity.getDownload_status());
                    } else if ("fail".equals(entity.getDownload_status())) {
                        entity1.setDownload_status(entity.getDownload_status());
                    } else if ("connect".equals(entity.getDownload_status())) {
                        entity1.setDownload_status(entity.getDownload_status());
                    } else if ("pause".equals(entity.getDownload_status())) {
                        entity1.setDownload_status(entity.getDownload_status());
                    }
                }
            }
        }
        // Redraws only when no row is pressed; the data is updated either way, so the next redraw
        // shows it.
        if (!isTouching) {
            runOnUiThread(() -> refreshAdapter());
        }
    }

}
