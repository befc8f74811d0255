/*
 * Shows the signed-in user's collection folders in a swipeable list and lets the user open,
 * create, rename and delete them through server calls. initView binds the views and registers for
 * EventBus, initListener hooks up the buttons and the two 20-character name watchers, and initData
 * builds the adapter and starts the first load; initView has to run before the other two because
 * they use the views it binds. The folders list is the one piece of state they share: loadFolders
 * and createFolder refill it, deleteFolder removes one entry and renameFolder edits one, and the
 * adapter draws from the same list. Two overlay input layouts, one for a new name and one for a
 * rename, are opened and closed from onClick and the swipe menu, and each switch also changes the
 * status bar tint. A RefreshEvent of type 4 reloads the list.
 */
package com.dalrotia.tikulib.view.activity.mycollect;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.practice.widget.CommonDialog;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.mycollect.MyCollectListAapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.mycollect.MyCollectFoldeDetailBean;
import com.dalrotia.tikulib.beans.mycollect.MyCollectFoldeListBean;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.dalrotia.tikulib.view.activity.MyPagersActivity;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.dalrotia.tikulib.view.widget.emptyview.ViewErrorView;
import com.dalrotia.view.widget.ShapeTextView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import app.util.KeyboardUtil;
import app.json.JsonUtils;
import app.callback.RetcodeApiCallback;
import ui.item.ViewConfig;

import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so that a single onClick, which branches on the view id, serves every
 * button registered in initListener.
 */
public class MyCollectListActivity extends BaseActivity implements View.OnClickListener {

    public CommonTitleBar titleBar;
    public ViewErrorView errorView;
    public RelativeLayout topLayout;
    public TextView folderNumText;
    public ShapeTextView newFolderButton;
    public FrameLayout folderNameInputLayout;
    public TextView cancelNewFolderText;
    public TextView confirmNewFolderText;
    public EditText folderNameEdit;
    public ImageView clearContentIcon;

    public FrameLayout modifyFolderNameLayout;
    public EditText modifyNameEdit;
    public ImageView clearNewNameIcon;
    public TextView cancelModifyText;
    public TextView confirmModifyText;

    public SwipeMenuRecyclerView collectListView;
    public MyCollectListAapter adapter;
    /**
     * This list is given to the adapter when it is built and again through setNewData. The loaders
     * refill it with clear and addAll instead of replacing it, and adapter positions are used
     * directly as indexes into it.
     */
    public List<MyCollectFoldeDetailBean> folders=new ArrayList<>();
    public String tag = getClass().getSimpleName();
    /**
     * Kept as a field so the click listener built in showDeleteConfirm can dismiss it. Each call
     * to showDeleteConfirm replaces it.
     */
    public CommonDialog dialog;
    /**
     * Keeps its last value after a rename finishes; only the edit item of the swipe menu
     * overwrites it.
     */
    public int currentPosition;



    @Override
    public void initData() {
        parseIntent();
        adapter = new MyCollectListAapter(R.layout.item_collect_list_layout, folders);
        // Builds a vertical, non-reversed list. The swipe menu creator and its click listener are
        // set on the view before the adapter is attached.
        collectListView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));
        //设置侧滑菜单
        collectListView.setSwipeMenuCreator(menuCreator);
        //设置侧滑菜单点击事件
        collectListView.setSwipeMenuItemClickListener(menuItemClickListener);
        collectListView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes folders directly because the adapter shows this same list.
                // A tap opens MyPagersActivity with the folder id and name under the keys
                // catalogId and catalogName.
                MyCollectFoldeDetailBean info = folders.get(position);
                int catalogId = info.getId();
                String catalogName = info.getName();
                Intent intent = new Intent(MyCollectListActivity.this, MyPagersActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("catalogId",catalogId);
                bundle.putString("catalogName",catalogName);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Runs after the adapter is assigned, because the success callback calls
        // adapter.setNewData.
        loadFolders();
    }

    @Override
    public void initListener() {
        newFolderButton.setOnClickListener(this);
        cancelNewFolderText.setOnClickListener(this);
        confirmNewFolderText.setOnClickListener(this);
        clearContentIcon.setOnClickListener(this);
        clearNewNameIcon.setOnClickListener(this);
        cancelModifyText.setOnClickListener(this);
        confirmModifyText.setOnClickListener(this);

        // If the name grows past 20 characters, for example from a paste, it is cut back to its
        // first 20 and a toast explains the limit.
        folderNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                Editable inputString = folderNameEdit.getText();
                if(editable.length()>20){
                    //截取新字符串
                    ToastUtils2.showToast(getResources().getString(R.string.collect_name_num));
                    // The cursor end is read before setText, because setText replaces the content
                    // and with it the old selection.
                    int selEndIndex = Selection.getSelectionEnd(inputString);
                    String str = inputString.toString();
                    String newStr = str.substring(0, 20);
                    // setText fires afterTextChanged again. The new length is 20, which fails the
                    // greater-than-20 test, so the watcher does not loop.
                    folderNameEdit.setText(newStr);
                    inputString = folderNameEdit.getText();

                    //新字符串的长度
                    int newLen = inputString.length();
                    // Clamps the cursor into the shortened text. Example: 23 characters with the
                    // cursor at 23 leaves 20 characters and the cursor at 20, while a cursor at 5
                    // stays at 5.
                    if (selEndIndex > newLen) {
                        selEndIndex = inputString.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(inputString, selEndIndex);
                }

            }
        });
        // Applies the same 20-character cut and cursor clamp to the rename field.
        modifyNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                Editable inputString = modifyNameEdit.getText();
                if(editable.length()>20){
                    //截取新字符串
                    ToastUtils2.showToast(getResources().getString(R.string.collect_name_num));
                    int selEndIndex = Selection.getSelectionEnd(inputString);
                    String str = inputString.toString();
                    String newStr = str.substring(0, 20);
                    modifyNameEdit.setText(newStr);
                    inputString = modifyNameEdit.getText();

                    //新字符串的长度
                    int newLen = inputString.length();
                    if (selEndIndex > newLen) {
                        selEndIndex = inputString.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(inputString, selEndIndex);
                }

            }
        });
    }

    @Override
    public void initView() {
        // Sets the normal status bar tint, which matches the title bar background. The overlays
        // switch it to c3b111111 and back again.
        mImmersionBar.statusBarColor(R.color.cf7f8f9)
                .keyboardEnable(true)
                .init();
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when this activity is not registered already.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        titleBar = findViewById(R.id.common_title);
        titleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.NONE, CommonTitleBar.RightType.NONE);
        titleBar.setIvLeftArrow(R.mipmap.nav_back);
        titleBar.setLeftText(getResources().getString(R.string.collect_subject));
        titleBar.setmLeftTvColor(R.color.c27282a);
        titleBar.setLeftTextSize();
        //点击titlebar上面的返回按钮，触发的事件
        titleBar.setLeftClick(view -> onBackClick(view));
        titleBar.setBackgroundColor(this.getResources().getColor(R.color.cf7f8f9));

        errorView = findViewById(R.id.error_view);
        topLayout = findViewById(R.id.rl_top);

        folderNumText = findViewById(R.id.tv_collect_folder_num);
        newFolderButton = findViewById(R.id.shape_new_folder);
        folderNameInputLayout = findViewById(R.id.fl_folder_name_input);
        folderNameEdit = findViewById(R.id.et_folder_name);
        cancelNewFolderText = findViewById(R.id.tv_cancel_new_folder);
        confirmNewFolderText = findViewById(R.id.tv_confirm_new_folder);

        clearContentIcon = findViewById(R.id.iv_clear_content);

        modifyFolderNameLayout = findViewById(R.id.fl_modify_folder_name_input);
        modifyNameEdit = findViewById(R.id.et_modify_name);
        clearNewNameIcon = findViewById(R.id.iv_clear_newname);
        cancelModifyText = findViewById(R.id.tv_cancel_modify_folder);
        confirmModifyText = findViewById(R.id.tv_confirm_modify_folder);

        collectListView = findViewById(R.id.recy_collect_list);

    }


    @Override
    public int getLayout() {
        return R.layout.activity_my_collect_list;
    }


    private void onBackClick(View v){
        finish();
    }

    public final void parseIntent() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                bundle.getString("title");
                bundle.getInt("type");
            }

        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // All the overlay and clear-button clicks arrive here, and the branch is chosen by view
        // id.
        if (id == R.id.shape_new_folder) {
            //新建收藏夹
            if(folders!=null&&folders.size()>=10){
                ToastUtils2.showToast(getResources().getString(R.string.collect_folder_build_num));
            }else{
                // Opens only from the hidden state, so repeated taps do not reapply the tint or
                // reopen the keyboard.
                if(folderNameInputLayout.getVisibility()==View.GONE){
                    mImmersionBar.statusBarColor(R.color.c3b111111)
                            .keyboardEnable(true)
                            .init();
                    folderNameInputLayout.setVisibility(View.VISIBLE);
                    folderNameEdit.requestFocus();
                    KeyboardUtil.showKeyboard(this);
                }
            }
        } else if (id == R.id.tv_cancel_new_folder) {//取消建立收藏夹
            mImmersionBar.statusBarColor(R.color.cf7f8f9)
                    .keyboardEnable(true)
                    .init();
            folderNameEdit.clearFocus();
            // Cancelling clears the text so the next open starts empty. Confirming does not clear
            // it here; createFolder clears it only after a success, so a name whose creation
            // failed is still there the next time the overlay opens.
            folderNameEdit.setText("");
            folderNameInputLayout.setVisibility(View.GONE);
            if(KeyboardUtil.isKeyboardShowing(this)){
                KeyboardUtil.hideKeyboard(this);
            }
        } else if (id == R.id.tv_confirm_new_folder) {//确认建立收藏夹
            // Trimmed before the check, so a name made only of spaces counts as empty and the
            // overlay stays open.
            String folderName = folderNameEdit.getText().toString().trim();
            if(TextUtils.isEmpty(folderName)){
                ToastUtils2.showToast(getResources().getString(R.string.collect_name));
            }else{
                mImmersionBar.statusBarColor(R.color.cf7f8f9)
                        .keyboardEnable(true)
                        .init();
                folderNameEdit.clearFocus();
                folderNameInputLayout.setVisibility(View.GONE);
                if(KeyboardUtil.isKeyboardShowing(this)){
                    KeyboardUtil.hideKeyboard(this);
                }
                // The name is trimmed again from the field, which gives the same value as
                // folderName.
                createFolder(folderNameEdit.getText().toString().trim());
            }
        } else if (id == R.id.iv_clear_content) {
            folderNameEdit.setText("");
        } else if (id == R.id.iv_clear_newname) {
            modifyNameEdit.setText("");
        } else if (id == R.id.tv_cancel_modify_folder) {//取消修改名字
            mImmersionBar.statusBarColor(R.color.cf7f8f9)
                    .keyboardEnable(true)
                    .init();
            modifyNameEdit.clearFocus();
            modifyNameEdit.setText("");
            modifyFolderNameLayout.setVisibility(View.GONE);
            if(KeyboardUtil.isKeyboardShowing(this)){
                KeyboardUtil.hideKeyboard(this);
            }
        } else if (id == R.id.tv_confirm_modify_folder) {//确认修改名字
            // Same empty check as for creation. The overlay closes before the request is sent, so
            // any failure is reported by a toast alone.
            String newName = modifyNameEdit.getText().toString().trim();
            if(TextUtils.isEmpty(newName)){
                ToastUtils2.showToast(getResources().getString(R.string.collect_name));
            }else{
                mImmersionBar.statusBarColor(R.color.cf7f8f9)
                        .keyboardEnable(true)
                        .init();
                modifyNameEdit.clearFocus();
                modifyFolderNameLayout.setVisibility(View.GONE);
                if(KeyboardUtil.isKeyboardShowing(this)){
                    KeyboardUtil.hideKeyboard(this);
                }
                renameFolder(newName);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Hides the keyboard before the base teardown runs.
        if(KeyboardUtil.isKeyboardShowing(this)){
            KeyboardUtil.hideKeyboard(this);
        }
        super.onDestroy();
        EventBus.getDefault().unregister(mActivity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent refreshEvent) {
        switch (refreshEvent.getType()){
            case 4:// 刷新收藏夹列表
                loadFolders();
                break;
        }
    }

    /**
     * 菜单创建器。
     */
    public SwipeMenuCreator menuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each item is dpsize_90 wide and as tall as the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dpsize_90);
            {
                SwipeMenuItem modifyItem = new SwipeMenuItem(MyCollectListActivity.this)
                        // 各种文字和图标属性设置。
                        .setBackgroundColor(getResources().getColor(R.color.cffcd00))
                        .setImage(R.mipmap.tiku_modify) // 图标。
                        .setText("编辑")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // The edit item is added first and so takes menu position 0; menuItemClickListener
                // depends on this order.
                swipeRightMenu.addMenuItem(modifyItem); // 添加菜单到右侧。
                SwipeMenuItem deleteItem = new SwipeMenuItem(MyCollectListActivity.this)
                        // 各种文字和图标属性设置。
                        .setBackgroundColor(getResources().getColor(R.color.tikusdk_swipe_menu_item_bg))
                        .setImage(R.mipmap.local_delete_item) // 图标。
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // The delete item takes menu position 1.
                swipeRightMenu.addMenuItem(deleteItem); // 添加菜单到右侧。
            }
        }
    };

    /**
     * Item的点击监听。
     */
    public SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the menu first, so the row slides back before the rename overlay or the
            // delete dialog appears.
            menuBridge.closeMenu();

            int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // 0 and 1 follow the order in which menuCreator adds the edit and delete items.
            switch (menuPosition){
                case 0:
                    // The rename is sent later, when the user confirms in the input layout, so the
                    // row is kept here. renameFolder reads it from this field rather than taking
                    // a parameter.
                    currentPosition = adapterPosition;
                    openModifyInput(adapterPosition);
                    break;
                case 1:
                    showDeleteConfirm(adapterPosition);
                    break;
            }
        }
    };

    /**
     * Asks for confirmation before deleting the row at position. The position is captured by the
     * listener and checked only when confirm is tapped.
     */
    public final void showDeleteConfirm(int position) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_cancel) {
                    dialog.dismiss();
                } else if (id == R.id.tv_confirm) {
                    dialog.dismiss();
                    // A folder whose can_delete is 0 is refused on the device with a toast, and no
                    // request is sent.
                    if(folders.get(position).getCan_delete()==0){
                        ToastUtils2.showToast(getResources().getString(R.string.collect_folder_cant_delete));
                    }else{
                        deleteFolder(position);
                    }
                }
            }
        };
        // The dialog layout has to contain tv_dialog_msg, tv_cancel and tv_confirm, the ids that
        // the listener above compares against.
        dialog = new CommonDialog.Builder(mActivity)
                .setContentView(R.layout.dialog_collect_layout)
                .setCancelable(true)
                .setStyleRes(R.style.Dialog)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .setTextById(R.id.tv_dialog_msg,
                        getString(R.string.collect_is_delete))
                .setClickableText(R.id.tv_cancel, getString(R.string.cancel), clickListener)
                .setClickableText(R.id.tv_confirm, getString(R.string.dialog_confirm), clickListener)
                .create();
        dialog.show();
    }

    /**
     * Opens the rename overlay pre-filled with the current name. This only happens while the
     * overlay is hidden, so a second swipe tap while it is open is ignored.
     */
    public final void openModifyInput(int adapterPosition) {
        if(modifyFolderNameLayout.getVisibility()==View.GONE){
            mImmersionBar.statusBarColor(R.color.c3b111111)
                    .keyboardEnable(true)
                    .init();
            modifyFolderNameLayout.setVisibility(View.VISIBLE);
            String folderName = folders.get(adapterPosition).getName();
            modifyNameEdit.setText(folders.get(adapterPosition).getName());
            modifyNameEdit.requestFocus();
            // The cursor goes to the trimmed length of the name. For example, "Math" followed by
            // two spaces has length 6, and the cursor lands at 4.
            modifyNameEdit.setSelection(folderName.trim().length());
            KeyboardUtil.showKeyboard(this);
        }
    }

    /**
     * Fetches the user's folders. A business code of 0 with a non-empty list shows the list. An
     * empty or unparsable body shows error 3, any other business code shows error 1, and a
     * transport failure passes its own errCode to showError.
     */
    public final void loadFolders() {
        callEnqueue(getPelvavexApi().getUserNoteCatalogList(UserInfoUtils.getUserId()), new RetcodeApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                super.onError(errCode, msg);
                showError(errCode);
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int business, String message, String data) {
                if(business==0){
                    MyCollectFoldeListBean bean = JsonUtils.fromJson(data, MyCollectFoldeListBean.class);
                    if(bean!=null){
                        List<MyCollectFoldeDetailBean> folderList = bean.getList();
                        if(folderList!=null&&folderList.size()!=0){
                            errorView.setVisibility(View.GONE);
                            topLayout.setVisibility(View.VISIBLE);
                            collectListView.setVisibility(View.VISIBLE);
                            // Refills the existing list in place so the adapter and the positions
                            // used elsewhere keep pointing at the same object.
                            folders.clear();
                            folders.addAll(folderList);
                            // The count goes into the collect_folder_num format as a string, for
                            // example "3" for three folders.
                            folderNumText.setText(getString(R.string.collect_folder_num,""+folders.size()));
                            adapter.setNewData(folders);
                        }else{
                            showError(3);
                        }

                    }else{
                        showError(3);
                    }

                }else{
                    showError(1);
                }
            }
        });
    }


    /**
     * Replaces the header and list with the error view. Its right-hand click listener retries by
     * calling loadFolders, and errCode is handed to the config builder through setMaxLines.
     */
    public final void showError(int errCode) {
        errorView.setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.GONE);
        collectListView.setVisibility(View.GONE);
        ViewConfig.Builder builder = new ViewConfig.Builder().setMaxLines(errCode)
                .setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadFolders();
                    }
                });
        errorView.setConfig(builder.build());
    }

    /**
     * On success the server returns the full folder list, which replaces the local one instead of
     * appending the new folder.
     */
    public final void createFolder(String folderName) {
        callEnqueue(getPelvavexApi().addNoteCatalog(UserInfoUtils.getUserId(), folderName), new RetcodeApiCallback() {

            @Override
            public void onError(int errCode, String msg) {
                super.onError(errCode, msg);
                ToastUtils2.showToast(getResources().getString(R.string.collect_folder_build_fail));
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int business, String message, String data) {
                if(business==0){
                    MyCollectFoldeListBean bean = JsonUtils.fromJson(data, MyCollectFoldeListBean.class);
                    if(bean!=null){
                        List<MyCollectFoldeDetailBean> folderList = bean.getList();
                        if(folderList!=null&&folderList.size()!=0){
                            // Only a successful creation clears the typed name.
                            folderNameEdit.setText("");
                            ToastUtils2.showToast(getResources().getString(R.string.collect_folder_build_success));
                            folders.clear();
                            folders.addAll(folderList);
                            folderNumText.setText(getString(R.string.collect_folder_num,""+folders.size()));
                            adapter.setNewData(folders);
                        }else{
                            ToastUtils2.showToast(getResources().getString(R.string.collect_folder_build_fail));
                        }
                    }else{
                        ToastUtils2.showToast(getResources().getString(R.string.collect_folder_build_fail));
                    }
                }else{
                    // Any non-zero business code is shown with the folder-limit message.
                    ToastUtils2.showToast(getResources().getString(R.string.collect_folder_build_num));
                }

            }
        });

    }

    /**
     * Sends the id of the folder at adapterPosition. On success it removes that same index
     * locally, with no reload.
     */
    public final void deleteFolder(int adapterPosition) {
        callEnqueue(getPelvavexApi().delUserNoteCatalog(UserInfoUtils.getUserId(), folders.get(adapterPosition).getId() + ""), new RetcodeApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                super.onError(errCode, msg);
                ToastUtils2.showToast(getResources().getString(R.string.collect_folder_delete_fail));
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int business, String message, String data) {
                if(business==0){
                    ToastUtils2.showToast(getResources().getString(R.string.collect_folder_delete_success));
                    folders.remove(adapterPosition);
                    // notifyItemRemoved animates just that row instead of rebinding the whole
                    // list.
                    adapter.notifyItemRemoved(adapterPosition);
                    // The count is updated after the removal, for example from 5 to 4. Deleting
                    // the last folder leaves an empty list on screen; the error view appears only
                    // on a later loadFolders.
                    folderNumText.setText(getString(R.string.collect_folder_num,""+folders.size()));
                }else{
                    ToastUtils2.showToast(getResources().getString(R.string.collect_folder_delete_fail));
                }
            }
        });

    }

    public final void renameFolder(String newName) {
        // Copied into a final local so that the callback updates the row chosen when the request
        // was sent, even if currentPosition changes before the reply arrives.
        final int position = currentPosition;
        callEnqueue(getPelvavexApi().updateUserNoteCatalog(UserInfoUtils.getUserId(), newName, folders.get(position).getId() + ""), new RetcodeApiCallback() {
            @Override
            public void onError(int errCode, String msg) {
                super.onError(errCode, msg);
                ToastUtils2.showToast(getResources().getString(R.string.modify_collect_folder_name_fail));
            }

            @Override
            public void onBusinessError(retrofit2.Call<String> call, int business, String message, String data) {
                if(business==0){
                    // The new name is written locally only after the server accepts it, and only
                    // that row is rebound.
                    folders.get(position).setName(newName);
                    adapter.notifyItemChanged(position);
                    ToastUtils2.showToast(getResources().getString(R.string.modify_collect_folder_name_success));
                }else{
                    ToastUtils2.showToast(getResources().getString(R.string.modify_collect_folder_name_fail));
                }
            }
        });
    }
}
