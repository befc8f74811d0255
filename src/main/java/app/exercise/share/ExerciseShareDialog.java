/*
 * Builds a bottom sheet that shows an exercise report card above a horizontal row of share
 * targets, and shares that card as an image. The card holds a title, accuracy, user name, practice
 * days and two QR codes. The constructor sets the dialog up in a fixed order: initViews binds the
 * views, initData fills them from the model, starts the QR image loads and creates the platform
 * adapter, and initListener attaches handlers to that adapter. Glide callbacks set appLoaded and
 * miniProgramLoaded, and a platform tap is ignored until both are true. After that,
 * ensureSharePicture renders llShare to a PNG once, caches its path, and hands it to ShareHelper.
 */
package app.exercise.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.share.SHARE_PLATFORM;
import com.dalrotia.exercise.share.SharePlatformAdapter;
import com.dalrotia.practice.bean.share.ExerciseQrcodeModel;
import com.dalrotia.practice.bean.share.ExerciseShareModel;
import com.dalrotia.view.widget.ActionSheetDialog;
import com.dalrotia.view.widget.ShapeTextView;

import app.share.ShareItem;
import app.share.ShareHelper;

import app.util.AppInfoUtil;
import app.util.ScreenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 练习报告分享
 */

public class ExerciseShareDialog extends ActionSheetDialog {

    @Override
    public View onCreateContentView() {
        // Inflated with a null parent, so layout_* attributes on the root of
        // exercise_dialog_report_share are not applied at inflation.
        return LayoutInflater.from(getContext()).inflate(R.layout.exercise_dialog_report_share, null);
    }

    public TextView tvCancel;
    public RecyclerView recyclerView;
    /**
     * Container whose drawn contents become the shared image; see captureView.
     */
    public LinearLayout llShare;

    public TextView tvName;
    public ShapeTextView tvDays;
    public ImageView ivApp;
    public TextView tvApp;
    public ImageView ivMiniProgram;
    public TextView tvMiniProgram;

    public TextView tvTitle;
    public TextView tvCorrect;

    /**
     * Cast from the constructor's context, so the dialog must be created with an Activity or the
     * constructor throws ClassCastException; ShareHelper.share receives it.
     */
    public Activity activity;
    public ExerciseShareModel shareModel;

    /**
     * Set only from Glide's onResourceReady callbacks. If a QR load fails, or the model has no QR
     * data, the matching flag stays false and platform taps do nothing, not even dismiss the
     * dialog.
     */
    public boolean appLoaded;
    public boolean miniProgramLoaded;
    /**
     * Path of the PNG written on the first successful share; later taps reuse it instead of
     * writing another file. It stays null if saving failed, so the next tap retries.
     */
    public String cachedImagePath;

    public SharePlatformAdapter adapter;

    /**
     * The three init calls must keep this order: initData writes to views bound by initViews, and
     * initListener registers on the adapter that initData creates, so swapping them throws
     * NullPointerException.
     */
    public ExerciseShareDialog(@NonNull Context context, ExerciseShareModel model) {
        super(context);
        this.activity = (Activity) context;
        this.shareModel = model;
        initViews();
        initData();
        initListener();
    }

    public final void initViews() {
        tvCancel = findViewById(R.id.tv_cancel);
        recyclerView = findViewById(R.id.recyclerview);
        llShare = findViewById(R.id.ll_share);
        tvName = findViewById(R.id.tv_name);
        tvDays = findViewById(R.id.stv_days);
        ivApp = findViewById(R.id.iv_app);
        tvApp = findViewById(R.id.tv_app);
        ivMiniProgram = findViewById(R.id.iv_miniprogram);
        tvMiniProgram = findViewById(R.id.tv_miniprogram);
        tvTitle = findViewById(R.id.tv_title);
        tvCorrect = findViewById(R.id.tv_correct);

    }

    public final void initListener() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShareItem item = ExerciseShareDialog.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Share only once both QR code images have finished loading
                if (!appLoaded || !miniProgramLoaded) {
                    return;
                }
                // Rendering happens at tap time, so the card is captured as currently displayed,
                // with both QR images drawn in.
                String sharePicturePath = ensureSharePicture();
                if (!TextUtils.isEmpty(sharePicturePath)) {
                    ShareHelper.share(activity, item.getPlatform(), sharePicturePath);
                }
                // Dismisses even when no picture path came back, so a failed save closes the sheet
                // without sharing.
                dismiss();
            }
        });
    }

    public final void initData() {
        if (shareModel != null) {
            tvTitle.setText(shareModel.getShare_title());
            tvCorrect.setText(getContext().getString(R.string.exercise_share_correct, shareModel.getCorrect_str()));

            tvName.setText(shareModel.getShare_user_name());
            // Reused below for the days line, and as the caption under the app QR when the model
            // supplies a current-app QR.
            String appName = AppInfoUtil.getAppName(getContext());

            tvDays.setText(getContext().getString(R.string.exercise_share_days, appName, shareModel.getDo_exercise_days()));

            ExerciseQrcodeModel qrcode = shareModel.getQr_code_list();
            if (qrcode != null) {
                // A non-empty current_app URL selects this app's own QR with the local app name;
                // otherwise the model's default QR and default app name are shown. Either branch
                // feeds the same appLoaded flag.
                if (!TextUtils.isEmpty(qrcode.getCurrent_app())) {
                    Glide.with(getContext()).load(qrcode.getCurrent_app()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its normal failure
                            // handling; appLoaded stays false.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            appLoaded = true;
                            // Returning false lets Glide still place the drawable into ivApp.
                            return false;
                        }
                    }).into(ivApp);
                    tvApp.setText(appName);
                } else {
                    Glide.with(getContext()).load(qrcode.getDefault_url()).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            appLoaded = true;
                            return false;
                        }
                    }).into(ivApp);
                    tvApp.setText(qrcode.getDefault_app_name());
                }

                // Loaded whenever qrcode exists, with no empty-URL check, and gates sharing
                // through miniProgramLoaded.
                Glide.with(getContext()).load(qrcode.getMini_program()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        miniProgramLoaded = true;
                        return false;
                    }
                }).into(ivMiniProgram);
                tvMiniProgram.setText(qrcode.getMini_program_name());
            }
        }

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // Offsets are converted to pixels: 2.5dp beside each item and 15dp at the row's two outer
        // ends; see ItemSpaceDecoration.
        recyclerView.addItemDecoration(new ItemSpaceDecoration(ScreenUtil.dipToPx(2.5f), ScreenUtil.dipToPx(15.0f)));

        // Passes the five wanted platforms to ShareHelper, whose returned list becomes the adapter
        // data.
        List<ShareItem> list = ShareHelper.getAvailableShareItems(getContext(), SHARE_PLATFORM.QQ, SHARE_PLATFORM.WEIXIN, SHARE_PLATFORM.WEIXIN_CIRCLE, SHARE_PLATFORM.SINA, SHARE_PLATFORM.SAVE_LOCAL);
        adapter = new SharePlatformAdapter(R.layout.exercise_share_platform_item, list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the cached path when one exists. Otherwise it captures llShare, saves it, and caches
     * the path only if saving succeeded, so a failed save returns null.
     */
    public final String ensureSharePicture() {
        if (!TextUtils.isEmpty(cachedImagePath)) {
            return cachedImagePath;
        }
        Bitmap bitmap = captureView(llShare);
        String path = saveBitmap(bitmap);
        if (!TextUtils.isEmpty(path)) {
            cachedImagePath = path;
        }
        return cachedImagePath;
    }

    /**
     * Draws the view into a new bitmap of its current size, so it needs a laid-out view:
     * Bitmap.createBitmap throws for a zero width or height. ARGB_8888 takes 4 bytes per pixel,
     * e.g. a 1080 by 1600 view needs about 6.9 MB. The caller owns the bitmap.
     */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public final String saveBitmap(Bitmap bitmap) {
        String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        // Files go under the public DCIM directory in example/share, which is created on first
        // use.
        File file = new File(absolutePath +"/example/share");
        if(!file.exists()) {
            file.mkdirs();
        }
        // The name ends in a millisecond timestamp (pattern yyyyMMdd_HHmmssSSS), so saves made in
        // distinct milliseconds get distinct names.
        String picName = "练习报告_"+ new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(System.currentTimeMillis()) + ".png";
        File imagePic = new File(file, picName);
        try {
            FileOutputStream fos = new FileOutputStream(imagePic);
            try {
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(imagePic);
            // The media scanner broadcast asks the system to index the new file so it appears in
            // gallery apps.
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return imagePic.getAbsolutePath();
        } catch (Exception e) {
            // Any write error falls through to return null after the finally block runs.
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so the bitmap passed in is always recycled and must
            // not be used by the caller afterwards.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return null;
    }

    /**
     * Horizontal spacing: the first item gets edgeSpace on its left, the last gets edgeSpace on
     * its right, and every other side gets space, so neighbours sit 2 × space apart, e.g. 5dp with
     * the values set in initData.
     */
    public static class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

        public int space;
        public int edgeSpace;

        public ItemSpaceDecoration(int space, int edgeSpace) {
            this.space = space;
            this.edgeSpace = edgeSpace;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // Stays 0 when the RecyclerView has no adapter.
            int count = 0;
            if (parent.getAdapter() != null) {
                count = parent.getAdapter().getItemCount();
            }
            if (position == 0) {
                // A lone item is both first and last (count 1 makes position 0 equal count - 1),
                // so it gets edgeSpace on both sides.
                outRect.right = position == count - 1 ? edgeSpace : space;
                outRect.left = edgeSpace;
            } else if (position == count - 1) {
                outRect.right = edgeSpace;
                outRect.left = space;
            } else {
                outRect.right = outRect.left = space;
            }

        }
    }
}
