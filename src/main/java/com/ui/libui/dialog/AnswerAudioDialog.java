/*
 * Records a spoken answer in a dialog, uploads it and posts it as a task answer. Tapping the mic
 * requests permissions, then onRecord(true) switches the UI to recording mode, starts a
 * five-minute countdown and starts AnswerRecordingService. Cancel, finish and back all end through
 * onRecord(false), which restores the UI and stops the service. The discardRecord flag links these
 * paths to uploadRecord: only the finish dialog's submit leaves it false, so only that recording's
 * RecordResultEvent is uploaded. After upload, getMediaId registers the media and
 * createVoiceDataAndShow posts a TaskAnswerEvent before the dialog closes.
 */
package com.ui.libui.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.task.TaskAnswerBean;
import com.dalrotia.practice.event.TaskAnswerEvent;
import com.dalrotia.upload.UploadBootstrap;
import com.dalrotia.upload.UploadConfig;
import com.dalrotia.upload.UploadController;
import com.dalrotia.upload.UploadEntity;
import com.dalrotia.upload.UploadInterface;
import com.ui.libui.service.AnswerRecordingService;
import com.zhaoss.weixinrecorded.util.VideoManager;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import app.util.ToastUtil;

import rationale.PermissionRationale;

import record.RecordResultEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 文    件：录音弹窗
 */
public class AnswerAudioDialog extends MediaSubmitDialog {

  /**
   * Limit in milliseconds: 5 * 60 * 1000 = 300000, five minutes; it is a float and is cast to long
   * when the countdown is built.
   */
  public static final float MAX_VIDEO_TIME = 5 * 60 * 1000; // 话筒形式录音最大时间


  /**
   * Holds the root inflated in onCreateView; onViewCreated hands it to initView, so it is null
   * before onCreateView runs.
   */
  private View contentView;
  /**
   * 载入录音界面的完成左右顶点的布局
   */
  private LinearLayout llVoiceCancelFinish;
  /**
   * 录音界面Cancel、Finish
   */
  private TextView tvVoiceCancel, tvVoiceFinish;
  /**
   * 话筒图标，点击开启录音
   */
  private TextView tvMic;
  /**
   * 录音动画
   */
  private ImageView imgRecord;
  /**
   * 话筒底座
   */
  private ImageView imgRecordNormal;
  /**
   * 载入录音界面的关闭按钮
   */
  private ImageView iconBack;
  /**
   * 录音文字提示
   */
  private TextView recordStatus;

  /**
   * Media type code passed to VideoManager.mediaCreate when the uploaded audio is registered.
   */
  private final String VOICE_TYPE = "11";

  /**
   * Set when the recording is stopped without submitting, so its result is not uploaded.
   */
  private boolean discardRecord;


  /**
   * 初始化事件处理
   */
  public void initListener() {
    // initView must have run first, since every listener here is attached to a view field it fills
    // in; otherwise these calls throw NullPointerException.
    tvMic.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //点击话筒，开启录音需要动态申请录音，或许需要存储权限
        recordVoiceAsPermission();
      }
    });
    // Cancel only opens a confirmation; the recording and countdown keep running until the user
    // answers it.
    tvVoiceCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showCancelDialog();
      }
    });
    // The countdown's onFinish also clicks this view, so running out of time leads to the same
    // finish confirmation.
    tvVoiceFinish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showFinishDialog();
      }
    });
    iconBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Resets the UI and the timer and stops the recording service without uploading it.
        discardRecord = true;
        onRecord(false);
        dismiss();
      }
    });
  }

  /**
   * 点击话筒，申请权限后，判断是否是开启录音的数据
   */
  private void recordVoiceAsPermission() {
    // The loading dialog is dismissed when the request returns, whether or not recording has
    // started.
    showLoadingDialog();
    // Recording starts only in onGranted with succeeded true; a partial grant or a denial just
    // closes the loading dialog.
    PermissionRequester.with(context).permission("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO").interceptor(new PermissionRationale()).request(new PermissionCallback() {
      @Override
      public void onGranted(@NonNull List<String> permissions, boolean succeeded) {
        if(!succeeded) {
          dismissLoadingDialog();
          return;
        }
        onRecord(true);
        ToastUtil.showToast("已开始录制");
        dismissLoadingDialog();
      }

      @Override
      public void onDenied(@NonNull List<String> permissions, boolean never) {
        dismissLoadingDialog();
      }
    });
  }

  /**
   * 点击话筒，判断是否是开启录音的数据
   */
  private void onRecord(boolean isRecordVoice) {
    // One explicit intent serves both branches, startService to begin and stopService to end, so
    // the service is addressed by its class alone.
    Intent intent = new Intent(context, AnswerRecordingService.class);
    if (isRecordVoice) {
      //显示录音时间的动画
      imgRecord.setVisibility(View.VISIBLE);
      Glide.with(context).load(R.drawable.input_audio_anim_animating).into(imgRecord);
      //隐藏话筒
      imgRecordNormal.setVisibility(View.GONE);
      tvMic.setVisibility(View.GONE);
      //显示左右取消和确定
      llVoiceCancelFinish.setVisibility(View.VISIBLE);
      // Cleared on every new start so that a flag left true by an earlier cancel or back does not
      // block uploading this recording.
      discardRecord = false;
      //启动计时器
      mCountDownTimer.start();
      //保存录音地址
      File sampleDir = new File(Environment.getExternalStorageDirectory() + "/SoundRecorder");//录音文件保存的文件夹路径
      if (!sampleDir.exists()) {
        sampleDir.mkdir();
      }
      context.startService(intent);
      //录音期间屏幕常亮
      getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      //停止录音
      stopRecord();
      // stopRecord resets the UI and countdown before the service is stopped; whether a
      // RecordResultEvent received afterwards is uploaded is decided in uploadRecord by
      // discardRecord.
      context.stopService(intent);
      //停止该操作后，取消屏幕常亮
      getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  /**
   * 录音时间对应倒数秒数的计时器
   */
  private CountDownTimer mCountDownTimer = new CountDownTimer((long) MAX_VIDEO_TIME, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      // Integer division floors the remaining time: with 299500 ms left the label reads 299秒, and
      // it counts down once a second.
      recordStatus.setText(millisUntilFinished / 1000 + "秒");
      recordStatus.setTextColor(Color.RED);
    }

    // Running out of time does not stop recording directly: it opens the finish confirmation, and
    // the service keeps recording until that dialog is answered.
    @Override
    public void onFinish() {
      //录音时间结束，停止录音
      tvVoiceFinish.callOnClick();
    }
  };

  /**
   * 点击cancel，判断是否是取消录制录音的数据
   */
  private void showCancelDialog() {
    // The status text stays hidden while the confirmation is up and is shown again in both
    // callbacks.
    recordStatus.setVisibility(View.INVISIBLE);
    MediaInfoDialog mediaInfoDialog = MediaInfoDialog.getInstance();
    Bundle bundle = new Bundle();
    bundle.putString("title", getString(R.string.audio_record_is_cancel));
    bundle.putString("subtitle", getString(R.string.audio_record_cancel_subtitle));
    bundle.putString("cancel", getString(R.string.audio_record_cancel_qx));
    bundle.putString("submit", getString(R.string.audio_record_sure));
    mediaInfoDialog.setArguments(bundle);
    // Only confirming discards; the other button leaves the recording and its countdown running.
    mediaInfoDialog.setSubmitClickListener(new MediaInfoDialog.SubmitClickListener() {
      @Override
      public void submitClick() {
        recordStatus.setVisibility(View.VISIBLE);
        // Confirming the cancel resets the UI and the timer and stops the recording service
        // without uploading it.
        discardRecord = true;
        onRecord(false);
      }

      @Override
      public void cancelClick() {
        recordStatus.setVisibility(View.VISIBLE);
      }
    });
    mediaInfoDialog.show(getFragmentManager(), "MediaInfoDialog");
  }

  /**
   * 点击finish，判断是否是完成录制录音的数据
   */
  private void showFinishDialog() {
    recordStatus.setVisibility(View.INVISIBLE);
    MediaInfoDialog mediaInfoDialog = MediaInfoDialog.getInstance();
    Bundle bundle = new Bundle();
    bundle.putString("title", getString(R.string.audio_record_finish));
    bundle.putString("subtitle", getString(R.string.audio_record_subtitle));
    bundle.putString("cancel", getString(R.string.audio_record_cancel));
    bundle.putString("submit", getString(R.string.audio_record_submit));
    mediaInfoDialog.setArguments(bundle);
    // Submit is the one ending path that leaves discardRecord false, so the recording ended here
    // is the one uploadRecord sends.
    mediaInfoDialog.setSubmitClickListener(new MediaInfoDialog.SubmitClickListener() {
      @Override
      public void submitClick() {
        recordStatus.setVisibility(View.VISIBLE);
        // onRecord(false) stops the service and clears keep-screen-on.
        onRecord(false);
      }

      @Override
      public void cancelClick() {
        recordStatus.setVisibility(View.VISIBLE);
        // Declining to finish also ends the recording, its UI and the countdown, without
        // uploading it.
        discardRecord = true;
        onRecord(false);
      }
    });
    mediaInfoDialog.show(getFragmentManager(), "MediaInfoDialog");

  }

  /**
   * 点击cancle、finish，停止了录制录音，进行的属性页面的定义
   */
  private void stopRecord() {
    //隐藏动画
    imgRecord.setVisibility(View.GONE);
    //原始图片
    imgRecordNormal.setVisibility(View.VISIBLE);
    //话筒显示
    tvMic.setVisibility(View.VISIBLE);
    //左右取消完成消失
    llVoiceCancelFinish.setVisibility(View.GONE);
    //取消倒计时
    mCountDownTimer.cancel();
    //显示点击录音
    recordStatus.setText(getString(R.string.voice_click_record));
    // Undoes the red color set by onTick, so the idle prompt shows in black again.
    recordStatus.setTextColor(Color.BLACK);
  }

  /**
   * Looks up every view used by the listeners and the countdown; the ids come from the
   * dialog_record_answer_page layout inflated in onCreateView.
   */
  public void initView(View view) {
    llVoiceCancelFinish = view.findViewById(R.id.ll_voice_cancel_finish);
    tvVoiceCancel = view.findViewById(R.id.tv_voice_cancel);
    tvVoiceFinish = view.findViewById(R.id.tv_voice_finish);
    tvMic = view.findViewById(R.id.tv_mic_answer);

    imgRecord = view.findViewById(R.id.img_record_answer);
    imgRecordNormal = view.findViewById(R.id.img_record_answer_normal);

    iconBack = view.findViewById(R.id.iv_record_back_answer);

    recordStatus = view.findViewById(R.id.recording_status_text_answer);
  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // contentView is the view returned by onCreateView, the same one passed in here.
    initView(contentView);
    // Upload setup runs each time the view is created, before any recording can be started from
    // the listeners wired next.
    UploadBootstrap.INSTANCE.initialize(context, UploadConfig.TOKEN_URL);
    initListener();

  }

  /**
   * Runs on the main thread for each RecordResultEvent received and returns at once when
   * discardRecord is true, so cancelled or abandoned recordings never reach the upload queue.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void uploadRecord(RecordResultEvent event) {
    if (discardRecord) {
      return;
    }
    showLoadingDialog();
    // A null event skips the upload and closes both the loading dialog and this dialog with a
    // failure toast.
    if (event != null) {
      UploadEntity uploadEntity = new UploadEntity();
      // The random UUID both tags the entity and keys the listener registration below, tying these
      // callbacks to this one upload.
      String taskId = UUID.randomUUID().toString();
      uploadEntity.setTag(taskId);
      uploadEntity.setLocalFile(event.getFilePath());
      // File.length returns 0 when the path does not exist, so the total size is 0 in that case.
      uploadEntity.setTotalBytes(new File(event.getFilePath()).length() );
      uploadEntity.setFileName(event.getFileName());
      uploadEntity.setType(2);
      uploadEntity.setToken(VideoManager.getInstance().getToken());
      uploadEntity.setKeyPrefix(VideoManager.getInstance().getFetchKeyPrefix());
      uploadEntity.setStatus(0);

      UploadController.Companion companion = UploadController.Companion;
      companion.getInstance().enqueue(uploadEntity);

      // Registered after enqueue under the same tag; onSuccess continues into getMediaId, while
      // onError ends the flow with a toast and closes both dialogs.
      companion.getInstance().registerListener(taskId, new UploadInterface() {
        @Override
        public void onError(@NotNull UploadEntity uploadEntity) {
          ToastUtil.showToast("上传失败！");
          dismissLoadingDialog();
          dismiss();
        }

        @Override
        public void onUploadProgress(@NotNull UploadEntity uploadEntity) {}

        @Override
        public void onSuccess(@NotNull UploadEntity uploadEntity) {
          ToastUtil.showToast("上传成功！");
          getMediaId(uploadEntity);
        }

        @Override
        public void onDelete(@NotNull UploadEntity uploadEntity) {}
      });

    } else {
      ToastUtil.showToast("上传失败！");
      dismissLoadingDialog();
      dismiss();
    }
  }

  /**
   * 通过音频上传，获取MediaId
   */
  private void getMediaId(@NonNull UploadEntity uploadBean) {
    // Registers the upload by file name and key; only on success is the answer event posted and
    // the dialog closed, while onFailed closes the loading dialog and leaves this dialog open.
    VideoManager.getInstance().mediaCreate(uploadBean.getFileName(), uploadBean.getKey(), VOICE_TYPE, new VideoManager.MediaCreateResultListener() {
      @Override
      public void onSuccess(String mediaId) {
        uploadBean.setMediaId(mediaId);
        createVoiceDataAndShow(uploadBean);
        dismissLoadingDialog();
        dismiss();
      }

      @Override
      public void onFailed() {
        dismissLoadingDialog();
      }
    });
  }

  /**
   * 根据录音数据得到voice相关属性
   */
  private void createVoiceDataAndShow(UploadEntity uploadBean) {
    // A null entity still posts an event with an empty file list; otherwise the list holds one
    // file-type-2 entry with the local path and media id.
    TaskAnswerBean taskAnswerBean = new TaskAnswerBean();
    ArrayList<AccessoriesFileBean> accessoriesFileBeans = new ArrayList<>();
    if (uploadBean != null) {
      AccessoriesFileBean accessoriesFileBean = new AccessoriesFileBean();
      accessoriesFileBean.setFile_type(2);
      accessoriesFileBean.setFile_name(uploadBean.getFileName());
      accessoriesFileBean.setFileLocalPath(uploadBean.getLocalFile());
      accessoriesFileBean.setMedia_id(uploadBean.getMediaId());
      accessoriesFileBeans.add(accessoriesFileBean);
    }
    taskAnswerBean.setFile(accessoriesFileBeans);
    TaskAnswerEvent event = new TaskAnswerEvent();
    event.taskAnswerBean = taskAnswerBean;
    EventBus.getDefault().post(event);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated with no parent and kept in contentView for onViewCreated.
    contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_record_answer_page, null);
    return contentView;
  }

}
