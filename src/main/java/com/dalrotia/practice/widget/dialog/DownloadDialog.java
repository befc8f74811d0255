package com.dalrotia.practice.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dalrotia.exercise.R;
import com.dalrotia.view.widget.ActionSheetDialog;

/**
 * 底部弹出的操作单：下载、扫描答题卡（write sheet）、重新练习，加取消。
 * 每个按钮在设了监听或调用 show* 后才显示。
 */
public class DownloadDialog extends ActionSheetDialog {
    public TextView tvDownload;
    public TextView tvWriteSheet;
    public TextView writeSheetTextView;
    public TextView reExerciseTextView;
    public TextView cancelTextView;
    public View rootView;
    private View lineFirst;
    private View lineSecond;

    public DownloadDialog(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public View onCreateContentView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.exercise_contentview_download_dialog, null);
        tvDownload = rootView.findViewById(R.id.download);
        tvWriteSheet = rootView.findViewById(R.id.write_sheet_btn);
        writeSheetTextView = tvWriteSheet;
        reExerciseTextView = rootView.findViewById(R.id.re_exercise);
        cancelTextView = rootView.findViewById(R.id.cancel);
        lineFirst = rootView.findViewById(R.id.line_view_first);
        lineSecond = rootView.findViewById(R.id.line_view_second);
        cancelTextView.setOnClickListener(v -> dismiss());
        tvDownload.setVisibility(View.GONE);
        tvWriteSheet.setVisibility(View.GONE);
        reExerciseTextView.setVisibility(View.GONE);
        refreshView();
        return rootView;
    }

    @Override
    public void show() {
        refreshView();
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        super.show();
    }

    public void init() {
        refreshView();
    }

    public void initView() {
        refreshView();
    }

    public void initViews() {
        refreshView();
    }

    /** 分隔线只出现在两个可见按钮之间 */
    public void refreshView() {
        boolean download = tvDownload.getVisibility() == View.VISIBLE;
        boolean sheet = tvWriteSheet.getVisibility() == View.VISIBLE;
        boolean again = reExerciseTextView.getVisibility() == View.VISIBLE;
        lineFirst.setVisibility(download && (sheet || again) ? View.VISIBLE : View.GONE);
        lineSecond.setVisibility(sheet && again ? View.VISIBLE : View.GONE);
    }

    public void setDefaultStyle() {
        setThemeMode(0);
        setButtonThemeMode(0);
    }

    /** mode 1 为夜间模式 */
    public void setThemeMode(int mode) {
        rootView.setBackgroundColor(mode == 1 ? 0xFF27282A : 0xFFFFFFFF);
    }

    public void setButtonThemeMode(int mode) {
        int color = mode == 1 ? 0xFFCCCCCC : 0xFF2A2E3D;
        tvDownload.setTextColor(color);
        tvWriteSheet.setTextColor(color);
        reExerciseTextView.setTextColor(color);
        cancelTextView.setTextColor(color);
    }

    public void setDownloadButton(View.OnClickListener listener) {
        tvDownload.setOnClickListener(listener);
        showDownloadButton();
    }

    public void showDownloadButton() {
        tvDownload.setVisibility(View.VISIBLE);
        refreshView();
    }

    public void hideDownloadButton() {
        tvDownload.setVisibility(View.GONE);
        refreshView();
    }

    public void setDownloadText(String text) {
        tvDownload.setText(text);
    }

    public void setDownloadButtonText(String text) {
        tvDownload.setText(text);
    }

    public void setDownloadTextColor(int colorRes) {
        tvDownload.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void writeSheet(View.OnClickListener listener) {
        tvWriteSheet.setOnClickListener(listener);
        showWriteSheet();
    }

    public void showWriteSheet() {
        tvWriteSheet.setVisibility(View.VISIBLE);
        refreshView();
    }

    public void hideWriteSheet() {
        tvWriteSheet.setVisibility(View.GONE);
        refreshView();
    }

    public void showWriteSheetButton() {
        showWriteSheet();
    }

    public void hideWriteSheetButton() {
        hideWriteSheet();
    }

    public void setWriteSheetText(String text) {
        tvWriteSheet.setText(text);
    }

    public void setWriteSheetButtonText(String text) {
        tvWriteSheet.setText(text);
    }

    /** 操作单上的提示文字，放在扫描答题卡那一行 */
    public void setMessage(String message) {
        tvWriteSheet.setText(message);
    }

    public void setReExerciseListener(View.OnClickListener listener) {
        reExerciseTextView.setOnClickListener(listener);
        setReExerciseVisible(true);
    }

    public void setReExerciseVisible(boolean visible) {
        reExerciseTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
        refreshView();
    }

    public void setReExerciseText(String text) {
        reExerciseTextView.setText(text);
    }
}
