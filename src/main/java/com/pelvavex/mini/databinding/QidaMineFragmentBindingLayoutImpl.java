package com.pelvavex.mini.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.pelvavex.mini.BR;
import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.model.data.UserInfoVo;
import com.pelvavex.mini.view.mine.viewmodel.QidaMineViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import presenter.ClickPresenter;

/**
 * qida_mine_fragment: the user's name and signature from accountUtils.liveUser; each row's click goes to the
 * presenter, which tells the rows apart by id.
 */
public class QidaMineFragmentBindingLayoutImpl extends QidaMineFragmentBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        int[] ids = {R.id.addressLL, R.id.arrowImage, R.id.arrowRight, R.id.collectLinear, R.id.couponLinear,
                R.id.courseRedemptionLL, R.id.downloadLinear, R.id.feedbackLL, R.id.feedbackTV, R.id.headImage,
                R.id.informationRL, R.id.learningLinear, R.id.lineViewFive, R.id.lineViewFour, R.id.lineViewOne,
                R.id.lineViewThree, R.id.lineViewTwo, R.id.mineHelpLL, R.id.msgTV, R.id.nameText, R.id.orderLinear,
                R.id.practiceCollectLl, R.id.practiceRecordLinear, R.id.serviceImage, R.id.settingLL, R.id.signTV,
                R.id.useInfoRL, R.id.wrongBookLinear};
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    private final View[] rows;
    private final View.OnClickListener onClick = v -> {
        ClickPresenter presenter = mPresenter;
        if (presenter != null) presenter.onClick(v);
    };

    public QidaMineFragmentBindingLayoutImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private QidaMineFragmentBindingLayoutImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        super(bindingComponent, root, 1, (LinearLayout) b[1], (ImageView) b[2], (ImageView) b[3], (LinearLayout) b[4],
                (LinearLayout) b[5], (LinearLayout) b[6], (LinearLayout) b[7], (LinearLayout) b[8], (TextView) b[9],
                (CircleImageView) b[10], (LinearLayout) b[11], (LinearLayout) b[12], (View) b[13], (View) b[14],
                (View) b[15], (View) b[16], (View) b[17], (LinearLayout) b[18], (TextView) b[19], (TextView) b[20],
                (LinearLayout) b[21], (LinearLayout) b[22], (LinearLayout) b[23], (LinearLayout) b[24],
                (LinearLayout) b[25], (TextView) b[26], (RelativeLayout) b[27], (LinearLayout) b[28]);
        ((View) b[0]).setTag(null);
        rows = new View[]{addressLayout, collectLayout, couponLayout, courseRedemptionLayout, downloadLayout,
                feedbackLayout, informationLayout, learningLayout, mineHelpLayout, orderLayout, practiceCollectLayout,
                practiceRecordLayout, serviceImage, settingLayout, useInfoLayout, wrongBookLayout};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((ClickPresenter) variable);
        } else if (BR.user == variableId) {
            setAccountUtils((AccountUtils) variable);
        } else if (BR.vm == variableId) {
            setViewModel((QidaMineViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAccountUtils(@Nullable AccountUtils accountUtils) {
        this.mAccountUtils = accountUtils;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void setViewModel(@Nullable QidaMineViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            for (View row : rows) row.setOnClickListener(onClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<UserInfoVo> liveUser = mAccountUtils == null ? null : mAccountUtils.getLiveUser();
            updateLiveDataRegistration(0, liveUser);
            UserInfoVo user = liveUser == null ? null : liveUser.getValue();
            TextViewBindingAdapter.setText(nameText, user == null ? null : user.getNickName());
            TextViewBindingAdapter.setText(signText, user == null ? null : user.getSignature());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
