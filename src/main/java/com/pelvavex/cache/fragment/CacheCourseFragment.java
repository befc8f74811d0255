/*
 * Shows the finished downloads of one course, read from the GreenDao download table, in a
 * RecyclerView, and lets the user open, delete or batch-select them. Setup order matters: onAttach
 * stores the context, then onCreateView binds the views, creates the loading dialog and runs the
 * query that builds the adapter. Outside edit mode a row tap either opens the course through the
 * router or passes a file to a worker thread; that thread reports back through messageHandler,
 * which dismisses loadingDialog and shows a toast. In edit mode taps toggle ids in selectedIds,
 * and the bottom bar's delete and select-all buttons act on that shared selection. The adapter
 * reaches the fragment's private update methods through static helpers that take the instance.
 */
package com.pelvavex.cache.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.pelvavex.cache.R;
import com.pelvavex.cache.R2;
import com.pelvavex.cache.utils.CacheFileUtils;
import com.pelvavex.cache.utils.FileOpenUtils;
import com.pelvavex.cache.utils.WrapContentLinearLayoutManager;
import com.pelvavex.cache.view.LoadingDialog;
import com.pelvavex.downloadvideo.event.DeleteBatchEvent;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;
import com.pelvavex.router.util.CourseRouter;
import com.pelvavex.router.util.ToastHelper;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CacheCourseFragment extends Fragment {

    /**
     * Filled in by ButterKnife when onCreateView binds the inflated layout; null before that.
     */
    @BindView(R2.id.xiazailiebiao)
    public RecyclerView xiazailiebiao;
    @BindView(R2.id.all_select_button)
    public Button all_select_button;
    @BindView(R2.id.deletebutton)
    public Button deletebutton;
    @BindView(R2.id.bottemlayout)
    public LinearLayout bottemlayout;

    /**
     * Set in onAttach and cleared in onDetach; the adapter, dialog and handler all read it, so
     * they see null once the fragment is detached.
     */
    public Context context;
    /**
     * Assigned by loadDownloadedCourses from the shared DAO session; the swipe-delete path reads
     * it back through getDownEntityDao.
     */
    public DownEntityGenDao downEntityDao;
    public CommonAdapter<DownEntityGen> adapter;

    /**
     * Switches each row between tap-to-open and tap-to-select and shows or hides the row
     * checkboxes. It is changed through setEditMode.
     */
    public boolean isEditMode = false;
    /**
     * Replaced by the query result in loadDownloadedCourses and handed to the adapter. Deletions
     * remove entries from this list before calling notifyDataSetChanged.
     */
    public List<DownEntityGen> downloadedList = new ArrayList<>();
    /**
     * Ids of the entries selected in edit mode. Membership is tested by a linear scan with equals,
     * so the count here drives the delete button text and the select-all check.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Result codes sent from processFileAsync: MSG_COPY after extractFile, MSG_MOVE after
     * decompressFile returns true, and MSG_FAIL after it returns false.
     */
    public static final int MSG_COPY = 0x0000;
    public static final int MSG_MOVE = 0x0001;
    public static final int MSG_FAIL = 0x0002;
    public LoadingDialog loadingDialog;

    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the
     * fragment, so results posted from the worker thread are handled there.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // obj is the name passed to processFileAsync. The toast shows it without its last
            // extension, for example "notes.zip" becomes "notes". The name must contain a '.',
            // since otherwise lastIndexOf gives -1 and substring throws.
            String filePath = (String) msg.obj;
            switch (msg.what) {
                case MSG_COPY:
                case MSG_MOVE:
                    loadingDialog.dismiss();
                    ToastHelper.show(context, filePath.substring(0, filePath.lastIndexOf(".")));
                    break;
                case MSG_FAIL:
                    loadingDialog.dismiss();
                    ToastHelper.show(context, "解压失败");
                    break;
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, the dialog and the toasts, which run after attachment.
        this.context = context;
    }

    /**
     * 加载已下载的课程
     */
    public void loadDownloadedCourses() {
        String courseId;
        downEntityDao = GreenDaoManager.getDataDaoSession().getDownEntityGenDao();
        // The fragment must be created with arguments holding "courseId"; without arguments
        // getArguments() returns null and this line throws.
        courseId = getArguments().getString("courseId");
        // 查询下载完成的课程
        downloadedList = downEntityDao.queryBuilder()
                .where(DownEntityGenDao.Properties.Download_status.eq("complete"),
                        DownEntityGenDao.Properties.ClassId.eq(courseId))
                .orderAsc(DownEntityGenDao.Properties.Timestamp)
                .build()
                .list();

        // 初始化适配器
        xiazailiebiao.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        // Inflates cache_item_course_xiazaimulu for each row; convert only forwards to
        // bindItemView.
        adapter = new CommonAdapter<DownEntityGen>(context, R.layout.cache_item_course_xiazaimulu, downloadedList) {
            @Override
            public void convert(ViewHolder viewHolder, DownEntityGen item) {
                bindItemView(viewHolder, item);
            }

            /**
             * 绑定列表项视图数据
             */
            public void bindItemView(final ViewHolder holder, final DownEntityGen gen) {
                // In edit mode the checkbox is shown and marked selected exactly when the row's id
                // is in selectedIds; outside edit mode it is removed from the layout.
                if (isEditMode) {
                    // 编辑模式：显示选择框
                    holder.getView(R.id.select_img).setVisibility(View.VISIBLE);
                    boolean isSelected = false;
                    for (String id : selectedIds) {
                        if (id.equals(gen.getId())) {
                            isSelected = true;
                            break;
                        }
                    }
                    if (isSelected) {
                        holder.getView(R.id.select_img).setSelected(true);
                    } else {
                        holder.getView(R.id.select_img).setSelected(false);
                    }
                } else {
                    holder.getView(R.id.select_img).setVisibility(View.GONE);
                }

                // 设置课程类型文本
                String typeText = "";
                if ("".equals(gen.getC_type())) {
                    typeText = "";
                } else if ("2".equals(gen.getC_type())) {
                    typeText = "";
                } else {
                    typeText = "";
                }
                holder.setText(R.id.kechengtype, typeText);

                // 设置文件大小
                String fileSize = gen.getSize();
                try {
                    String formattedSize = Formatter.formatFileSize(getAttachedContext(CacheCourseFragment.this),
                            Long.parseLong(fileSize));
                    holder.setText(R.id.kechengsize, formattedSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.setText(R.id.ziliaolist_item_name, gen.getTitle());

                // 删除按钮点击事件
                holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((SwipeMenuLayout) holder.getView(R.id.swipeMenLayout)).quickClose();
                        // 从数据库删除
                        for (DownEntityGen downEntityGen : downloadedList) {
                            if (gen.getId().equals(downEntityGen.getId())) {
                                getDownEntityDao(CacheCourseFragment.this).delete(downEntityGen);
                                CacheFileUtils.deleteFile(downEntityGen.getSdPath());
                                break;
                            }
                        }
                        // 从列表删除
                        for (DownEntityGen downEntityGen : downloadedList) {
                            if (gen.getId().equals(downEntityGen.getId())) {
                                // The break right after remove is required, because advancing a
                                // for-each loop over a list changed inside it throws
                                // ConcurrentModificationException.
                                downloadedList.remove(downEntityGen);
                                break;
                            }
                        }
                        // 更新底部布局
                        refreshBottomLayout(CacheCourseFragment.this);
                        adapter.notifyDataSetChanged();
                    }
                });

                // 列表项点击事件
                holder.getView(R.id.ll_down_item).setOnClickListener(view -> onItemSelectClick(gen, view));
            }

            /**
             * 处理列表项选择点击
             */
            private void onItemSelectClick(DownEntityGen gen, View view) {
                // Edit mode toggles the row's id in selectedIds and then refreshes the delete
                // count, the select-all text and the rows.
                if (isEditMode) {
                    // 编辑模式下：处理选择逻辑
                    boolean isSelected = false;
                    for (String id : selectedIds) {
                        if (id.equals(gen.getId())) {
                            isSelected = true;
                            break;
                        }
                    }
                    if (isSelected) {
                        // 取消选择
                        for (String id : selectedIds) {
                            if (id.equals(gen.getId())) {
                                // remove(Object) drops the first equal id, and the break leaves
                                // the loop before the iterator can throw on the changed list.
                                selectedIds.remove(id);
                                break;
                            }
                        }
                        refreshDeleteButton(CacheCourseFragment.this, selectedIds);
                        refreshSelectAllButton(CacheCourseFragment.this);
                        adapter.notifyDataSetChanged();
                    } else {
                        // 添加选择
                        selectedIds.add(gen.getId());
                        refreshDeleteButton(CacheCourseFragment.this, selectedIds);
                        refreshSelectAllButton(CacheCourseFragment.this);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // 非编辑模式下：处理跳转逻辑
                    if (TextUtils.equals("2", gen.getIsRecorded())) {
                        return;
                    }
                    // c_type "1" or "2" opens the course through CourseRouter, and "9" is treated
                    // as a file at m3u8Path; any other type does nothing.
                    if ("1".equals(gen.getC_type()) || TextUtils.equals("2", gen.getC_type())) {
                        CourseRouter.startCourse(getAttachedContext(CacheCourseFragment.this), gen);
                    } else if ("9".equals(gen.getC_type())) {
                        String filePath = gen.getM3u8Path();
                        File courseFile = new File(filePath);
                        if (filePath.endsWith("")) {
                            // An empty type makes processFileAsync take the extractFile branch.
                            processFile(CacheCourseFragment.this, "", courseFile, filePath);
                        } else if (filePath.endsWith(".zip")) {
                            processFile(CacheCourseFragment.this, "", courseFile, filePath);
                        } else {
                            // Opens the file with the intent built by FileOpenUtils when the file
                            // exists. Any exception, such as no app able to handle the intent, is
                            // caught and turned into a long toast.
                            File file = new File(gen.getM3u8Path());
                            try {
                                if (file.exists()) {
                                    Intent openIntent = FileOpenUtils.getOpenIntent(file.getAbsolutePath());
                                    startActivity(openIntent);
                                }
                            } catch (Exception e) {
                                ToastUtils.showLong("");
                            }
                        }
                    }
                }
            }

        };
        xiazailiebiao.setAdapter(adapter);
    }

    /**
     * 处理文件（异步）
     */
    private void processFileAsync(final String type, final File oldFile, final String name) {
        // Shown on the calling thread before the worker starts; messageHandler dismisses it when
        // the result arrives.
        loadingDialog.show();
        Thread thread = new Thread() {
            @Override
            public void run() {
                Message message = Message.obtain();
                // An empty type runs extractFile and always reports MSG_COPY. Otherwise the
                // boolean from decompressFile picks MSG_MOVE or MSG_FAIL. Both write to the name
                // minus its last extension, for example "/sdcard/a/notes.zip" becomes
                // "/sdcard/a/notes".
                if (type.equals("")) {
                    CacheFileUtils.extractFile(oldFile, name.substring(0, name.lastIndexOf(".")));
                    message.what = MSG_COPY;
                } else {
                    message.what = CacheFileUtils.decompressFile(oldFile, name.substring(0, name.lastIndexOf("."))) ? MSG_MOVE : MSG_FAIL;
                }
                // The full name is sent back so the handler can build the toast text from it.
                message.obj = name;
                messageHandler.sendMessage(message);
            }
        };
        thread.start();
    }

    /**
     * 更新删除按钮状态
     */
    private void updateDeleteButton(ArrayList<String> selectedIds) {
        // A faint colour shows when nothing is selected and a stronger one when anything is. The
        // text is the count followed by ")", for example 3 becomes "3)".
        if (selectedIds.size() == 0) {
            deletebutton.setTextColor(context.getResources().getColor(R.color.cache_color_ffa8a8));
        } else {
            deletebutton.setTextColor(context.getResources().getColor(R.color.cache_color_ff5a5a));
        }
        deletebutton.setText(selectedIds.size() + ")");
    }

    /**
     * 更新全选按钮状态
     */
    private void updateSelectAllButton() {
        // Compares counts only: fewer selected ids than listed entries means not everything is
        // selected.
        if (selectedIds.size() < downloadedList.size()) {
            all_select_button.setText("");
        } else {
            all_select_button.setText("");
        }
    }

    /**
     * 更新底部布局显示
     */
    private void updateBottomLayout() {
        // The bar stays visible while any entry is left and disappears once the list is empty.
        if (downloadedList.size() > 0) {
            bottemlayout.setVisibility(View.VISIBLE);
        } else {
            bottemlayout.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife routes both bottom-bar buttons here; the view id decides the action.
     */
    @OnClick({R2.id.deletebutton, R2.id.all_select_button})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.deletebutton) {
            // 删除选中项
            EventBus.getDefault().post(new DeleteBatchEvent(downloadedList));
            // For each selected id the first matching entry is removed, and the break avoids
            // iterating a list that was just changed.
            for (String selectedId : selectedIds) {
                for (DownEntityGen gen : downloadedList) {
                    if (selectedId.equals(gen.getId())) {
                        downloadedList.remove(gen);
                        break;
                    }
                }
            }
            updateBottomLayout();
            all_select_button.setText("");
        } else if (id == R.id.all_select_button) {
            // 全选/取消全选
            if (selectedIds.size() < downloadedList.size()) {
                // 全选
                selectedIds.clear();
                for (DownEntityGen gen : downloadedList) {
                    selectedIds.add(gen.getId());
                }
                updateDeleteButton(selectedIds);
                all_select_button.setText("");
            } else {
                // 取消全选
                selectedIds.clear();
                updateDeleteButton(selectedIds);
                all_select_button.setText("");
            }
        } else {
            return;
        }
        // Runs after either button so the rows redraw their checkbox state.
        adapter.notifyDataSetChanged();
    }

    /**
     * May run before onCreateView has bound the views and built the adapter. The resulting
     * NullPointerException is caught, and isEditMode is still set because it is assigned first.
     */
    public void setEditMode(boolean editMode) {
        try {
            isEditMode = editMode;
            adapter.notifyDataSetChanged();
            if (editMode) {
                bottemlayout.setVisibility(View.VISIBLE);
            } else {
                bottemlayout.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout_* attributes are not applied.
        View view = inflater.inflate(R.layout.cache_fragment_downcourse, null);
        // Views must be bound before loadDownloadedCourses uses xiazailiebiao, and context must
        // already be set by onAttach for the dialog.
        ButterKnife.bind(this, view);
        loadingDialog = new LoadingDialog(context, "");
        loadDownloadedCourses();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed here because a worker thread may still be running when the view
        // goes away.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Any later use of context, including a handler message that arrives after detach, gets
        // null.
        context = null;
    }

    /**
     * These static helpers only forward to the given instance's field or method; the adapter code
     * calls several of them with CacheCourseFragment.this.
     */
    public static boolean isEditMode(CacheCourseFragment instance) {
        return instance.isEditMode;
    }

    public static DownEntityGenDao getDownEntityDao(CacheCourseFragment instance) {
        return instance.downEntityDao;
    }

    public static void refreshBottomLayout(CacheCourseFragment instance) {
        instance.updateBottomLayout();
    }

    public static void refreshSelectAllButton(CacheCourseFragment instance) {
        instance.updateSelectAllButton();
    }

    public static Context getAttachedContext(CacheCourseFragment instance) {
        return instance.context;
    }

    public static void processFile(CacheCourseFragment instance, String type, File oldFile, String name) {
        instance.processFileAsync(type, oldFile, name);
    }

    public static void refreshDeleteButton(CacheCourseFragment instance, ArrayList<String> selectedIds) {
        instance.updateDeleteButton(selectedIds);
    }

    public static Handler getMessageHandler(CacheCourseFragment instance) {
        return instance.messageHandler;
    }

    public static LoadingDialog getLoadingDialog(CacheCourseFragment instance) {
        return instance.loadingDialog;
    }
}
