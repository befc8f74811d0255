/*
 * Shows the signed-in user's offline course cache as a list read from the local GreenDao tables,
 * with a header row above it that counts downloads still in progress. When the user is logged in,
 * onResume reloads the course rows and unfinished download records. It then drops courses with no
 * completed downloads, sums the completed file sizes, writes them back and redraws the list. On
 * the first load only, the course ids are sent to a status request, and the response JSON is saved
 * so it can be reused offline or when the request fails. Main-thread EventBus handlers remove a
 * course, copy progress values onto in-memory download records, or reload the list after a
 * download task is deleted.
 */
package com.pelvavex.cache.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.pelvavex.cache.R;
import com.pelvavex.cache.api.CacheApi;
import com.pelvavex.cache.adapter.OfflineCacheAdapter;
import com.pelvavex.cache.bean.CacheCourseStatueBean;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.coreframework.base.BaseFragment;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.downloadvideo.event.ClassDeleteEvent;
import com.pelvavex.downloadvideo.event.DownProgressEvent;
import com.pelvavex.downloadvideo.event.CidRemoveEvent;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.greendao.CourseItemBeanGenDao;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;
import com.pelvavex.router.navigation.CacheRouter;
import com.tencent.bugly.crashreport.BuglyLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 类 用 途：离线缓存课程列表
 */
@Route(path = "/course_cache/CacheFragment")
public class CacheFragment extends BaseFragment {

    @BindView(2131427533)
    public ListView lv;
    @BindView(2131427545)
    public View    nocache;
    @BindView(2131427665)
    public TextView title;
    @BindView(2131427565)
    public TextView headcommit;
    @BindView(2131427440)
    public ImageView back;
    @BindView(2131427672)
    public View    v;

    /**
     * Final because the adapter is built on this exact list instance, so it is always refilled in
     * place with clear and addAll rather than replaced, and each change is shown through
     * notifyDataSetChanged.
     */
    public final List<CourseItemBeanGen> courseItems = new ArrayList<>();
    public List<DownEntityGen>           downingList = new ArrayList<>();
    /**
     * Set in onResume from a query and lowered by one for each matching record in the task-removal
     * handler; a value of zero or less hides the header.
     */
    public int                           downingCount = 0; // 缓存中的任务个数
    public TextView                      downingNumText;
    public View                          headerView;
    public OfflineCacheAdapter           adapter;
    public CourseItemBeanGenDao          courseItemDao;
    public DownEntityGenDao              downEntityDao;
    public boolean                       firstLoad = true;
    /**
     * Filled once, on first load, with the course ids joined by underscores, so ids 12 and 15 give
     * "12_15".
     */
    public SpannableStringBuilder        courseIdsBuilder;     //获取课程id用于请求课程状态接口
    /**
     * Shared-preferences key holding the last raw status response, read back when there is no
     * network or the request fails.
     */
    public final String statusKey = "CacheStatue";             //用于保存离线缓存课程状态，格式为json

    /**
     * 测量view的高度
     */
    private void measureView(View v) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        // The header is inflated with a null parent and may have no layout params yet, so
        // match-parent width and wrap-content height are assumed.
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Passing 0 as the parent spec means an unspecified parent, so the width is constrained
        // only when the params give an exact size.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0,
                0, p.width);
        int height = p.height;
        int childHeightSpec;
        // An exact height is used only when it is positive; otherwise the view is measured
        // unconstrained so it reports its natural height, which resetHeaderPadding reads.
        if (height > 0) {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        v.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * 解析离线缓存课程状态
     */
    private void parseCourseStatus(String json, final List<CourseItemBeanGen> courseItems) {
        // A null or unparsable string makes the bean or its data null, or makes Gson throw; any
        // such exception is caught, leaving statuses unchanged and the list not redrawn.
        try {
            Gson gson = new Gson();
            CacheCourseStatueBean statueBean = gson.fromJson(json,CacheCourseStatueBean.class);
            // Each course id is checked against every key of the status map, and a matching
            // entry's value is stored on that course.
            synchronized (courseItems) {
                for (CourseItemBeanGen itemBean : courseItems) {
                    for (String id : statueBean.getData().keySet()) {
                        if (itemBean.getId().equals(id)) {
                            itemBean.setCourseStaue(statueBean.getData().get(id));
                        }
                    }
                }
            }
            BuglyLog.e("打印课程状态","====="+courseItems.toString());
            // The list passed in holds the same objects onResume added to courseItems, so statuses
            // set here appear in the rows the adapter draws.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * 获取离线缓存课程状态
     */
    private void fetchCourseStatus(final List<CourseItemBeanGen> courseItems) {
        // The request is tied to the fragment's lifecycle, and the ids sent are the
        // underscore-joined string built on first load.
        CacheApi.getCourseStatus(getActivity(), courseIdsBuilder.toString())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can be read only once; the raw text is saved before parsing
                            // so a later offline load or failed request can reuse it.
                            String json = responseBody.string();
                            if (json != null) {
                                SPStaticUtils.put(statusKey, json);
                            }
                            BuglyLog.e("打印课程状态","====="+json);
                            parseCourseStatus(json, courseItems);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any request failure falls back to the last saved response.
                        parseCourseStatus(SPStaticUtils.getString(statusKey), courseItems);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置沉浸式状态栏
     */
    private void setupStatusBar() {
        // Also called when the fragment is shown again, so the light status bar and background are
        // reapplied each time.
        BarUtils.setStatusBarLightMode(getActivity(), true);
        BarUtils.setStatusBarColor(getActivity(), Color.TRANSPARENT)
                .setBackgroundResource(R.color.cache_color_f);
    }

    /**
     * 离线缓存中的点击事件
     */
    private void onHeaderClick(View view) {
        CacheRouter.toDownloading(getActivity());
    }

    /**
     * 更新下载数量
     */
    private void refreshDownloadCounts() {
        // Walks backward so removing a course does not shift the next unvisited element into the
        // current index.
        for (int i = courseItems.size() - 1; i >= 0; i--) {
            CourseItemBeanGen courseItem = courseItems.get(i);
            // 查询已缓存完成的个数
            QueryBuilder<DownEntityGen> isDownload = downEntityDao.queryBuilder()
                    .where(DownEntityGenDao.Properties.ClassId.eq(courseItem.getId()),
                            DownEntityGenDao.Properties.Download_status.eq("complete"));
            long size = isDownload.count();
            if (size <= 0) { // 该课程没有已缓存完成的内容
                // A course with no completed downloads leaves only the displayed list; its
                // database row is not deleted here.
                courseItems.remove(courseItem);
            }
            courseItem.setDown_num((int) size); // 该课程已缓存完成的个数
        }
    }

    /**
     * 重置离线缓存框的padding，使其隐藏
     */
    private void resetHeaderPadding() {
        // A negative top padding equal to the measured height pulls the header's contents out of
        // view while it stays attached to the list; a height of 120 gives a top padding of -120.
        measureView(headerView);// 隐藏顶部的缓存中view
        int height = headerView.getMeasuredHeight();
        if (0 != height) {
            headerView.setPadding(0, -1 * height, 0, 0);
        }
    }

    /**
     * 计算每个课程已缓存文件的总大小并保存
     */
    private void updateCacheSizes() {
        for (int i = 0; i < courseItems.size(); i++) {
            CourseItemBeanGen courseItem = courseItems.get(i);
            List<DownEntityGen> list = downEntityDao.queryBuilder()
                    .where(DownEntityGenDao.Properties.ClassId.eq(courseItem.getId()),
                            DownEntityGenDao.Properties.Download_status.eq("complete"))
                    .build()
                    .list();
            long allSize = 0;
            for (DownEntityGen downEntity : list) {
                // Each size must be a decimal byte count string; a non-numeric value makes
                // parseLong throw, which is not caught here.
                allSize += Long.parseLong(downEntity.getSize()); // 已下载文件大小
            }
            // The byte total is stored already formatted as a readable size string.
            courseItem.setSize(Formatter.formatFileSize(getActivity(), allSize));
        }
        // Writes all remaining courses in one transaction, saving their new sizes and completed
        // counts.
        courseItemDao.insertOrReplaceInTx(courseItems);
    }

    /**
     * 刷新当前列表界面
     */
    public void refreshCacheView() {
        // Pruning first means the empty-view check below sees only courses that have completed
        // downloads.
        refreshDownloadCounts();
        if (downingCount <= 0) {
            resetHeaderPadding();
            if (courseItems.size() <= 0) {
                nocache.setVisibility(View.VISIBLE);
            } else {
                nocache.setVisibility(View.GONE);
            }
        } else {
            measureView(headerView);
            // Zero padding undoes the negative padding from resetHeaderPadding and shows the
            // header.
            headerView.setPadding(0, 0, 0, 0);
            downingNumText.setText("" + downingCount);
            nocache.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        v.setVisibility(View.GONE);
        title.setText("缓存");
        back.setVisibility(View.GONE);
        headcommit.setVisibility(View.GONE);

        courseIdsBuilder = new SpannableStringBuilder("");

        // Inflated with a null parent, which is why measureView supplies default layout params.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.cache_item_offline_cache_cacheing, null);
        headerView.setOnClickListener(v -> onHeaderClick(v));
        downingNumText = headerView.findViewById(R.id.downing_num);
        // The header is added before setAdapter, which ListView requires on older platform
        // versions.
        lv.addHeaderView(headerView);
        adapter = new OfflineCacheAdapter(getActivity(), courseItems);
        lv.setAdapter(adapter);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setupStatusBar();
        return inflater.inflate(R.layout.cache_fragment_offline_cache, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    // 删除指定课程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClassDeleteEvent event) {
        // Backward scan so every row with the deleted course id is removed without skipping
        // neighbours; the database is not touched.
        for (int i = courseItems.size() - 1; i >= 0; i--) {
            CourseItemBeanGen courseItem = courseItems.get(i);
            if (courseItem.getId().equals(event.getClassId())) {
                courseItems.remove(courseItem);
            }
        }
        refreshCacheView();
    }

    /**
     * 重新设置下载中的item进度和速度值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownProgressEvent event) {
        // Only the in-memory records in downingList change; this handler does not redraw the list.
        DownEntityGen entity = event.getEntity();
        for (int i = 0; i < downingList.size(); i++) {
            DownEntityGen downEntity = downingList.get(i);
            if (downEntity.getId().equals(entity.getId())) {
                downEntity.setDownSize(entity.getDownSize()); // 下载文件的大小
                downEntity.setProgress_Size(entity.getProgress_Size()); // 显示下载的进度 例如：38.28M/48.19M
                downEntity.setSpeed(entity.getSpeed()); // 下载的速度

            }
        }
    }

    // 下载任务被删除时更新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CidRemoveEvent event) {
        DownEntityGen entity = event.getEntity();
        // 查询课程表数据
        List<CourseItemBeanGen> list = courseItemDao.loadAll();
        if (list != null) {
            courseItems.clear();
            courseItems.addAll(list);
        }
        refreshCacheView();
        updateCacheSizes();
        // 对下载中列表中数据进行更新
        for (int i = 0; i < downingList.size(); i++) {
            DownEntityGen downEntity = downingList.get(i);
            // 删除的下载在正在下载的列表中
            if (downEntity.getId().equals(entity.getId())) {
                downingList.remove(i);
                downingCount--;
            }
        }
        // With nothing left downloading, the header is hidden and downingList is replaced with a
        // fresh empty list.
        if (downingCount <= 0) {
            resetHeaderPadding();
            nocache.setVisibility(courseItems.size() <= 0 ? View.VISIBLE : View.GONE);
            downingList = new ArrayList<>();
        } else {
            downingNumText.setText("" + downingCount);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Calling onResume directly makes showing the fragment again reload the same data as a
        // real resume.
        if (!hidden) {
            setupStatusBar();
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The DAO fields are set only here, so the event handlers and cache-size updates depend on
        // at least one logged-in resume having run.
        if (AccountUtil.isLogin()) {
            if (null == downingList) {
                downingList = new ArrayList<>();
            }
            courseItemDao = GreenDaoManager.getDataDaoSession().getCourseItemBeanGenDao();
            downEntityDao = GreenDaoManager.getDataDaoSession().getDownEntityGenDao();
            downingList = downEntityDao.queryBuilder()
                    .where(DownEntityGenDao.Properties.Download_status.notEq("complete"))
                    .build()
                    .list();
            // Counts with the same condition as the query above, so it equals downingList's size
            // at this moment.
            downingCount = downEntityDao.queryBuilder()
                    .where(DownEntityGenDao.Properties.Download_status.notEq("complete"))
                    .build()
                    .list()
                    .size();
            // 查询课程表数据
            List<CourseItemBeanGen> list = courseItemDao.loadAll();
            if (list != null) {
                courseItems.clear();
                courseItems.addAll(list);
                refreshCacheView();
                updateCacheSizes();
            }
            adapter.notifyDataSetChanged();
            // The ids are appended only once per fragment instance, so repeated resumes do not
            // duplicate them in the request string.
            if (firstLoad) {
                firstLoad = false;
                for (int i = 0; i < courseItems.size(); i++) {
                    courseIdsBuilder.append(i == 0 ? courseItems.get(i).getId() : "_" + courseItems.get(i).getId());
                }
                if (NetworkUtils.isConnected()) {
                    fetchCourseStatus(list);
                } else {
                    parseCourseStatus(SPStaticUtils.getString(statusKey), list);
                }
            }
        } else {
            // When logged out only the empty view is shown, and the list contents are left as they
            // were.
            nocache.setVisibility(View.VISIBLE);
        }
    }
}
