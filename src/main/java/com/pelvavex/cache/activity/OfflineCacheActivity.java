/*
 * Shows the offline cache screen: a list of courses that have completed downloads, topped by a
 * header row that counts unfinished downloads and opens the downloading screen when tapped. Data
 * is read from GreenDao. loadData fills courseItems and downEntities once at setup, while onResume
 * re-queries unfinished downloads and runs refreshState and updateDownloadStats. Three @Subscribe
 * handlers on the main thread react to a course being deleted, to download progress and to a
 * single video being removed. refreshState drops courses that have no completed download,
 * collapses the header with negative padding when downloadingCount is zero and toggles the
 * empty-cache view. updateDownloadStats recomputes each course's total size and count and writes
 * them back.
 */
package com.pelvavex.cache.activity;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavex.cache.R;
import com.pelvavex.cache.R2;
import com.pelvavex.cache.adapter.OfflineCacheAdapter;
import com.pelvavex.cache.base.CacheBaseActivity;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.downloadvideo.event.ClassDeleteEvent;
import com.pelvavex.downloadvideo.event.DownProgressEvent;
import com.pelvavex.downloadvideo.event.CidRemoveEvent;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.greendao.CourseItemBeanGenDao;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;
import com.pelvavex.router.navigation.RouterNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/course_cache/OfflineCacheActivity")
public class OfflineCacheActivity extends CacheBaseActivity {

    @BindView(R2.id.lv)
    public ListView lv;
    @BindView(R2.id.back)
    public ImageView back;
    @BindView(R2.id.tv_title)
    public TextView title;
    @BindView(R2.id.register)
    public TextView headcommit;
    @BindView(R2.id.nocache)
    public View nocache;
    public View headerView;
    /**
     * Final list shared with the adapter, so it is changed in place with addAll, clear and remove
     * and never reassigned; each change is followed by notifyDataSetChanged.
     */
    public final List<CourseItemBeanGen> courseItems = new ArrayList<>();
    public OfflineCacheAdapter adapter;
    public TextView downingNumView;
    public CourseItemBeanGenDao courseItemDao;
    public DownEntityGenDao downEntityDao;
    /**
     * Unfinished downloads; reassigned by loadData, onResume and the removal handler, and not
     * shared with the adapter.
     */
    public List<DownEntityGen> downEntities = new ArrayList<>();
    /**
     * Set from downEntities.size() after each query and decremented as entries are removed; it
     * decides header visibility and badge text.
     */
    public int downloadingCount = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.cache_activity_offline_cache;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title.setText("缓存");
        headcommit.setVisibility(View.GONE);
        // Inflated without a parent, so the header has no layout params until the list attaches
        // it; measureView falls back to MATCH_PARENT by WRAP_CONTENT in that case.
        headerView = LayoutInflater.from(this).inflate(R.layout.cache_item_offline_cache_cacheing, null);
        headerView.setOnClickListener(this::onDownloadingClicked);
        back.setOnClickListener(this::onBackClicked);
        downingNumView = headerView.findViewById(R.id.downing_num);
        // The header is added before setAdapter, the order older ListView versions require.
        lv.addHeaderView(headerView);
        adapter = new OfflineCacheAdapter(this, courseItems);
        lv.setAdapter(adapter);
        //加载数据
        loadData();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Called once from initData after the adapter exists. It does not touch the header or the
     * empty view; refreshState, called from onResume, handles those.
     */
    private void loadData() {
        courseItemDao = GreenDaoManager.getDataDaoSession().getCourseItemBeanGenDao();
        downEntityDao = GreenDaoManager.getDataDaoSession().getDownEntityGenDao();

        // Any status other than the literal "complete" counts as still downloading.
        downEntities = downEntityDao.queryBuilder().where(DownEntityGenDao.Properties.Download_status.notEq("complete")).build().list();  //查询下载中的视频
        if (downEntities == null) {
            downEntities = new ArrayList<>();
        }
        List<CourseItemBeanGen> list = courseItemDao.loadAll();
        if (null != list) {
            // Loads every stored course whether or not it has completed downloads; refreshState
            // filters them later.
            courseItems.addAll(list);
        }
        downloadingCount = downEntities.size();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClassDeleteEvent event) { //删除某一课程的所有视频
        // Walks backwards so that removing an item does not shift the indices still to be visited.
        for (int i = courseItems.size() - 1; i >= 0; i--) {
            CourseItemBeanGen courseItem = courseItems.get(i);
            if (courseItem.getId().equals(event.getClassId())) {
                courseItems.remove(courseItem);
            }
        }
        // refreshState may drop more courses and recomputes the header and the empty view.
        refreshState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownProgressEvent event) { //监听视频下载的进度
        // Copies size, progress and speed onto the cached entity with the same id; there is no
        // notifyDataSetChanged here, so this event alone does not redraw the list.
        DownEntityGen downEntity = event.getDownEntity();

        for (int i = 0; i < downEntities.size(); i++) {
            DownEntityGen downEntityGen = downEntities.get(i);
            if (downEntityGen.getId().equals(downEntity.getId())) {
                downEntityGen.setDownSize(downEntity.getDownSize());
                downEntityGen.setProgress_Size(downEntity.getProgress_Size());
                downEntityGen.setSpeed(downEntity.getSpeed());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CidRemoveEvent event) { //删除某一个视频
        DownEntityGen downEntity = event.getDownEntity();
        // Replaces the list with a fresh database load, which refreshState then filters and
        // updateDownloadStats re-totals.
        List<CourseItemBeanGen> list = courseItemDao.loadAll();
        if (null != list) {
            courseItems.clear();
            courseItems.addAll(list);
        }
        refreshState();
        updateDownloadStats();

        // A matching entry is dropped and the counter decremented, so the badge follows without
        // another query.
        for (int i = 0; i < downEntities.size(); i++) {
            if (downEntities.get(i).getId().equals(downEntity.getId())) {
                downEntities.remove(i);
                downloadingCount--;
            }
        }
        // With no unfinished downloads left, the header is collapsed and the list replaced with an
        // empty one.
        if (downloadingCount <= 0) {
            resetHeaderPadding();
            downEntities = new ArrayList<>();
        } else {
            downingNumView.setText(formatCount(downloadingCount));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume so that changes made on the downloading screen show up here;
        // it uses the same filter as loadData.
        downEntities = downEntityDao.queryBuilder().where(DownEntityGenDao.Properties.Download_status.notEq("complete")).build().list();  //查询下载中的视频
        if (downEntities == null) {
            downEntities = new ArrayList<>();
        }
        downloadingCount = downEntities.size();
        refreshState();
        updateDownloadStats();
        adapter.notifyDataSetChanged();
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onDownloadingClicked(View view) {
        RouterNavigator.toDownloadingActivity(this);
    }

    /**
     * For example, downloadingCount 0 with no courses left shows the nocache view, while 3
     * unfinished downloads restore the header with the badge "3" and hide nocache.
     */
    private void refreshState() {
        removeCoursesWithoutDownloads();
        if (downloadingCount <= 0) {
            resetHeaderPadding();
            if (courseItems.size() <= 0) {
                nocache.setVisibility(View.VISIBLE);
            } else {
                nocache.setVisibility(View.GONE);
            }
        } else {
            measureView(headerView);
            headerView.setPadding(0, 0, 0, 0);
            downingNumView.setText(formatCount(downloadingCount));
            nocache.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * One count query per course; a course stays only if it has at least one download marked
     * "complete".
     */
    private void removeCoursesWithoutDownloads() {
        for (int i = courseItems.size() - 1; i >= 0; i--) {
            CourseItemBeanGen courseItem = courseItems.get(i);
            long count = downEntityDao.queryBuilder()
                    .where(DownEntityGenDao.Properties.ClassId.eq(courseItem.getId()), DownEntityGenDao.Properties.Download_status.eq("complete"))
                    .count();
            if (count <= 0) {
                courseItems.remove(courseItem);
            }
        }
    }

    /**
     * Caps the badge text, for example 7 becomes "7", 150 becomes "99+" and 0 becomes "0".
     */
    private String formatCount(int count) {
        String downingCountString;
        if (count == 0) {
            downingCountString = "0";
        } else if (count < 100) {
            downingCountString = "" + count;
        } else {
            downingCountString = "99+";
        }
        return downingCountString;
    }

    /**
     * Hides the header by setting its top padding to minus its measured height, for example -120
     * for a 120 px header, so it stays in the list but takes no space; a zero measured height
     * leaves the padding unchanged.
     */
    private void resetHeaderPadding() {
        measureView(headerView);
        if (headerView.getMeasuredHeight() != 0) {
            headerView.setPadding(0, -1 * headerView.getMeasuredHeight(), 0, 0);
        }
    }

    /**
     * Sums the parsed size of each completed download per course, for example "1048576" plus
     * "2097152" gives down_size 3145728 and down_num 2; a size that is not a number makes
     * Long.parseLong throw NumberFormatException.
     */
    private void updateDownloadStats() {
        for (int i = 0; i < courseItems.size(); i++) {
            CourseItemBeanGen courseItem = courseItems.get(i);
            long courseItemDownloadSize = 0;
            int requestNum = 0;
            List<DownEntityGen> courseCache = downEntityDao.queryBuilder().where(DownEntityGenDao.Properties.ClassId.eq(courseItem.getId()), DownEntityGenDao.Properties.Download_status.eq("complete")).build().list();
            for (DownEntityGen entityGen : courseCache) {
                courseItemDownloadSize = courseItemDownloadSize + Long.parseLong(entityGen.getSize());
                requestNum = requestNum + 1;
            }
            long count = downEntityDao.queryBuilder()
                    .where(DownEntityGenDao.Properties.ClassId.eq(courseItem.getId()), DownEntityGenDao.Properties.Download_status.eq("complete"))
                    .count();
            // Courses whose completed count is zero are removed instead of being updated.
            if (count <= 0) {
                courseItems.remove(courseItem);
            } else {
                courseItem.setDown_size(courseItemDownloadSize);
                courseItem.setDown_num(requestNum);
                courseItem.setSize(Formatter.formatFileSize(getApplicationContext(), courseItemDownloadSize));
                // Persists the new totals so the stored course matches its current downloads.
                courseItemDao.insertOrReplace(courseItem);
            }
        }

    }

    /**
     * A parent spec of 0 is an unspecified mode, so the width is not constrained by any parent
     * size. The height is exact when the params give a fixed size, and otherwise unspecified so
     * the view measures to its content.
     */
    private void measureView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        //根据子视图的layoutParams来创建heightSpec
        int heightSpec;
        if (params.height > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        view.measure(widthSpec, heightSpec);
    }

}
