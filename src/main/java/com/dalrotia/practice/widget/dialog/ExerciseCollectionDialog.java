/*
 * Bottom action sheet that lists the user's collection folders and lets them pick one or create a
 * new one, reporting both through a FolderCallback. ActionSheetDialog calls onCreateContentView,
 * which inflates the layout and wires the list and buttons in initView. showFolders then stores
 * the folder list bean, fills the adapter and shows the sheet. The create button swaps the list
 * for a name input, and commit checks the name and the stored folder count before calling
 * onFolderCreate. setCallback and showFolders must run before any click, since the click paths
 * read callback and folderListBean without null checks.
 */
package com.dalrotia.practice.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.exercise.R;
import com.dalrotia.practice.adapter.DialogExerciseCollectAdapter;
import com.dalrotia.practice.bean.CollectFoldeBean;
import com.dalrotia.practice.bean.CollectFoldeListBean;
import com.dalrotia.view.widget.ActionSheetDialog;

import app.util.StringUtil2;
import app.util.ToastUtil;

import java.util.List;

public class ExerciseCollectionDialog extends ActionSheetDialog implements View.OnClickListener {

    public FolderCallback callback;
    public Context context;

    public ExerciseCollectionDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    public void closeDialog() {
        // The keyboard is hidden first, using the name input's window token, so it does not stay
        // up after the sheet closes.
        toggleKeyboard(false);//隐藏键盘
        dismiss();
    }


    /**
     * 检查是否能创建文件夹
     */
    public final boolean canCreateFolder() {
        // getCount gives the count as text, which Integer.valueOf parses, so a non-number throws
        // NumberFormatException. The limit is 10: a count of "9" allows creation, while "10" or
        // more refuses it.
        int folderCount = Integer.valueOf(folderListBean.getCount()).intValue();
        return (folderCount >= 10)!=true;
    }

    /**
     * 切换显示模式 true 新建文件夹模式  false 返回到列表模式
     */
    public void switchCreateMode(boolean showCreate) {
        if (showCreate) {
            // The input is cleared each time the create view opens, so a name left from an earlier
            // attempt is dropped.
            folderNameInput.setText("");
            createFolderLayout.setVisibility(View.VISIBLE);
            folderListLayout.setVisibility(View.GONE);
            folderNameInput.requestFocus();
            //显示键盘
            toggleKeyboard(true);
        } else {
            createFolderLayout.setVisibility(View.GONE);
            folderListLayout.setVisibility(View.VISIBLE);
        }
    }

    public CollectFoldeListBean folderListBean;

    public void showFolders(CollectFoldeListBean data) {
        folderListBean = data;
        List<CollectFoldeBean> list = data.getList();
        // The adapter's data is replaced, not appended, so calling this again refreshes the list;
        // show() runs only when the sheet is not already visible.
        folderAdapter.replaceData(list);
        if (!isShowing()) {
            show();
        }
    }

    /**
     * 显示/隐藏键盘
     */
    public final void toggleKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //显示键盘
        if (show) {
            // toggleSoftInput flips the keyboard state rather than forcing it open, so opening the
            // keyboard depends on it being hidden at this point.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } else {
            //隐藏键盘
            imm.hideSoftInputFromWindow(folderNameInput.getWindowToken(), 0);
        }
    }

    public TextView createButton;
    public RecyclerView folderList;
    public TextView commitButton;
    public TextView cancelButton;
    public EditText folderNameInput;
    public ImageView clearButton;
    public LinearLayout folderListLayout;
    public LinearLayout createFolderLayout;
    public DialogExerciseCollectAdapter folderAdapter;

    public final void initView(View contentView) {
        createButton = contentView.findViewById(R.id.tv_create);
        folderList = contentView.findViewById(R.id.rv_list);
        commitButton = contentView.findViewById(R.id.tv_commit);
        cancelButton = contentView.findViewById(R.id.tv_cancle);
        clearButton = contentView.findViewById(R.id.iv_clear);
        folderNameInput = contentView.findViewById(R.id.et_foldername);
        folderListLayout = contentView.findViewById(R.id.ll_folderlist);
        createFolderLayout = contentView.findViewById(R.id.ll_create_folder);

        createButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        folderList.setLayoutManager(layoutManager);

        folderAdapter = new DialogExerciseCollectAdapter();
        folderList.setAdapter(folderAdapter);
        // Item clicks are set here, after the adapter exists, because setItemClickListener uses
        // folderAdapter.
        setItemClickListener();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_create) // 创建文件夹按钮
        {
            if (!canCreateFolder()) {
                ToastUtil.showToast("最多只能创建10个文件夹");
            } else {
                switchCreateMode(true);
            }
        } else if (v.getId() == R.id.tv_commit) // 确认创建按钮
        {
            // The checks run in order: empty name, folder limit, then a length above 20
            // characters, and only the first failing check shows a toast. Example: a 21-character
            // name with 3 existing folders gets the length toast. On success the sheet stays open,
            // and the callback decides what happens next.
            String folderName = folderNameInput.getText().toString();
            if (StringUtil2.isEmpty(folderName)) {
                ToastUtil.showToast("请输入文件夹名称");
            } else if (!canCreateFolder()) {
                ToastUtil.showToast("最多只能创建10个文件夹");
            } else if (folderName.length() > 20) {
                ToastUtil.showToast("字数超过限制");
            } else {
                callback.onFolderCreate(folderName);
            }
        } else if (v.getId() == R.id.tv_cancle) // 取消新建文件夹按钮
        {
            // Cancel returns to the list view; the typed name stays in the input until the create
            // view opens again and clears it.
            toggleKeyboard(false);
            switchCreateMode(false);
        } else if (v.getId() == R.id.iv_clear) // 清空文件夹名称
        {
            folderNameInput.setText("");
        }
    }

    @Override
    public View onCreateContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_exercise_collect, null);
        initView(contentView);
        return contentView;
    }

    public void setCallback(FolderCallback callback) {
        this.callback = callback;
    }

    /**
     * onFolderSelected receives the chosen folder's numeric id as a string; onFolderCreate
     * receives the name that passed the commit checks.
     */
    public interface FolderCallback {
        void onFolderSelected(String index);

        void onFolderCreate(String folderName);
    }

    public void setItemClickListener() {
        folderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The folder id is sent as a string, and the sheet closes after each pick.
                CollectFoldeBean item = (CollectFoldeBean) adapter.getItem(position);
                int id = item.getId();
                callback.onFolderSelected(String.valueOf(id));
                dismiss();
            }
        });
    }
}
