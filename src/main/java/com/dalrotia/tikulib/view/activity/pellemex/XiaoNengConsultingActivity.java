/*
 * Hosts a WebView chat page, with a title bar and back and forward icons. The page load runs under
 * a loading dialog, which is dismissed when progress reaches 100. File inputs on the page are
 * answered through a chooser that offers an image picker plus every camera app. The WebView hands
 * over a callback through either onShowFileChooser (an array callback) or the openFileChooser
 * overloads (a single callback). openImageChooser then checks permissions, creates cameraImageUri
 * and starts the chooser, and onActivityResult sends the result to whichever callback is pending.
 * The three fields cameraImageUri, uploadMessage and uploadMessageArray carry state between those
 * steps, so a chooser must be started before its result arrives.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseWebviewActivity;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.gyf.immersionbar.ImmersionBar;
import com.pelvavex.mini.aop.aspect.ViewOnClickAspect;

import app.permission.PermissionCallback;
import permission.PermissionCallbacks;
import permission.PermissionRequester;

import helper.ImmersionBarHelper;

import rationale.PermissionRationale;

import app.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class XiaoNengConsultingActivity extends BaseWebviewActivity implements View.OnClickListener {
    /** The chat service's host. */
    public static String CHAT_HOST = "https://downt.ntalker.com/";
    /**
     * Request code for the chooser started in openImageChooser, checked by onActivityResult and
     * onFileChooserResult.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 1;
    /**
     * Describes onClick for the click aspect. It is built once in ajc$preClinit and paired with
     * each click in onClick.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Content URI of the file the camera is asked to write. openImageChooser sets a new one on
     * each call, and the result handlers read it back when no picked data comes with the result.
     */
    public Uri cameraImageUri;

    /**
     * These views are filled by XiaoNengConsultingActivity_ViewBinding and set to null by its
     * unbind.
     */
    @BindView(4314)
    public CommonTitleBar commonTitleBar;

    @BindView(4880)
    public ImageView ivGoBack;

    @BindView(4881)
    public ImageView ivGoForward;
    /**
     * Pending callback from onShowFileChooser. onActivityResult checks it first, and it is cleared
     * after one delivery.
     */
    public ValueCallback<Uri[]> uploadMessageArray;
    /**
     * Pending callback from the openFileChooser overloads. It is cleared once onActivityResult has
     * handled it.
     */
    public ValueCallback<Uri> uploadMessage = null;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onProgressComplete() {
        super.onProgressComplete();
        dismissLoadingDialog();
    }

    @Override
    public void onResourceLoaded() {
        // Picks enabled or disabled artwork for each arrow from the WebView history, so the icons
        // match what onClick can actually do.
        if (this.webview.canGoForward()) {
            this.ivGoForward.setImageDrawable(this.mActivity.getResources().getDrawable(R.mipmap.icon_can_go_forward));
        } else {
            this.ivGoForward.setImageDrawable(this.mActivity.getResources().getDrawable(R.mipmap.icon_can_not_go_forward));
        }
        if (this.webview.canGoBack()) {
            this.ivGoBack.setImageDrawable(this.mActivity.getResources().getDrawable(R.mipmap.icon_can_go_back));
        } else {
            this.ivGoBack.setImageDrawable(this.mActivity.getResources().getDrawable(R.mipmap.icon_can_not_go_back));
        }
    }

    @Override
    public void initListener() {
        WebSettings settings = this.webview.getSettings();
        // Mixed content is never allowed.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Lets media on the chat page start playing without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Gives the page's scripts localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        this.webview.setWebChromeClient(new WebChromeClient() {
            @Override // android.webkit.WebChromeClient
            public void onProgressChanged(WebView webView, int newProgress) {
                if (XiaoNengConsultingActivity.this.webProgress != null) {
                    // At 100 the bar is hidden and onProgressComplete dismisses
                    // the dialog shown in initView. When webProgress is null neither happens and
                    // the dialog stays up.
                    if (newProgress == 100) {
                        XiaoNengConsultingActivity.this.webProgress.setVisibility(View.GONE);
                        XiaoNengConsultingActivity.this.onProgressComplete();
                    } else {
                        XiaoNengConsultingActivity.this.webProgress.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(webView, newProgress);
            }

            // The openFileChooser overloads are not public API; older WebView versions call them for file inputs.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // Each overload only stores the callback and opens the chooser. acceptType and
                // capture are ignored, so the choice is always the image picker plus the camera
                // apps.
                XiaoNengConsultingActivity.this.uploadMessage = valueCallback;
                XiaoNengConsultingActivity.this.openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                XiaoNengConsultingActivity.this.uploadMessage = valueCallback;
                XiaoNengConsultingActivity.this.openImageChooser();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                XiaoNengConsultingActivity.this.uploadMessage = valueCallback;
                XiaoNengConsultingActivity.this.openImageChooser();
            }

            @Override // android.webkit.WebChromeClient
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                XiaoNengConsultingActivity.this.uploadMessageArray = valueCallback;
                // The WebView gets openImageChooser's result, which is true only when a chooser
                // activity was actually started.
                return XiaoNengConsultingActivity.this.openImageChooser();
            }
        });
        this.ivGoBack.setOnClickListener(this);
        this.ivGoForward.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Shows a back icon and a text title. The left click finishes the activity through
        // onBackClick.
        this.commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_BACK, CommonTitleBar.MiddleType.TEXT, CommonTitleBar.RightType.NONE);
        this.commonTitleBar.setLeftTextSize();
        this.commonTitleBar.setLeftClick(view -> onBackClick(view));
        this.commonTitleBar.setMiddleText(getString(R.string.online_consulting));
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        // Navigation bar height falls back to 0 on devices that have no navigation bar.
        int navigationBarHeight = ImmersionBar.hasNavigationBar(this) ? ImmersionBar.getNavigationBarHeight(this) : 0;
        ImmersionBarHelper.with(this).setBarHeights(statusBarHeight, navigationBarHeight);
        // The dialog is shown before loadUrl, so onProgressComplete has a dialog to dismiss when
        // progress reaches 100.
        showLoadingDialog();
        this.webview.loadUrl(CHAT_HOST + "t2d/chat.php?siteid=YOUR_SITE_ID&settingid=YOUR_SETTING_ID&baseuri=https%3A%2F%2Fdl.ntalker.com%2Fjs%2Fxn6%2F&mobile=1&lan=&ref=youkezixun&header=0");
    }

    @Override
    public void initLayout() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_consulting_xiao_neng;
    }

    /**
     * Acts only on FILE_CHOOSER_REQUEST_CODE while a callback is pending. The array callback is handed to
     * onFileChooserResult. The single callback gets a file URI for the picked item (or the item's
     * own URI when it has no path) or, with no data, the camera URI. Any exception is logged and
     * swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri uri;
        // super runs for every request code, including the ones this method ignores.
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != FILE_CHOOSER_REQUEST_CODE) {
            return;
        }
        try {
            if (this.uploadMessage == null && this.uploadMessageArray == null) {
                return;
            }
            // A cancel or an intent without data leaves uri null, which takes the camera branch below.
            if (intent == null || resultCode != RESULT_OK) {
                uri = null;
            } else {
                uri = intent.getData();
            }
            // If both callbacks are pending, the array callback is served and uploadMessage stays
            // set.
            if (this.uploadMessageArray != null) {
                onFileChooserResult(requestCode, resultCode, intent);
            } else if (this.uploadMessage != null) {
                if (uri != null) {
                    // For example, a picked primary-storage document resolves to a path, and the
                    // page receives a file URI for that path instead of the picked content URI.
                    String filePath = getFilePathFromDocumentUri(getApplicationContext(), uri);
                    // Without a file path, the picked URI itself is delivered.
                    if (filePath == null) {
                        this.uploadMessage.onReceiveValue(uri);
                    } else {
                        this.uploadMessage.onReceiveValue(Uri.fromFile(new File(filePath)));
                    }
                } else {
                    // With no picked data, this is taken as a camera capture. If the camera path
                    // cannot be resolved or is empty, nothing is delivered, but uploadMessage is
                    // still cleared below.
                    String cameraPath = getPathFromUri(this.mActivity, this.cameraImageUri);
                    if (!TextUtils.isEmpty(cameraPath)) {
                        // The camera URI is sent only when the camera really wrote a file.
                        // Otherwise null tells the page that nothing was chosen.
                        if (new File(cameraPath).isFile()) {
                            this.uploadMessage.onReceiveValue(this.cameraImageUri);
                        } else {
                            this.uploadMessage.onReceiveValue(null);
                        }
                    }
                }
                this.uploadMessage = null;
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }

    /**
     * Returns the _data column of the first matching row, or null when the query gives no cursor
     * or no rows. The cursor is closed on every path, and any failure, such as a missing _data
     * column, is rethrown after closing.
     */
    public final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                cursor.close();
                return path;
            }
            if (cursor != null) {
                cursor.close();
            }
            return null;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    public final boolean isExternalStorageDocument(Uri uri) {
        // Each of these three tests compares the authority with one documents-provider authority.
        // A URI with no authority gives false.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public final boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public final boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    @SuppressLint({"NewApi"})
    @TargetApi(19)
    public final String getFilePathFromDocumentUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                // External-storage document ids have the form volume:relative path. For example,
                // primary:DCIM/a.jpg becomes the external storage directory plus /DCIM/a.jpg, and
                // any volume other than primary returns null.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
                return null;
            } else if (isDownloadsDocument(uri)) {
                // A downloads document id is parsed as a numeric row id and appended to the public
                // downloads URI. A non-numeric id throws NumberFormatException, which
                // onActivityResult catches and logs.
                return getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(uri)).longValue()), null, null);
            } else {
                if (isMediaDocument(uri)) {
                    // Media document ids look like image:42. The prefix picks the MediaStore
                    // table, and 42 is matched against _id.
                    String[] split2 = DocumentsContract.getDocumentId(uri).split(":");
                    String type = split2[0];
                    Uri contentUri = null;
                    if ("image".equals(type)) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split2[1]});
                }
                return null;
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Non-document content URIs are queried directly for _data. File URIs below give their
            // own path.
            return getDataColumn(context, uri, null, null);
        } else {
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
            return null;
        }
    }

    /**
     * RESULT_OK with no intent, or with neither data nor ClipData, is taken as a camera capture,
     * and the camera URI is delivered.
     * Otherwise the data string, when present, replaces the ClipData list. Cancel delivers null.
     * The callback is cleared on both paths.
     */
    @TargetApi(1)
    public final void onFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // The request-code check lets this method be called on its own, not only from
        // onActivityResult.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || this.uploadMessageArray == null) {
            return;
        }
        Uri[] uriArr = null;
        if (resultCode == RESULT_OK) {
            if (intent == null) {
                uriArr = new Uri[]{this.cameraImageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // A multiple selection arrives as ClipData, with one URI per item, so three
                    // picked images become a three-element array.
                    uriArr = new Uri[clipData.getItemCount()];
                    for (int index = 0; index < clipData.getItemCount(); index++) {
                        uriArr[index] = clipData.getItemAt(index).getUri();
                    }
                }
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                }
                if (uriArr == null) {
                    uriArr = new Uri[]{this.cameraImageUri};
                }
            }
        }
        if (uriArr != null) {
            this.uploadMessageArray.onReceiveValue(uriArr);
            this.uploadMessageArray = null;
            return;
        }
        this.uploadMessageArray.onReceiveValue(null);
        this.uploadMessageArray = null;
    }

    /**
     * Returns false without starting anything when either permission is missing (it asks for them
     * first) or the camera query gives no list. In those cases the stored callback stays set until
     * the next attempt overwrites it.
     */
    public final boolean openImageChooser() {
        if (!PermissionRequester.hasPermissions(this.mActivity, "android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            requestCameraAndStoragePermissions();
            return false;
        }
        // The camera file goes in the root of external storage, named IMG_ plus the current time
        // in milliseconds, with a .jpg extension.
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        File file = new File(absolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The FileProvider authority is the package name plus .fileprovider. It must match a
        // provider the app declares, or getUriForFile throws.
        this.cameraImageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(file + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg"));
        ArrayList initialIntents = new ArrayList();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        List<ResolveInfo> cameraActivities = getPackageManager().queryIntentActivities(intent, 0);
        if (cameraActivities == null) {
            return false;
        }
        // One camera intent per capable app, offered alongside the gallery picker
        for (ResolveInfo resolveInfo : cameraActivities) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent captureIntent = new Intent(intent);
            captureIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            captureIntent.setPackage(packageName);
            // output is the MediaStore.EXTRA_OUTPUT key, which tells the camera where to save the
            // photo.
            captureIntent.putExtra("output", this.cameraImageUri);
            // Each camera app gets write access to the URI so it can save the photo there.
            grantUriPermission(packageName, this.cameraImageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            initialIntents.add(captureIntent);
        }
        Intent contentIntent = new Intent("android.intent.action.GET_CONTENT");
        contentIntent.addCategory("android.intent.category.OPENABLE");
        contentIntent.setType("image/*");
        Intent chooser = Intent.createChooser(contentIntent, "选择");
        // The camera intents appear as extra entries in the chooser, next to the GET_CONTENT image
        // picker.
        chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) initialIntents.toArray(new Parcelable[0]));
        // The result comes back to onActivityResult under FILE_CHOOSER_REQUEST_CODE.
        startActivityForResult(chooser, FILE_CHOOSER_REQUEST_CODE);
        return true;
    }

    /**
     * Simpler than getFilePathFromDocumentUri. It handles only schemeless, file and content URIs,
     * compares schemes case-sensitively, and returns null for a null URI, an unknown scheme, a
     * missing _data column, no rows, or any exception.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        if (uri == null) {
            return null;
        }
        try {
            String scheme = uri.getScheme();
            if (scheme == null) {
                path = uri.getPath();
            } else if ("file".equals(scheme)) {
                path = uri.getPath();
            } else if ("content".equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (cursor != null) {
                    int columnIndex;
                    if (cursor.moveToFirst() && (columnIndex = cursor.getColumnIndex("_data")) > -1) {
                        path = cursor.getString(columnIndex);
                    } else {
                        path = null;
                    }
                    cursor.close();
                }
            }
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The join point is made before the click is handled, so the aspect in the finally block
        // receives it even if navigation throws.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            int id = view.getId();
            if (id == R.id.iv_go_back) {
                // At the first page, the back icon falls through to the system back handling.
                if (this.webview.canGoBack()) {
                    this.webview.goBack();
                } else {
                    onBackPressed();
                }
            } else if (id == R.id.iv_go_forward && this.webview.canGoForward()) {
                this.webview.goForward();
            }
        } finally {
            ViewOnClickAspect.aspectOf().onViewClickAOP(makeJP);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the ImmersionBarHelper state before the base class tears down.
        ImmersionBarHelper.with(this).destroy();
        super.onDestroy();
    }

    /**
     * Requests the same two permissions that openImageChooser checks, with a rationale. Denials
     * are passed to PermissionCallbacks.handleDenied.
     */
    public void requestCameraAndStoragePermissions() {
        PermissionCallback permissionCallback;
        permissionCallback = new PermissionCallback() {
            @Override
            public void onDenied(List list, boolean never) {
                PermissionCallbacks.handleDenied(this, list, never);
            }

            @Override
            public void onGranted(@NonNull List<String> list, boolean all) {
                // The toast asking for another tap shows only when all is true. The upload request
                // is not retried.
                if (!all) {
                    return;
                }
                ToastUtils2.showToast(XiaoNengConsultingActivity.this.getString(R.string.please_click_again));
            }
        };
        PermissionRequester.with(this.mActivity).permissions("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE").rationale(new PermissionRationale()).callback(permissionCallback);
    }

    static {
        // Runs once when the class loads, so ajc$tjp_0 exists before any click can reach onClick.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("XiaoNengConsultingActivity.java", XiaoNengConsultingActivity.class);
        // Describes onClick as a public void method that takes one View parameter, for the aspect
        // to report.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.dalrotia.tikulib.view.activity.pellemex.XiaoNengConsultingActivity", "android.view.View", "v", "", "void"), 176);
    }
}
