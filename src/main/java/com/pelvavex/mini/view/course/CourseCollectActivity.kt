/*
 * Shows one course's detail page, where the user picks a course specification and then pays for it
 * or signs up. refreshData asks CourseInfoViewModel for the course detail and then loads the long
 * detail image. The spec dialog's callback stores a CourseToOrderEntity in mToOrderEntity and then
 * calls payOrSignUp. That entity must be set before the order steps run, because payOrSignUp,
 * getCouponList and addBook read it with a non-null assertion. From there, paid courses go through
 * a coupon and pending-order check to payment, and free courses that need mailing go through the
 * address screen and come back by an AddressEvent. EventBus events can reload the page or finish
 * it.
 */
package com.pelvavex.mini.view.course

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelvavex.mini.BusinessConfig
import com.bumptech.glide.Glide
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CourseCollectInfoActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityWithBundle
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.CompositeCourseEntity
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.view.address.AddressActivity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2
import com.pelvavex.mini.view.course.viewmodel.CourseInfoViewModel
import com.pelvavex.mini.view.help.HelpListActivity
import com.pelvavex.mini.view.main.MainActivity
import com.pelvavex.mini.view.widget.CollectCourseSelectDialog
import com.pelvavex.mini.view.widget.ShareCourseDialog
import com.pelvavex.mini.widget.WeChatDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import event.AddressEvent
import event.BookStatusEvent
import event.DataChangedEvent
import ui.refresh.RefreshHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter

/**
 * Acts as ItemPresenter for list item taps and as RefreshHandler, whose onRefresh does a full
 * reload.
 */
class CourseCollectActivity : BaseActivity<CourseCollectInfoActivityBinding>(),ItemPresenter<Any>,
    RefreshHandler {
    /**
     * Kept between opens so the dialog keeps its state; onCourseEvent clears it so the next open
     * builds it again with fresh specs.
     */
    private var courseSelectDialog: CollectCourseSelectDialog? = null
    protected val mViewModel by viewModel<CourseInfoViewModel>()
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Starts from the intent extra and is overwritten by the loaded course's courseId after each
     * successful load; the share dialog uses this value.
     */
    private var mCourseId = 0
    protected var mIsRecorded = 0
    /**
     * Read as a string and turned into an Int only in showOrderDialog, where any non-numeric value
     * becomes 0.
     */
    private val mLessonId by lazy {
        getIntentExtra(IntentKeys.lessonIdKey, "")
    }
    /**
     * Compared with "from_book" in payOrSignUp to decide whether composite courses must be checked
     * first.
     */
    private val mFrom by lazy {
        getIntentExtra("intent_extra_from", "")
    }
    /**
     * Set only by the spec dialog callback; null until the user has confirmed a specification.
     */
    private var mToOrderEntity: CourseToOrderEntity? = null
    private val mAdapter by lazy {
        SingleTypeAdapter<String>(context, R.layout.item_course_mark, mViewModel.markList)
    }
    private val mTopHeight by lazy {
        //topRL的高度
        DensityUtils.dpToPx(context, 36f) + ImmersionBar.getStatusBarHeight(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.course_collect_info_activity
    }

    override fun initImmersionBar() {
        // The flag is cleared before the base call, and the bar is then set up here: headerParent
        // gets status bar padding and the status bar icons turn dark.
        isImmersionBarEnabled = false
        super.initImmersionBar()
        immersionBar?.titleBar(binding.headerParent)
            ?.statusBarDarkFont(true)
            ?.init()
    }

    @SuppressLint("AutoDispose")
    override fun initView() {
        binding.infoViewModel = mViewModel
        binding.refresh = this
        mLayoutManager = LinearLayoutManager(this)
        // Missing extras fall back to 0 for both the course id and the recorded flag.
        intent?.let {
            mCourseId = it.getIntExtra(IntentKeys.courseIdKey, 0)
            mIsRecorded = it.getIntExtra("intent_isRecorded", 0)
        }
        with(binding.markRv) {
            // A flexbox layout lets the mark tags wrap onto several lines instead of scrolling
            // sideways.
            layoutManager = FlexboxLayoutManager(this@CourseCollectActivity)
            // Stops the inner list from taking focus, which inside a NestedScrollView can make the
            // page jump to the list.
            isFocusable = false
            adapter = mAdapter
        }
        // Worked example: if detailRv.top is 2000 px and mTopHeight is 180 px, the transparent
        // topRL shows while scrollY is below 1820, and from there on headerParent replaces it.
        binding.ideaScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            // 滚动到详情区域之前显示顶部透明栏，之后显示标题栏
            val topRLShow = binding.ideaScrollView.scrollY < binding.detailRv.top - mTopHeight
            binding.topRL.visibility = if (topRLShow) View.VISIBLE else View.GONE
            binding.headerParent.visibility = if (topRLShow) View.GONE else View.VISIBLE
        })
        // topRL is pushed down by the status bar height by hand, because the immersion bar pads
        // only headerParent.
        val topParams = binding.topRL.layoutParams as RelativeLayout.LayoutParams
        topParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        // Placeholder text for the specification row until a spec is chosen.
        mViewModel.selectText.set("点击选择课程规格")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCourseEvent(book: BookStatusEvent) {
        // The cached spec dialog is dropped for every event. Only events whose ids include this
        // course act further: a paid course closes the page, and a free course reloads unless
        // isBuy is 1 or 5.
        val courseInfo = mViewModel.courseInfo.get()
        courseSelectDialog = null
        if (courseInfo != null && book.ids.contains(courseInfo.courseId)) {
            if (courseInfo.salePrice > 0) {
                finish()
            } else {
                if (courseInfo.isBuy != 1 && courseInfo.isBuy != 5) {
                    refreshData(true)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressEvent(addressEvent: AddressEvent) {
        // Matches on the tag that showAddressRequired passed to AddressActivity, so only an
        // address chosen from this screen leads to a booking.
        if (tag.tag == addressEvent.tag?.tag) {
            mViewModel.updateAddressId(addressEvent.address.uaid)
            confirmAddress()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(dataChanged: DataChangedEvent) {
        refreshData(false)
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.blackBackIv, R.id.whiteBackIv -> {
                finish()
            }
            R.id.blackShareIv, R.id.whiteShareIv -> {
                ShareCourseDialog(this,
                    this,
                    mViewModel.shareInfo,
                    mCourseId).show()
            }
            R.id.selectRL -> {
                showCourseSelectDialog()
            }
            // Shows the WeChat contact dialog when isWechat is 1 and otherwise opens the help
            // list; nothing happens before courseInfo has loaded.
            R.id.phoneIv -> {
                val courseInfo = mViewModel.courseInfo.get()
                courseInfo?.let {
                    if (it.isWechat == 1) {
                        with(it) {
                            WeChatDialog(this@CourseCollectActivity,
                                wechatName,
                                wechatNo).show()
                        }
                    } else {
                        openHelpList()
                    }
                }
            }
            // The buy button goes through the same spec dialog as the selection row, so every
            // order starts from a chosen specification.
            R.id.tv_buy -> {
                showCourseSelectDialog()
            }
        }
    }

    @SingleClick
    override fun onItemClick(v: View?, item: Any) {
        when (v?.id) {
            R.id.workRC -> {
                item as ColumnItemViewModel2
                val position = mLayoutManager.getPosition(v!!)
                // Opens the video player on the view model's video list, starting at the tapped
                // item's position.
                IntentKeys.toVideoPlay(this, 2, v, mViewModel.videoList(), position, tag, 6)
            }
        }
    }

    /**
     * 课程规格选择未完善收货地址
     */
    private fun showAddressRequired() {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("请完善收货地址")
            .setMessage("此课程包含学习资料邮寄服务，请先完善收货信息")
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("去完善") { dialog, _ ->
                dialog.dismiss()
                // The from flag and this activity's tag travel to the address screen so its
                // AddressEvent can be matched back here.
                startActivityWithBundle(AddressActivity::class.java, Bundle().apply {
                    putInt("intent_extra_from", 1)
                    putSerializable(IntentKeys.emptyTagKey, tag)
                })
            }
            .create()
            .show()
    }

    override fun onRefresh() {
        refreshData(true)
    }

    private fun showCourseSelectDialog() {
        // The dialog is built once and reused, and specsJson is read only at creation. Nothing
        // happens until courseInfo has loaded.
        if (courseSelectDialog == null) {
            // The return leaves showCourseSelectDialog entirely, so the dialog is not shown at
            // all.
            var specs =
                (mViewModel.courseInfo.get() ?: return).specsJson
            courseSelectDialog =
                CollectCourseSelectDialog(this, specs, mViewModel.repo, this) { matchCourseInfo, courseToOrderEntity ->
                    mToOrderEntity = courseToOrderEntity
                    payOrSignUp(matchCourseInfo)
                }
        }
        courseSelectDialog!!.showDialog()
    }

    private fun showQuotaFullDialog(msg: String) {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("名额已满")
            .setMessage(msg)
            .addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .addAction("拨打") { dialog, _ ->
                dialog.dismiss()
                // ACTION_DIAL only fills in the dialer with the service number; the user still has
                // to place the call.
                startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:" + BusinessConfig.servicePhone)
                })
            }
            .create()
            .show()
    }

    private fun splitStringToList(str: String?, result: ArrayList<String>) {
        result.clear()
        if (str.isNullOrEmpty()) return
        val strAry = str.split("，", ",")
        strAry.forEach {
            it.trim().run {
                if (isNotEmpty()) {
                    result.add(this)
                }
            }
        }
    }

    /*
        报名
     */
    private fun addBook() {
        // The loading dialog is dismissed in both the success and the error branches below.
        LoadingDialogHelper.show(this)
        mToOrderEntity!!.run {
            mViewModel.addBook(courseId, num, sid, areaCode)
        }
            .autoDisposeSingle(this)
            .subscribe({
                LoadingDialogHelper.dismiss()
                if (it.isSuccess()) {
                    showToast("报名成功")
                    // After a successful sign-up the page closes and MainActivity opens on page
                    // index 3. CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the
                    // task instead of stacking a new one.
                    if (mViewModel.courseInfo.get() != null) {
                        finish()
                        startActivity(Intent(this, MainActivity::class.java).apply {
                            setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            putExtra(IntentKeys.MainPageIndexExtra, 3)
                        })
                    }
                } else {
                    // Code 10 means the quota is full and offers to call the service line; any
                    // other failure shows the server message.
                    if (it.code == 10) {
                        showQuotaFullDialog("当前课程报名名额已满，请拨打电话" + BusinessConfig.servicePhone + "申请更多名额？")
                    } else {
                        // Appending "" turns a null message into the text "null" instead of
                        // failing.
                        showToast(it.msg + "")
                    }
                }
            }, {
                LoadingDialogHelper.dismiss()
                showToast(it.message + "")
            })
    }

    /**
     * 确认使用一次地址，不可修改
     */
    private fun confirmAddress() {
        // Only the positive button goes on to addBook; cancelling leaves the address chosen but
        // books nothing.
        val dialog = MaterialDialog(this).apply {
            title(text = "确认使用该地址?")
            message(text = "地址一旦保存并使用后无法修改")
            negativeButton {
                dismiss()
            }
            positiveButton {
                dismiss()
                addBook()
            }
        }
        dialog.show()
    }

    /**
     * 打开咨询帮助页面
     */
    private fun openHelpList() {
        val intent = Intent(this, HelpListActivity::class.java)
        val courseInfoEntity = mViewModel.courseInfo.get()
        // Missing course info or fields become empty strings, so the help page always receives all
        // four extras.
        val phone = courseInfoEntity?.phone ?: ""
        val serviceId = courseInfoEntity?.serviceId ?: ""
        listOf(
            Pair("intent_extra_from", "intent_extra_from_2"),
            Pair(IntentKeys.extraTitle, "咨询"),
            Pair(IntentKeys.extraPhone, phone),
            Pair(IntentKeys.serviceIdKey, serviceId)
        ).forEach { (key, value) ->
            intent.putExtra(key, value)
        }
        startActivity(intent)
    }

    private fun getCouponList(matchCourseInfo: CompositeCourseEntity) {
        LoadingDialogHelper.show(this)
        mViewModel.getCouponList(matchCourseInfo.courseId)
            .autoDisposeSingle(this)
            .subscribe({
                // An empty orderNum means no unfinished order exists, so the user goes to payment,
                // with type 3 for isRecorded 2 and type 0 otherwise. Otherwise the existing order
                // opens instead of creating a second one.
                if (it.isSuccess() && it.data != null) {
                    val courseCouponEntity = it.data!!
                    if (courseCouponEntity.orderNum.isEmpty()) {
                        LoadingDialogHelper.dismiss()
                        if(matchCourseInfo.isRecorded==2){
                            showOrderDialog(3,mToOrderEntity!!)
                        }else{
                            showOrderDialog(0,mToOrderEntity!!)
                        }
                    } else {
                        LoadingDialogHelper.dismiss()
                        IntentKeys.toOrderDetail(this, courseCouponEntity.orderNum)
                        showToast("您有未完成的订单")
                    }
                } else {
                    LoadingDialogHelper.dismiss()
                    showToast(it.msg + "")
                }
            }, {
                LoadingDialogHelper.dismiss()
                showToast(it.message + "")
            })
    }

    /**
     * 收费课程先查优惠券，免费课程需邮寄时先完善地址，否则直接报名
     */
    private fun dispatchOrder(matchCourseInfo: CompositeCourseEntity) {
        // Example: salePrice 0 with isEms 1 asks for an address first, and salePrice 0 with isEms
        // 0 signs up at once.
        if (matchCourseInfo.salePrice > 0) {
            getCouponList(matchCourseInfo)
        } else {
            if (matchCourseInfo.isEms == 1) {
                showAddressRequired()
            } else {
                addBook()
            }
        }
    }

    /**
     * The parameter has the same name as the field and hides it; the payment page always gets a
     * one-item list and -1 as its fourth argument.
     */
    private fun showOrderDialog(isRecorded: Int = 0,mToOrderEntity: CourseToOrderEntity) {
        IntentKeys.toPayment(
            this,
            arrayListOf(mToOrderEntity),
            isRecorded,
            -1,
            mLessonId.toIntOrNull() ?: 0
        )
    }

    /**
     * 加载课程详情长图
     */
    private fun loadDetailImage() {
        val detailIv = binding.detailIv
        val url = mViewModel.courseInfo.get()?.detailsPhoto
        // The bitmap is loaded at original size, so Glide does not downsample the long image, and
        // it is decoded as RGB_565 to halve its memory use.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                    ) {
                        val bitmapWidth = resource.width
                        val bitmapHeight = resource.height
                        val viewWidth = detailIv.measuredWidth
                        // Keeps the aspect ratio at the view's width: a 750x3000 bitmap in a 1080
                        // px wide view gets a height of 1080 / 750 * 3000 = 4320 px. A view not
                        // yet measured has width 0, which gives height 0.
                        val viewHeight = (viewWidth.toDouble() / bitmapWidth * bitmapHeight).toInt()
                        detailIv.layoutParams = detailIv.layoutParams.apply {
                            height = viewHeight
                        }
                        detailIv.setImageBitmap(resource)
                    }
                })
    }

    override fun refreshData(isRefresh: Boolean) {
        if (isRefresh) {
            // A full refresh clears the view model's loaded state before the detail request
            // starts.
            mViewModel.reset()
        }
        val mobile = mViewModel.loadCourseDetail(mCourseId, mIsRecorded)
        mobile.autoDisposeDelayedSingle(this)
            .subscribe({
                // If the load succeeds but leaves courseInfo null, mCourseId and the image stay as
                // they were.
                mViewModel.courseInfo.get()?.let { courseInfo ->
                    mCourseId = courseInfo.courseId
                    loadDetailImage()
                }
            }, {
                showToast(it.message + "")
            })
    }

    /**
     * 选定规格后购买或报名，需先登录
     */
    @CheckLogin
    private fun payOrSignUp(matchCourseInfo: CompositeCourseEntity) {
        // The composite check runs only for composite courses opened from "from_book", and it
        // sends the chosen entity's courseId. If it fails, a toast shows and no order is
        // dispatched.
        if (matchCourseInfo.courseComposeYn == 1 && mFrom == "from_book") {
            mViewModel.checkComposeCourses(listOf(mToOrderEntity!!.courseId))
                .autoDisposeDelayedSingle(this)
                .subscribe(
                    {
                        if (it.isSuccess()) {
                            dispatchOrder(matchCourseInfo)
                        } else {
                            showToast(it.msg + "")
                        }
                    }, { t: Throwable ->
                        showToast(t.message + "")
                    })
        } else {
            dispatchOrder(matchCourseInfo)
        }
    }

}
