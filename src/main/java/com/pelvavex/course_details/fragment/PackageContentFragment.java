/*
 * Shows a course package: a header image, a list whose first row carries the package's own details
 * and whose other rows are its related courses, and buttons to view the course or enroll. Data
 * arrives through the DetailView and CouponView callbacks: showDetail stores detailData and starts
 * a PackagePresenter, and showRelatedList builds the adapter, whose header row reads detailData.
 * The enroll button either requests a free purchase, which on a success flag starts a new
 * CourseBuyFlow, or opens a popup that sends the course fields as JSON to order confirmation.
 * While the popup is open, the activity window is dimmed.
 */
package com.pelvavex.course_details.fragment;

import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.pelvavex.core.http.NetObserver;
import com.pelvavex.coreframework.base.BaseFragment;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.coreframework.utils.RxLifecycleUtils;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.presenter.CourseBuyFlow;
import com.pelvavex.course_details.presenter.PackagePresenter;
import com.pelvavex.course_details.activity.CourseDetailsActivity;
import com.pelvavex.course_details.bean.CouserDetailDataBean;
import com.pelvavex.course_details.bean.FreeCouserBuyBean;
import com.pelvavex.course_details.bean.OrderConfirmBean;
import com.pelvavex.course_details.bean.PackageListItemBean;
import com.pelvavex.course_details.api.ArticleApi;
import com.pelvavex.course_details.view.CouponView;
import com.pelvavex.course_details.view.DetailView;
import com.pelvavex.course_details.utils.DateFormatter;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.pelvavex.course_details.utils.PriceFormatter;
import com.pelvavex.router.navigation.OrderNavigator;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;
import com.zhy.base.adapter.recyclerview.MultiItemCommonAdapter;
import com.zhy.base.adapter.recyclerview.MultiItemTypeSupport;
import com.zhy.base.adapter.recyclerview.OnItemClickListener;

import java.util.List;

import okhttp3.FormBody;

public class PackageContentFragment extends BaseFragment implements CouponView, DetailView {


    @BindView(R2.id.chakanxiangqing_btn)
    public Button chakanxiangqing_btn;
    @BindView(R2.id.lijibaoming_btn_set_meal)
    public Button lijibaoming_btn_set_meal;
    /*名称*/
    public String TAG = "PackageContentFragment";
    /**
     * Null until showDetail runs; the enroll click returns early while it is null, but the list
     * header and the popup's buy action read it without a check.
     */
    public CouserDetailDataBean detailData;
    /**
     * Set by newInstance and again from the arguments in onCreate, then passed to every presenter,
     * buy flow and free-purchase request.
     */
    public String courseId;
    @BindView(R2.id.couserdetial_taocanneirong)
    public RecyclerView mRecyclerView;

    @BindView(R2.id.taocantupian_img)
    public ImageView taocantupian_img;

    /**
     * courseId goes into a field and into a copy of args, so it is restored when the fragment is recreated.
     */
    public static PackageContentFragment newInstance(Bundle args, String courseId) {
        PackageContentFragment fragment = new PackageContentFragment();
        // Copying args leaves the caller's Bundle untouched while courseId is added to the copy; a
        // null args starts from an empty Bundle.
        Bundle arguments = args == null ? new Bundle() : new Bundle(args);
        arguments.putString("courseId", courseId);
        fragment.setArguments(arguments);
        fragment.setCourseId(courseId);
        return fragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_details_fragment_taocanxiangqingdetaocanneirong, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With nested scrolling off, the list scrolls together with its scrolling parent instead
        // of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);

        // Passes this fragment as both view arguments, so results come back through its CouponView
        // and DetailView methods.
        CourseBuyFlow courseBuyFlow = new CourseBuyFlow(getContext(), this, courseId, this);
    }

    @Override
    public void showRelatedList(List<PackageListItemBean> items) {
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        CommonAdapter<PackageListItemBean> commonAdapter;
        // Row 0 gets type 0 and the package header layout; every other row gets type 1 and the
        // related-course layout. The mulu_one layout is only a fallback for other types, which
        // itemType never returns.
        MultiItemTypeSupport typeSupport = new MultiItemTypeSupport() {
            @Override
            public int getLayoutId(int itemType) {
                int resLayout = R.layout.course_details_item_coursedatial_mulu_one;
                switch (itemType) {
                    case 0:
                        resLayout = R.layout.course_details_package_content_first_item;
                        break;

                    case 1:
                        resLayout = R.layout.course_details_item_coursedatial_xiangguan;
                        break;

                }
                return resLayout;

            }

            @Override
            public int getItemViewType(int position, Object o) {
                return itemType(position, (PackageListItemBean) o);
            }

            public int itemType(int position, PackageListItemBean bean) {
                if (position == 0) {
                    return 0;
                }
                return 1;

            }
        };

        //占位，第一项显示套餐信息
        items.add(0, new PackageListItemBean());
        // The placeholder at index 0 shifts each related course up one place, so adapter positions
        // equal indexes into items; the caller's list is changed in place.
        commonAdapter = new MultiItemCommonAdapter(getActivity(), items, typeSupport) {
            public void bindItem(ViewHolder viewHolder, final PackageListItemBean mulu) {
                int itemViewType = viewHolder.getItemViewType();
                // The header row ignores its placeholder bean and fills every field from
                // detailData.
                if (itemViewType == 0) {
                    viewHolder.setText(R.id.maintitle, detailData.getTitle());
                    if (!TextUtils.isEmpty(detailData.getSubtitle())) {
                        // The subtitle view is made visible only when there is text; otherwise it
                        // keeps the visibility set in its layout.
                        viewHolder.getView(R.id.secondtitle).setVisibility(View.VISIBLE);
                        viewHolder.setText(R.id.secondtitle, detailData.getSubtitle());
                    }
                    viewHolder.setText(R.id.keshi_number, detailData.getLesson_num() + "课时");
                    // An empty or "0" validity means a relative term: for example, course_monthly
                    // "365" shows 有效期365天. Any other value is treated as an end date and formatted
                    // by DateFormatter.
                    if (TextUtils.isEmpty( detailData.getCourse_validity()) || TextUtils.equals("0" ,detailData.getCourse_validity())) {
                        viewHolder.setText(R.id.kechengyouxiaoqi, "有效期" +detailData.getCourse_monthly()+"天");

                    } else {
                        viewHolder.setText(R.id.kechengyouxiaoqi, "有效期截至" + DateFormatter.formatDate(detailData.getCourse_validity() ));
                    }
                    viewHolder.setText(R.id.jiage_textview, "¥" + detailData.getPrice());
                    TextView textView = (TextView) viewHolder.getView(R.id.yuanjia);
                    // Strike-through is added to the existing paint flags.
                    textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.setText(R.id.yuanjia, "¥" + detailData.getOriginal_price());
                    // Savings are the original price minus the current price as doubles: for
                    // example, "199.00" and "99.00" give 100.0 for PriceFormatter. A non-numeric
                    // price throws NumberFormatException here.
                    viewHolder.setText(R.id.jieshengfudu, "节省¥" + PriceFormatter.format(Double.parseDouble(detailData.getOriginal_price()) - Double.parseDouble(detailData.getPrice())));

                } else {
                    /*关联课程*/
                    Glide.with(PackageContentFragment.this.getContext()).load(mulu.getImage())
                            .placeholder(R.drawable.course_details_image_placeholder)
                            .into((ImageView) viewHolder.getView(R.id.kechengtupian));
                    viewHolder.setText(R.id.ziliaolist_item_name, mulu.getTitle());
                    viewHolder.setText(R.id.related_keshi_renshu, mulu.getLessonnum()+"课时");
                    viewHolder.setText(R.id.kechengjiage, "¥ " + mulu.getPrice());
                    // Unlike the header, a related course's validity is shown as its raw string,
                    // without DateFormatter.
                    viewHolder.setText(R.id.course_finish_time, "有效期截至" + mulu.getCourse_validity());
                }


            }

            @Override
            public void convert(ViewHolder holder, Object o) {
                // convert is the adapter's entry point; the cast expects every item in the list to
                // be a PackageListItemBean.
                bindItem(holder,(PackageListItemBean)o);
            }


        };
        commonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Position 0 is the package header, not a course, so tapping it does nothing;
                // other positions open that course's detail screen by its id.
                if (position == 0) {
                    return;
                }
                CourseDetailsActivity.startFromOthers(getActivity(), items.get(position).getId());
            }


            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        mRecyclerView.setAdapter(commonAdapter);

    }

    @Override
    public void showDetail(CouserDetailDataBean detail) {
        this.detailData = detail;

        // getContext is null while the fragment is detached, and then the image load is skipped.
        if (getContext() != null) {
            Glide.with(getContext()).load(detail.getImage()).placeholder(R.drawable.course_details_image_placeholder).into(taocantupian_img);
        }


        // An is_buy of "1" hides the enroll button; any other value leaves the button as it is.
        if (detail.getIs_buy().equals("1")) {
            lijibaoming_btn_set_meal.setVisibility(View.GONE);

        }

        // The presenter is created only after detailData is set, which the list header needs when
        // the related list is shown.
        new PackagePresenter(getContext(), this, courseId, this);

    }


    /*立即购买弹窗*/
    public void showBuyPopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.course_details_baoming_popupwindow, null);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focusable lets a tap outside or the back key dismiss
        // the popup, which runs the listener that restores full window opacity.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // The anchor is looked up in the hosting activity; showAtLocation places the popup at the
        // left edge, vertically centred in that window.
        View anchorView = getActivity().findViewById(R.id.courseditail_genbuju);
        popupWindow.showAtLocation(anchorView, Gravity.LEFT | Gravity.CENTER_VERTICAL, 0, 0);
        // Dims the page to half opacity while the popup is open; both popup buttons dismiss it,
        // which triggers the reset to 1.
        setWindowAlpha(0.5F);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1F);
            }
        });

        TextView tv_wozaixiangxiang = contentView.findViewById(R.id.tv_wozaixiangxiang);
        TextView tv_qugoumai = contentView.findViewById(R.id.tv_qugoumai);
        tv_wozaixiangxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_qugoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores window opacity before the order screen opens.
                popupWindow.dismiss();

                // Copies the package's id, image, price, validity, monthly term, title, lesson
                // count and complimentary book into the bean, which is sent as a JSON string to
                // the order confirmation screen.
                OrderConfirmBean confirmBean = new OrderConfirmBean();
                confirmBean.setCourseId(detailData.getId());

                confirmBean.setCourseImageUrl(detailData.getImage());
                confirmBean.setCoursePrice(detailData.getPrice());

                confirmBean.setCourseEndTime(detailData.getCourse_validity());
                confirmBean.setCourseMonthly(detailData.getCourse_monthly());

                confirmBean.setCourseName(detailData.getTitle());
                confirmBean.setCourseHour(detailData.getLesson_num());
                confirmBean.setComplimentaryBook(detailData.getComplimentary_book());

                OrderNavigator.toOrderConfirm(mContext, GsonUtils.toJson(confirmBean));
            }
        });
    }

    public void setWindowAlpha(float alpha) {
        // This changes the alpha of the hosting activity's whole window, not the popup.
        // FLAG_DIM_BEHIND is added on every call and is not cleared by this method.
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(layoutParams);
    }

    /**
     * This fragment does no dependency injection, generic data handling or load-failure handling,
     * so these framework hooks are left empty.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoadFailed() {

    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Takes courseId from the arguments when present, keeping the current field as the
            // default, so a recreated fragment gets it back.
            courseId = getArguments().getString("courseId", courseId);
        }
    }

    @OnClick({R2.id.chakanxiangqing_btn, R2.id.lijibaoming_btn_set_meal})
    public void onViewClicked(View view) {
        // chakanxiangqing opens the course detail screen for courseId; the enroll button acts only
        // once detailData has arrived.
        int id = view.getId();
        if (id == R.id.chakanxiangqing_btn) {
            CourseDetailsActivity.startFromOthers(getActivity(), courseId);
        } else if (id == R.id.lijibaoming_btn_set_meal) {
            if (detailData == null) {
                return;
            }
            // Only the exact string "0.00" counts as free; any other text, for example "0", goes
            // to the purchase popup.
            if (detailData.getPrice().equals("0.00")) {
                buyFreeCourse();
            } else {
                showBuyPopup();
            }
        }
    }

    /**
     * Requests a free enrolment for courseId through ArticleApi, bound to this fragment's
     * lifecycle; server errors show their message and network failures show a fixed toast.
     */
    private void buyFreeCourse() {
        FormBody.Builder body = new FormBody.Builder();
        body.add("course_id", courseId);
        body.add("client_type", "3");


        ArticleApi.freeCourseBuy(getContext(), courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new NetObserver<FreeCouserBuyBean>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onResponse(FreeCouserBuyBean response) {
                        handleBuyResult(response);
                    }

                    @Override
                    public void onNetError() {
                        ToastUtils.showShort("网络异常，请稍后重试");
                    }

                    public void handleBuyResult(FreeCouserBuyBean result) {
                        // Only flags "1" and "-2" start a new buy flow, which reloads this
                        // fragment's detail. Any other flag, an error or a network failure leaves
                        // the screen unchanged.
                        if (result.getFlag().equals("1") || result.getFlag().equals("-2")) {
                            CourseBuyFlow courseBuyFlow = new CourseBuyFlow(getContext(), PackageContentFragment.this, courseId, PackageContentFragment.this);
                        }
                    }
                });
    }
}
