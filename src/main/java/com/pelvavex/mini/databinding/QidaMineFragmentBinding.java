/*
 * Declares the view fields and the three bindable variables of the mine fragment layout, plus the
 * static entry points that inflate or bind that layout. Each view arrives in the constructor and
 * is stored in a final field. The variables are written through abstract setters, so the concrete
 * subclass decides how a change is recorded, while the getters here just return the last stored
 * value. The inflate and bind overloads without a component delegate to the ones with one, passing
 * DataBindingUtil's default component.
 */
package com.pelvavex.mini.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvavex.mini.R;
import com.pelvavex.mini.helper.utils.AccountUtils;
import com.pelvavex.mini.view.mine.viewmodel.QidaMineViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import presenter.ClickPresenter;

/**
 * The view fields are final and set once in the constructor, so pointing one at a different view
 * needs a new binding.
 */
public abstract class QidaMineFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addressLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView arrowRightImage;
    @NonNull
    public final LinearLayout collectLayout;
    @NonNull
    public final LinearLayout couponLayout;
    @NonNull
    public final LinearLayout courseRedemptionLayout;
    @NonNull
    public final LinearLayout downloadLayout;
    @NonNull
    public final LinearLayout feedbackLayout;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final CircleImageView headImage;
    @NonNull
    public final LinearLayout informationLayout;
    @NonNull
    public final LinearLayout learningLayout;
    @NonNull
    public final View lineFiveView;
    @NonNull
    public final View lineFourView;
    @NonNull
    public final View lineOneView;
    @NonNull
    public final View lineThreeView;
    @NonNull
    public final View lineTwoView;
    @NonNull
    public final LinearLayout mineHelpLayout;
    @NonNull
    public final TextView msgText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout orderLayout;
    @NonNull
    public final LinearLayout practiceCollectLayout;
    @NonNull
    public final LinearLayout practiceRecordLayout;
    @NonNull
    public final LinearLayout serviceImage;
    @NonNull
    public final LinearLayout settingLayout;
    @NonNull
    public final TextView signText;
    @NonNull
    public final RelativeLayout useInfoLayout;
    @NonNull
    public final LinearLayout wrongBookLayout;
    /**
     * The three bindable fields start null and are public, so code can assign them directly,
     * bypassing whatever the setters do.
     */
    @Bindable
    public AccountUtils mAccountUtils;
    @Bindable
    public ClickPresenter mPresenter;
    @Bindable
    public QidaMineViewModel mViewModel;

    /**
     * The views are positional and several share a type, so a caller must pass them in exactly
     * this order; swapping two LinearLayouts compiles but binds each field to the wrong view.
     * Parameter names differ from field names, e.g. addressLL is stored as addressLayout and
     * informationRL as informationLayout.
     */
    public QidaMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addressLL, ImageView arrowImage, ImageView arrowRight, LinearLayout collectLinear
        , LinearLayout couponLinear, LinearLayout courseRedemptionLL, LinearLayout downloadLinear, LinearLayout feedbackLL
        , TextView feedbackTV, CircleImageView headImage, LinearLayout informationRL, LinearLayout learningLinear
        , View lineViewFive, View lineViewFour, View lineViewOne, View lineViewThree, View lineViewTwo
        , LinearLayout mineHelpLL, TextView msgTV, TextView nameText, LinearLayout orderLinear
        , LinearLayout practiceCollectLl, LinearLayout practiceRecordLinear, LinearLayout serviceImage
        , LinearLayout settingLL, TextView signTV, RelativeLayout useInfoRL, LinearLayout wrongBookLinear
    ) {
        // _localFieldCount tells the base class how many observed fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLL;
        this.arrowImage = arrowImage;
        this.arrowRightImage = arrowRight;
        this.collectLayout = collectLinear;
        this.couponLayout = couponLinear;
        this.courseRedemptionLayout = courseRedemptionLL;
        this.downloadLayout = downloadLinear;
        this.feedbackLayout = feedbackLL;
        this.feedbackText = feedbackTV;
        this.headImage = headImage;
        this.informationLayout = informationRL;
        this.learningLayout = learningLinear;
        this.lineFiveView = lineViewFive;
        this.lineFourView = lineViewFour;
        this.lineOneView = lineViewOne;
        this.lineThreeView = lineViewThree;
        this.lineTwoView = lineViewTwo;
        this.mineHelpLayout = mineHelpLL;
        this.msgText = msgTV;
        this.nameText = nameText;
        this.orderLayout = orderLinear;
        this.practiceCollectLayout = practiceCollectLl;
        this.practiceRecordLayout = practiceRecordLinear;
        this.serviceImage = serviceImage;
        this.settingLayout = settingLL;
        this.signText = signTV;
        this.useInfoLayout = useInfoRL;
        this.wrongBookLayout = wrongBookLinear;
    }

    /**
     * Abstract, as are the other two setters; the getters below return the field without any
     * check, so they give null until a value is stored.
     */
    public abstract void setAccountUtils(@Nullable AccountUtils accountUtils);

    @Nullable
    public AccountUtils getAccountUtils() {
        return mAccountUtils;
    }

    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setViewModel(@Nullable QidaMineViewModel viewModel);

    @Nullable
    public QidaMineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static QidaMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QidaMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.qida_mine_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static QidaMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QidaMineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.qida_mine_fragment, null, false, component);
    }

    /**
     * Binds an already inflated view of qida_mine_fragment rather than inflating a new one.
     */
    public static QidaMineFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QidaMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from qida_mine_fragment.
        return (QidaMineFragmentBinding)bind(component, view, R.layout.qida_mine_fragment);
    }
}
