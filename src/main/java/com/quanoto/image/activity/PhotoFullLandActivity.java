/*
 * Shows a list of image URLs as a full-screen, landscape, swipeable pager. The static start
 * methods pack the start position, the list and, optionally, a download flag into the intent, and
 * onCreate reads them into photos and downloadEnabled. The inner PhotoPagerAdapter builds each
 * page through createItemView, which loads the image and wires up the download icon and a
 * DownloadLongClickListener. A download goes through startDownload, which records currentUrl and
 * asks for storage write permission where needed; doDownload then runs either directly or from
 * onRequestPermissionsResult. Tapping the photo, outside it or on the page's root container closes
 * the activity with a zoom-out animation.
 */
package com.quanoto.image.activity;

import com.thirdparty.chrisbanes.photoview.OnOutsidePhotoTapListener;
import com.thirdparty.chrisbanes.photoview.OnPhotoTapListener;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.quanoto.image.ImageViewWrapper;
import com.quanoto.image.R;
import com.thirdparty.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import picture.PictureSaver;
import picture.SaveRationale;

public class PhotoFullLandActivity extends Activity{
    /**
     * These intent extra keys are shared by the start methods and onCreate; a missing position
     * reads as 0 and a missing download flag reads as false.
     */
    public static final String POSITION_EXTRA = "photo_full_intent_position";
    public static final String LIST_EXTRA = "photo_full_intent_list";
    public static final String DOWNLOAD_ENABLED_EXTRA = "photo_full_intent_download_enabled";

    public HackyViewPager viewPager;
    public List<String> photos;
    public boolean downloadEnabled;
    /**
     * Checked after a denial to decide whether to show the toast that points the user to settings.
     */
    public String writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Returns true only if every listed permission is granted; if no permissions are passed, the
     * loop never runs and the result is true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * This is the permission set that startDownload checks and requests;
     * onRequestPermissionsResult reads only the first result, which matches this one-entry array.
     */
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Opens the viewer at position without the download extra, so downloadEnabled stays false; the
     * zoom-in animation plays on entry and the calling activity gets no exit animation.
     */
    public static void start(Activity activity, int position, ArrayList<String> photos) {
        Intent intent = new Intent(activity, PhotoFullLandActivity.class);
        intent.putExtra(POSITION_EXTRA, position);
        intent.putStringArrayListExtra(LIST_EXTRA, photos);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.zoom_in_image, 0);
    }
    /**
     * Same as start, but it also passes downloadEnabled, which shows the download icon and lets
     * the long-press dialog open on every page.
     */
    public static void startWithDownload(Activity activity, int position, ArrayList<String> photos, String currentUrl, boolean downloadEnabled) {
        Intent intent = new Intent(activity, PhotoFullLandActivity.class);
        intent.putExtra(POSITION_EXTRA, position);
        intent.putStringArrayListExtra(LIST_EXTRA, photos);
        intent.putExtra(DOWNLOAD_ENABLED_EXTRA, downloadEnabled);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.zoom_in_image, 0);
    }
    /**
     * Wraps one URL in a one-element list and opens it at position 0, with downloads off.
     */
    public static void startSingle(Activity activity, String photo) {
        Intent intent = new Intent(activity, PhotoFullLandActivity.class);
        intent.putExtra(POSITION_EXTRA, 0);
        ArrayList<String> list = new ArrayList<>();
        list.add(photo);
        intent.putStringArrayListExtra(LIST_EXTRA, list);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.zoom_in_image, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_full);

        viewPager = findViewById(R.id.view_pager);
        // Locks the screen to landscape, in whichever direction the sensor reports.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        int position = getIntent().getIntExtra(POSITION_EXTRA, 0);
        downloadEnabled = getIntent().getBooleanExtra(DOWNLOAD_ENABLED_EXTRA, false);
        // The adapter uses photos as-is, so every caller must supply LIST_EXTRA; each start method
        // here does.
        photos = getIntent().getStringArrayListExtra(LIST_EXTRA);

        viewPager.setAdapter(new PhotoPagerAdapter());
        // Called after the adapter is set so the page index exists; for example, position 2 in a
        // five-URL list opens on the third photo.
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onBackPressed(){
        closeActivity();
    }

    /**
     * overridePendingTransition must come right after finish so the zoom-out exit animation
     * replaces the default one; the back button and every tap handler on a page end up here.
     */
    public final void closeActivity() {
        finish();
        overridePendingTransition(0, R.anim.zoom_out_image);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        //重新设置SYSTEM_UI_FLAG标记
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Builds one pager page: it loads the URL at position into the wrapper, shows the download
     * icon only when downloadEnabled is true, and attaches a long-press listener to the inner
     * image view. The view is inflated without a parent, and PhotoPagerAdapter adds it to the
     * container.
     */
    public final View createItemView(ViewGroup container, final int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_photo_full, null);

        ImageViewWrapper imageViewWrapper = view.findViewById(R.id.image_view_wrapper);

        //加载图片
        imageViewWrapper.loadImage(photos.get(position));

        // Captured per page so the click and long-press handlers save this page's image, not
        // whichever page is current later.
        final String url = photos.get(position);
        ImageView ivDownload =  view.findViewById(R.id.iv_download);
        ivDownload.setVisibility(downloadEnabled ? View.VISIBLE : View.GONE);
        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload(url);
            }
        });
        ImageView imageView = imageViewWrapper.getImageView();
        // Attached whether or not downloads are on, because the listener checks downloadEnabled
        // itself at the moment of the press.
        imageView.setOnLongClickListener(new DownloadLongClickListener(this,url));
        return view;
    }
    /**
     * Set by startDownload and read by doDownload, so a download that waits on the permission
     * dialog still knows which URL to save.
     */
    public String currentUrl;
    public final void startDownload(String url) {
        currentUrl = url;
        // From Android 6.0 (M), write access is granted at run time, so a missing grant shows the
        // rationale and requests the permission with request code 1; older versions grant it at
        // install and go straight to doDownload.
        if(needsPermissionCheck() && !hasPermissions(PhotoFullLandActivity.this, permissions)) {
            SaveRationale.showRationale(this);

            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            doDownload();
        }
    }

    public static boolean needsPermissionCheck() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as when the request is interrupted, leaves everything unchanged.
        if (grantResults.length == 0) { return; }
        if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            doDownload();
        }
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // The toast only shows once the system would no longer show a rationale.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, writePermission)) {
                Toast.makeText(this,"请在设置中打开SD卡权限",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Saves currentUrl only when an active network is connected, into a download folder under the
     * public Pictures directory; with no network it shows a retry toast instead.
     */
    public final void doDownload() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        if(network!=null && network.isConnected()){
            Toast.makeText(PhotoFullLandActivity.this,"开始下载",Toast.LENGTH_SHORT).show();
            // For example, if the public Pictures directory is /storage/emulated/0/Pictures, the
            // target becomes /storage/emulated/0/Pictures/sampleapp/download.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + "/sampleapp/download";
            PictureSaver.startSave(this,currentUrl,path);
        }else{
            Toast.makeText(PhotoFullLandActivity.this,"网络不给力，请稍候重试",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Creates pages on demand in instantiateItem and drops them in destroyItem; the page view
     * itself is the key object, which isViewFromObject compares by identity.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // createItemView does not attach the page, so adding it to the container here is what
            // makes it appear.
            View view = createItemView(container, position);
            container.addView(view);

            //图片控件监听
            ImageViewWrapper imageViewWrapper = view.findViewById(R.id.image_view_wrapper);
            PhotoView imageView = imageViewWrapper.getImageView();

            //根视图监听
            imageViewWrapper.getRootContainerView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeActivity();
                }
            });

            //设置PhotoView监听
            imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    closeActivity();
                }
            });

            //PhotoView之外监听
            imageView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    closeActivity();
                }
            });

            return view;
        }

        @Override
        public int getCount() {
            // One page for each URL in photos.
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view that instantiateItem returned, so it can be removed directly.
            container.removeView((View) object);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }
}
