/*
 * Runs a paged keyword search over questions and lets the user open the analysis of a hit or start
 * a photo search. The search button and the keyboard search action both reset paging and call
 * requestSearch. The refresh layout's load-more raises pageNum and calls it again. Replies go
 * through parseResultJson into updateResultList, or into onSearchFailed. pageNum, loadingMore and
 * searchKeyword are shared by these paths and decide whether a reply replaces the list, appends to
 * it, ends paging or is dropped. The photo icon offers camera or album capture, whose results come
 * back through onActivityResult and are sent on to SearchCropImageActivity.
 */
package com.dalrotia.tikulib.view.activity.search;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrotia.helpers.PaperOrigin;
import com.dalrotia.practice.bean.QuestionAnalysisArgument;
import com.dalrotia.practice.bean.ScoreReportWrongItem;
import com.dalrotia.practice.widget.CommonDialog;
import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.adapters.search.SearchResultListAdapter;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.beans.searchresult.QuestionMessage;
import com.dalrotia.tikulib.beans.searchresult.SearchResultListBean;
import com.dalrotia.tikulib.beans.searchresult.TextSearchResultListBean;
import com.dalrotia.tikulib.utils.ActivityNavigator;
import com.dalrotia.tikulib.utils.CacheDirUtils;
import com.dalrotia.tikulib.utils.CollectionUtils;
import com.dalrotia.tikulib.utils.UserInfoUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.callback.RetcodeApiCallback;
import app.json.JsonUtils;
import app.util.KeyboardUtil;
import app.util.Logger;


import app.permission.PermissionCallback;
import permission.PermissionRequester;

import rationale.PermissionRationale;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * initListener registers a listener on resultAdapter, which initView creates, so initView has to
 * run before initListener or that registration meets a null adapter.
 */
public class TextSearchQuestionActivity extends BaseActivity {

    @BindView(4581)
    public EditText etTextSearchInput;
    @BindView(4991)
    public ImageView ivTextSearchDelete;
    @BindView(4992)
    public ImageView ivTextSearchPhoto;
    @BindView(6757)
    public TextView tvTextSearch;
    @BindView(4902)
    public ImageView ivReturn;
    @BindView(5791)
    public RecyclerView rvTextSearchList;
    @BindView(5711)
    public RelativeLayout rlSearchEmpty;
    @BindView(6665)
    public TextView tvSearchEmpty;
    @BindView(5914)
    public SmartRefreshLayout srfLayout;
    @BindView(5076)
    public View lineView;

    /**
     * One-based page number of the request in flight or last made: set to 1 by a new search,
     * incremented by load-more, and decremented again when that page fails.
     */
    public int pageNum = 1;
    /**
     * Sent unchanged with every request; nothing here adjusts it.
     */
    public int pageSize = 20;
    public ClassicsFooter refreshFooter;
    /**
     * The adapter is built over this same list object, so results are changed in place and
     * followed by notifyDataSetChanged instead of replacing the list.
     */
    public List<SearchResultListBean> resultList = new ArrayList();
    public SearchResultListAdapter resultAdapter;
    /**
     * Set just before the camera is launched and kept in the saved instance state, so
     * onActivityResult can still find the file if the activity is recreated while the camera is
     * open.
     */
    public String photoPath;
    /**
     * True while the current request is a follow-up page; decides whether an empty or failed reply
     * ends the footer or shows the empty view.
     */
    public boolean loadingMore;
    /**
     * Last trimmed input the user searched for; also compared with each reply's keyword so replies
     * for an older search are dropped.
     */
    public String searchKeyword;

    @Override
    public int getLayout() {
        return R.layout.activity_text_search_question;
    }

    @Override
    public void initListener() {

        ivReturn.setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(mActivity, rvTextSearchList);
            finish();
        });

        // searchKeyword is overwritten even when the input is blank, so a later load-more sees an
        // empty keyword and switches loading off. A non-blank keyword resets pageNum, loadingMore
        // and the footer first, so the page-1 reply replaces the old list.
        tvTextSearch.setOnClickListener(view -> {
            searchKeyword = etTextSearchInput.getText().toString().trim();
            if (!TextUtils.isEmpty(searchKeyword)) {
                pageNum = 1;
                loadingMore = false;
                srfLayout.setEnableLoadMore(true);
                srfLayout.setNoMoreData(false);
                KeyboardUtil.hideKeyboard(mActivity, rvTextSearchList);
                etTextSearchInput.setCursorVisible(false);
                requestSearch(searchKeyword);
            } else {
                // Clearing whitespace-only input also fires the text watcher, which swaps the
                // delete icon back to the photo icon.
                etTextSearchInput.setText("");
            }
        });

        ivTextSearchDelete.setOnClickListener(this::onDeleteClick);

        ivTextSearchPhoto.setOnClickListener(this::onPhotoClick);

        etTextSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty here, matching the trim used by the search
                // actions; the delete and photo icons are never shown together.
                if (editable.toString().trim().length() > 0) {
                    ivTextSearchDelete.setVisibility(View.VISIBLE);
                    ivTextSearchPhoto.setVisibility(View.GONE);
                } else {
                    ivTextSearchDelete.setVisibility(View.GONE);
                    ivTextSearchPhoto.setVisibility(View.VISIBLE);
                }
            }
        });

        etTextSearchInput.setOnClickListener(this::onInputClick);

        etTextSearchInput.setOnEditorActionListener(this::onSearchAction);

        srfLayout.setOnLoadMoreListener(this::onLoadMore);

        resultAdapter.setOnItemClickListener(this::onResultItemClick);
    }

    @Override
    public void initView() {
        // The load-more footer is created here because the layout itself does not supply one.
        refreshFooter = new ClassicsFooter(mActivity).setSpinnerStyle(SpinnerStyle.Translate);
        srfLayout.setRefreshFooter(refreshFooter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvTextSearchList.setLayoutManager(linearLayoutManager);

        // The adapter gets resultList itself, which is why updateResultList can fill that list and
        // then only notify.
        resultAdapter = new SearchResultListAdapter(R.layout.layout_text_search_result_item, resultList);
        rvTextSearchList.setAdapter(resultAdapter);

    }

    @Override
    public void initData() {

    }

    /**
     * Callers must set pageNum and loadingMore before calling, because the reply handlers read
     * them. For example, a first search sends page 1 with loadingMore false; one load-more then
     * sends page 2 with loadingMore true, and if that fails pageNum drops back to 1.
     */
    public final void requestSearch(String text) {
        Call<String> call = getPelvavexApi().searchQuestionByText(text, pageNum, pageSize, UserInfoUtils.getUserId());

        // Only bizCode 0 is parsed. Any other code, or a transport error, shows the empty view on
        // the first page and ends the load-more footer on later pages. Replies for a page or a
        // keyword that is no longer current are ignored.
        final int requestPage = pageNum;
        // requestPage and text capture what this request asked for, so the callback can compare
        // them with the live pageNum and searchKeyword once the reply arrives.
        callEnqueue(call, new RetcodeApiCallback() {
            @Override
            public void onError(int retCode, String message) {
                super.onError(retCode, message);
                if (requestPage != pageNum || !text.equals(searchKeyword)) return;
                onSearchFailed();
            }

            @Override
            public void onBusinessError(Call<String> call, int bizCode, String message, String jsonResult) {
                // The raw reply is logged before the staleness check, so dropped replies still
                // appear in the log.
                Logger.log(jsonResult);
                if (requestPage != pageNum || !text.equals(searchKeyword)) return;
                if (bizCode == 0) {
                    //解析 resultjson
                    TextSearchQuestionActivity.this.parseResultJson(jsonResult);
                } else {
                    onSearchFailed();
                }
            }
        });
    }

    /**
     * For a failed follow-up page the increment is undone so the next pull asks for the same page
     * again; for example, if page 3 fails, pageNum returns to 2 and the next pull requests 3
     * again. finishLoadMore(false) marks the attempt as failed.
     */
    private void onSearchFailed() {
        if (loadingMore) {
            pageNum--;
            srfLayout.finishLoadMore(false);
        } else {
            showEmptyView();
        }
    }

    /**
     * Parses the whole reply into TextSearchResultListBean and hands only its list on.
     */
    public final void parseResultJson(String result) {
        TextSearchResultListBean searchResultListBean = JsonUtils.fromJson(result, TextSearchResultListBean.class);
        updateResultList(searchResultListBean.getList());
    }

    /**
     * A non-empty page shows the list and hides the empty view; page 1 clears the old results
     * before adding, while later pages append. An empty or null list means no more data during
     * load-more, and no results at all on a first search. The adapter is notified in every case.
     */
    public final void updateResultList(List<SearchResultListBean> list) {
        if (!CollectionUtils.isEmpty(list)) {
            srfLayout.setVisibility(View.VISIBLE);
            rlSearchEmpty.setVisibility(View.GONE);
            lineView.setVisibility(View.VISIBLE);
            srfLayout.finishLoadMore();
            if (pageNum == 1) {
                resultList.clear();
            }
            resultList.addAll(list);
        } else {
            if (loadingMore) {
                srfLayout.setNoMoreData(true);
            } else {
                showEmptyView();
            }
        }
        resultAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on a pull-up of the refresh layout. With no keyword yet, it turns load-more off instead
     * of sending a request.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(searchKeyword)) {
            loadingMore = true;
            pageNum++;
            requestSearch(searchKeyword);
        } else {
            srfLayout.setEnableLoadMore(false);
        }
    }

    /**
     * position indexes resultList directly, which holds because the adapter shows that exact list.
     */
    private void onResultItemClick(BaseQuickAdapter mAdapter, View view, int position) {
        openQuestionAnalysis(resultList.get(position).getQuestion_message());
    }


    /**
     * 查看题目解析
     */
    public final void openQuestionAnalysis(String questionMessage) {
        // Does nothing when the message is empty, cannot be parsed or carries no question ids.
        // Otherwise it builds one item per id, in order, and starts at position 0 with a count
        // equal to the number of ids. For ids ["a","b"] that is 2 items and a count of 2. The raw
        // JSON is passed along too, since the result page sends it to the server.
        if (!TextUtils.isEmpty(questionMessage)) {
            QuestionMessage message = JsonUtils.fromJson(questionMessage, QuestionMessage.class);
            if (message != null) {
                if (message.getQuestion_id() != null && message.getQuestion_id().size() > 0) {
                    final List<String> question_id = message.getQuestion_id();
                    ArrayList<ScoreReportWrongItem> items = new ArrayList<>();
                    for (String questionId : question_id) {
                        ScoreReportWrongItem wrongItem = new ScoreReportWrongItem();
                        wrongItem.setQuestion_id(questionId);
                        items.add(wrongItem);
                    }
                    QuestionAnalysisArgument argument = new QuestionAnalysisArgument();
                    argument.setItems(items);
                    argument.setOrigin(PaperOrigin.PAPER.getValue());
                    argument.setQuestionCount(items.size());
                    argument.setBeginPosition(0);
                    argument.setQuweiMock(false);
                    argument.setEvaluate(false);
                    ActivityNavigator.startTextSearchResult(this, argument, questionMessage);
                }
            }
        }
    }

    private void onDeleteClick(View view) {
        etTextSearchInput.setText("");
    }

    /**
     * Logs a click event before showing the capture choice.
     */
    private void onPhotoClick(View view) {
        clickEvent(getString(R.string.text_input_right_photo_click));
        showPhotoDialog();
    }

    private void onInputClick(View view) {
        // The cursor is hidden when a search starts and shown again only when the field is tapped.
        etTextSearchInput.setCursorVisible(true);
    }

    /**
     * Repeats the search button's reset and request for the keyboard's search key. It returns true
     * only for IME_ACTION_SEARCH, so other editor actions keep their default handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            clickEvent(getString(R.string.soft_keyboard_search_click));
            searchKeyword = etTextSearchInput.getText().toString().trim();
            if (!TextUtils.isEmpty(searchKeyword)) {
                pageNum = 1;
                loadingMore = false;
                srfLayout.setEnableLoadMore(true);
                srfLayout.setNoMoreData(false);
                KeyboardUtil.hideKeyboard(mActivity, rvTextSearchList);
                etTextSearchInput.setCursorVisible(false);
                requestSearch(searchKeyword);
            } else {
                etTextSearchInput.setText("");
            }
            return true;
        }
        return false;
    }

    //拍照或从相册选择图片
    public final void showPhotoDialog() {
        // A bottom action sheet with three choices; each choice dismisses the sheet before acting
        // so it does not stay over the camera or picker.
        final CommonDialog commonDialog = new CommonDialog.Builder(mActivity).setContentView(R.layout.layout_header_select)
                .setStyleRes(R.style.ActionSheetDialogStyle)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create();
        TextView tvPlayPhoto = commonDialog.findTextView(R.id.tv_play_photo);//拍摄
        TextView tvAlbumSelect = commonDialog.findTextView(R.id.tv_album_select);//相册选择
        TextView tvCancel = commonDialog.findTextView(R.id.tv_cancel);//取消
        tvPlayPhoto.setOnClickListener(view -> {
            clickEvent(getString(R.string.user_information_play_photo_update_header_click));
            commonDialog.dismiss();
            openCamera();
        });
        tvAlbumSelect.setOnClickListener(view -> {
            clickEvent(getString(R.string.user_information_album_select_update_header_click));
            commonDialog.dismiss();
            openAlbum();

        });
        tvCancel.setOnClickListener(view -> {
            clickEvent(getString(R.string.user_information_update_header_cancel_click));
            commonDialog.dismiss();
        });
        commonDialog.show();
    }

    public final void openCamera() {
        // Asks for camera and storage access and goes on only when every permission is granted.
        // The timestamped path is stored in photoPath before the camera starts, because
        // onActivityResult reads it back.
        PermissionRequester.with(mActivity)
                .permission(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE).interceptor(new PermissionRationale())
                .request(new PermissionCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) return;

                        photoPath = CacheDirUtils.getCacheDirPath(mActivity) + File.separator + String.valueOf(System.currentTimeMillis()) + ".jpg";
                        //拍照界面
                        ActivityNavigator.startCamera(TextSearchQuestionActivity.this, photoPath);
                    }
                });
    }

    public final void openAlbum() {
        // Asks for storage access and opens the image picker only when it is fully granted.
        PermissionRequester.with(mActivity)
                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                .interceptor(new PermissionRationale()).request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (!all) return;

                //相册选择界面
                ActivityNavigator.startPickImage(TextSearchQuestionActivity.this);

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {

            if (requestCode == 10001) {
                if (resultCode == Activity.RESULT_OK) {
                    // Reads photoPath, which openCamera assigns and the saved state restores.
                    File file = new File(photoPath);
                    Uri uri = Uri.fromFile(file);
                    ActivityNavigator.startCrop(uri, TextSearchQuestionActivity.this, SearchCropImageActivity.class);
                    ActivityNavigator.addImageToGallery(mActivity, uri);
                }
            } else if (requestCode == 10003) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getData() != null)
                        ActivityNavigator.startCrop(data.getData(), TextSearchQuestionActivity.this, SearchCropImageActivity.class);
                    else
                        Logger.log("TextSearchQuestionActivity_获取图片数据失败A");
                }
            } else if (requestCode == 10002) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getData() != null)
                        ActivityNavigator.addImageToGallery(mActivity, data.getData());
                    else
                        Logger.log("TextSearchQuestionActivity_获取图片数据失败B");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides the list and divider and shows the empty layout with the no-result text formatted
     * around the keyword, using "" when none is set. The colour span covers keyword.length()
     * characters from offset 6, so an empty keyword gives a zero-length span.
     */
    public void showEmptyView() {
        lineView.setVisibility(View.GONE);
        rlSearchEmpty.setVisibility(View.VISIBLE);
        srfLayout.setVisibility(View.GONE);
        String keyword = searchKeyword != null ? searchKeyword : "";
        String totalText = getString(R.string.no_search_result, keyword);
        SpannableString spannableString = new SpannableString(totalText);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.tikusdk_color_main)), 6, 6 + keyword.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvSearchEmpty.setText(spannableString);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onRestoreInstanceState under the same "photoPath" key.
        outState.putString("photoPath", photoPath);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
