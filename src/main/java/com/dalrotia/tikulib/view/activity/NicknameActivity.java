/*
 * Lets the user edit their nickname: the field is prefilled with the stored nickname or phone,
 * filtered as typed, and a progress bar acting as the save button is enabled only for a changed,
 * non-empty name of at most 32 GBK bytes. Tapping it sends the name through AccountClient as an
 * RxJava Single on an IO thread; on a reply that contains a nickname, the value is stored locally,
 * a ProfileChangedEvent is posted and the screen closes. The subscription is kept so onDestroy can
 * dispose it.
 */
package com.dalrotia.tikulib.view.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.R2;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.utils.InputFilterUtils;
import com.dalrotia.tikulib.utils.ToastUtils2;
import com.dalrotia.tikulib.utils.UserInfoUtils2;
import com.dalrotia.tikulib.view.widget.CommonTitleBar;
import com.meldera.tikusso.resp.SSOException;
import com.meldera.tikusso.resp.model.LoginModel;

import event.ProfileChangedEvent;

import app.util.KeyboardUtil;

import account.AccountClient;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import account.NicknameRequest;

import org.greenrobot.eventbus.EventBus;

public class NicknameActivity extends BaseActivity {


    @BindView(R2.id.common_title_bar)
    CommonTitleBar commonTitleBar;
    @BindView(R2.id.et_nickname)
    EditText etNickname;
    @BindView(R2.id.iv_del)
    ImageView ivDelete;
    @BindView(R2.id.rl_nickname_hint)
    RelativeLayout rlNickNameHint;
    @BindView(R2.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R2.id.rl_bac)
    RelativeLayout rlBtnBac;
    @BindView(R2.id.tv_text)
    TextView tvText;
    /**
     * Held from onSubscribe so onDestroy can cancel a save still in flight.
     */
    private Disposable saveDisposable;
    @Override
    public int getLayout() {
        return R.layout.activity_nickname;
    }

    @Override
    public void initListener() {
        commonTitleBar.applyLayout(CommonTitleBar.LeftType.ICON_TEXT, CommonTitleBar.MiddleType.NONE, CommonTitleBar.RightType.TEXT);
        commonTitleBar.setLeftText(getString(R.string.personal_information_string));
        commonTitleBar.setLeftTextSize();
        commonTitleBar.setBackgroundColor(Color.WHITE);
        // Back hides the keyboard before finishing so it does not stay open over the previous
        // screen.
        commonTitleBar.setLeftClick(v -> {
            KeyboardUtil.hideKeyboard(mActivity);
            NicknameActivity.this.finish();
        });
        rlNickNameHint.setVisibility(View.VISIBLE);
        // The save bar starts disabled; only the text watcher enables it, and while disabled it
        // delivers no clicks.
        pbProgress.setEnabled(false);
        ivDelete.setOnClickListener(v -> etNickname.setText(""));
        tvText.setText(getString(R.string.save));
        // The stored name is set before the filters and the watcher are attached, so it is not
        // filtered and does not enable saving by itself.
        etNickname.setText(UserInfoUtils2.getNickNameOrPhone());
        etNickname.setHint(getString(R.string.nick_name_hint));
        // Each inserted chunk is checked as a whole: typing or pasting ab!c drops the entire
        // insertion, not just the exclamation mark.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> filterSpecialChars(source, start, end, dest, dstart, dend);
        // setFilters replaces any filters already on the field.
        etNickname.setFilters(new InputFilter[]{inputFilter});
        InputFilterUtils.disableSpaceInput(etNickname);
        etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String oldNickName = UserInfoUtils2.getNickNameOrPhone();
                // Spaces at either end are ignored when comparing with the stored name.
                String newNickName = s.toString().trim();
                byte[] bytes = new byte[0];
                try {
                    // Length is measured in GBK bytes, where a Chinese character takes two bytes
                    // and an ASCII letter one, so the limit is 16 Chinese characters or 32
                    // letters; if the charset is unavailable, bytes stays empty and passes the
                    // check.
                    bytes = newNickName.getBytes("gbk");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // When the stored name is empty, the bar's state is never changed here.
                if (!TextUtils.isEmpty(oldNickName)) {
                    if (!oldNickName.equals(newNickName) && !TextUtils.isEmpty(newNickName)&&bytes.length<=32) {
                        pbProgress.setEnabled(true);
                        pbProgress.setProgressDrawable(getResources().getDrawable(R.drawable.btn_progress));
                        // Full progress with the active drawable makes the bar look like a filled
                        // button.
                        pbProgress.setProgress(100);
                    } else {
                        pbProgress.setEnabled(false);
                        pbProgress.setProgressDrawable(getResources().getDrawable(R.drawable.btn_gray_progress));
                    }
                }
            }
        });
        pbProgress.setOnClickListener(this::onSaveClick);
    }

    /**
     * 过滤特殊字符
     */
    public static CharSequence filterSpecialChars(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Character class of ASCII and full-width punctuation; a match anywhere in the inserted
        // text rejects it, while letters and digits pass.
        String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(speChat);
        Matcher matcher = pattern.matcher(source.toString());
        // Returning an empty string discards the insertion; null keeps it as typed.
        if (matcher.find()) return "";
        else return null;
    }

    private void onSaveClick(View view) {
        // Checked again here because the name is trimmed before sending, so a name of only spaces
        // is refused.
        String nickName = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils2.showToast(getString(R.string.nick_name_can_not_empty));
            return;
        }
        saveNickname(nickName);
    }

    private void saveNickname(String nickName) {
        NicknameRequest request = new NicknameRequest();
        request.setNickName(nickName);
        // Network work runs on the IO scheduler and callbacks on the main thread; the loading
        // dialog is shown on subscribe and hidden in doFinally, which also runs on error or
        // disposal.
        AccountClient.getInstance().updateUserInfo(UserInfoUtils2.getToken(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(this::dismissLoadingDialog)
                .subscribe(new SingleObserver<LoginModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        saveDisposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull LoginModel response) {
                        // Only a reply carrying a nickname is applied; any other success leaves
                        // the screen open with no message.
                        if (response != null && response.getUser() != null && response.getUser().getInfo() != null
                                && response.getUser().getInfo().getNickName() != null) {
                            UserInfoUtils2.setNickName(response.getUser().getInfo().getNickName());
                            // Posted so subscribed screens can refresh the profile they display.
                            ProfileChangedEvent refreshEvent = new ProfileChangedEvent(0);
                            EventBus.getDefault().post(refreshEvent);
                            KeyboardUtil.hideKeyboard(mActivity);
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An SSOException carries a server message to show; any other failure
                        // shows the generic network message.
                        if (e instanceof SSOException) {
                            ToastUtils2.showToast(((SSOException) e).getMsg());
                        } else {
                            ToastUtils2.showToast(getString(R.string.tv_error_net));
                        }
                    }
                });
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {

    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops a pending save from calling back into the
        // destroyed activity.
        if (saveDisposable != null) {
            saveDisposable.dispose();
        }
        super.onDestroy();
    }
}
