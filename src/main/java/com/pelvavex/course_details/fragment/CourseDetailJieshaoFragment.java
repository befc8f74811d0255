/*
 * Renders the introduction tab of a course detail page: titles, price, validity, teachers,
 * coupons, feature icons, bundled package courses, an HTML description and student reviews.
 * initData reads the arguments bundle, creates CourseBuyFlow and AppraisePresenter with this
 * fragment passed as their view, and subscribes to an activity-scoped SpikeDataModel. The
 * overridden showCourseDetail, showAppraise and showNoAppraise then fill the bound views.
 * showCourseDetail stores the bean in courseDetail, which the spike observer and most click
 * branches read later; before it arrives they return early or show a wait message. Navigation goes
 * out through CourseDetailsActivity, which some branches cast the host context to.
 */
package com.pelvavex.course_details.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.pelvavex.core.account.AccountUtil;
import com.pelvavex.coreframework.base.BaseFragment;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.presenter.CourseBuyFlow;
import com.pelvavex.course_details.activity.AllAppraiseActivity;
import com.pelvavex.course_details.activity.CourseDetailsActivity;
import com.pelvavex.course_details.activity.PackageContentActivity;
import com.pelvavex.course_details.adapter.AppraiseAdapter;
import com.pelvavex.course_details.adapter.CourseTeachersAdapter;
import com.pelvavex.course_details.adapter.FeaturesAdapter;
import com.pelvavex.course_details.adapter.JieshaoCouponAdapter;
import com.pelvavex.course_details.bean.AppraiseBean;
import com.pelvavex.course_details.bean.CouserDetailDataBean;
import com.pelvavex.course_details.bean.FeatureBean;
import com.pelvavex.course_details.bean.OrderConfirmBean;
import com.pelvavex.course_details.bean.PackageBean;
import com.pelvavex.course_details.bean.Teachers;
import com.pelvavex.course_details.view.AppraiseView;
import com.pelvavex.course_details.view.CouponView;
import com.pelvavex.course_details.presenter.AppraisePresenter;
import com.pelvavex.course_details.utils.CourseCategoryManager;
import com.pelvavex.course_details.utils.DateFormatter;
import com.pelvavex.cache.utils.ToastMessage;
import com.pelvavex.course_details.utils.WrapContentLinearLayoutManager;
import com.pelvavex.course_details.viewModel.SpikeDataModel;
import com.pelvavex.router.navigation.LoginNavigator;
import com.pelvavex.router.navigation.OrderNavigator;
import com.zhy.base.adapter.ViewHolder;
import com.zhy.base.adapter.recyclerview.CommonAdapter;

import com.zhy.base.adapter.recyclerview.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing both AppraiseView and CouponView lets the presenters push review and course data
 * into this fragment; every view field below is injected by ButterKnife from R2 ids.
 */
public class CourseDetailJieshaoFragment extends BaseFragment implements AppraiseView, CouponView {
    @BindView(R2.id.maintitle)
    public TextView maintitle;
    @BindView(R2.id.secondtitle)
    public TextView secondtitle;
    @BindView(R2.id.keshi_number)
    public TextView keshi_number;
    @BindView(R2.id.jiage_textview)
    public TextView jiage_textview;
    @BindView(R2.id.yuanjia)
    public TextView yuanjia;
    @BindView(R2.id.jieshengfudu)
    public TextView jieshengfudu;
    @BindView(R2.id.price_description)
    public TextView price_description;
    @BindView(R2.id.xueximubiao_relativelayout)
    public RelativeLayout xueximubiao_relativelayout;
    @BindView(R2.id.shiherenqun__relativelayout)
    public RelativeLayout shiherenqun__relativelayout;
    @BindView(R2.id.kechengtese_relativelayout)
    public RelativeLayout kechengtese_relativelayout;
    @BindView(R2.id.taocan_relativelayout)
    public RelativeLayout taocan_relativelayout;
    @BindView(R2.id.xiangxijieshao_relativelayout)
    public RelativeLayout xiangxijieshao_relativelayout;
    @BindView(R2.id.kechengyouxiaoqi)
    public TextView kechengyouxiaoqi;
    @BindView(R2.id.jianjie_relativelayout)
    public RelativeLayout jianjie_relativelayout;
    @BindView(R2.id.jianjie_tv)
    public TextView jianjie_tv;
    @BindView(R2.id.materials)
    public TextView materials;
    @BindView(R2.id.xueximubiaocontent_tv)
    public TextView xueximubiaocontent_tv;
    @BindView(R2.id.shiherenquncontent_tv)
    public TextView shiherenquncontent_tv;
    @BindView(R2.id.teseneirong)
    public RecyclerView teseneirong;
    @BindView(R2.id.taocanliulan)
    public RecyclerView taocanliulan;
    @BindView(R2.id.chakanquanbutaocan)
    public TextView chakanquanbutaocan;
    @BindView(R2.id.xiangxijieshaocontent_tv)
    public WebView xiangxijieshaocontent_tv;
    @BindView(R2.id.parent_xml)
    public LinearLayout parentXml;
    @BindView(R2.id.teacher_ry)
    public RecyclerView teacher_ry;
    @BindView(R2.id.appraise_num)
    public TextView appraise_num;
    @BindView(R2.id.ry_appraise)
    public RecyclerView ry_appraise;
    @BindView(R2.id.getallappraise)
    public TextView getallappraise;
    @BindView(R2.id.btn_baoming)
    public Button btn_baoming;
    @BindView(R2.id.teacher_relativelayout)
    public RelativeLayout teacherRelativelayout;
    @BindView(R2.id.sort_relative)
    public RelativeLayout sort_relative;
    @BindView(R2.id.tv_sort_name)
    public TextView tv_sort_name;
    @BindView(R2.id.getcoupon_relativelayout)
    public RelativeLayout getcoupon_relativelayout;
    @BindView(R2.id.coupon_ry)
    public RecyclerView coupon_ry;
    @BindView(R2.id.tv_noappraise)
    public TextView tvNoappraise;
    @BindView(R2.id.spike_tv)
    public TextView spikeTv;


    /**
     * Lookup from feature label to icon drawable; it is refilled on each showCourseDetail that has
     * features, and labels without a key here are left out of the feature row.
     */
    public Map<String, Integer> featureIconMap = new HashMap<>();
    /**
     * Stays null until showCourseDetail runs; updateSpikePrice and the package, sign-up and sort
     * click branches check it before use.
     */
    public CouserDetailDataBean courseDetail;

    /**
     * When this is null or empty, initData starts neither the detail request nor the review
     * request.
     */
    public String courseId;
    /**
     * The default is replaced in initData by the bundle value; showCourseDetail hides the coupon
     * row when this equals "integral".
     */
    public String from = "";
    /**
     * The default is replaced in initData by the bundle value; "1" hides the coupon row, and the
     * value is also passed on to AllAppraiseActivity.
     */
    public String isBuy = "1";


    /**
     * The bundle is expected to carry the "courseId", "from" and "isBuy" strings that initData
     * reads.
     */
    public static CourseDetailJieshaoFragment newInstance(Bundle bundle) {
        CourseDetailJieshaoFragment fragment = new CourseDetailJieshaoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();

        // Scoped to the host activity, so the spike status is shared at activity level rather than
        // held per fragment.
        SpikeDataModel spikeDataModel = ViewModelProviders.of(getActivity()).get(SpikeDataModel.class);

        courseId = bundle.getString("courseId");
        from = bundle.getString("from");
        isBuy = bundle.getString("isBuy");

        // The review list sits inside the page's own scrolling layout, so its nested scrolling is
        // turned off.
        ry_appraise.setNestedScrollingEnabled(false);
        // Anonymous subclass that refuses vertical scrolling; together with the horizontal
        // orientation set next, the package strip scrolls only sideways.
        LinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        taocanliulan.setLayoutManager(mLayoutManager);
        // Without a course id the sections stay as inflated, because no data is requested.
        if (!TextUtils.isEmpty(courseId)) {
            // No reference to the flow is kept; it receives the package course id from the
            // CourseCategoryManager singleton, and this fragment twice, as host and as view.
            new CourseBuyFlow(getActivity(), CourseDetailJieshaoFragment.this, courseId, CourseCategoryManager.getInstance().getPackageCourseId(), this);
            AppraisePresenter appraisePresenter = new AppraisePresenter();
            // This fragment is given both as the lifecycle host and as the AppraiseView that
            // receives the result.
            appraisePresenter.loadAppraise(getActivity(), CourseDetailJieshaoFragment.this, courseId, "", "", this);
        }

        // Observed with the fragment as lifecycle owner, so updates stop when it is destroyed; the
        // raw Observer receives Object and casts it to String, so the LiveData has to carry
        // strings.
        spikeDataModel.getStringLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //秒杀状态为"0"、"1"时显示非秒杀价格
                updateSpikePrice((String) o);
            }
        });
    }


    /**
     * Re-renders only the price block when a new spike status arrives, using the same rules as
     * showCourseDetail but with the status passed in; if courseDetail is still null it returns,
     * and the first render then uses the bean's own status.
     */
    private void updateSpikePrice(@Nullable String o) {
        if (courseDetail == null) {
            return;
        }
        // The spike label shows for any status other than "0" or "1", including null.
        spikeTv.setVisibility(TextUtils.equals(o, "0") || TextUtils.equals(o, "1") ? View.GONE : View.VISIBLE);
        String objects = o;
        if (TextUtils.equals(objects, "0") || TextUtils.equals(objects, "1")) {
            // This is an exact text match, so a free course must come as "0.00"; "0" or "0.0"
            // would go to the other branches.
            if (courseDetail.getOld_preferential().equals("0.00")) {
                jiage_textview.setText("免费");
                jiage_textview.setTextColor(mContext.getResources().getColor(R.color.course_details_color_5fb41b));
                yuanjia.setVisibility(View.INVISIBLE);
                jieshengfudu.setVisibility(View.INVISIBLE);
            } else if (TextUtils.equals(courseDetail.getOld_preferential(), courseDetail.getOriginal_price())) {
                jiage_textview.setText("¥" + courseDetail.getOld_preferential());
                yuanjia.setVisibility(View.INVISIBLE);
                jieshengfudu.setVisibility(View.INVISIBLE);
            } else {
                jiage_textview.setText("¥" + courseDetail.getOld_preferential());
                yuanjia.setVisibility(View.VISIBLE);
                jieshengfudu.setVisibility(View.VISIBLE);
                // setFlags replaces the paint's current flags; strike-through marks the old price
                // and anti-alias keeps the text smooth.
                yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                yuanjia.setText("¥" + courseDetail.getOriginal_price());
                // Rounds the difference to cents: original "199.00" and preferential "99.50" give
                // 99.5*100 = 9950, rounded and divided back to 99.5, shown without a trailing zero
                // because the double is appended as is; rounding also absorbs binary error, so
                // 10.00 - 9.90 shows 0.1, not 0.0999….
                double f = Math.round((Double.parseDouble(courseDetail.getOriginal_price()) - Double.parseDouble(courseDetail.getOld_preferential())) * 100) / 100d;
                jieshengfudu.setText("节省：¥" + f);
            }
        } else {
            // In the spike branch the price field is shown as text with no currency sign added,
            // the original price and savings are always visible, and the savings are computed from
            // price instead of old_preferential.
            jiage_textview.setText(courseDetail.getPrice());
            yuanjia.setVisibility(View.VISIBLE);
            jieshengfudu.setVisibility(View.VISIBLE);
            yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            yuanjia.setText("¥" + courseDetail.getOriginal_price());
            double f = Math.round((Double.parseDouble(courseDetail.getOriginal_price()) - Double.parseDouble(courseDetail.getPrice())) * 100) / 100d;
            jieshengfudu.setText("节省：¥" + f);

        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; its ids are the ones the @BindView fields
        // refer to.
        return inflater.inflate(R.layout.course_details_fragment_jieshao, container, false);
    }

    /**
     * No dependency-injection component is set up for this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Interface hooks left empty; data reaches this fragment through the show methods instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void clearContent() {

    }

    @Override
    public void showCourseDetail(CouserDetailDataBean courseDetailDataBean) {
        // Stored first so later spike updates and clicks can use the loaded course.
        courseDetail = courseDetailDataBean;
        maintitle.setText(courseDetailDataBean.getTitle());
        // An empty subtitle hides the line instead of leaving a blank gap.
        if (!TextUtils.isEmpty(courseDetailDataBean.getSubtitle())) {
            secondtitle.setText(courseDetailDataBean.getSubtitle());
        } else {
            secondtitle.setVisibility(View.GONE);
        }
        keshi_number.setText(courseDetailDataBean.getLesson_num() + "课时");
        // A validity of "0" means no fixed end date, so the duration in days from course_monthly
        // is shown; any other value is formatted by DateFormatter as the end date.
        if (!courseDetailDataBean.getCourse_validity().equals("0")) {
            kechengyouxiaoqi.setText("有效期截至" + DateFormatter.formatDate(courseDetailDataBean.getCourse_validity()));
        } else {
            kechengyouxiaoqi.setText("有效时长" + courseDetailDataBean.getCourse_monthly() + "天");
        }

        // First render of the price block, driven by the bean's is_spike_status with the same
        // rules as updateSpikePrice.
        spikeTv.setVisibility(TextUtils.equals(courseDetailDataBean.getIs_spike_status(), "0") || TextUtils.equals(courseDetailDataBean.getIs_spike_status(), "1") ? View.GONE : View.VISIBLE);
        if (TextUtils.equals(courseDetailDataBean.getIs_spike_status(), "0") || TextUtils.equals(courseDetailDataBean.getIs_spike_status(), "1")) {
            if (courseDetailDataBean.getOld_preferential().equals("0.00")) {
                jiage_textview.setText("免费");
                jiage_textview.setTextColor(mContext.getResources().getColor(R.color.course_details_color_5fb41b));
                yuanjia.setVisibility(View.INVISIBLE);
                jieshengfudu.setVisibility(View.INVISIBLE);
            } else if (TextUtils.equals(courseDetailDataBean.getOld_preferential(), courseDetailDataBean.getOriginal_price())) {
                jiage_textview.setText("¥" + courseDetailDataBean.getOld_preferential());
                yuanjia.setVisibility(View.INVISIBLE);
                jieshengfudu.setVisibility(View.INVISIBLE);
            } else {
                jiage_textview.setText("¥" + courseDetailDataBean.getOld_preferential());
                yuanjia.setVisibility(View.VISIBLE);
                jieshengfudu.setVisibility(View.VISIBLE);
                yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                yuanjia.setText("¥" + courseDetailDataBean.getOriginal_price());
                double f = Math.round((Double.parseDouble(courseDetailDataBean.getOriginal_price()) - Double.parseDouble(courseDetailDataBean.getOld_preferential())) * 100) / 100d;
                jieshengfudu.setText("节省：¥" + f);
            }
        } else {
            jiage_textview.setText(courseDetailDataBean.getPrice());
            yuanjia.setVisibility(View.VISIBLE);
            jieshengfudu.setVisibility(View.VISIBLE);
            yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            yuanjia.setText("¥" + courseDetailDataBean.getOriginal_price());
            double f = Math.round((Double.parseDouble(courseDetailDataBean.getOriginal_price()) - Double.parseDouble(courseDetailDataBean.getPrice())) * 100) / 100d;
            jieshengfudu.setText("节省：¥" + f);
        }

        // An empty price description hides its line; otherwise it is shown again, since this
        // method can run more than once on the same views.
        if (TextUtils.isEmpty(courseDetailDataBean.getPrice_description())) {
            price_description.setVisibility(View.GONE);
        } else {
            price_description.setVisibility(View.VISIBLE);
            price_description.setText(courseDetailDataBean.getPrice_description());
        }

        if (TextUtils.equals(courseDetailDataBean.getComplimentary_book(), "0")) {
            //没有赠送资料
            materials.setVisibility(View.GONE);
        } else {
            //赠送资料
            materials.setVisibility(View.VISIBLE);
        }
        // Empty introduction, goals or audiences text hides that whole section rather than showing
        // an empty heading.
        if (!TextUtils.isEmpty(courseDetailDataBean.getIntroduction())) {
            jianjie_tv.setText(courseDetailDataBean.getIntroduction());
        } else {
            jianjie_relativelayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(courseDetailDataBean.getGoals())) {
            xueximubiaocontent_tv.setText(courseDetailDataBean.getGoals());
        } else {
            xueximubiao_relativelayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(courseDetailDataBean.getAudiences())) {
            shiherenquncontent_tv.setText(courseDetailDataBean.getAudiences());
        } else {
            shiherenqun__relativelayout.setVisibility(View.GONE);
        }
        // The category picker appears only when agge_package is a non-empty list and agge_type is
        // "1"; its label comes from the CourseCategoryManager singleton, so a previously chosen
        // category is shown in the highlight color, and with none chosen a grey placeholder is
        // shown instead.
        if(courseDetailDataBean.getAgge_package()!=null && courseDetailDataBean.getAgge_package().size() > 0 && TextUtils.equals(courseDetailDataBean.getAgge_type(), "1") ){
            sort_relative.setVisibility(View.VISIBLE);
            String name = CourseCategoryManager.getInstance().getLabel();
            if(TextUtils.isEmpty(name)){
                tv_sort_name.setText("选择分类");
                tv_sort_name.setTextColor(Color.parseColor("#999999"));
            }else{
                tv_sort_name.setText(name);
                tv_sort_name.setTextColor(Color.parseColor("#00b0f1"));
            }
        }else{
            sort_relative.setVisibility(View.GONE);
        }

        // Teachers go into a horizontal list that does not nest-scroll; a null or empty list hides
        // the section.
        List<Teachers> teacherList = courseDetailDataBean.getTeacherinfos();
        if (teacherList != null && teacherList.size() > 0) {
            teacherRelativelayout.setVisibility(View.VISIBLE);
            WrapContentLinearLayoutManager teacherLayoutManager = new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.HORIZONTAL, false);
            teacher_ry.setLayoutManager(teacherLayoutManager);
            teacher_ry.setHasFixedSize(true);
            teacher_ry.setNestedScrollingEnabled(false);
            CourseTeachersAdapter teacherAdapter = new CourseTeachersAdapter(mContext, teacherList);
            teacher_ry.setAdapter(teacherAdapter);
        } else {
            teacherRelativelayout.setVisibility(View.GONE);
        }

        //优惠券
        ArrayList<String> couponList = courseDetailDataBean.getCoupon();
        // Coupons are hidden when isBuy is "1", when the page was opened from "integral", or when
        // the list is null or empty; for example isBuy "0", from "" and two coupon strings show a
        // two-item horizontal strip.
        if (isBuy.equals("1") || from.equals("integral") || couponList == null || couponList.size() == 0) {
            getcoupon_relativelayout.setVisibility(View.GONE);
        } else {
            getcoupon_relativelayout.setVisibility(View.VISIBLE);
            WrapContentLinearLayoutManager coponLayoutManager = new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.HORIZONTAL, false);
            coupon_ry.setLayoutManager(coponLayoutManager);
            coupon_ry.setHasFixedSize(true);
            coupon_ry.setNestedScrollingEnabled(false);
            JieshaoCouponAdapter couponAdapter = new JieshaoCouponAdapter(mContext, couponList);
            coupon_ry.setAdapter(couponAdapter);
        }

        // Only server feature names that exactly match a key in featureIconMap are shown, in
        // server order; a list with one known label and one unknown label yields a single icon.
        ArrayList<String> feature = courseDetailDataBean.getCourse_features();
        if (feature != null && feature.size() > 0) {
            kechengtese_relativelayout.setVisibility(View.VISIBLE);
            // put overwrites existing keys, so repeated calls keep the same fourteen entries
            // rather than growing the map.
            featureIconMap.put("答疑服务", R.drawable.course_details_lesson_special_dyfw);
            featureIconMap.put("全真模考", R.drawable.course_details_lesson_special_qzmk);
            featureIconMap.put("模考解析", R.drawable.course_details_lesson_special_mkjx);
            featureIconMap.put("申论批改", R.drawable.course_details_lesson_special_slpg);
            featureIconMap.put("习题答疑", R.drawable.course_details_lesson_special_xtdy);
            featureIconMap.put("提供录播", R.drawable.course_details_lesson_special_tglb);
            featureIconMap.put("班级群服务", R.drawable.course_details_lesson_special_bjq);
            featureIconMap.put("上课提醒", R.drawable.course_details_lesson_special_sktx);
            featureIconMap.put("考试咨询", R.drawable.course_details_lesson_special_kszx);
            featureIconMap.put("备考指导", R.drawable.course_details_lesson_special_bkzd);
            featureIconMap.put("纸质资料", R.drawable.course_details_lesson_special_zzzl);
            featureIconMap.put("电子版资料", R.drawable.course_details_lesson_special_dzb);
            featureIconMap.put("免费邮寄", R.drawable.course_details_lesson_special_mfyj);
            featureIconMap.put("课后习题", R.drawable.course_details_lesson_special_khxt);
            List<FeatureBean> featureBeans = new ArrayList<>();
            featureBeans.clear();
            for (int i = 0; i < feature.size(); i++) {
                if (featureIconMap.containsKey(feature.get(i))) {
                    featureBeans.add(new FeatureBean(feature.get(i), featureIconMap.get(feature.get(i))));
                }
            }
            WrapContentLinearLayoutManager featureLayoutManager = new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.HORIZONTAL, false);
            teseneirong.setLayoutManager(featureLayoutManager);
            teseneirong.setHasFixedSize(true);
            teseneirong.setNestedScrollingEnabled(false);
            FeaturesAdapter featureAdapter = new FeaturesAdapter(mContext, featureBeans);
            teseneirong.setAdapter(featureAdapter);
        } else {
            kechengtese_relativelayout.setVisibility(View.GONE);
        }
        // Courses from all packages are flattened into one strip, while the "view all" text counts
        // packages, not courses: two packages of three courses each give six cards and a count of
        // 2.
        final List<PackageBean> packageList = courseDetailDataBean.getCourses_in_package();
        if (packageList != null && packageList.size() > 0) {
            taocan_relativelayout.setVisibility(View.VISIBLE);
            chakanquanbutaocan.setText("查看全部" + packageList.size() + "个套餐");
            final List<PackageBean.ListBean> packages = new ArrayList<>();
            for (PackageBean packageBean : packageList) {
                packages.addAll(packageBean.getList());
            }
            // If every package's list is empty the section stays visible but the strip gets no
            // adapter.
            if (packages.size() > 0) {
                CommonAdapter<PackageBean.ListBean> mAdapter = new CommonAdapter<PackageBean.ListBean>(mContext, R.layout.course_details_item_taocan_horizontal, packages) {
                    @Override
                    public void convert(ViewHolder holder, PackageBean.ListBean item) {
                        holder.setText(R.id.ziliaolist_item_name, item.getTitle());
                        holder.setText(R.id.related_keshi_renshu, item.getLesson_num() + "课时");
                        holder.setText(R.id.kechengjiage, "¥ " + item.getPrice());
                        // Reset to visible first because holders are recycled; it is then hidden
                        // when the item's id matches the last course of any package, so a plus
                        // sign appears between the courses of a package but not after its last
                        // one.
                        holder.getView(R.id.jiahao).setVisibility(View.VISIBLE);
                        for (PackageBean packageBean : packageList) {
                            if (packageBean.getList().get(packageBean.getList().size() - 1).getId().equals(item.getId())) {
                                holder.getView(R.id.jiahao).setVisibility(View.GONE);
                            }
                        }
                        // Glide is tied to the fragment's context, and the placeholder shows until
                        // the image loads.
                        Glide.with(getContext())
                                .load(item.getImage())
                                .placeholder(R.drawable.course_details_image_placeholder)
                                .into((ImageView) holder.getView(R.id.kechengtupian));
                    }
                };
                // position indexes the flattened packages list, so it maps straight to the tapped
                // course; resetTitleBar runs before that course's detail page opens.
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup viewGroup, View view, Object o, int position) {
                        Log.e("CommonAdapter标记", "CourseDetailJieshaoFragment" );
                        resetTitleBar();
                        CourseDetailsActivity.startFromOthers(mContext, packages.get(position).getId());
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int position) {
                        // Returning false leaves long presses unconsumed.
                        return false;
                    }
                });
                taocanliulan.setAdapter(mAdapter);
            }
        } else {
            //没有套餐
            taocan_relativelayout.setVisibility(View.GONE);
        }
        // The detailed description is HTML rendered in a WebView; an empty one hides the section.
        if (!TextUtils.isEmpty(courseDetailDataBean.getContent())) {
            // The client is set before loading, so fitImagesToWidth runs through onPageFinished
            // once this content has loaded.
            xiangxijieshaocontent_tv.setWebViewClient(new ContentWebViewClient());
            WebSettings webSettings = xiangxijieshaocontent_tv.getSettings();
            // TEXT_AUTOSIZING exists only from API 19; the try keeps a failing setting from
            // breaking the page, and older releases get NORMAL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                try {
                    webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            // JavaScript must be on for the javascript: URL in fitImagesToWidth to run.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setDomStorageEnabled(true);
            // A null base URL means relative links and image paths in the HTML have no base to
            // resolve against.
            xiangxijieshaocontent_tv.loadDataWithBaseURL(null, courseDetailDataBean.getContent(), "text/html", "utf-8", null);
        } else {
            xiangxijieshao_relativelayout.setVisibility(View.GONE);
        }

    }

    /**
     * 页面加载完毕后调整图片宽度以适应屏幕
     */
    public class ContentWebViewClient extends WebViewClient {

        /**
         * Private constructor, so only the enclosing fragment creates this client.
         */
        private ContentWebViewClient() {
        }

        @Override   //加载完毕执行的方法
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs after each finished page load, including pages opened from links inside the
            // description.
            fitImagesToWidth();
        }

        /* 当用户点击页面上的一个链接时执行 */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links open inside the same WebView; returning true stops the default handling from
            // taking over.
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Injects a script that gives every img a max width of 100% and automatic height, so wide
     * images shrink to the WebView width while keeping their aspect ratio; nothing happens if the
     * WebView field is null.
     */
    private void fitImagesToWidth() {
        if (xiangxijieshaocontent_tv != null) {
            try {
                // 限制图片最大宽度，高度自适应
                xiangxijieshaocontent_tv.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(" +
                        "'img'); for(var i=0;i<objs.length;i++)  " +
                        "{var img = objs[i];       img.style.maxWidth = '100%'; img.style.height = 'auto';  }" +
                        "})()");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showAppraise(AppraiseBean.DataBean dataBean) {
        // The total is compared as text with "0"; any other value shows the count in the heading
        // and the reviews in a vertical list.
        if (!dataBean.getTotal().equals("0")) {
            tvNoappraise.setVisibility(View.GONE);
            ry_appraise.setVisibility(View.VISIBLE);
            getallappraise.setVisibility(View.VISIBLE);
            appraise_num.setText("学员评价(" + dataBean.getTotal() + ")");
            //初始化评价
            List<AppraiseBean.DataBean.ListBean> appraiseList = dataBean.getList();
            WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mContext, WrapContentLinearLayoutManager.VERTICAL, false);
            ry_appraise.setLayoutManager(mLayoutManager);
            AppraiseAdapter appraiseAdapter = new AppraiseAdapter(mContext, appraiseList);
            ry_appraise.setAdapter(appraiseAdapter);
        } else {//无评价
            // Zero reviews shows the empty-state text and hides both the list and the link to all
            // reviews.
            tvNoappraise.setVisibility(View.VISIBLE);
            ry_appraise.setVisibility(View.GONE);
            appraise_num.setText("学员评价(0)");
            getallappraise.setVisibility(View.GONE);

        }
    }

    @Override
    public void showNoAppraise() {
        // The same empty state as the zero-total branch of showAppraise.
        tvNoappraise.setVisibility(View.VISIBLE);
        ry_appraise.setVisibility(View.GONE);
        appraise_num.setText("学员评价(0)");
        getallappraise.setVisibility(View.GONE);
    }

    /**
     * ButterKnife needs the R2 ids in the annotation, while the branches compare against R ids;
     * both name the same resources.
     */
    @OnClick({R2.id.chakanquanbutaocan, R2.id.btn_baoming, R2.id.getallappraise, R2.id.getcoupon_relativelayout, R2.id.sort_relative})
    public void onViewClicked(View view) {
        // Branches run by the clicked view's id; each navigates to another screen or shows the
        // wait message.
        if (view.getId()==R.id.chakanquanbutaocan) {
            if (courseDetail != null) {
                resetTitleBar();
                PackageContentActivity.start(mContext, courseDetail);
            } else {
                new ToastMessage("加载数据中，请稍后再试...");
            }
        } else if (view.getId()==R.id.btn_baoming) {
            // Signing up needs the loaded course; its fields are copied into an OrderConfirmBean,
            // serialized to JSON with GsonUtils and handed to the order-confirm route as a string.
            if (courseDetail == null) {
                new ToastMessage("加载数据中，请稍后再试...");
                return;
            }
            OrderConfirmBean bean = new OrderConfirmBean();
            bean.setCourseId(courseDetail.getId());
            bean.setCourseImageUrl(courseDetail.getImage());
            // The order carries the price field, not old_preferential, whatever the spike status.
            bean.setCoursePrice(courseDetail.getPrice());
            bean.setCourseEndTime(courseDetail.getCourse_validity());
            bean.setCourseMonthly(courseDetail.getCourse_monthly());
            bean.setCourseName(courseDetail.getTitle());
            bean.setCourseHour(courseDetail.getLesson_num());
            bean.setComplimentaryBook(courseDetail.getComplimentary_book());
            OrderNavigator.toOrderConfirm(mContext, GsonUtils.toJson(bean));
        } else if (view.getId()==R.id.getallappraise) {
            // Needs no loaded course, since it uses only courseId and isBuy from the arguments.
            AllAppraiseActivity.start(mContext, courseId, isBuy);
        } else if (view.getId()==R.id.getcoupon_relativelayout) {
            // Fetching coupons requires a logged-in account, otherwise the login screen opens; the
            // host context is cast to CourseDetailsActivity, so this row works only inside that
            // activity.
            if (AccountUtil.isLogin()) {
                ((CourseDetailsActivity) mContext).fetchCoupons();
            } else {
                LoginNavigator.toLogin(mContext);
            }
        } else if (view.getId()==R.id.sort_relative) {
            // The sort popup needs the loaded course and a non-null agge_package list; a loaded
            // course with a null list does nothing.
            if(courseDetail != null){
               CourseDetailsActivity activity = (CourseDetailsActivity)mContext;
               if(courseDetail.getAgge_package() != null){
                   activity.showSortPopup(courseDetail.getAgge_package());
               }
            }else{
                new ToastMessage("加载数据中，请稍后再试...");
            }

        }
    }

    /**
     * Only when hosted by CourseDetailsActivity, it turns on video mode and clears the catalog
     * fragment's playing id before navigating away; any other host is left unchanged.
     */
    private void resetTitleBar() {
        if(mContext instanceof CourseDetailsActivity){
            ((CourseDetailsActivity)mContext).setVideoMode(true);
            ((CourseDetailsActivity)mContext).getCatalogFragment().setPlayingId(null);
        }
    }

}
