/*
 * Screen for writing a text note with pictures for one question. initView reads an
 * AnalysisEditNoteArgument from the intent and fills the editor, counter and title bar. initData
 * needs that argument to be set already, and builds the picture strip from its images plus a
 * trailing add tile. The text watcher caps the text at maxNoteLength and toggles the save button,
 * and cropped photos reach pictureSelectListener through onActivityResult and PhotoPicker. Saving,
 * from the title bar or the exit dialog, goes through submitNote, which posts an
 * AnalysisEditNoteEvent and closes the screen on success.
 */
package com.dalrotia.practice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.adapter.exercise.ExerciseTextPicAdapter;
import com.dalrotia.practice.bean.AnalysisEditNoteArgument;
import com.dalrotia.practice.event.AnalysisEditNoteEvent;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.dalrotia.view.widget.CustomDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import app.util.ToastUtil;

import app.photo.PhotoPicker;

import app.core.UserSession;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.upload.OssUploader;

import org.greenrobot.eventbus.EventBus;

import network.callback.JsonApiCallback;

public class AnalysisEditNoteActivity extends EBaseActivity {
    @BindView(R.id.common_title)
    public ECommonTitleBar commonTitleBar;
    @BindView(R.id.et_note_content)
    public EditText etNoteContent;
    @BindView(R.id.input_number)
    public TextView tvInputNumber;
    @BindView(R.id.recycler_view_add_note_pictures)
    public RecyclerView recyclerViewAddNotePictures;

    public String initialContent = "";
    public String questionId;
    public ArrayList<String> imagePaths = new ArrayList<>();
    public CustomDialog confirmExitDialog;
    public String noteContent;
    public AnalysisEditNoteArgument argument;
    /**
     * Static, so the cap enforced by textWatcher is shared by every instance.
     */
    public static int maxNoteLength = 1000;
    public ExerciseTextPicAdapter picAdapter;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_analysis_edit_note;
    }

    @Override
    public void initListener() {
        etNoteContent.addTextChangedListener(textWatcher);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Editable editable = etNoteContent.getText();
            int len = editable.length();

            // The counter first shows the untruncated length. setText below re-enters this method
            // with the cut text, and that call overwrites the counter with the capped length.
            tvInputNumber.setText(len + "");
            if (len > maxNoteLength) {
                ToastUtil.showToast(activity.getString(R.string.exercise_save_analysis_note_max_number));
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                //截取新字符串
                String newStr = str.substring(0, maxNoteLength);
                etNoteContent.setText(newStr);
                editable = etNoteContent.getText();
                //新字符串的长度
                int newLen = editable.length();
                //旧光标位置超过字符串长度
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                //设置新光标所在的位置
                Selection.setSelection(editable, selEndIndex);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, including a truncation, so the save button tracks whether
            // any text remains.
            updateSaveButton(s.length());
        }
    };

    @Override
    public void initData() {
        OssUploader.getInstance().initClient();
        recyclerViewAddNotePictures.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Existing images become PicItems flagged true, while photos picked later are added
        // flagged false in pictureSelectListener.
        ArrayList dataSource = new ArrayList<>();
        if (argument.getImages() != null && !argument.getImages().isEmpty()) {
            for (int i = 0; i < argument.getImages().size(); i++) {
                ExerciseTextPicAdapter.PicItem picItem = new ExerciseTextPicAdapter.PicItem(argument.getImages().get(i), true);
                dataSource.add(picItem);
            }
        }
        // The AddPicItem is appended last even when there are no images, so the strip always has
        // at least this tile.
        dataSource.add(new ExerciseTextPicAdapter.AddPicItem());
        picAdapter = new ExerciseTextPicAdapter(this, dataSource);
        recyclerViewAddNotePictures.setAdapter(picAdapter);
        OssUploader.getInstance().initClient();
        recyclerViewAddNotePictures.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.common_white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initView() {
        focusNoteEditor();
        // The intent must carry this extra with non-null note content, because argument and
        // initialContent are dereferenced right away.
        argument = (AnalysisEditNoteArgument) getIntent().getSerializableExtra("analysis_edit_note");
        initialContent = argument.getNoteContent();
        questionId = argument.getQuestionId();
        imagePaths = argument.getImages();
        recyclerViewAddNotePictures.setVisibility(View.VISIBLE);
        etNoteContent.setText(initialContent);

        if (!TextUtils.isEmpty(initialContent)) {
            // Puts the cursor after the existing text and shows its length; an empty note leaves
            // the cursor and counter untouched.
            etNoteContent.setSelection(initialContent.length());
            tvInputNumber.setText(initialContent.length() + "");
        }

        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_BACK,
                ECommonTitleBar.MiddleType.TEXT,
                ECommonTitleBar.RightType.TEXT);

        commonTitleBar.setMiddleText(activity.getResources().getString(R.string.exercise_add_note));
        commonTitleBar.setLeftImage(R.mipmap.icon_close);
        commonTitleBar.setRightText(R.string.exercise_save);
        commonTitleBar.setMiddleBold();
        // The close icon goes through onBackPressedSupport, so it gets the same unsaved-text check
        // as the system back key; the right-hand text saves directly.
        commonTitleBar.setLeftClick(this::onBackClick);
        commonTitleBar.setRightClick(this::onSaveClick);
        // Sets the starting save-button state before any typing, which is disabled for an empty
        // initial note.
        updateSaveButton(initialContent.length());
    }

    public void focusNoteEditor() {
        etNoteContent.setFocusable(true);
        etNoteContent.setFocusableInTouchMode(true);
        etNoteContent.requestFocus();
        // Asks for the soft keyboard to be shown when the window gets focus, so the editor opens
        // ready for typing.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Any positive length makes save clickable in the highlight color; zero disables it and turns
     * it grey.
     */
    public final void updateSaveButton(int len) {
        if (len > 0) {
            commonTitleBar.setRightColor(R.color.exercise_e60012);
            commonTitleBar.setRightClickable(true);
        } else {
            commonTitleBar.setRightClickable(false);
            commonTitleBar.setRightColor(R.color.exercise_666666);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Two branches start a crop, one from the returned data URI and one from the file at
            // PhotoPicker.photoPath. The crop branch passes its result to pictureSelectListener. A
            // null intent stops handling, and any exception is printed instead of propagated.
            if (requestCode == 9162 && resultCode == RESULT_OK) {
                if (data == null) return;
                PhotoPicker.getInstance().cropImage(data.getData());
            } else if (requestCode == 6709) {
                if (data == null) return;
                PhotoPicker.getInstance().handleCropResult(resultCode, data, pictureSelectListener);
            } else if (requestCode == 10001 && resultCode == RESULT_OK) {
                Uri uri = Uri.fromFile(new File(PhotoPicker.getInstance().photoPath));
                PhotoPicker.getInstance().cropImage(uri);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Any non-empty text, even if unchanged from the initial note, opens the save-or-discard
        // dialog instead of leaving.
        if (!TextUtils.isEmpty(etNoteContent.getText().toString())) {
            showExitConfirmDialog();
        } else {
            super.onBackPressedSupport();
        }
    }

    public void showExitConfirmDialog() {
        confirmExitDialog = new CustomDialog(activity);
        confirmExitDialog.messageView.setVisibility(View.GONE);
        confirmExitDialog.setTitleText(activity.getString(R.string.exercise_analysis_note_edit_confirm_exit));
        // Cancel discards edits by finishing without saving. Ok saves through submitNote, which
        // finishes only when the save succeeds.
        confirmExitDialog.setCancelButton(activity.getString(R.string.exercise_no_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExitDialog.dismiss();
                activity.finish();
            }
        });
        confirmExitDialog.setOkTextColor(activity.getResources().getColor(R.color.exercise_c007aff));
        confirmExitDialog.setCancelTextColor(activity.getResources().getColor(R.color.exercise_c8c8c8c));
        confirmExitDialog.setOkButton(activity.getString(R.string.exercise_save), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExitDialog.dismiss();
                submitNote();
            }
        });
        confirmExitDialog.show();
    }

    private void onBackClick(View v) {
        onBackPressedSupport();
    }

    private void onSaveClick(View v) {
        submitNote();
    }

    public PhotoPicker.OnPhotoSelectedListener pictureSelectListener = new PhotoPicker.OnPhotoSelectedListener() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onPhotoSelected(File photoFile) {
            // Each chosen photo file is appended as a new PicItem, and the whole list is redrawn.
            ExerciseTextPicAdapter.PicItem pic = new ExerciseTextPicAdapter.PicItem(photoFile,false);
            picAdapter.addPic(pic);
            picAdapter.notifyDataSetChanged();
        }
    };

    public final void submitNote() {
        final Editable editable = etNoteContent.getText();

        // An empty editor returns before the loading dialog appears, so nothing is left to
        // dismiss.
        if (editable == null || editable.length() == 0) {
            return;
        }

        this.noteContent = editable.toString();

        showLoadingDialog();

        ArrayList<String> paths = new ArrayList<>();
        // Only PicItems add their url; the AddPicItem tile is skipped. Two pictures give a JSON
        // array such as ["u1","u2"], and none gives [].
        for (Object item : picAdapter.pics) {
            if (item instanceof ExerciseTextPicAdapter.PicItem) {
                paths.add(((ExerciseTextPicAdapter.PicItem)item).url);
            }
        }
        String json = new Gson().toJson(paths);
        // Sends the question id, note text, channel as a string, and picture JSON. Both callbacks
        // dismiss the loading dialog.
        callEnqueue(getAltApiService().saveNote(questionId, noteContent, String.valueOf(UserSession.getChannelOrDefault()),json),
                new JsonApiCallback() {
                    @Override
                    public void onFailed(int errCode, String msg) {
                        dismissLoadingDialog();
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(retrofit2.Call<String> call, int code, String msg, String data) {
                        dismissLoadingDialog();
                        // Only code 0 counts as saved: the event carries the same text, id and
                        // path list that were sent, then the screen closes. Any other code shows
                        // the server message and keeps the screen open for another try.
                        if (code == 0) {
                            AnalysisEditNoteEvent analysisEditNoteEvent = new AnalysisEditNoteEvent();
                            analysisEditNoteEvent.noteContent = noteContent;
                            analysisEditNoteEvent.questionId = questionId;
                            analysisEditNoteEvent.setImagePaths(paths);
                            EventBus.getDefault().post(analysisEditNoteEvent);
                            ToastUtil.showToast(activity.getString(R.string.exercise_save_note_success));
                            finish();
                        } else {
                            ToastUtil.showToast(msg);
                        }
                    }
                });
    }
}
