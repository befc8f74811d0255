/*
 * Mostly static launch helpers that pack arguments into Intent extras or ARouter parameters under
 * fixed string keys and start the target screen from the caller's Context, Activity or Fragment.
 * The receiving screens read those same keys, so a renamed key here must change on the receiving
 * side too. The camera, crop and image-pick helpers use fixed request codes 10001, 10002 and
 * 10003, which the caller's onActivityResult must match. createImageUri and buildCropIntent
 * prepare the output Uri before the camera or crop screen starts. A few helpers do other work:
 * they set static search state, call ExerciseSdkLauncher, register images with the media store or
 * post an EventBus refresh.
 */
package com.dalrotia.tikulib.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalrotia.books.activity.AiExerciseScoreReportActivity;
import com.dalrotia.books.activity.ExerciseScoreReportActivity;
import com.dalrotia.lib_share.fragment.ShareSelectDialogFragment;
import com.dalrotia.evrara.ui.CoverForMockExamActivity;
import com.dalrotia.practice.activity.PracticeActivity;
import com.dalrotia.practice.bean.BookScoreReportArgument;
import com.dalrotia.practice.bean.DoBookArgument;
import com.dalrotia.practice.bean.DoPaperArgument;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.shenlun.ShenLunNotesBeforeArgument;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.beans.correction.MyBuyCorrectResponseBean;
import com.dalrotia.tikulib.beans.searchresult.SearchResult;
import com.dalrotia.tikulib.beans.pellemex.CourseListBean;
import com.dalrotia.tikulib.http.HttpCompatFragment;
import com.dalrotia.tikulib.learningpackage.activitys.GetLearnCodeActivity;
import com.dalrotia.tikulib.learningpackage.activitys.ElvoLorDetailActivity;
import com.dalrotia.tikulib.learningpackage.activitys.LearnPdfShowActivity;
import com.dalrotia.tikulib.learningpackage.beans.ComponentModel;
import com.dalrotia.tikulib.view.activity.DataContrastActivity;
import com.dalrotia.tikulib.view.activity.DataReportActivity;
import com.dalrotia.tikulib.view.activity.DocumentShowActivity;
import com.dalrotia.tikulib.view.activity.MyCorrectionActivity;
import com.dalrotia.tikulib.view.activity.NormalWebActivity;
import com.dalrotia.tikulib.view.activity.evaluate.MixedEvaluateNotesBeforeActivity;
import com.dalrotia.tikulib.view.activity.evaluate.XingceEvaluateNotesBeforeActivity;
import com.dalrotia.tikulib.view.activity.mycorrect.MyBuyCorrectListItemDetailAty;
import com.dalrotia.tikulib.view.activity.search.ImageSearchResultPage;
import com.dalrotia.tikulib.view.activity.search.TextSearchResultPage;
import com.dalrotia.tikulib.view.activity.pellemex.CouPonActivity;
import com.dalrotia.tikulib.view.activity.pellemex.CourseListActivity;
import com.dalrotia.tikulib.view.activity.pellemex.LiveWebViewNewActivity;
import com.dalrotia.tikulib.view.activity.pellemex.MyCourseActivity;
import com.dalrotia.tikulib.view.activity.pellemex.TLocalDownLoadActivity;
import com.dalrotia.tikulib.view.activity.pellemex.PellemexGoodsDetailActivity;
import com.dalrotia.tikulib.view.widget.pellemex.VideoPlayPelleMexActivity;

import app.util.CryptoUtils;
import app.util.FileUtil;
import app.util.Logger;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import event.RefreshEvent2;
import config.AppConfig;

/**
 * Holds no state of its own: each member is a static helper, so nothing here needs an instance or
 * any call order between helpers.
 */
public class ActivityNavigator {

    /**
     * 打开直播网页
     */
    public static void startLiveWebView(Context mContext, String fromString, String url) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so mContext should be an Activity; starting an
        // activity from an application context without that flag fails on Android.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("from_string", fromString);
        Intent intent = new Intent(mContext, LiveWebViewNewActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 直接打开免登录的网页
     */
    public static void openWebWithAuth(Context context, String targeUrl) {
        // The suffix begins with "&" and is appended directly to targeUrl, so targeUrl must
        // already carry a query part. For example "page?x=1" becomes
        // "page?x=1&phone=P&sign=S&appid=A&platform=Android".
        StringBuilder sb = new StringBuilder();
        // sign is the lowercase digest of the phone number followed by a fixed suffix, and
        // getPhone() is called a second time to compute it.
        sb.append("&phone=")
                .append(UserInfoUtils2.getPhone())
                .append("&sign=")
                .append(CryptoUtils.digest(UserInfoUtils2.getPhone() + "SIGN_SECRET_PLACEHOLDER")
                        .toLowerCase())
                .append("&appid=")
                .append(AppConfig.getAppId())
                .append("&platform=Android");
        String param = sb.toString();//登录信息等参数
        Intent i = new Intent(context, NormalWebActivity.class);
        // NEW_TASK lets this be called with a non-Activity context, unlike most launchers in this
        // class.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // The whole address, including the appended login parameters, travels as one string extra.
        bundle.putString("to_web_rul", targeUrl + param);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    public static void startCouponActivity(Context context) {
        Intent intent = new Intent(context, CouPonActivity.class);
        context.startActivity(intent);
    }

    public static void startCourseList(Context context, String cid, String course_name) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("course_name", course_name);

        Intent intent = new Intent(context, CourseListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 测评管理排名
     *
     * @param examineId  考试 id
     * @param positionId 岗位 id
     */
    public static void openEvaluateRank(String examineId, String positionId) {
        // Targets a route path rather than a class, so ARouter resolves the destination at runtime
        // and a missing route fails only when navigation() runs.
        ARouter.getInstance().build("/exercise/evaluate/rank")
                .withString("examine_id", examineId)
                .withString("position_id", positionId)
                .navigation();
    }

    public static void startGetLearnCode(Context context) {
        Intent intent = new Intent();
        // NEW_TASK is set, so this works from a non-Activity context as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, GetLearnCodeActivity.class);
        context.startActivity(intent);
    }

    public static void startElvoLorDetail(Context context, int packageId) {
        // The SDK launcher is called with 2 before the detail screen starts;
        // startElvoLorDetailWithOrder passes 3 instead.
        ExerciseSdkLauncher.launchExerciseSdk(2);
        Bundle bundle = new Bundle();
        bundle.putInt("package_id", packageId);
        Intent intent = new Intent(context, ElvoLorDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startLearnPdfShow(Context context, ComponentModel componentModel) {
        Intent intent = new Intent(context, LearnPdfShowActivity.class);

        Bundle bundle = new Bundle();
        // putSerializable requires ComponentModel to be Serializable; the screen receives it under
        // "nwn_component".
        bundle.putSerializable("nwn_component", componentModel);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    public static void startLocalDownload(Context context) {
        Intent intent = new Intent(context, TLocalDownLoadActivity.class);
        context.startActivity(intent);
    }

    public static void startMyCorrection(Context context) {
        Intent intent = new Intent(context, MyCorrectionActivity.class);
        context.startActivity(intent);
    }

    public static void startMyCourse(Context context, String from) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startDocumentShow(Activity activity, CourseListBean courseBean) {
        Intent intent = new Intent(activity, DocumentShowActivity.class);
        intent.putExtra("pdf_course_list", courseBean);
        activity.startActivity(intent);
    }

    public static void startElvoLorDetailWithOrder(Context context, String ref_course_id, String course_id, int packageId, String elvoLorName, boolean hasDetail) {
        // Passes 3 both to the SDK launcher and as skip_from_type. The key mapping differs from
        // the parameter names: ref_course_id is stored under "courseId" and course_id under
        // "order_id".
        ExerciseSdkLauncher.launchExerciseSdk(3);
        Bundle bundle = new Bundle();
        bundle.putInt("skip_from_type", 3);
        bundle.putInt("package_id", packageId);
        bundle.putString("learn_package_name", elvoLorName);
        bundle.putBoolean("learn_package_has_detail", hasDetail);
        bundle.putString("courseId", ref_course_id);
        bundle.putString("order_id", course_id);
        Intent intent = new Intent(context, ElvoLorDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startVideoPlay(Context context) {
        Intent intent = new Intent(context, VideoPlayPelleMexActivity.class);
        context.startActivity(intent);
    }

    public static void startXingcePractice(XingceEvaluateNotesBeforeActivity context, DoPaperArgument notesBeforeArgument) {
        // Forwards the practice_type the notes screen itself was started with, or 4 when that
        // extra is absent. startMixedPractice always sends 5 instead.
        int type = context.getIntent().getIntExtra("practice_type", 4);
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra("practice_type", type);
        intent.putExtra("paper_practice_arguments", notesBeforeArgument);
        context.startActivity(intent);
    }

    public static void startGoodsDetail(Context context, String spuId) {
        // A null or empty spuId returns silently without starting anything.
        if (TextUtils.isEmpty(spuId)) {
            return;
        }
        Intent intent = new Intent(context, PellemexGoodsDetailActivity.class);
        intent.putExtra("spu_id", spuId);
        context.startActivity(intent);
    }

    public static void startGoodsDetailWithFlag(Context context, String spuId, boolean fromString) {
        if (TextUtils.isEmpty(spuId)) {
            return;
        }
        Intent intent = new Intent(context, PellemexGoodsDetailActivity.class);
        intent.putExtra("spu_id", spuId);
        intent.putExtra("from_string", fromString);
        context.startActivity(intent);
    }

    public static void startDataContrast(HttpCompatFragment fragment, String data_report_first, String exam_id, int requestCode) {
        // getContext() is null once the fragment is detached, and the Intent needs that context,
        // so call this only while the fragment is attached. The result comes back to the
        // fragment's onActivityResult with requestCode.
        Intent intent = new Intent(fragment.getContext(), DataContrastActivity.class);
        intent.putExtra("data_report_flag", data_report_first);
        intent.putExtra("exam_id", exam_id);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Shared by both search-result launchers so image and text searches pass identical analysis
     * keys. question_ids goes through putSerializable, so getItems() must return a Serializable
     * value.
     */
    public static Bundle buildAnalysisBundle(QuestionAnalysisArgument argument) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question_ids", argument.getItems());
        bundle.putInt("origin", argument.getOrigin());
        bundle.putInt("question_count", argument.getQuestionCount());
        bundle.putInt("begin_position", argument.getBeginPosition());
        bundle.putBoolean("is_quwei_mock", argument.isQuweiMock());
        bundle.putBoolean("is_evaluate", argument.isEvaluate());
        return bundle;
    }

    /**
     * 获取剪裁图片的Intent
     */
    public static Intent buildCropIntent(Uri source, Context context, Class<?> destinationSubject) {
        Uri cropUri = Uri.fromFile(new File(CacheDirUtils.getCacheDirPath(context), System.currentTimeMillis() + "_cropped.jpg"));
        Intent cropIntent = new Intent(context, destinationSubject);
        cropIntent.putExtra("crop_source", source);
        cropIntent.putExtra("crop_destination", cropUri);
        return cropIntent;
    }

    public static Intent buildPickImageIntent() {
        Intent intent = new Intent();
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

    public static Uri createImageUri(FragmentActivity fragmentActivity, String imagePath) {
        File outputImage = new File(imagePath);
        // imagePath must include a parent directory, because getParentFile() returns null for a
        // bare file name. Missing parent directories are created before the Uri is made.
        if (!outputImage.getParentFile().exists()) {
            outputImage.getParentFile().mkdirs();
        }
        Uri imageUri;
        if (Build.VERSION.SDK_INT < 24) {
            imageUri = Uri.fromFile(outputImage);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, outputImage.getAbsolutePath());
            imageUri = fragmentActivity.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        return imageUri;
    }

    public static void startDataReport(Context context, int tab, String from) {
        Bundle bundle = new Bundle();
        bundle.putInt("data_report_activity", tab);
        bundle.putString("from", from);
        Intent intent = new Intent(context, DataReportActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startBookPracticeNewTask(Context context, DoBookArgument doBookArgument) {
        // Both book launchers set NEW_TASK and differ only in practice_type: 6 here and 0 in
        // startBookPractice.
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra("practice_type", 6);
        intent.putExtra("book_practice_arguments", doBookArgument);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startBookPractice(Context context, DoBookArgument doBookArgument) {
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra("practice_type", 0);
        intent.putExtra("book_practice_arguments", doBookArgument);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startMockExam(Context context, String mockCategoryId, int paperId, String mockId, int start_mock_type, int list_position, long startTime, long endTime, String mockUnitId) {
        // The key mapping differs from the parameter names: mockCategoryId goes under "mock_id",
        // mockId under "mock_subject_id" and list_position under "attribute". practice_type and
        // origin are both fixed at 3, and startMockExamDefault sends 0L for both times.
        Intent intent = new Intent(context, CoverForMockExamActivity.class);
        intent.putExtra("practice_type", 3);
        intent.putExtra("paper_id", paperId);
        intent.putExtra("mock_id", mockCategoryId);
        intent.putExtra("mock_subject_id", mockId);
        intent.putExtra("origin", 3);
        intent.putExtra("attribute", list_position);
        intent.putExtra("start_time", startTime);
        intent.putExtra("end_time", endTime);
        intent.putExtra("mock_unit_id", mockUnitId);
        context.startActivity(intent);
    }

    public static void startAiScoreReport(Context context, BookScoreReportArgument bookScoreReportArgument) {
        // Both score-report launchers use the same extra key and argument type and differ only in
        // the target activity.
        Intent intent = new Intent(context, AiExerciseScoreReportActivity.class);
        intent.putExtra("exercise_score_report_arg", bookScoreReportArgument);
        context.startActivity(intent);
    }

    public static void startScoreReport(Context context, BookScoreReportArgument bookScoreReportArgument) {
        Intent intent = new Intent(context, ExerciseScoreReportActivity.class);
        intent.putExtra("exercise_score_report_arg", bookScoreReportArgument);
        context.startActivity(intent);
    }

    public static void startImageSearchResult(Activity activity, QuestionAnalysisArgument analysisArgument, String imageSearchResultData) {
        Bundle bundle = buildAnalysisBundle(analysisArgument);
        // The result string travels through the static SearchResult.imageSearchResultData rather
        // than the Intent, so it is set before the page starts. Finishing the caller afterwards
        // removes it from the back stack.
        SearchResult.imageSearchResultData = imageSearchResultData;
        Intent intent = new Intent(activity, ImageSearchResultPage.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void showShareDialog(String exportPdfPath, FragmentManager fragmentManager) {
        // A null, empty or missing path shows the file-not-found toast and returns without showing
        // the dialog.
        if (TextUtils.isEmpty(exportPdfPath) || !FileUtil.fileExists(exportPdfPath)) {
            ToastUtils2.showToast(DisplayUtils.getStringRes(R.string.file_does_not_exist));
            return;
        }
        ShareSelectDialogFragment dialogFragment = new ShareSelectDialogFragment();
        Bundle data = new Bundle();
        data.putString("file_path", exportPdfPath);
        // The content type is fixed to PDF whatever file the path names.
        data.putString("content_type", "application/pdf");
        dialogFragment.setArguments(data);
        dialogFragment.show(fragmentManager, "shareSelectDialogFragment");
    }

    public static void startMixedPractice(MixedEvaluateNotesBeforeActivity context, DoPaperArgument doPaperArgument) {
        Intent intent = new Intent(context, PracticeActivity.class);
        intent.putExtra("practice_type", 5);
        intent.putExtra("paper_practice_arguments", doPaperArgument);
        context.startActivity(intent);
    }

    public static void startShenLunMock(AppCompatActivity context, ShenLunNotesBeforeArgument shenLunNotesBeforeArgument) {
        Intent intent = new Intent(context, CoverForMockExamActivity.class);
        intent.putExtra("shenlun_notesbefore_arg", shenLunNotesBeforeArgument);
        // Origin 4 tells this cover screen apart from startMockExam, which sends origin 3 to the
        // same activity.
        intent.putExtra("origin", 4);
        context.startActivity(intent);
    }

    /**
     * 跳转至批改详情
     */
    public static void startCorrectDetail(FragmentActivity context, MyBuyCorrectResponseBean.ListBean item) {
        Intent intent = new Intent(context, MyBuyCorrectListItemDetailAty.class);
        intent.putExtra("list_beans", item);
        context.startActivity(intent);
    }

    /**
     * 通知刷新相册
     */
    public static void addImageToGallery(Context context, Uri fileUri) {
        // Only file-style Uris can get past the checks below: for a content Uri, getPath() is not
        // a filesystem path, so fileExists fails and the method returns. insertImage copies the
        // file into the gallery, and the broadcast asks the media scanner to index the original.
        // Any exception is logged and swallowed.
        if (fileUri != null) {
            try {
                String path = fileUri.getPath();
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                if (!FileUtil.fileExists(path)) {
                    return;
                }
                MediaStore.Images.Media.insertImage(context.getContentResolver(), fileUri.getPath(), new File(fileUri.getPath()).getName(), null);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri);
                context.sendBroadcast(intent);
            } catch (Exception ex) {
                Logger.error("通知刷新相册异常" + ex);
                ex.printStackTrace();
            }
        }
    }

    /**
     * 刷新考试首页
     */
    public static void postRefreshMockIndex() {
        // Receivers can tell this event apart only by its type string, so "refresh_mock_index"
        // must match on the subscriber side.
        RefreshEvent2 refreshEvent = new RefreshEvent2();
        refreshEvent.setType("refresh_mock_index");
        EventBus.getDefault().post(refreshEvent);
    }

    public static void startCameraForFragment(Fragment fragment, String imagePath) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定存储路径，这样就可以保存原图了
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri(fragment.getActivity(), imagePath));
        // Both camera launchers use 10001, so one onActivityResult branch can handle either.
        // Because EXTRA_OUTPUT is set, the caller reads the full image from imagePath.
        fragment.startActivityForResult(intent, 10001);
    }

    public static void startCamera(FragmentActivity fragmentActivity, String imagePath) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定存储路径，这样就可以保存原图了
        intent.putExtra(MediaStore.EXTRA_OUTPUT, createImageUri(fragmentActivity, imagePath));
        fragmentActivity.startActivityForResult(intent, 10001);
    }

    public static void startTextSearchResult(Context context, QuestionAnalysisArgument analysisArgument, String questionMessage) {
        Bundle bundle = buildAnalysisBundle(analysisArgument);
        bundle.putString("question_message", questionMessage);
        Intent intent = new Intent(context, TextSearchResultPage.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    public static void openWebviewWithToken(Context mContent, String link, String token, String from) {
    }

    public static void previewImages(Context context,List<String> images, int index) {
        // Calls the same-named class in app.navigation2, not this one; the fully qualified name
        // avoids the name clash.
        app.navigation2.ActivityNavigator.showImagePager(context,images,index);
    }

    public static void startCropForFragment(Uri resultUri, Fragment fragment, Class<?> destinationSubject) {
        Intent cropIntent = buildCropIntent(resultUri, fragment.getContext(), destinationSubject);
        // Both crop launchers use 10002; fragment.getContext() must be non-null, so the fragment
        // must be attached.
        fragment.startActivityForResult(cropIntent, 10002);
    }

    public static void startCrop(Uri resultUri, FragmentActivity fragmentActivity, Class<?> destinationSubject) {
        Intent cropIntent = buildCropIntent(resultUri, fragmentActivity, destinationSubject);
        fragmentActivity.startActivityForResult(cropIntent, 10002);
    }

    public static void startMockExamDefault(Context context, String mockCategoryId, int paperId, String mockId, int start_mock_type, int list_position, String mockUnitId) {
        // Delegates with start and end time both 0L.
        startMockExam(context, mockCategoryId, paperId, mockId, start_mock_type, list_position, 0L, 0L, mockUnitId);
    }

    public static void startPickImageForFragment(Fragment fragment) {
        // Both pick launchers use 10003 with the same JPEG/PNG pick Intent.
        fragment.startActivityForResult(buildPickImageIntent(), 10003);
    }

    public static void startPickImage(FragmentActivity fragmentActivity) {
        fragmentActivity.startActivityForResult(buildPickImageIntent(), 10003);
    }
}
