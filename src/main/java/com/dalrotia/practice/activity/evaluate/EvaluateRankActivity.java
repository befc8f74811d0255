/*
 * Shows an exam leaderboard. loadRank enqueues a request built from the intent's examine_id and
 * position_id extras plus the session user id, and bindRank parses a successful reply into four
 * stacked sections: the top entry, rows from the greater list, the current user's row and rows
 * from the less list. A failure swaps the content for an error view whose retry button calls
 * loadRank again. initView looks up every view field, so it must have run before a reply is bound
 * or an error is shown.
 */
package com.dalrotia.practice.activity.evaluate;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;
import com.dalrotia.practice.bean.evaluate.EvaluateRankResponse;
import com.dalrotia.practice.widget.ECommonTitleBar;
import com.ui.libui.emptyview.EEmptyViewConfig;
import com.ui.libui.emptyview.EViewErrorView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.ToastUtil;
import app.json.JsonUtils;
import app.core.UserSession;
import network.callback.JsonApiCallback;

import java.util.List;

import retrofit2.Call;

@Route(path = "/exercise/evaluate/rank")
public class EvaluateRankActivity extends EBaseActivity {

    /**
     * EvaluateRankActivity_ViewBinding fills this field; initView looks up the other view fields
     * by hand.
     */
    @BindView(R2.id.common_title)
    ECommonTitleBar commonTitleBar;

    /**
     * contentView is shown for a bound reply and hidden for an error, and emptyView always takes
     * the opposite state.
     */
    private View contentView;
    private EViewErrorView emptyView;

    private View firstItem;
    private TextView firstRank;
    private ImageView firstIcon;
    private CircleImageView firstAvatar;
    private TextView firstName;
    private TextView firstScore;
    private View firstMask;
    /**
     * After bindRank only one of firstDivideLineInner and divideLine is visible: the inner one
     * when the top entry or a self rank of "1" switches it, the outer one otherwise.
     */
    private View firstDivideLineInner;
    private View divideLine;

    private LinearLayout greatContainer;

    private View selfItem;
    private TextView selfRank;
    private ImageView selfIcon;
    private CircleImageView selfAvatar;
    private TextView selfName;
    private TextView selfScore;
    private View selfMask;

    private LinearLayout lessContainer;

    /**
     * A missing extra reaches the request as null, while the user id always comes from
     * UserSession.
     */
    public Call buildRankCall() {
        String examineId = getIntent().getStringExtra("examine_id");
        String positionId = getIntent().getStringExtra("position_id");
        return getAltApiService().getExamineOrder(UserSession.getUserId(), examineId, positionId);
    }

    // 昵称保留前半部分，后半部分用*代替
    private String maskNickname(String nickName) {
        // Null and empty both give an empty string, so a missing nickname leaves the name view
        // blank.
        if (TextUtils.isEmpty(nickName)) {
            return "";
        }
        if (nickName.length() == 1) {
            return nickName;
        }
        // The first ceil(n/2) characters are kept. For example, "abcde" gives tailLen 2 and
        // headLen 3, which produces "abc**", and "abcd" produces "ab**".
        int tailLen = nickName.length() / 2;
        int headLen = nickName.length() - tailLen;
        StringBuffer buffer = new StringBuffer();
        buffer.append(nickName.substring(0, headLen));
        for (int i = 0; i < tailLen; i++) {
            buffer.append("*");
        }

        return buffer.toString();
    }

    private void loadRank() {
        // The dialog is dismissed on both the failure path and the success path before anything
        // else is shown.
        showLoadingDialog();
        callEnqueue(buildRankCall(), new JsonApiCallback() {
            @Override
            public void onFailed(int failedCode, String message) {
                super.onFailed(failedCode, message);
                dismissLoadingDialog();
                showError(failedCode);
            }

            @Override
            public void onSuccess(Call<String> request, int code, String message, String result) {
                dismissLoadingDialog();
                // Only a zero code with a non-empty body is parsed. Any other reply toasts the
                // server message and shows the error view with code 1.
                if (code == 0 && !TextUtils.isEmpty(result)) {
                    // If parsing gives null, bindRank returns without touching any view.
                    EvaluateRankResponse data = JsonUtils.fromJson(result, EvaluateRankResponse.class);
                    bindRank(data);
                } else {
                    ToastUtil.showToast(message);
                    showError(1);
                }
            }
        });
    }

    private void bindRank(EvaluateRankResponse data) {
        if (data == null) {
            return;
        }

        contentView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // Divider state is reset to its default first, because a matching top entry and a self
        // rank of "1" may each switch it further down.
        firstDivideLineInner.setVisibility(View.GONE);
        divideLine.setVisibility(View.VISIBLE);

        EvaluateRankResponse.FirstBean first = data.getFirst();
        if (first != null && first.getUserinfo() != null) {
            firstItem.setVisibility(View.VISIBLE);

            // The rank text is set but hidden, and the ic_number_one icon takes its place in this
            // row only.
            firstRank.setText(first.getSort());
            firstRank.setVisibility(View.INVISIBLE);
            firstIcon.setVisibility(View.VISIBLE);

            // When the top entry's user id equals the session user's, the row gets the highlight
            // mask, the inner divider and the session avatar. No avatar is loaded for any other
            // user's row.
            if (first.getUserinfo() != null && !TextUtils.isEmpty(first.getUserinfo().getUser_id())
                    && first.getUserinfo().getUser_id().equals(UserSession.getUserId())) {

                firstMask.setVisibility(View.VISIBLE);
                firstDivideLineInner.setVisibility(View.VISIBLE);
                divideLine.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(UserSession.getAvatar())) {
                    Glide.with(getBaseContext()).load(UserSession.getAvatar()).into(firstAvatar);
                }
            }


            if (first.getUserinfo() != null) {
                firstName.setText(maskNickname(first.getUserinfo().getNickname()));
                firstName.setTypeface(Typeface.DEFAULT_BOLD);
            }

            firstScore.setText(first.getScore());
            firstScore.setTypeface(Typeface.DEFAULT_BOLD);
            firstScore.setTextColor(getBaseContext().getResources().getColor(R.color.skin_main_color));
        } else {
            firstItem.setVisibility(View.GONE);
        }

        List<EvaluateRankResponse.GreaterBean> greaterBeans = data.getGreater();
        // A null list hides the section, while an empty list leaves it visible with no rows.
        if (greaterBeans != null) {
            greatContainer.setVisibility(View.VISIBLE);
            for (EvaluateRankResponse.GreaterBean bean : greaterBeans) {
                // Each entry inflates a fresh copy of the shared row layout with no parent and
                // appends it. Rows already in the container stay where they are.
                View itemRoot = LayoutInflater.from(getBaseContext()).inflate(R.layout.exercise_itemview_evaluate_rank, null);

                TextView rank = itemRoot.findViewById(R.id.rank);
                ImageView icon = itemRoot.findViewById(R.id.ic_number_one);
                CircleImageView avatar = itemRoot.findViewById(R.id.avatar);
                TextView name = itemRoot.findViewById(R.id.name);
                TextView score = itemRoot.findViewById(R.id.score);

                rank.setText(bean.getSort());

                icon.setVisibility(View.GONE);

                if (bean.getUserinfo() != null) {
                    name.setText(maskNickname(bean.getUserinfo().getNickname()));
                }

                score.setText(bean.getScore());

                greatContainer.addView(itemRoot);
            }

        } else {
            greatContainer.setVisibility(View.GONE);
        }

        EvaluateRankResponse.SelfBean self = data.getSelf();
        // The user's own row always gets the mask and the session avatar. Its nickname is shown in
        // full, unlike the other rows, which go through maskNickname.
        if (self != null && self.getUserinfo() != null) {
            selfItem.setVisibility(View.VISIBLE);

            selfMask.setVisibility(View.VISIBLE);

            selfRank.setText(self.getSort());

            if (!TextUtils.isEmpty(UserSession.getAvatar())) {
                Glide.with(getBaseContext()).load(UserSession.getAvatar()).into(selfAvatar);
            }
            if (self.getUserinfo() != null) {
                selfName.setText(self.getUserinfo().getNickname());
            }
            selfScore.setText(self.getScore());

            // The sort value is compared as the string "1", and a match applies the same divider
            // switch as a matching top entry.
            if ("1".equals(self.getSort())) {
                firstDivideLineInner.setVisibility(View.VISIBLE);
                divideLine.setVisibility(View.GONE);
            }
        } else {
            selfItem.setVisibility(View.GONE);
        }

        List<EvaluateRankResponse.LessBean> lessBeans = data.getLess();
        // Same pattern as the greater list: null hides the section, and each entry gets an
        // inflated row with a masked nickname and no icon.
        if (lessBeans != null) {
            lessContainer.setVisibility(View.VISIBLE);
            for (EvaluateRankResponse.LessBean bean : lessBeans) {
                View itemRoot = LayoutInflater.from(getBaseContext()).inflate(R.layout.exercise_itemview_evaluate_rank, null);

                TextView rank = itemRoot.findViewById(R.id.rank);
                ImageView icon = itemRoot.findViewById(R.id.ic_number_one);
                CircleImageView avatar = itemRoot.findViewById(R.id.avatar);
                TextView name = itemRoot.findViewById(R.id.name);
                TextView score = itemRoot.findViewById(R.id.score);

                rank.setText(bean.getSort());

                icon.setVisibility(View.GONE);

                if (bean.getUserinfo() != null) {
                    name.setText(maskNickname(bean.getUserinfo().getNickname()));
                }

                score.setText(bean.getScore());

                lessContainer.addView(itemRoot);
            }

        } else {
            lessContainer.setVisibility(View.GONE);
        }

    }

    public void showError(int errCode) {
        // Content and error views swap here, the reverse of bindRank. The retry listener reruns
        // the whole request, loading dialog included.
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);

        EEmptyViewConfig.Builder builder = new EEmptyViewConfig.Builder()
                .setErrorCode(errCode)
                .setRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadRank();
                    }
                });
        emptyView.setConfig(builder.build());
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_evaluate_rank;
    }

    @Override
    public void initView() {
        commonTitleBar.updateTypes(ECommonTitleBar.LeftType.ICON_TEXT, ECommonTitleBar.MiddleType.TEXT, ECommonTitleBar.RightType.NONE);
        commonTitleBar.setMiddleText(getString(R.string.exercise_evaluate_rank));

        contentView = findViewById(R.id.content);
        emptyView = findViewById(R.id.empty);

        // These are searched inside each included row because the top and self rows share child
        // ids such as rank and avatar. divideLine, by contrast, sits outside the row.
        firstItem = findViewById(R.id.first);
        firstRank = firstItem.findViewById(R.id.rank);
        firstIcon = firstItem.findViewById(R.id.ic_number_one);
        firstAvatar = firstItem.findViewById(R.id.avatar);
        firstName = firstItem.findViewById(R.id.name);
        firstScore = firstItem.findViewById(R.id.score);
        firstMask = firstItem.findViewById(R.id.mask);
        firstDivideLineInner = firstItem.findViewById(R.id.devide_line_inner);
        divideLine = findViewById(R.id.devide_line);

        greatContainer = findViewById(R.id.great_container);

        selfItem = findViewById(R.id.self);
        selfRank = selfItem.findViewById(R.id.rank);
        selfIcon = selfItem.findViewById(R.id.ic_number_one);
        selfAvatar = selfItem.findViewById(R.id.avatar);
        selfName = selfItem.findViewById(R.id.name);
        selfScore = selfItem.findViewById(R.id.score);
        selfMask = selfItem.findViewById(R.id.mask);

        lessContainer = findViewById(R.id.less_container);

    }

    @Override
    public void initData() {
        // The first request is sent here, and later ones come only from the error view's retry.
        loadRank();
    }

    @Override
    public void initListener() {
        commonTitleBar.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EvaluateRankActivity.this.onBackPressedSupport();
            }
        });
    }
}
