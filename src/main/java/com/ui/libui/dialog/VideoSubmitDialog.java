/*
 * A dialog fragment that gathers up to nine videos, either by recording in
 * RecordVideoAnswerActivity or by picking a local file. A recording returns as an ExerciseInfo
 * EventBus event, handled by uploadRecord, and a picked file returns through onActivityResult.
 * Either way, the file becomes an UploadEntity that is enqueued with UploadController and appended
 * to dataList, which the grid adapter displays. onViewCreated binds the views, initialises the
 * upload bootstrap, builds the adapter and attaches the listeners, in that order. The done button
 * requires every entity to reach status 2, then posts a TaskAnswerEvent with type-1 file entries
 * and dismisses.
 */
package com.ui.libui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.books.activity.RecordVideoAnswerActivity;
import com.dalrotia.exercise.R;
import com.blankj.utilcode.util.UriUtils;
import com.dalrotia.practice.adapter.zuoye.VideoSubmitGridAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.task.TaskAnswerBean;
import com.dalrotia.practice.event.TaskAnswerEvent;
import com.dalrotia.upload.UploadConfig;
import com.dalrotia.upload.UploadController;
import com.dalrotia.upload.UploadBootstrap;
import com.dalrotia.upload.UploadEntity;
import com.zhaoss.weixinrecorded.util.VideoManager;

import permission.PermissionCallbacks;
import app.permission.PermissionCallback;
import permission.PermissionRequester;

import app.util.ToastUtil;

import rationale.PermissionRationale;

import exercise.ExerciseInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoSubmitDialog extends MediaSubmitDialog implements View.OnClickListener
{
    private View                contentView;
    private RecyclerView        gridVideoView;
    private ImageView           imgCloseVideo;
    private RelativeLayout      rlStartRecordVideo;
    private RelativeLayout      rlUploadLocalVideo;
    private TextView            tvContinueUpload;
    private TextView            tvDoneVideoBtn;
    public VideoSubmitGridAdapter videoSubmitGridAdapter;

    /**
     * The cap is checked in onClick before a flow starts, and again when its result arrives, since
     * the list can change in between.
     */
    private final int UPLOAD_MAX_NUMBER = 9;

    /**
     * This list is handed to VideoSubmitGridAdapter, and every add or remove here is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<UploadEntity> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The passed inflater and container are ignored. The layout is inflated with a null parent
        // and kept in contentView for onViewCreated.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_submit, null);
        return contentView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initView(contentView);

        // The upload bootstrap is initialised here, before any entity can be enqueued by the
        // record or pick flows.
        UploadBootstrap.INSTANCE.initialize(context, UploadConfig.TOKEN_URL);
        initData();
        initListener();
    }

    @Override
    public void onClick(View v)
    {
        // For example, with 9 entries both buttons only show the toast, while with 8 the chosen
        // flow starts.
        if (dataList.size() >= UPLOAD_MAX_NUMBER) {
            ToastUtil.showToast("最多添加9个视频文件！");
            return;
        }
        int id = v.getId();
        if (id == R.id.rl_upload_local_video) {
            chooseLocalVideoAsPermission();
        } else if (id == R.id.rl_start_record_video) {
            recordAsPermission();
        }
    }

    private void initData()
    {
        tvContinueUpload.setText("—— " +
                " 继续上传视频 " +
                " ——");

        gridVideoView.setLayoutManager(new GridLayoutManager(context, 4));
        videoSubmitGridAdapter = new VideoSubmitGridAdapter((Activity) context, dataList);
        gridVideoView.setAdapter(videoSubmitGridAdapter);
    }

    private void initListener()
    {
        imgCloseVideo.setOnClickListener(v -> dismiss());
        tvDoneVideoBtn.setOnClickListener(v -> createVideoDataAndShow());
        rlStartRecordVideo.setOnClickListener(this);
        rlUploadLocalVideo.setOnClickListener(this);
        videoSubmitGridAdapter.setDeleteListener(new VideoSubmitGridAdapter.ItemDeleteListener()
        {
            @Override
            public void itemDeleteListener(UploadEntity entity)
            {
                // The entry is removed from the list first so the grid redraws without it, and its
                // transfer is then paused in UploadController.
                dataList.remove(entity);
                videoSubmitGridAdapter.notifyDataSetChanged();


                UploadController.Companion.getInstance().pause(entity);
            }
        });
    }

    private void createVideoDataAndShow()
    {
        TaskAnswerBean taskAnswerBean = new TaskAnswerBean();


        ArrayList<AccessoriesFileBean> accessoriesFileBeans = new ArrayList<>();
        // With no videos, the loop is skipped and an event with an empty file list is still posted
        // before dismissing.
        if (videoSubmitGridAdapter != null && dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                UploadEntity uploadEntity = dataList.get(i);
                if (uploadEntity != null) {

                    // 状态 2 表示上传完成
                    if (uploadEntity.getStatus() != 2) {
                        // The first unfinished entry aborts the whole submission: nothing is
                        // posted and the dialog stays open.
                        ToastUtil.showToast(getString(R.string.video_submit_not_finish));
                        return;
                    }
                    AccessoriesFileBean accessoriesFileBean = new AccessoriesFileBean();
                    // Type 1 marks a video entry, versus 0 in the picture dialog. Both file_url
                    // and fileLocalPath receive the local file path, and the media id comes from
                    // the upload entity.
                    accessoriesFileBean.setFile_type(1);
                    accessoriesFileBean.setMedia_id(uploadEntity.getMediaId());
                    accessoriesFileBean.setFile_name(uploadEntity.getFileName());
                    accessoriesFileBean.setFile_url(uploadEntity.getLocalFile());
                    accessoriesFileBean.setFileLocalPath(uploadEntity.getLocalFile());
                    accessoriesFileBeans.add(accessoriesFileBean);
                }


            }
        }


        taskAnswerBean.setFile(accessoriesFileBeans);
        TaskAnswerEvent taskAnswerEvent = new TaskAnswerEvent();
        taskAnswerEvent.taskAnswerBean = taskAnswerBean;
        EventBus.getDefault().post(taskAnswerEvent);
        dismiss();

    }

    private void initView(View view)
    {
        imgCloseVideo = view.findViewById(R.id.close_video);
        tvDoneVideoBtn = view.findViewById(R.id.tv_done_video);
        gridVideoView = view.findViewById(R.id.grid_view_video);
        rlStartRecordVideo = view.findViewById(R.id.rl_start_record_video);
        rlUploadLocalVideo = view.findViewById(R.id.rl_upload_local_video);
        tvContinueUpload = view.findViewById(R.id.tv_continue_upload_video);
    }

    /**
     * 录制视频
     */
    private void recordAsPermission()
    {
        // The loading indicator is dismissed as soon as the permission request returns, granted
        // or denied.
        showLoadingDialog();
        // Recording and picking request the same three permissions through a rationale
        // interceptor. Each flow continues only when all three are granted.
        PermissionRequester.with(context)
                           .permission(
                                   "android.permission.RECORD_AUDIO",
                                   "android.permission.MANAGE_EXTERNAL_STORAGE",
                                   "android.permission.CAMERA")
                           .interceptor(new PermissionRationale())
                           .request(new PermissionCallback()
                           {
                               @Override
                               public void onGranted(@NonNull List<String> grantedList, boolean isAllGranted)
                               {

                                   dismissLoadingDialog();
                                   // A partial grant ends the flow silently, with no message.
                                   if (!isAllGranted) {
                                       return;
                                   }
                                   // The activity is started without a result request. The
                                   // recorded file comes back as an ExerciseInfo event handled by
                                   // uploadRecord.
                                   context.startActivity(new Intent(getContext(), RecordVideoAnswerActivity.class));
                               }

                               @Override
                               public void onDenied(List deniedList, boolean isNeverAskAgain)
                               {
                                   dismissLoadingDialog();
                                   // On denial the loading indicator is closed and the callback
                                   // itself is passed to the shared default denial handling.
                                   PermissionCallbacks.defaultOnDenied(this, deniedList, isNeverAskAgain);
                               }
                           });

    }

    /**
     * 选择本地视频
     */
    private void chooseLocalVideoAsPermission()
    {

        // As with recording, the loading indicator stays up until the permission result arrives.
        showLoadingDialog();
        PermissionRequester.with(context)
                           .permission(
                                   "android.permission.RECORD_AUDIO",
                                   "android.permission.MANAGE_EXTERNAL_STORAGE",
                                   "android.permission.CAMERA")
                           .interceptor(new PermissionRationale())
                           .request(new PermissionCallback()
                           {
                               @Override
                               public void onGranted(@NonNull List<String> grantedList, boolean isAllGranted)
                               {

                                   dismissLoadingDialog();
                                   if (!isAllGranted) {
                                       return;
                                   }
                                   toChooseLocalVideo();
                               }

                               @Override
                               public void onDenied(List deniedList, boolean isNeverAskAgain)
                               {
                                   dismissLoadingDialog();
                                   PermissionCallbacks.defaultOnDenied(this, deniedList, isNeverAskAgain);
                               }
                           });
    }

    private void toChooseLocalVideo()
    {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Starting from the fragment routes the result back to this fragment's onActivityResult
        // under REQUEST_FILE.
        startActivityForResult(intent, REQUEST_FILE);
    }


    /**
     * The binary literal equals 101, which fits the lower 16 bits that fragment request codes are
     * limited to.
     */
    private final int REQUEST_FILE = 0b1100101;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored, and so is any request code other than
        // REQUEST_FILE.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_FILE:
                    // The cap is checked again because another video may have been added while the
                    // picker was open.
                    if (dataList.size() < UPLOAD_MAX_NUMBER) {

                        Uri uri = data.getData();
                        // If the URI cannot be mapped to a file, the pick is dropped without a
                        // message.
                        File file = UriUtils.uri2File(uri);
                        if (file == null) {
                            return;
                        }
                        UploadEntity uploadEntity = new UploadEntity();
                        // A random UUID gives each entity a distinct tag. The upload token and key
                        // prefix are read from VideoManager when the entity is enqueued.
                        uploadEntity.setTag(UUID.randomUUID().toString());
                        uploadEntity.setFileName(file.getName());
                        uploadEntity.setLocalFile(file.getAbsolutePath());
                        uploadEntity.setToken(VideoManager.getInstance().getToken());
                        uploadEntity.setTotalBytes(file.length());
                        uploadEntity.setKeyPrefix(VideoManager.getInstance().getFetchKeyPrefix());
                        uploadEntity.setType(3);
                        UploadController.Companion.getInstance().enqueue(uploadEntity);
                        dataList.add(uploadEntity);
                        videoSubmitGridAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast("最多添加9个视频文件！");
                    }

                    break;

                default:
                    break;
            }
        }
    }


    /**
     * 录制的视频文件存在时，加入上传队列
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadRecord(ExerciseInfo info)
    {

        // The cap is checked before the null check, so a null event arriving on a full list still
        // shows the toast.
        if (dataList.size() < UPLOAD_MAX_NUMBER) {

            if (info == null) {
                return;
            }

            // The event's URL is used as a local file path, and a file that does not exist is
            // skipped silently.
            File file = new File(info.getUrl());
            if (!file.exists()) {
                return;
            }

            UploadEntity uploadEntity = new UploadEntity();
            uploadEntity.setTag(UUID.randomUUID().toString());
            uploadEntity.setFileName(file.getName());
            // The local path is the event URL as given, not the absolute path used for picked
            // files.
            uploadEntity.setLocalFile(info.getUrl());
            uploadEntity.setTotalBytes(file.length());
            uploadEntity.setType(3);
            uploadEntity.setToken(VideoManager.getInstance().getToken());
            uploadEntity.setKeyPrefix(VideoManager.getInstance().getFetchKeyPrefix());
            UploadController.Companion.getInstance().enqueue(uploadEntity);
            dataList.add(uploadEntity);

            videoSubmitGridAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showToast("最多添加9个视频文件！");
        }

    }
}
