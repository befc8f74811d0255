package com.pelvavex.mini.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvavex.mini.R;
import com.pelvavex.mini.model.data.CourseInfoEntity;
import com.pelvavex.mini.view.course.viewmodel.CourseInfoViewModel;

import callback.ClickHandler;
import config.Constants;
import presenter.ClickPresenter;
import ui.refresh.RefreshHandler;

/**
 * Binds the course detail screen (course_info_activity) to a CourseInfoViewModel: the course's name, price, teacher,
 * a flash sale's price, the chosen term and area,
 * the bottom bar by price and purchase state, the cart count. The back, share, choice, consult, teacher, cart and
 * buy/sign-up views hand their clicks to the stateHandler.
 */
public class CourseInfoActivityBindingLayoutImpl extends CourseInfoActivityBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /** The ids in the order of the base class's view parameters; a view's slot is its index + 1 (0 is the root). */
    private static final int[] IDS = {R.id.addCart, R.id.assistantIv, R.id.assistantTv, R.id.auditionRV,
            R.id.blackBackIv, R.id.blackShareIv, R.id.bookTv, R.id.cartIv, R.id.changeTV, R.id.chartNumTv, R.id.header,
            R.id.headerParent, R.id.ideaScrollView, R.id.ivCover, R.id.lessonName, R.id.lineVertical, R.id.magicIndicator,
            R.id.markRv, R.id.nameTv, R.id.orginTV, R.id.orginTV2, R.id.payRL, R.id.phoneIv, R.id.rightArrow, R.id.seckillIv,
            R.id.seckillPriceTv, R.id.seckillPriceTv2, R.id.seckillTimeView, R.id.selectIv, R.id.selectRL, R.id.serviceIv,
            R.id.serviceTv, R.id.tabRL, R.id.tagTV, R.id.teacherIv, R.id.teacherRL, R.id.teacherTv, R.id.textPrice,
            R.id.textSymbol, R.id.topRL, R.id.tv_buy, R.id.tv_register, R.id.twoLL, R.id.viewPager, R.id.whiteBackIv,
            R.id.whiteShareIv};
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        for (int i = 0; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i + 1);
        }
    }
    public long mDirtyFlags = -1L;

    public CourseInfoActivityBindingLayoutImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length + 1, sIncludes, sViewsWithIds));
    }
    public CourseInfoActivityBindingLayoutImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.pelvavex.mini.view.widget.JudgeNestedScrollView) bindings[13]
            , (com.pelvavex.mini.helper.widget.AspectImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (com.ui.libui.pageindicator.MagicIndicator) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (cn.iwgang.countdownview.CountdownView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (com.pelvavex.mini.view.widget.ViewPagerNoScrollHorizontally) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        View[] clickable = {blackBackIv, whiteBackIv, blackShareIv, whiteShareIv, selectRL, phoneIv, teacherRL, addCart,
                cartIv, tvBuy, tvRegister, bookTv};
        for (int i = 0; i < clickable.length; i++) {
            clickable[i].setOnClickListener(new ClickHandler(this, i + 1));
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((CourseInfoViewModel) variable);
        }
        else if (15 == variableId) {
            setStateHandler((ClickPresenter) variable);
        }
        else if (16 == variableId) {
            setRefreshHandler((RefreshHandler) variable);
        }
        else if (4 == variableId) {
            setClickHandler((Constants) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CourseInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setStateHandler(@Nullable ClickPresenter StateHandler) {
        this.mStateHandler = StateHandler;
    }
    @Override
    public void setRefreshHandler(@Nullable RefreshHandler RefreshHandler) {
        this.mRefreshHandler = RefreshHandler;
    }
    @Override
    public void setClickHandler(@Nullable Constants ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        CourseInfoViewModel viewModel = mViewModel;
        CourseInfoEntity entity = null;
        int cartNum = 0;
        String selectText = null;
        if (viewModel != null) {
            updateRegistration(0, viewModel.getCourseInfo());
            entity = viewModel.getCourseInfo().get();
            updateRegistration(1, viewModel.getCartNum());
            cartNum = viewModel.getCartNum().get();
            updateRegistration(2, viewModel.getSelectText());
            selectText = viewModel.getSelectText().get();
        }
        changeTV.setText(selectText);
        chartNumTv.setText(String.valueOf(cartNum));
        chartNumTv.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
        if (entity != null) {
            nameTv.setText(entity.getCourseName());
            textPrice.setText(entity.getSalePrice() > 0 ? String.valueOf(entity.getSalePrice()) : "免费");
            // A flash sale on now (seckillCourseYn 1, seckillStatus 2) shows its price and time left in place of the sale price.
            boolean onSale = entity.getSeckillCourseYn() == 1 && entity.getSeckillStatus() == 2;
            textPrice.setVisibility(onSale ? View.GONE : View.VISIBLE);
            seckillPriceTv.setText(String.valueOf(entity.getSeckillPirce()));
            for (View v : new View[]{seckillIv, seckillPriceTv, seckillTimeView}) v.setVisibility(onSale ? View.VISIBLE : View.GONE);
            teacherTv.setText(entity.getTeacherName());
            // A bought course (isBuy 1) has no bottom bar; a paid one is bought, a free one signed up for.
            payRL.setVisibility(entity.isBuy() == 1 ? View.GONE : View.VISIBLE);
            // The term row offers a change of term while the course is still to buy (isBuy 2).
            changeTV.setVisibility(entity.isBuy() == 2 ? View.VISIBLE : View.GONE);
            rightArrow.setVisibility(entity.isBuy() == 2 ? View.VISIBLE : View.GONE);
            tvBuy.setVisibility(entity.getSalePrice() > 0 ? View.VISIBLE : View.GONE);
            tvRegister.setVisibility(entity.getSalePrice() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ClickPresenter stateHandler = mStateHandler;
        if (stateHandler != null) {
            stateHandler.onClick(callbackArg_0);
        }
    }
}
