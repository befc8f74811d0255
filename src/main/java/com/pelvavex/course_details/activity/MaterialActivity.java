/*
 * Shows one downloadable course material and lets the user download it, cancel it, preview it
 * online or open it, while tracking the download's progress. start packs the material (as JSON)
 * and the course fields into the intent. initData decodes them, shows a loading dialog, creates
 * the info presenter and checks the local download table for a finished record. onSuccess or
 * onFailure end the loading state, and DownProgressEvent updates arrive on the main thread to
 * refresh downEntity and the progress views. Clicks post add or delete events to the event bus;
 * opening a rar or zip unpacks it on a worker thread and passes the folder to the handler, which
 * opens a folder browser.
 */
package com.pelvavex.course_details.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.presenter.MaterialInfoPresenter;
import com.pelvavex.course_details.base.CourseBaseActivity;
import com.pelvavex.course_details.bean.MaterialLessonInfoBean;
import com.pelvavex.course_details.contract.MaterialInfoView;
import com.pelvavex.course_details.utils.FileIconUtils;
import com.pelvavex.cache.utils.FileOpenUtils;
import com.pelvavex.cache.utils.ToastMessage;
import com.pelvavex.course_details.view.CourseViewController;
import com.pelvavex.downloadvideo.event.AddSampleEvent;
import com.pelvavex.downloadvideo.event.DeleteOneEvent;
import com.pelvavex.downloadvideo.event.DownProgressEvent;
import com.pelvavex.downloadvideo.bean.CourseSample;
import com.pelvavex.kernel_course.db.GreenDaoManager;
import com.pelvavex.kernel_course.db.entity.CourseItemBeanGen;
import com.pelvavex.kernel_course.db.entity.DownEntityGen;
import com.pelvavex.kernel_course.db.greendao.DownEntityGenDao;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/course/materialActivity")
public class MaterialActivity extends CourseBaseActivity implements MaterialInfoView<MaterialLessonInfoBean.DataBean> {

    @BindView(R2.id.iv_head_back)
    public ImageView iv_head_back;
    @BindView(R2.id.tv_head_title)
    public TextView tv_head_title;
    @BindView(R2.id.material_type_img)
    public ImageView material_type_img;
    @BindView(R2.id.material_title)
    public TextView material_title;
    @BindView(R2.id.material_size)
    public TextView material_size;
    @BindView(R2.id.btn_cancle)
    public ImageButton btn_cancle;
    @BindView(R2.id.btn_download)
    public Button btn_download;
    @BindView(R2.id.jindutiao)
    public ProgressBar jindutiao;
    @BindView(R2.id.jinduxianshi_tv)
    public TextView jinduxianshi_tv;
    @BindView(R2.id.jindutiaolinearlayout)
    public LinearLayout jindutiaolinearlayout;
    @BindView(R2.id.cannotopen_online)
    public LinearLayout cannotopen_online;
    @BindView(R2.id.zaixianyulan)
    public TextView zaixianyulan;
    @BindView(R2.id.webview)
    public WebView webview;
    @BindView(R2.id.btn_openwithotherapp)
    public Button btn_openwithotherapp;

    /**
     * Download record for this material. initData loads it from the local database, and each
     * matching progress event replaces it; the cancel and open actions read whatever it currently
     * holds.
     */
    public DownEntityGen downEntity;

    /**
     * Material being shown, decoded from the intent JSON. Its id is matched against progress
     * events and database rows, and its material type picks the icon, the file extension and how
     * the file is opened.
     */
    public CourseSample courseSample;

    /**
     * Course the material belongs to, filled from the intent extras in initData and sent along
     * with the download request.
     */
    public final CourseItemBeanGen courseItem = new CourseItemBeanGen();
    /**
     * Dialog shown while an archive is unpacked; the handler closes it.
     */
    public CourseViewController unzipDialog;
    /**
     * Dialog shown from initData until onSuccess or onFailure dismisses it.
     */
    public CourseViewController loadingDialog;

    /**
     * Serializes the sample to JSON because the intent carries it as a string; initData reads back
     * the same five keys. course_id must be a numeric string, since initData parses it as an int.
     */
    public static void start(Context context, CourseSample courseSample, String course_id, String title, String price, String img) {
        Intent intent = new Intent();
        intent.setClass(context, MaterialActivity.class);
        intent.putExtra("courseSample", new Gson().toJson(courseSample));
        intent.putExtra("course_id", course_id);
        intent.putExtra("title", title);
        intent.putExtra("price", price);
        intent.putExtra("image", img);
        context.startActivity(intent);
    }

    @Override
    public void onFailure() {
        // Ends the loading state and leaves the download button unclickable when the material info
        // could not be loaded.
        loadingDialog.dismiss();
        btn_download.setClickable(false);
    }

    /**
     * Info received in onSuccess. It stays null until then, so online preview clicks do nothing
     * before it arrives.
     */
    public MaterialLessonInfoBean.DataBean materialInfo;

    @Override
    public void onSuccess(MaterialLessonInfoBean.DataBean info) {
        materialInfo = info;
        loadingDialog.dismiss();
        btn_download.setClickable(true);
        material_type_img.setImageResource(FileIconUtils.getFileIcon(courseSample.getMaterial_type()));
        // Joins the name and the type, e.g. name Notes with type pdf shows Notes.pdf.
        material_title.setText(materialInfo.getName() + "." + courseSample.getMaterial_type());
        material_size.setText(formatSize(materialInfo.getSize()));
    }


    /*转换大小B->M*/
    private String formatSize(String itemSize) {
        // Converts a byte count string with integer division: whole megabytes above 1048576 bytes,
        // otherwise whole kilobytes. So 2097152 gives 2M, 5000 gives 4K, and exactly 1048576 gives
        // 1024K. Null or empty gives 0M, and a non-numeric string makes Integer.parseInt throw.
        String formatSize = "";
        if (!TextUtils.isEmpty(itemSize)) {
            if (Integer.parseInt(itemSize) > 1024 * 1024) {
                formatSize = (Integer.parseInt(itemSize) / 1024 / 1024) + "M";
            } else {
                formatSize = (Integer.parseInt(itemSize) / 1024) + "K";
            }
        } else {
            formatSize = "0M";
        }
        return formatSize;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Rebuilds the sample from the JSON written by start.
        String courseSampleJson = getIntent().getStringExtra("courseSample");
        Gson gson = new Gson();
        courseSample = gson.fromJson(courseSampleJson, CourseSample.class);

        String course_id = getIntent().getStringExtra("course_id");
        String title = getIntent().getStringExtra("title");
        String price = getIntent().getStringExtra("price");
        String img = getIntent().getStringExtra("image");
        courseItem.setId(course_id);
        courseItem.setTitle(title);
        courseItem.setPrice(price);
        courseItem.setImage(img);

        unzipDialog = new CourseViewController(this, "正在解压...");
        loadingDialog = new CourseViewController(this);
        // Shown here and dismissed by onSuccess or onFailure.
        loadingDialog.show();

        // Created with this activity as its view. The course id is parsed to an int at this point,
        // so a missing or non-numeric value throws NumberFormatException.
        new MaterialInfoPresenter(getApplicationContext(), this, this, courseSample.getId(), Integer.parseInt(course_id), "0", "android");
        tv_head_title.setText("资料缓存");

        // Looks up an existing download row by material id; greenDAO's unique() returns null when
        // there is none.
        downEntity = GreenDaoManager.getDataDaoSession().getDownEntityGenDao()
                .queryBuilder().where(DownEntityGenDao.Properties.Id.eq(courseSample.getId())).unique();
        // A finished download hides the download, progress and preview controls and leaves only
        // the button that opens the file.
        if (downEntity != null && "complete".equals(downEntity.getDownload_status())) {
            btn_download.setVisibility(View.GONE);
            jindutiaolinearlayout.setVisibility(View.GONE);
            zaixianyulan.setVisibility(View.GONE);
            btn_openwithotherapp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Keeps the screen on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.course_details_activity_material_download;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onDestroy() {
        // Stops progress events from being delivered to this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownProgressEvent event) {
        DownEntityGen downEntity = event.getDownEntity();// 得到当前下载的数据bean，更新界面ui
        if (courseSample.getId().equals(downEntity.getId())) {
            this.downEntity = downEntity;
            if ("complete".equals(downEntity.getDownload_status())) {// 下载完成
                jindutiaolinearlayout.setVisibility(View.GONE);
                btn_openwithotherapp.setVisibility(View.VISIBLE);
            } else if ("downing".equals(downEntity.getDownload_status())) {// 下载中
                jindutiao.setProgress(this.downEntity.getProgress_Size());
                jinduxianshi_tv.setText("下载中......" + this.downEntity.getProgress_Size() / 10 + "%");
            } else if ("wait".equals(downEntity.getDownload_status())) {
                jindutiao.setProgress(this.downEntity.getProgress_Size());
                jinduxianshi_tv.setText("等待缓存......" + this.downEntity.getProgress_Size() / 10 + "%");
            } else if ("connect".equals(downEntity.getDownload_status())) {
                jindutiao.setProgress(this.downEntity.getProgress_Size());
                jinduxianshi_tv.setText("等待缓存......" + this.downEntity.getProgress_Size() / 10 + "%");
            } else if ("pause".equals(downEntity.getDownload_status())) {
                // A paused download swaps the progress bar for a resume button that shows the
                // percent reached.
                jindutiaolinearlayout.setVisibility(View.GONE);
                btn_download.setVisibility(View.VISIBLE);
                btn_download.setText("继续下载（" + this.downEntity.getProgress_Size() / 10 + "%）");
            }
        }
    }

    /**
     * 解压rar,zip,文件类型
     */
    public static final int RAR_TYPE = 0;
    /**
     * Archive kinds that are unpacked before opening; the same values serve as handler message
     * codes.
     */
    public static final int ZIP_TYPE = 1;

    @OnClick({R2.id.btn_download, R2.id.btn_cancle, R2.id.iv_head_back, R2.id.zaixianyulan, R2.id.btn_openwithotherapp})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_download) {
            btn_download.setVisibility(View.GONE);
            jindutiaolinearlayout.setVisibility(View.VISIBLE);
            cannotopen_online.setVisibility(View.GONE);
            // Marks the course item as first before posting the add-download event; the progress
            // events that follow then drive the view.
            courseItem.setFirst(true);
            EventBus.getDefault().post(new AddSampleEvent(courseSample, courseItem));
        } else if (view.getId() == R.id.btn_cancle) {
            // Requests deletion of the current download record, then resets the view to its
            // starting state with progress at zero.
            EventBus.getDefault().post(new DeleteOneEvent(downEntity));
            jindutiao.setProgress(0);
            jindutiaolinearlayout.setVisibility(View.GONE);
            btn_download.setVisibility(View.VISIBLE);
            btn_download.setText("下载");
        } else if (view.getId() == R.id.iv_head_back) {
            this.finish();
        } else if (view.getId() == R.id.zaixianyulan && materialInfo != null) {
            webview.setVisibility(View.VISIBLE);
            webview.loadUrl("https://docs.google.com/viewer?url=" + materialInfo.getUri());
        } else if (view.getId() == R.id.btn_openwithotherapp) {
            // Path of the downloaded file on disk, taken from the download record.
            final String path = downEntity.getM3u8Path();
            File file = new File(path);
            try {
                int type = -1;
                // Only rar and zip change the type; any other value keeps -1 and falls through to
                // opening the file directly. A null material type makes the string switch throw
                // NullPointerException, which the outer catch logs.
                switch (courseSample.getMaterial_type()) {
                    case "rar":
                        type = RAR_TYPE;
                        break;
                    case "zip":
                        type = ZIP_TYPE;
                        break;
                }
                if (type == RAR_TYPE) {
                    unzipDialog.show();
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            // Unpacks next to the archive into a folder named after it without its
                            // extension, e.g. /files/notes.rar goes into /files/notes.
                            String unzipDir = path.substring(0, path.lastIndexOf("."));
                            FileIconUtils.unRar(file, unzipDir);
                            // The result goes through the handler because views must not be
                            // touched from this worker thread.
                            Message message = Message.obtain();
                            message.what = RAR_TYPE;
                            message.obj = unzipDir;
                            handler.sendMessage(message);
                        }
                    };
                    thread.start();
                } else if (type == ZIP_TYPE) {
                    unzipDialog.show();
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            String unzipDir = path.substring(0, path.lastIndexOf("."));
                            FileIconUtils.unZip(file, unzipDir);
                            Message message = Message.obtain();
                            message.what = ZIP_TYPE;
                            message.obj = unzipDir;
                            handler.sendMessage(message);
                        }
                    };
                    thread.start();
                } else {
                    try {
                        // Other types open through an app chosen by the intent; any failure, such
                        // as no app handling the type, shows a toast.
                        startActivity(FileOpenUtils.getOpenIntent(path));
                    } catch (Exception e) {
                        new ToastMessage("请安装相关软件");
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Created as a field during construction on the main thread, so it uses the main looper. For
     * both archive kinds it closes the unpack dialog and opens the unpacked folder.
     */
    public final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            String unzipDir = (String) msg.obj;
            switch (msg.what) {
                case RAR_TYPE:
                case ZIP_TYPE:
                    unzipDialog.dismiss();
                    WenjianmuluActivity.launch(MaterialActivity.this, unzipDir);
                    break;
            }
            return false;
        }
    });

}
