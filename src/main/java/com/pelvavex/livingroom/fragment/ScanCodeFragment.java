/*
 * Shows a QR code image fetched from a URL kept in shared preferences and lets the user save it to
 * the photo gallery through a long-press popup menu. onCreateView inflates the layout and calls
 * initViews, which caches the host activity and views and then calls loadQrCode. That method
 * starts a Glide load whose callback scales the bitmap to the image view's width, keeps the
 * original in qrBitmap and builds the popup. onLongClick shows the popup once it exists, and the
 * popup's save item writes qrBitmap to MediaStore. qrBitmap and popupWindow stay null until the
 * first load succeeds.
 */
package com.pelvavex.livingroom.fragment;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pelvavex.livingroom.R;

import com.pelvavex.cache.utils.ToastMessage;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 二维码展示，长按可保存到相册
 */
public class ScanCodeFragment extends Fragment implements View.OnLongClickListener {

    public AppCompatActivity activity;
    public ImageView qrCodeImage;
    public LinearLayout rootLayout;
    public View rootView;
    /**
     * Makes initViews run once per view; it is cleared before loadQrCode runs.
     */
    public boolean initPending = true;
    public PopupWindow popupWindow;
    public Bitmap qrBitmap;
    /**
     * The argument key shared by newInstance, which writes it, and onCreateView, which reads it.
     */
    public static String fromArgKey = "from";
    public String source;
    public boolean loaded;

    /**
     * Building the fragment here is what gives onCreateView its arguments; a fragment built any
     * other way has null arguments and fails at getString.
     */
    public static ScanCodeFragment newInstance(String from) {
        Bundle args = new Bundle();
        args.putString(fromArgKey, from);
        ScanCodeFragment fragment = new ScanCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void initViews() {
        if (!initPending) {
            return;
        }
        // The cast throws ClassCastException unless the host is an AppCompatActivity; the activity
        // is used later for Glide, the popup and the content resolver.
        activity = (AppCompatActivity) getActivity();
        qrCodeImage = rootView.findViewById(R.id.iv_qr_code);
        rootLayout = rootView.findViewById(R.id.ll_root);
        initPending = false;
        loadQrCode();
    }

    public void loadQrCode() {
        // A missing or empty preference skips the load, so the popup is never built and every long
        // press shows the loading toast.
        String qrUrl = SPStaticUtils.getString("qr_code", "");
        if (!TextUtils.isEmpty(qrUrl)) {
            SimpleTarget simpleTarget = new SimpleTarget() {
                @Override
                public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                    setQrDrawable((Drawable) resource, transition);
                }

                public void setQrDrawable(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Only bitmap-backed drawables are handled; any other drawable type is ignored
                    // and no popup is created.
                    if (resource instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        float screenWidth = (float) qrCodeImage.getWidth();
                        // The scale maps the bitmap width onto the image view's current width; a
                        // view not yet laid out has width 0, which gives a scale of 0.
                        float scale = screenWidth / (float) width;
                        // Locale.ROOT keeps a period as the decimal separator so Float.parseFloat
                        // can read the text back. For example, 1000 / 300 = 3.333 formats as 3.33
                        // and gives a scaled width of about 999.
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        String scaleStr = df.format(scale);
                        // A scale that rounds to zero cannot yield a usable scaled bitmap, so the
                        // bitmap is shown unscaled.
                        if (TextUtils.equals("0.00", scaleStr)) {
                            qrCodeImage.setImageBitmap(bitmap);
                        } else {
                            float scaleF = Float.parseFloat(scaleStr);
                            Matrix matrix = new Matrix();
                            matrix.postScale(scaleF, scaleF);
                            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                            qrCodeImage.setImageBitmap(newBitmap);
                        }
                        // The original bitmap, not the scaled copy, is kept for saving.
                        qrBitmap = bitmap;
                        // Each successful load builds a new popup, replacing any earlier one.
                        showPopup();
                    }
                }
            };
            // Glide delivers the result on the main thread, so the callback can update views
            // directly.
            Glide.with(activity).load(qrUrl).into(simpleTarget);
        }
        // The long-click listener is set even when there is no URL, so onLongClick must cope with
        // a null popup.
        qrCodeImage.setOnLongClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the inflater does not apply the root element's layout_ attributes.
        rootView = inflater.inflate(R.layout.livingroom_fragment_scan_code, null);
        source = getArguments().getString(fromArgKey);
        // Resetting the flag lets initViews rebind to the new view each time the fragment's view
        // is recreated.
        initPending = true;
        initViews();
        return rootView;
    }

    @Override
    public boolean onLongClick(View view) {//长按图片弹出保存菜单
        if (popupWindow != null) {
            popupWindow.showAtLocation(rootLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            new ToastMessage("图片加载中,请稍侯...");
        }
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }

    /**
     * Dismisses the popup when a touch is released above the save item's top edge. The edge is
     * measured in the item's parent coordinates and the touch y in menuView's. Every touch is
     * consumed.
     */
    private boolean onPopupTouch(View menuView, View v, MotionEvent event) {
        int height = menuView.findViewById(R.id.tv_save_image).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < height) {
                popupWindow.dismiss();
            }
        }
        return true;
    }

    private void showPopup() {
        this.popupWindow = new PopupWindow(this.activity);
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        View menuView = inflater.inflate(R.layout.livingroom_item_scan_dialog, rootLayout, false);
        this.popupWindow.setContentView(menuView);
        // The popup fills the screen, and its 0x66-alpha black background dims what lies beneath
        // it.
        this.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup take key events, so the back key can dismiss it.
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setBackgroundDrawable(new ColorDrawable(0x66000000));
        this.popupWindow.setAnimationStyle(R.style.livingroom_PopScanAnimation);
        menuView.findViewById(R.id.tv_save_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//保存到相册
                try {
                    // insertImage returns null when it cannot store the image; the title passed is
                    // fixed.
                    String savedUrl = MediaStore.Images.Media.insertImage(activity.getContentResolver(), qrBitmap, "111", "");
                    if (savedUrl == null) {
                        new ToastMessage("图片保存失败");
                        return;
                    }
                    //保存图片后发送广播通知更新数据库
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The scan request names a fixed file path built from the same title,
                    // independent of the URL returned by insertImage.
                    Uri uri = Uri.fromFile(new File("/sdcard/" + "111" + ".jpg"));
                    intent.setData(uri);
                    activity.sendBroadcast(intent);
                    // The popup is dismissed only on success; on failure it stays open and a toast
                    // is shown.
                    popupWindow.dismiss();
                    new ToastMessage("图片保存到相册中");
                } catch (Exception e) {
                    new ToastMessage("图片保存失败");
                }
            }
        });
        // Touches that the two menu items do not handle reach this listener.
        menuView.setOnTouchListener((v, event) -> onPopupTouch(menuView, v, event));
        menuView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//取消
                // Cancel only dismisses the popup; qrBitmap and the popup are kept for the next
                // long press.
                popupWindow.dismiss();
            }
        });
    }
}
