/*
 * Lists the entries of a local folder whose path arrives in the launching intent and lets the user
 * browse down into subfolders or open files. `initData` fills `fileNames` from the folder and
 * builds an adapter over that same list. The click handler then rewrites `filePath` and
 * `fileNames` in place and calls `notifyDataSetChanged`, so the adapter's `bindItem` always
 * resolves names against the current `filePath`. Tapping a file hands its full path to
 * `FileOpenUtils` for an opening intent. The back arrow closes the whole screen rather than going
 * up one folder.
 */
package com.pelvavex.course_details.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.coreframework.utils.LogUtils;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.base.CourseBaseActivity;
import com.pelvavex.course_details.utils.FileIconUtils;
import com.pelvavex.cache.utils.FileOpenUtils;
import com.pelvavex.cache.utils.ToastMessage;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import com.zhy.base.adapter.recyclerview.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;

/**
 * 文件夹
 */
@Route(path = "/course/WenjianmuluActivity")
public class WenjianmuluActivity extends CourseBaseActivity {
    @BindView(R2.id.iv_head_back)
    public ImageView iv_back;
    @BindView(R2.id.tv_head_title)
    public TextView mHeadTitle;

    @BindView(R2.id.wenjianmulu_recyclerview)
    public RecyclerView wenjianmul_recyclerview;
    public ArrayList<String> fileNames = new ArrayList<>();
    public String filePath;

    /**
     * The path travels under the key "filepath", which is the exact key `initData` reads back.
     */
    public static void launch(Context context, String filePath) {
        Intent intent = new Intent();
        intent.setClass(context, WenjianmuluActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("filepath", filePath);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The header shows only the last path segment, e.g. "/sdcard/course/docs" gives "docs".
        filePath = getIntent().getExtras().getString("filepath");
        File cacheFile2 = new File(filePath);
        LogUtils.debugInfo("资料路径1111", "===" + cacheFile2.getName());
        mHeadTitle.setText(cacheFile2.getName());
        if (cacheFile2.exists()) {
            // From here on, every child path is built as `filePath + "/" + name`, so the absolute
            // form is stored. If the folder does not exist, the list stays empty and only the
            // title shows.
            filePath = cacheFile2.getAbsolutePath();
            // `File.list()` gives no guaranteed order, so rows appear in whatever order the file
            // system returns.
            for (String name : cacheFile2.list()) {
                fileNames.add(name);
                LogUtils.debugInfo("资料路径3333", "==解压后的文件name=" + name);
            }
        }


        wenjianmul_recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(WenjianmuluActivity.this));
        // The adapter keeps this very `fileNames` list, so refilling it later and notifying is
        // enough to redraw; no new adapter is created.
        CommonAdapter adapter = new CommonAdapter<String>(WenjianmuluActivity.this, R.layout.course_details_item_coursedatial_xiazaimulu, fileNames) {
            @Override
            public void convert(ViewHolder viewHolder, String item) {
                bindItem(viewHolder, item);
            }

            private void bindItem(ViewHolder viewHolder, String item) {
                // Reads the shared `filePath` at bind time, so rows rebound after navigation
                // resolve against the new folder.
                File file = new File(filePath + "/" + item);
                if (file.isDirectory()) {
                    viewHolder.setImageResource(R.id.lessontype_img, R.drawable.course_details_icon_lesson_file);
                } else {
                    // extension taken from the file name only; none when it has no dot
                    String name = file.getName();
                    int dot = name.lastIndexOf('.');
                    // E.g. "notes.v2.pdf" gives "pdf", and "README" gives "".
                    String fileExpend = dot >= 0 ? name.substring(dot + 1) : "";
                    viewHolder.setImageResource(R.id.lessontype_img, FileIconUtils.getFileIcon(fileExpend));
                }
                // The label is the raw entry name, extension included.
                viewHolder.setText(R.id.ziliaolist_item_name, item);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int position) {
                // position indexes the current fileNames, which always holds the folder now on screen.
                LogUtils.debugInfo("资料路径2222", "===" + filePath + "/" + fileNames.get(position));
                // E.g. `filePath` "/x/docs" and entry "ch1" give "/x/docs/ch1".
                File file = new File(filePath + "/" + fileNames.get(position));
                LogUtils.debugInfo("资料路径4444", "==解压后的文件是否为文件or文件夹=" + file.isDirectory());
                if (file.isDirectory()) {
                    // `filePath` must change before the list is refilled and notified, or
                    // rebinding rows would resolve new names against the old folder. Only the
                    // current folder is kept, so there is no way back up except leaving the
                    // screen.
                    filePath = file.getAbsolutePath();
                    fileNames.clear();
                    for (String name : file.list()) {
                        fileNames.add(name);
                    }
                    mHeadTitle.setText(file.getName());
                    adapter.notifyDataSetChanged();
                } else {
                    try {
                        // Any exception, whether from building the intent or from `startActivity`
                        // when no app can handle the file, ends in a toast asking the user to
                        // install suitable software.
                        Intent openIntent = FileOpenUtils.getOpenIntent(filePath + "/" + fileNames.get(position));
                        startActivity(openIntent);
                    } catch (Exception e) {
                        new ToastMessage("请安装相关软件");
                    }
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        wenjianmul_recyclerview.setAdapter(adapter);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Keeps the display awake while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.course_details_activity_wenjianmulu;
    }

    @OnClick({R2.id.iv_head_back})
    public void onViewClicked(View view) {
        // Only the back arrow is wired to this method; the id check ignores any other view.
        if (view.getId() == R.id.iv_head_back) {
            finish();
        }
    }
}
