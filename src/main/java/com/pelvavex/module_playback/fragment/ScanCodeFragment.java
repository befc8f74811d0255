/*
 * Shows a QR-code image whose URL is stored in shared preferences under "qr_code", and offers to
 * save it to the gallery from a popup opened by a long press. onCreateView reads the "from"
 * argument and runs initViews, which resolves the activity and views and then starts the Glide
 * load. When the image arrives, it is scaled to the view width and the popup is built.
 * onDestroyView dismisses the popup and resets needsInit so the next view is set up again.
 */
package com.pelvavex.module_playback.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvavex.module_playback.LiveRoomReplayBackActivity;
import com.pelvavex.module_playback.R;

import app.core.common.util.ToastUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ScanCodeFragment extends Fragment implements View.OnLongClickListener {
    public ImageView qrCodeView;
    public RelativeLayout rootLayout;
    /**
     * Argument key under which newInstance stores the caller tag that onCreateView reads back.
     */
    public static String argFrom = "from";
    public AppCompatActivity activity;
    public String from;
    public View rootView;
    /**
     * Makes initViews run only once per view.
     */
    public boolean needsInit = true;
    public Bitmap qrBitmap;
    public PopupWindow popupWindow;

    public static ScanCodeFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString(argFrom, from);
        ScanCodeFragment fragment = new ScanCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void initViews() {
        if (!needsInit) {
            return;
        }
        // The activity is cast to the replay activity when from is "replay".
        if (from.equals("replay")) {
            activity = (LiveRoomReplayBackActivity) getActivity();
        } else {
            activity = (AppCompatActivity) getActivity();
        }
        qrCodeView = rootView.findViewById(R.id.iv_qr_code);
        rootLayout = rootView.findViewById(R.id.ll_root);
        // Cleared before loading, so a second call on the same view returns early.
        needsInit = false;
        // Runs last because Glide.with(activity) and the long-press listener need activity and
        // qrCodeView set above.
        loadQrCode();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.playback_fragment_scan_code, null);
        from = getArguments().getString(argFrom);
        initViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        needsInit = true;
        super.onDestroyView();
    }

    public void loadQrCode() {
        String qcUrl = SPStaticUtils.getString("qr_code", "");
        // With no stored URL, nothing loads and no popup is made, so a long press only shows the
        // waiting toast.
        if (!TextUtils.isEmpty(qcUrl)) {
            SimpleTarget<Drawable> drawableSimpleTarget = new SimpleTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    Drawable drawable = resource;
                    showDrawable(drawable, transition);
                }

                private void showDrawable(@NonNull Drawable drawable, @Nullable Transition transition) {
                    // Drawables that are not bitmaps are ignored, which leaves no popup.
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // The factor is rounded to two decimals. For a 300 px view and a 200 px
                        // bitmap it is 1.50, giving a 300 x 300 copy; a view not yet laid out
                        // (width 0) gives "0.00", and the bitmap is shown unscaled.
                        float scaleWidth = (float) qrCodeView.getWidth() / (float) width;
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));//格式化小数
                        String s = df.format(scaleWidth);//返回的是String类型
                        if (TextUtils.equals("0.00", s)) {
                            qrCodeView.setImageBitmap(bitmap);
                        } else {
                            float scale = Float.parseFloat(s);
                            Matrix matrix = new Matrix();
                            matrix.postScale(scale, scale);
                            Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                                    matrix, true);
                            qrCodeView.setImageBitmap(resizedBitmap);
                        }
                        // The unscaled bitmap is kept, so saving writes the image at its
                        // downloaded size.
                        qrBitmap = bitmap;
                        // The popup exists only from here on, which is why onLongClick checks it
                        // for null.
                        createPopup();
                    }
                }
            };
            Glide.with(activity).load(qcUrl).into(drawableSimpleTarget);
        }
        qrCodeView.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            ToastUtils.getInstance().showToast("图片加载中,请稍侯...");
        }
        // Returning true consumes the long press.
        return true;
    }

    private void createPopup() {
        // The popup fills the screen over a translucent dark background and is anchored at the
        // bottom of rootLayout when shown.
        popupWindow = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.playback_item_scan_dialog, rootLayout, false);
        popupWindow.setContentView(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x66000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setAnimationStyle(R.style.playback_PopScanAnimation);
        view.findViewById(R.id.tv_save_image).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                try {
                    // insertImage returns null when the insert fails; that case shows the failure
                    // toast and leaves the popup open.
                    String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), qrBitmap,
                            "111", "");
                    if (saved == null) {
                        ToastUtils.getInstance().showToast("图片保存失败");
                        return;
                    }
                    // After a successful insert, the media scanner is also asked to scan a fixed
                    // file path.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File("/sdcard/111.jpg"));
                    intent.setData(uri);
                    activity.sendBroadcast(intent);
                    popupWindow.dismiss();
                    ToastUtils.getInstance().showToast("图片保存到相册中");
                } catch (Exception e) {
                    ToastUtils.getInstance().showToast("图片保存失败");
                }
            }
        });

        // 点击保存按钮上方的空白区域时关闭弹窗
        view.setOnTouchListener((view1, motionEvent) -> {
            // A touch released above the save button's top edge dismisses the popup; returning
            // true consumes every touch on the content view.
            int saveImageBottom = view.findViewById(R.id.tv_save_image).getTop();
            int popupTop = (int) motionEvent.getY();
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (popupTop < saveImageBottom) {
                    popupWindow.dismiss();
                }
            }
            return true;
        });

        // The cancel entry only dismisses the popup.
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

}
