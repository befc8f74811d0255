/*
 * A bottom action sheet for choosing document files and submitting them as a task answer. On
 * creation initView, initData and initListener run in that order: views are found, the upload
 * client is initialised and a two-column grid gets an empty adapter before any click can reach
 * them. Tapping the upload area checks the nine-file limit, requests storage permission and opens
 * the system file picker through the host Activity, whose result arrives under request code 10004.
 * Submitting turns the adapter's items into AccessoriesFileBean entries, posts a TaskAnswerEvent
 * on the default EventBus and closes.
 */
package com.ui.libui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.zuoye.FileSubmitGridAdapter;
import com.dalrotia.practice.bean.AccessoriesFileBean;
import com.dalrotia.practice.bean.task.TaskAnswerBean;
import com.dalrotia.practice.event.TaskAnswerEvent;
import com.dalrotia.view.widget.ActionSheetDialog;

import app.permission.PermissionCallback;
import permission.PermissionRequester;

import app.util.ToastUtil;

import rationale.PermissionRationale;

import java.util.ArrayList;
import java.util.List;

import app.upload.OssUploader;

import org.greenrobot.eventbus.EventBus;

public class FileSubmitDialog extends ActionSheetDialog {

  private View contentView;

  /**
   * Kept because it is cast to Activity for the adapter and for startActivityForResult, so the
   * dialog must be built with an Activity context or those casts throw ClassCastException.
   */
  private Context context;

  public RecyclerView gridView;

  private ImageView closeBtn;

  private View submitBtn;

  public FileSubmitGridAdapter fileSubmitGridAdapter;

  public RelativeLayout uploadFileRl;

  public FileSubmitDialog(@NonNull Context context) {
    super(context);
    this.context = context;
  }

  @Override
  public View onCreateContentView() {
    contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_file_submit, null);
    return contentView;
  }

  @Override
  public void onCreateInvoked(View contentView) {
    super.onCreateInvoked(contentView);
    initView(contentView);
    initData();
    initListener();
  }

  private void initView(View contentView) {
    closeBtn = contentView.findViewById(R.id.close);
    submitBtn = contentView.findViewById(R.id.submit);
    gridView = contentView.findViewById(R.id.grid_view);
    uploadFileRl = contentView.findViewById(R.id.upload_file_rl);
  }

  private void initData() {
    setAliOSS();
    setGridAdapter();
  }

  private void initListener() {
    closeBtn.setOnClickListener(view -> dismiss());
    submitBtn.setOnClickListener(view -> {
      createFilesDataAndShow();
      dismiss();
    });
    // The limit check comes before the permission request, so a full grid never prompts for
    // permission.
    uploadFileRl.setOnClickListener(view -> {
      if (fileCountMoreThan9()) {
        ToastUtil.showToast("文档最多上传9个");
      } else {
        //默认点击跳转文件权限申请并跳转文件选择页面
        checkFilePermission();
      }
    });
  }

  /**
   * Each call replaces the adapter with a new empty one, dropping any files already listed.
   */
  public void setGridAdapter() {
    gridView.setLayoutManager(new GridLayoutManager(context, 2));
    ArrayList<FileSubmitGridAdapter.SubmitFile> items = new ArrayList<>();
    fileSubmitGridAdapter = new FileSubmitGridAdapter((Activity) context, items);
    gridView.setAdapter(fileSubmitGridAdapter);
  }

  /**
   * True only when the adapter exists and holds exactly nine items; with no adapter it returns
   * false.
   */
  private boolean fileCountMoreThan9() {
    return fileSubmitGridAdapter != null && fileSubmitGridAdapter.items.size() == 9;
  }

  private void setAliOSS() {
    OssUploader.getInstance().initClient();
  }

  // 点击上传按钮，通过动态申请文件权限，进行判断是否可以跳转到文件选择页面
  private void checkFilePermission() {
    // toOpenFile runs only when the grant reports succeeded; onDenied is not overridden, so a
    // denial does nothing here.
    PermissionRequester.with(context).permission("android.permission.MANAGE_EXTERNAL_STORAGE").interceptor(new PermissionRationale()).request(new PermissionCallback() {
      @Override
      public void onGranted(@NonNull List<String> permissions, boolean succeeded) {
        if(!succeeded) return;
        toOpenFile();
      }
    });
  }

  /*
   * 根据已选文件生成答案数据并发送事件
   * */
  private void createFilesDataAndShow() {
    // Every non-null item becomes a file-type-3 entry with its file name and its path as file_url;
    // with no items the event still carries an empty list.
    TaskAnswerBean taskAnswerBean = new TaskAnswerBean();
    ArrayList<AccessoriesFileBean> accessoriesFileBeans = new ArrayList<>();
    if (fileSubmitGridAdapter != null && fileSubmitGridAdapter.items != null) {
      for (int i = 0; i < fileSubmitGridAdapter.items.size(); i++) {
        FileSubmitGridAdapter.SubmitFile submitFile = fileSubmitGridAdapter.items.get(i);
        if (submitFile != null) {
          AccessoriesFileBean accessoriesFileBean = new AccessoriesFileBean();
          accessoriesFileBean.setFile_type(3);
          accessoriesFileBean.setFile_name(submitFile.file.getName());
          accessoriesFileBean.setFile_url(submitFile.path);
          accessoriesFileBeans.add(accessoriesFileBean);
        }
      }
    }
    taskAnswerBean.setFile(accessoriesFileBeans);
    TaskAnswerEvent event = new TaskAnswerEvent();
    event.taskAnswerBean = taskAnswerBean;
    EventBus.getDefault().post(event);
  }

  /*
   * 打开文件选择器
   * */
  private void toOpenFile() {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("*" + "/" + "*");
    intent.addCategory(Intent.CATEGORY_OPENABLE);
    ((Activity) context).startActivityForResult(intent, 10004);
  }
}
