/*
 * Base screen for a course detail page: it loads one course through CourseInfoViewModel, shows its
 * tags, audition videos and a tabbed ViewPager, and runs the cart, purchase, free sign-up and
 * flash-sale booking actions. loadData stores the entity in courseInfo, starts or stops the
 * countdown, refills the tag list and calls refreshView. refreshView picks the pager page and
 * resizes the pager. The chosen address, semester and subject live in the view model and are set
 * through the cached CourseSelectDialog, whose callback feeds onSelect and then resumes the tapped
 * action. EventBus handlers keep video flags and purchase state in step with other screens.
 * mIndicatorArrays must be filled before initView runs initNavigator, since adjust mode is fixed
 * there.
 */
package com.pelvavex.mini.view.course

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.countdownview.CountdownView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelvavex.mini.BusinessConfig
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CourseInfoActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.adapter.viewpager.AbstractPagerAdapter
import com.pelvavex.mini.helper.extens.autoDisposeFlowable
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityWithBundle
import com.pelvavex.mini.helper.extens.toFlowableInt
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.CalendarHelper
import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.IntentUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.CourseAddressEntity
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseSubjectEntity
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.model.data.OrderEntity
import com.pelvavex.mini.model.data.SemesterEntity
import com.pelvavex.mini.utils.RouterUtils
import com.pelvavex.mini.view.address.AddressActivity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.column.viewmodel.ColumnItemViewModel2
import com.pelvavex.mini.view.elective.ElectiveActivity
import com.pelvavex.mini.view.course.viewmodel.CourseInfoViewModel
import com.pelvavex.mini.view.help.HelpListActivity
import com.pelvavex.mini.view.main.MainActivity
import com.pelvavex.mini.view.widget.CourseSelectDialog
import com.pelvavex.mini.view.widget.ShareCourseDialog
import com.pelvavex.mini.widget.BoldTransitionPagerTitleView
import com.pelvavex.mini.widget.DrawablePagerIndicator
import com.pelvavex.mini.widget.WeChatDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import event.AddressEvent
import event.AnswerEvent
import event.AttendEvent
import event.BookStatusEvent
import event.CollectEvent
import event.CourseStatusEvent
import event.DataChangedEvent
import event.LikeEvent
import com.ui.libui.pageindicator.ViewPagerHelper
import com.ui.libui.pageindicator.commonnavigator.CommonNavigator
import app.ui.indicator.NavigatorAdapter
import app.ui.indicator.PageChangeListener
import app.ui.indicator.PositionSelectListener
import com.ui.libui.pageindicator.commonnavigator.titles.badge.BadgePagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

/**
 * The PermissionsDispatcher annotation generates requestCalendarPermission and the two-argument
 * onRequestPermissionsResult used below. Subclasses supply the pager fragments and tab titles. The
 * class is also the click presenter for audition items, the countdown end listener and the
 * pull-to-refresh handler.
 */
@RuntimePermissions
abstract class CourseBaseActivity : BaseActivity<CourseInfoActivityBinding>(), ItemPresenter<Any>,
    CountdownView.OnCountdownEndListener, RefreshHandler {

    /**
     * Read from the intent in initView, with 0 when the extra is missing, and replaced by the
     * server's courseId after every successful load.
     */
    private var mCourseId: Int = 0
    /**
     * Passed to the course load and the order entity. A value of 2 makes addBook post a sticky
     * CourseStatusEvent and makes getCouponList open payment with enterType 3.
     */
    protected var mIsRecorded: Int = 0
    protected val mViewModel: CourseInfoViewModel by viewModel()
    /**
     * Transparent full-screen overlay attached to the window's decor view. The flying cart dot is
     * drawn here so it can cross any part of the layout.
     */
    private lateinit var animMaskLayout: ViewGroup
    /**
     * Assigned in initView. onItemClick needs it to turn a clicked item view back into its adapter
     * position.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Built on the first course-select fetch that returns semesters, then reused. getCourseSelect
     * skips the network call while it is non-null.
     */
    private var courseSelectDialog: CourseSelectDialog? = null
    /**
     * Lazy intent extras that default to an empty string. mFrom is only compared with "from_book"
     * in payOrSignUp.
     */
    private val mLessonId: String by lazy { getIntentExtra(IntentUtils.EXTRA_LESSON_ID, "") }
    private val mFrom: String by lazy { getIntentExtra("intent_extra_from", "") }
    /**
     * Bound to the view model's indicatorList. splitText refills that same list in place, so the
     * adapter always reads the current tags.
     */
    private val mAdapter: SingleTypeAdapter<String> by lazy {
        SingleTypeAdapter<String>(context, R.layout.item_course_mark, mViewModel.indicatorList)
    }
    /**
     * Audition video cards. Setting itemPresenter routes each card click to onItemClick below.
     */
    private val mAuditionAdapter: SingleTypeAdapter<ColumnItemViewModel2> by lazy {
        val singleTypeAdapter = SingleTypeAdapter<ColumnItemViewModel2>(
            context,
            R.layout.item_seacrch_recommand_works,
            mViewModel.videoItems()
        )
        singleTypeAdapter.itemPresenter = this@CourseBaseActivity
        singleTypeAdapter
    }
    /**
     * Height the collapsing top bar covers: 36dp plus the status bar. For example, on a 3x screen
     * with a 72px status bar this is 108 + 72 = 180px.
     */
    private val mTopHeight: Int by lazy {
        DensityUtils.dpToPx(context, 36f) + ImmersionBar.getStatusBarHeight(this@CourseBaseActivity)
    }
    /**
     * Last measured height of the outer scroll view, recorded by adjustBottomLayoutHeight.
     */
    private var mHeight: Int = 0
    /**
     * getItem indexes the adapter's fragments list, so that list must hold one fragment per tab
     * title.
     */
    protected val mPagerAdapter: AbstractPagerAdapter by lazy {
        object : AbstractPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]
        }
    }
    protected val mCourseTableFragment = CourseTableFragment()
    protected val mIndicatorArrays: MutableList<String> = ArrayList()
    /**
     * Reused buffer that PathMeasure.getPosTan fills with x and y on every animation frame.
     */
    private val mCurrentPosition = FloatArray(2)
    /**
     * Set when addToCart starts and cleared when the request fails or the cart-bounce animation
     * ends. It blocks repeated taps from stacking requests and animations.
     */
    private var isAnim: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.course_info_activity
    }

    /**
     * Wires the bindings, reads the course id and recorded flag from the intent, and sets up the
     * tag and audition lists. It also installs the scroll handoff, the navigator and the
     * cart-count subscription. It does not load data.
     */
    @SuppressLint("AutoDispose")
    override fun initView() {
        binding.viewModel = mViewModel
        binding.refreshHandler = this
        intent?.let {
            mCourseId = it.getIntExtra(IntentUtils.EXTRA_COURSE_ID, 0)
            mIsRecorded = it.getIntExtra("intent_isRecorded", 0)
        }
        binding.run {
            // Flexbox wraps the tag chips across lines. Making these lists non-focusable stops
            // them from pulling the outer scroll position toward themselves.
            markRv.run {
                layoutManager = FlexboxLayoutManager(this@CourseBaseActivity)
                isFocusable = false
                adapter = mAdapter
            }
            auditionRV.run {
                mLayoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                layoutManager = mLayoutManager
                isFocusable = false
                adapter = mAuditionAdapter
            }
            // Draws both original prices with a strike-through.
            orginTV.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            orginTV2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // Created here, before any tap can add to the cart, because playAddToCartAnimation
            // assumes the overlay exists.
            animMaskLayout = createAnimMaskLayout()
            // The handoff point is tabRL.top - mTopHeight, the scroll offset where the tab bar
            // meets the top bar. With tabRL.top 900 and mTopHeight 180, scrollY 700 still scrolls
            // the outer view, while from 720 on the pager children take over. The header swap
            // follows the scroll view's scrollAble state.
            ideaScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                ideaScrollView.setNeedScroll(ideaScrollView.scrollY < tabRL.top - mTopHeight)
                viewPager.setNestScrollChildEnable(ideaScrollView.scrollY >= tabRL.top - mTopHeight)
                topRL.visibility = if (ideaScrollView.scrollAble) View.VISIBLE else View.GONE
                headerParent.visibility = if (ideaScrollView.scrollAble) View.GONE else View.VISIBLE
            })
            // Pager children start without nested scrolling, so the outer view scrolls first until
            // the scroll listener hands over.
            viewPager.setNestScrollChildEnable(false)
            initNavigator()
            (topRL.layoutParams as RelativeLayout.LayoutParams).setMargins(
                0,
                ImmersionBar.getStatusBarHeight(this@CourseBaseActivity),
                0,
                0
            )
            // Mirrors the shared cart count into the view model for the badge. The subscription
            // ends with the activity's lifecycle, and errors are ignored.
            AccountUtils.cartCount.toFlowableInt().autoDisposeFlowable(this@CourseBaseActivity).subscribe({
                mViewModel.cartNum.set(it)
            }, {
            })
        }
    }

    /**
     * Clears the enable flag before calling super, then configures the immersion bar itself:
     * headerParent acts as the title bar and the status bar uses dark icons.
     */
    override fun initImmersionBar() {
        isImmersionBarEnabled = false
        super.initImmersionBar()
        immersionBar?.titleBar(binding.headerParent)?.statusBarDarkFont(true)?.init()
    }

    /**
     * Builds the overlay used by the cart animation. Match-parent size lets window coordinates map
     * straight onto it once its own window offset is subtracted.
     */
    private fun createAnimMaskLayout(): ViewGroup {
        val rootView = window.decorView as ViewGroup
        val animLayout = RelativeLayout(this)
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        animLayout.layoutParams = lp
        animLayout.setBackgroundResource(android.R.color.transparent)
        rootView.addView(animLayout)
        return animLayout
    }

    /**
     * Notifies the pager first so setCurrentItem works on the current fragment set. A course with
     * isBuy 1 opens on page 1, and every other value opens on page 0, with no scroll animation.
     * courseInfo must be non-null here.
     */
    open fun refreshView() {
        mPagerAdapter.notifyDataSetChanged()
        val entity = mViewModel.courseInfo.get()!!
        if (entity.isBuy == 1) {
            binding.viewPager.setCurrentItem(1, false)
        } else {
            binding.viewPager.setCurrentItem(0, false)
        }
        adjustBottomLayoutHeight()
    }

    /**
     * Only cards whose view id is workRC start playback. The player gets the whole video list and
     * the clicked position, so it can page through the other auditions.
     */
    @SingleClick
    override fun onItemClick(v: View?, item: Any) {
        if (v != null && v.id == R.id.workRC) {
            val itemViewModel = item as ColumnItemViewModel2
            val selectedIndexRV = mLayoutManager.getPosition(v)
            IntentUtils.gotoVideoPlay(
                this,
                2,
                v,
                mViewModel.videoList(),
                selectedIndexRV,
                tag,
                6
            )
        }
    }

    /**
     * The buy, sign-up and add-to-cart buttons first open the course selection when
     * courseComposeYn is 1. The flags passed to getCourseSelect make onSelect continue with
     * payOrSignUp or addToCart after the choice. selectRL opens the selection only when isBuy is
     * 2.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.blackBackIv, R.id.whiteBackIv -> finish()
            R.id.blackShareIv, R.id.whiteShareIv -> {
                ShareCourseDialog(this, this, mViewModel.shareInfo, mCourseId).show()
            }
            R.id.selectRL -> {
                val entity = mViewModel.courseInfo.get()!!
                if (entity.isBuy == 2) {
                    getCourseSelect()
                }
            }
            R.id.phoneIv -> {
                val value = mViewModel.courseInfo.get()
                if (value != null) {
                    // isWechat 1 shows the WeChat contact dialog, and any other value opens the
                    // help list. Nothing happens before course info has loaded.
                    if (value.isWechat == 1) {
                        WeChatDialog(this, value.wechatName, value.wechatNo).show()
                    } else {
                        gotoHelpList()
                    }
                }
            }
            R.id.teacherRL -> {
                val teacher = mViewModel.courseInfo.get()!!
                RouterUtils.gotoTeacherDetail(this, teacher.teacherID)
            }
            R.id.addCart -> {
                val entity = mViewModel.courseInfo.get()
                if (entity != null && entity.courseComposeYn == 1) {
                    getCourseSelect(addCart = true)
                } else {
                    addToCart()
                }
            }
            R.id.cartIv -> gotoCartList()
            R.id.tv_buy, R.id.tv_register -> {
                val entity = mViewModel.courseInfo.get()
                if (entity != null && entity.courseComposeYn == 1) {
                    getCourseSelect(isPurchase = true)
                } else {
                    payOrSignUp()
                }
            }
            R.id.bookTv -> appointmentSeckill()
        }
    }

    @CheckLogin
    private fun gotoCartList() {
        startActivity(Intent(this, ElectiveActivity::class.java))
    }

    /**
     * Only asks for calendar permission when the flash sale has not been booked. The generated
     * request calls permissionCalendar when access is granted and onCalendarDenied when it is
     * refused.
     */
    @CheckLogin
    private fun appointmentSeckill() {
        if (!mViewModel.isAppointed.get()) {
            requestCalendarPermission()
        }
    }

    /**
     * The server booking is sent only after the calendar reminder was inserted. The reminder time
     * is seckillStartTime minus 900000 ms. A successful reply sets isAppointed, which makes later
     * taps on the book button do nothing. The loading dialog is hidden on both the result and the
     * error path.
     */
    @NeedsPermission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
    fun permissionCalendar() {
        val entity = mViewModel.courseInfo.get()!!
        // 秒杀开始前15分钟提醒
        if (CalendarHelper.addCalendarEvent(
                context,
                "秒杀即将开始",
                entity.courseName,
                entity.seckillStartTime - 900000L,
                0
            )
        ) {
            LoadingDialogHelper.show(this)
            mViewModel.appointmentSeckill(mCourseId, mViewModel.courseInfo.get()!!.seckillId)
                .bindLifeCycle(this)
                .subscribe({
                    LoadingDialogHelper.hide()
                    if (it.isSuccess) {
                        mViewModel.isAppointed.set(true)
                        showToast("预约成功")
                    } else {
                        showToast("" + it.msg)
                    }
                }, {
                    LoadingDialogHelper.hide()
                    showToast("" + it.message)
                })
        } else {
            showToast("日历提醒添加失败！请检查日历")
        }
    }

    @OnPermissionDenied("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
    fun onCalendarDenied() {
        showToast("请授予本应用相关权限！")
    }

    /**
     * Forwards the result to the generated two-argument handler. Without this call, granting the
     * calendar permission would never reach permissionCalendar.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Needs courseSubject, semester and courseAddress to be set, and the subject id must be
     * numeric for toInt(). On success isAnim stays true until the cart animation finishes. Reply
     * code 156 opens the dialog that links to the cart, and other failures show the server
     * message.
     */
    @CheckLogin
    private fun addToCart() {
        if (isAnim)
            return
        isAnim = true

        val tempCourseSubject = mViewModel.courseSubject.get()!!
        val semesterTemp = mViewModel.semester.get()!!
        val tempCourseAddress = mViewModel.courseAddress.get()!!

        mViewModel.addToCart(
            mCourseId,
            semesterTemp.courseNum,
            tempCourseSubject.id.toInt(),
            tempCourseAddress.code,
            mLessonId
        ).bindLifeCycle(this)
            .subscribe({
                if (it.isSuccess) {
                    playAddToCartAnimation(binding.addCart, binding.cartIv)
                } else {
                    isAnim = false
                    if (it.code == 156) {
                        showAlreadyInCartDialog()
                    } else {
                        showToast("" + it.msg)
                    }
                }
            }, {
                isAnim = false
                showToast("" + it.message)
            })
    }

    /**
     * A compound course (courseComposeYn 1) opened with mFrom "from_book" must pass getBookCourse
     * first. Any other course goes straight to the purchase flow. A failure of the pre-check stops
     * the flow with a toast.
     */
    @CheckLogin
    private fun payOrSignUp() {
        val tempCourseInfo = mViewModel.courseInfo.get()!!
        val semesterTemp = mViewModel.semester.get()!!
        if (tempCourseInfo.courseComposeYn == 1 && mFrom == "from_book") {
            mViewModel.getBookCourse().bindLifeCycle(this).subscribe({
                if (it.isSuccess) {
                    startPurchaseFlow(tempCourseInfo, semesterTemp)
                } else {
                    showToast("" + it.msg)
                }
            }, {
                showToast("" + it.message)
            })
            return
        }
        startPurchaseFlow(tempCourseInfo, semesterTemp)
    }

    /**
     * Chooses the path by price. A priced course goes to coupons and payment. A free course with
     * isEms 1 first needs a delivery address. Any other free course is booked directly with
     * addBook.
     */
    private fun startPurchaseFlow(entity: CourseInfoEntity, semesterEntity: SemesterEntity) {
        // The semester range is written as start and end dates in yyyy.MM.dd format, joined by a
        // hyphen.
        val time =
            "${DateUtils.formatTime(semesterEntity.startTime, "yyyy.MM.dd")}-${DateUtils.formatTime(
                semesterEntity.endTime,
                "yyyy.MM.dd"
            )}"

        if (entity.salePrice > 0.0) {
            // discountPrice is the gap between the original and the sale price: original 199.0 and
            // sale 99.0 give 100.0. getCouponList reads courseNum and subjectId from this entity
            // and appends coupons to it.
            val orderEntity = OrderEntity(
                courseId = entity.courseId,
                courseName = entity.courseName,
                courseTime = mViewModel.buyTime.get()!!,
                discountPrice = entity.originalPrice - entity.salePrice,
                originalPrice = entity.originalPrice,
                salePrice = entity.salePrice,
                subject = entity.subject,
                teacherPhoto = entity.teacherPhoto,
                teacherName = entity.teacherName,
                isEms = entity.isEms,
                payPrice = entity.salePrice,
                courseComposeYn = entity.courseComposeYn,
                courseGift = entity.courseGift,
                isRecorded = mIsRecorded,
                courseNum = semesterEntity.courseNum,
                semesterTime = time,
                subjectId = mViewModel.courseSubject.get()!!.id,
                subjectName = mViewModel.courseSubject.get()!!.name
            )
            getCouponList(orderEntity)
        } else if (entity.isEms == 1) {
            showAddressRequiredDialog()
        } else {
            addBook()
        }
    }

    /**
     * An empty orderNum means no order is pending. The unused coupons are then attached and
     * payment opens, with enterType 3 when mIsRecorded is 2 and 0 otherwise. A non-empty orderNum
     * opens that existing order instead. The loading dialog is hidden on every branch.
     */
    private fun getCouponList(orderEntity: OrderEntity) {
        LoadingDialogHelper.show(this)

        mViewModel.getCouponList(mCourseId).bindLifeCycle(this)
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    val entity = it.data!!
                    if (entity.orderNum.isEmpty()) {
                        orderEntity.couponList.addAll(entity.unuse)
                        LoadingDialogHelper.hide()
                        gotoPaymentActivity(
                            if (mIsRecorded == 2) 3 else 0,
                            orderEntity.courseNum,
                            orderEntity.subjectId,
                            areaCode = mViewModel.courseAddress.get()!!.code
                        )
                    } else {
                        LoadingDialogHelper.hide()
                        RouterUtils.gotoOrderDetail(this, entity.orderNum)
                        showToast("您有未完成的订单")
                    }
                } else {
                    LoadingDialogHelper.hide()
                    showToast("" + it.msg)
                }
            }, {
                LoadingDialogHelper.hide()
                showToast("" + it.message)
            })
    }

    /**
     * Wraps the current course into a one-item order list for the payment screen. Callers in this
     * class leave groupId at -1.
     */
    private fun gotoPaymentActivity(
        enterType: Int = 0,
        courseNum: Int = 0,
        subjectId: String = "0",
        groupId: Int = -1,
        areaCode: String = "0"
    ) {
        val entity = mViewModel.courseInfo.get()!!
        val list = ArrayList<CourseToOrderEntity>()
        list.add(CourseToOrderEntity(entity.courseId, subjectId, courseNum, areaCode))
        RouterUtils.gotoPayment(this, list, enterType, groupId, mLessonId)
    }

    /**
     * showAddressRequiredDialog sends this screen's tag to AddressActivity. Comparing it here
     * makes only address picks started from this screen store the address id and lead to the
     * confirmation dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressSelectedEvent(event: AddressEvent) {
        if (tag == event.tag) {
            mViewModel.updateAddressId(event.address.uaid)
            confirmAddress()
        }
    }

    /**
     * Only the positive button continues to addBook. Dismissing leaves the stored address id in
     * place without booking.
     */
    private fun confirmAddress() {
        MaterialDialog(this).apply {
            title(text = "确认使用该地址?")
            message(text = "地址一旦保存并使用后无法修改")
            negativeButton {
                dismiss()
            }
            positiveButton {
                dismiss()
                addBook()
            }
        }.show()
    }

    /**
     * Opens the address screen with "intent_extra_from" set to 1 and this screen's tag, so the
     * result comes back through onAddressSelectedEvent.
     */
    private fun showAddressRequiredDialog() {
        QMUIDialog.MessageDialogBuilder(this).setTitle("请完善收货地址").setMessage("此课程包含学习资料邮寄服务，请先完善收货信息").addAction("取消") { dialog, _ ->
            dialog.dismiss()
        }.addAction("去完善") { dialog, _ ->
            dialog.dismiss()
            val extras = Bundle()
            extras.putInt("intent_extra_from", 1)
            extras.putSerializable(IntentUtils.EXTRA_EMPTY_TAG, tag)
            startActivityWithBundle(
                AddressActivity::class.java,
                extras
            )
        }.create().show()
    }

    /**
     * Books a free course, so semester, courseSubject and courseAddress must all be set. On
     * success it marks isBuy 1 locally and notifies other screens. It then finishes and brings
     * MainActivity forward on tab 3. CLEAR_TOP with SINGLE_TOP reuses an existing main screen
     * instead of stacking a new one. Reply code 10 offers to call the service phone.
     */
    private fun addBook() {
        LoadingDialogHelper.show(this)

        mViewModel.addBook(
            mCourseId,
            mViewModel.semester.get()!!.courseNum,
            mViewModel.courseSubject.get()!!.id,
            mViewModel.courseAddress.get()!!.code
        ).bindLifeCycle(this)
            .subscribe({
                LoadingDialogHelper.hide()
                if (it.isSuccess) {
                    showToast("报名成功")
                    val tempCourseInfo = mViewModel.courseInfo.get()
                    if (tempCourseInfo != null) {
                        // isBuy is set before the event is posted. If this instance also gets the
                        // BookStatusEvent in onCourseChangedEvent, salePrice is not above 0 and
                        // isBuy is 1, so it neither finishes nor reloads.
                        tempCourseInfo.isBuy = 1
                        mViewModel.courseInfo.set(tempCourseInfo)
                        binding.bottomLayout.visibility = View.GONE
                        if (mIsRecorded == 2) {
                            EventBus.getDefault().postSticky(CourseStatusEvent())
                        } else {
                            EventBus.getDefault().post(BookStatusEvent(listOf(mCourseId)))
                        }
                        finish()
                        val intentTemp = Intent(this, MainActivity::class.java)
                        intentTemp.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intentTemp.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intentTemp.putExtra(IntentUtils.EXTRA_MAIN_TAB, 3)
                        startActivity(intentTemp)
                    }
                } else if (it.code == 10) {
                    showQuotaFullDialog("当前课程报名名额已满，请拨打电话${BusinessConfig.servicePhone}申请更多名额？")
                } else {
                    showToast("" + it.msg)
                }
            }, {
                LoadingDialogHelper.hide()
                showToast("" + it.message)
            })
    }

    /**
     * Phone and service id fall back to empty strings when course info is not loaded, so the
     * extras are always present.
     */
    private fun gotoHelpList() {
        val pairs = arrayOf(
            Pair("intent_extra_from", "intent_extra_from_2"),
            Pair(IntentUtils.EXTRA_TITLE, "咨询"),
            Pair(IntentUtils.EXTRA_PHONE, mViewModel.courseInfo.get()?.phone ?: ""),
            Pair(IntentUtils.EXTRA_SERVICE_ID, mViewModel.courseInfo.get()?.serviceId ?: "")
        )
        val intent = Intent(this, HelpListActivity::class.java)
        for (pair in pairs) {
            intent.putExtra(pair.first, pair.second)
        }
        startActivity(intent)
    }

    /**
     * Reloads without reset, keeping the current view-model selections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DataChangedEvent) {
        loadData(false)
    }

    /**
     * Reacts only when the event lists this course. A paid course closes the screen. A free course
     * reloads with a reset unless isBuy is already 1 or 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCourseChangedEvent(event: BookStatusEvent) {
        val courseInfo = mViewModel.courseInfo.get()
        if (courseInfo != null && event.ids.contains(courseInfo.courseId)) {
            if (courseInfo.salePrice > 0.0) {
                finish()
            } else if (courseInfo.isBuy != 1 && courseInfo.isBuy != 5) {
                loadData(true)
            }
        }
    }

    /**
     * Copies the attended flag onto every audition whose project id matches. The list cards are
     * not refreshed here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttendedEvent(event: AttendEvent) {
        for (audition in mViewModel.videoList()) {
            if (audition.project.id == event.item.id) {
                audition.project.isAttended = event.item.isAttended
            }
        }
    }

    /**
     * index is incremented before the comparison, so index - 1 is the position of the current
     * video. This relies on videoItems() and videoList() having the same order and length. Both
     * the raw video and the bound item's observable fields are updated so the visible card
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeEvent(event: LikeEvent) {
        var index = 0
        for (video in mViewModel.videoList()) {
            index++
            if (video.video.id == event.item.video.id) {
                video.video.isLike = event.item.video.isLike
                video.video.likeCount = event.item.video.likeCount
                val courseItem = mViewModel.videoItems()[index - 1]
                courseItem.isLike.set(event.item.video.isLike)
                courseItem.likeCount.set(event.item.video.likeCount)
            }
        }
    }

    /**
     * Only the raw video models are updated, so the new collect state reaches the player through
     * the list passed in onItemClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectEvent(event: CollectEvent) {
        for (video in mViewModel.videoList()) {
            if (video.video.id == event.item.video.id) {
                video.video.isCollect = event.item.video.isCollect
            }
        }
    }

    /**
     * event.item is a video id, and every matching audition is marked as answered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnsweredEvent(event: AnswerEvent) {
        for (audition in mViewModel.videoList()) {
            if (audition.video.id == event.item) {
                audition.video.hasAnswered = true
            }
        }
    }

    /**
     * For the flash-sale timer the remaining time is zeroed and re-set, so bindings see the sale
     * as started. Every countdown end then triggers a full reload with a reset.
     */
    override fun onEnd(cv: CountdownView) {
        if (cv.id == R.id.seckillTimeView) {
            val entity = mViewModel.courseInfo.get()
            if (entity != null) {
                entity.seckillRemainTime = 0L
                mViewModel.courseInfo.set(entity)
            }
        }
        loadData(true)
    }

    /**
     * 购物车动画
     *
     * @param view 动画开始组件
     * @param cart 动画结束的购物车图标
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun playAddToCartAnimation(view: View, cart: ImageView) {
        val goods = ImageView(this)
        goods.setBackgroundDrawable(getDrawable(R.drawable.shape_solid_good))
        view.height
        view.width
        val params = RelativeLayout.LayoutParams(view.width, view.height)
        animMaskLayout.addView(goods, params)

        val point = IntArray(2)
        animMaskLayout.getLocationInWindow(point)

        val startLoc = IntArray(2)
        view.getLocationInWindow(startLoc)
        val endLoc = IntArray(2)
        cart.getLocationInWindow(endLoc)

        val startX = (startLoc[0] - point[0]).toFloat()
        val startY = (startLoc[1] - point[1]).toFloat()
        // The end point is moved left by the cart width plus half the dot's extra width. For a
        // 300x100 button the extra is (300 - 100) / 2 = 100.
        val endX = (endLoc[0] - point[0]).toFloat() - cart.width + (view.width - view.height) / 2
        val endY = (endLoc[1] - point[1]).toFloat()

        val path = Path()
        // 起点
        path.moveTo(startX, startY)
        // 终点
        path.quadTo(startX, startY - ((startX - endX) * 2), endX, endY)
        val mPathMeasure = PathMeasure(path, false)
        // The distance along the path is animated linearly over 500 ms. getPosTan turns each
        // distance into a point that becomes the dot's translation.
        val valueAnimator1 = ValueAnimator.ofFloat(0f, mPathMeasure.length)
        valueAnimator1.duration = 500
        valueAnimator1.interpolator = LinearInterpolator()

        valueAnimator1.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // 获取路径上当前点的坐标
            mPathMeasure.getPosTan(value, mCurrentPosition, null)
            goods.translationX = mCurrentPosition[0]
            goods.translationY = mCurrentPosition[1]

            // scale is the part of the horizontal trip still left. It is applied only after
            // halfway, shifted by 0.5. At 60% of the trip scale is 0.4, so the dot is drawn at
            // 0.9. At arrival it is drawn at 0.5. Before halfway it keeps full size.
            val scale = 1 - (mCurrentPosition[0] - startX) * 1f / (endX - startX)
            if (scale < .5) {
                goods.scaleX = scale + .5f
                goods.scaleY = scale + .5f
            }
        }

        val animatorSet = AnimatorSet()
        // The 250 ms width change runs alongside the flight. A 300x100 button gives a dot that
        // narrows from 300 to 100 wide.
        animatorSet.playTogether(valueAnimator1, createWidthAnimator(goods, view.width, view.height))

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Removing the dot and then raising the shared cart count updates the badge through
            // the subscription set up in initView.
            override fun onAnimationEnd(animation: Animator) {
                animMaskLayout.removeView(goods)
                AccountUtils.cartCount.set(AccountUtils.cartCount.get() + 1)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()

        // Starts after the 500 ms flight delay and animates 1.0 to 1.5 to 1.0. The update listener
        // applies each value to the cart icon and badge. The end of this animation is what clears
        // isAnim and lets a new add-to-cart start.
        val anim = ObjectAnimator.ofFloat(animMaskLayout, "scale", 1.0f, 1.5f, 1.0f).setDuration(500)
        anim.startDelay = 500
        anim.addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Float
            binding.cartIv.scaleX = animatedValue
            binding.cartIv.scaleY = animatedValue
            binding.chartNumTv.scaleX = animatedValue
            binding.chartNumTv.scaleY = animatedValue
        }
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnim = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        anim.start()
    }

    // 创建一个view宽度渐变的动画
    private fun createWidthAnimator(view: View, fromWidth: Int, toWidth: Int): ValueAnimator {
        val animator = ValueAnimator.ofInt(fromWidth, toWidth)
        animator.duration = 250
        animator.addUpdateListener {
            val layoutParams = view.layoutParams
            layoutParams.width = it.animatedValue as Int
            view.layoutParams = layoutParams
        }
        return animator
    }

    /**
     * 让ViewPager填满滚动区域除标签栏和顶部栏外的高度
     */
    private fun adjustBottomLayoutHeight() {
        binding.viewPager.post {
            mHeight = binding.ideaScrollView.measuredHeight
            binding.viewPager.layoutParams.height =
                mHeight - binding.tabRL.measuredHeight - mTopHeight
            binding.viewPager.requestLayout()
        }
    }

    /**
     * Pull-to-refresh reloads with a view-model reset.
     */
    override fun onRefresh() {
        loadData(true)
    }

    /**
     * Adjust mode, which spreads titles across the width, is chosen once from the title count and
     * only for exactly three. A title tap sets the page. ViewPagerHelper.bind keeps the indicator
     * in step with swipes.
     */
    private fun initNavigator() {
        binding.viewPager.adapter = mPagerAdapter
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = mIndicatorArrays.size == 3
        commonNavigator.setAdapter(object : NavigatorAdapter() {
            override fun getCount(): Int {
                return mIndicatorArrays.size
            }

            override fun createTitleView(context: Context, index: Int): PositionSelectListener {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = BoldTransitionPagerTitleView(context)
                simplePagerTitleView.setNormalColor(Color.parseColor("#444444"))
                simplePagerTitleView.setSelectedColor(Color.parseColor("#444444"))
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.text = mIndicatorArrays[index]
                simplePagerTitleView.gravity = Gravity.CENTER
                simplePagerTitleView.setOnClickListener { binding.viewPager.currentItem = index }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                return badgePagerTitleView
            }

            override fun createIndicator(context: Context): PageChangeListener {
                val wrapPagerIndicator = DrawablePagerIndicator(context, R.drawable.ic_choose_shop)
                wrapPagerIndicator.setYOffset(DensityUtils.dpToPx(context, 3f).toFloat())
                return wrapPagerIndicator
            }
        })
        binding.magicIndicator.setNavigator(commonNavigator)
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * A refresh resets the view model first, while an event-driven reload keeps it. On success the
     * countdown runs only for a positive remaining time and is stopped otherwise. The tags are
     * rebuilt from marks, and refreshView picks the page. Failures only show a toast and keep the
     * previous content.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mViewModel.reset()
        }
        mViewModel.loadCourseInfo(mCourseId, mIsRecorded)
            .bindLifeCycle(this)
            .subscribe({
                if (it.isSuccess && it.data != null) {
                    val entity = it.data!!
                    mCourseId = entity.courseId
                    mViewModel.courseInfo.set(entity)
                    // A flash sale's countdown runs for its remaining time; when it ends, onEnd reloads the page.
                    if (entity.seckillRemainTime > 0L) {
                        binding.seckillTimeView.start(entity.seckillRemainTime)
                        binding.seckillTimeView.setOnCountdownEndListener(this)
                    } else {
                        binding.seckillTimeView.stop()
                    }
                    splitText(entity.marks, mViewModel.indicatorList)
                    refreshView()
                } else {
                    showToast("" + it.msg)
                }
            }, {
                showToast("" + it.message)
            })
    }

    // 按中英文逗号拆分文本，去掉空白项
    private fun splitText(text: String?, result: ArrayList<String>) {
        result.clear()
        if (!text.isNullOrEmpty()) {
            for (item in text.split("，", ",")) {
                val value = item.trim()
                if (value.isNotEmpty()) {
                    result.add(value)
                }
            }
        }
    }

    /**
     * Fetches the choices only while no dialog is cached. Addresses are appended unless examType
     * equals BusinessConfig.specialExamType. The dialog is built only when the reply has at least
     * one semester, so an empty reply leaves nothing shown. Later taps reuse the cached dialog
     * without a network call.
     */
    private fun getCourseSelect(addCart: Boolean = false, isPurchase: Boolean = false) {
        if (courseSelectDialog == null) {
            LoadingDialogHelper.show(this)

            mViewModel.courseSelect(mCourseId)
                .bindLifeCycle(this)
                .subscribe({ courseSelectEntityBaseJson ->
                    LoadingDialogHelper.hide()
                    if (courseSelectEntityBaseJson.data != null) {
                        val data = courseSelectEntityBaseJson.data
                        if (data != null) {
                            if (mViewModel.courseInfo.get()!!.examType != BusinessConfig.specialExamType) {
                                val courseAreaVOList = data.courseAreaVOList
                                if (courseAreaVOList != null) {
                                    mViewModel.courseAddressList.addAll(courseAreaVOList)
                                }
                            }

                            if (data.userCourseDTOList != null && data.userCourseDTOList!!.size > 0) {
                                showCourseSelectDialog(addCart, isPurchase, data.userCourseDTOList)
                            }
                        }
                    } else {
                        showToast("" + courseSelectEntityBaseJson.msg)
                    }
                }, { throwable ->
                    LoadingDialogHelper.hide()
                    showToast("" + throwable.message)
                })
        } else {
            showCourseSelectDialog(addCart, isPurchase)
        }
    }

    /**
     * Builds the dialog once from the current address, semester, subject and address list, all of
     * which must be set. A null list is only passed when the dialog already exists. The callback
     * is replaced on every call, so the cart or purchase flags from the latest tap decide what
     * onSelect does next.
     */
    private fun showCourseSelectDialog(
        addCart: Boolean = false,
        isPurchase: Boolean = false,
        userCourseDTOList: ArrayList<SemesterEntity>? = null
    ) {
        if (courseSelectDialog == null && !userCourseDTOList.isNullOrEmpty()) {
            courseSelectDialog = CourseSelectDialog(
                this,
                mViewModel.courseInfo.get()!!,
                mViewModel.courseAddress.get()!!,
                mViewModel.semester.get()!!,
                mViewModel.courseSubject.get()!!,
                userCourseDTOList,
                mViewModel.courseAddressList
            )
        }
        courseSelectDialog!!.setSelectCallback(object : CourseSelectDialog.SelectCallback {
            override fun onSelect(
                courseAddress: CourseAddressEntity?,
                semester: SemesterEntity?,
                subject: CourseSubjectEntity?
            ) {
                onSelect(courseAddress, semester, subject, addCart, isPurchase)
            }
        })
    }

    /**
     * Stores each non-null pick in the view model. A semester with a positive courseNum refreshes
     * the group list and the summary text. Then the action that opened the dialog continues.
     */
    private fun onSelect(
        courseAddressEntity: CourseAddressEntity?,
        semesterEntity: SemesterEntity?,
        courseSubjectEntity: CourseSubjectEntity?,
        isAddCart: Boolean = false,
        isPurchase: Boolean = false
    ) {
        if (courseAddressEntity != null) {
            mViewModel.courseAddress.set(courseAddressEntity)
        }
        if (courseSubjectEntity != null) {
            mViewModel.courseSubject.set(courseSubjectEntity)
        }
        if (semesterEntity != null) {
            mViewModel.semester.set(semesterEntity)
            if (semesterEntity.courseNum > 0) {
                getGroupList(
                    mCourseId,
                    semesterEntity.courseNum,
                    courseSubjectEntity?.id ?: "0",
                    courseAddressEntity?.code ?: "0"
                )
                // The summary has the date range on the first line and "subject    address" on the
                // second. Without a subject, the address is alone on the second line. The address
                // is left out when examType is 13.
                val text = StringBuilder().apply {
                    append(DateUtils.formatTime(semesterEntity.startTime, "yyyy.MM.dd"))
                    append("-")
                    append(DateUtils.formatTime(semesterEntity.endTime, "yyyy.MM.dd"))
                    if (!courseSubjectEntity?.name.isNullOrEmpty()) {
                        append("\n")
                        append(courseSubjectEntity?.name)
                    }
                    if (mViewModel.courseInfo.get()!!.examType != 13) {
                        append(if (!courseSubjectEntity?.name.isNullOrEmpty()) "    " else "\n")
                        append(courseAddressEntity?.name)
                    }
                }.toString()
                mViewModel.selectText.set(text)
            }
        }
        if (isAddCart) {
            addToCart()
        }
        if (isPurchase) {
            payOrSignUp()
        }
    }

    /**
     * Writes the returned groups into the current course entity in place, then gives that entity
     * to the course table fragment so it redraws. The loading dialog is hidden on both paths.
     */
    private fun getGroupList(courseId: Int, courseNum: Int, subjectId: String, areaCode: String) {
        LoadingDialogHelper.show(this)

        mViewModel.getGroupList(courseId, courseNum, subjectId, areaCode)
            .bindLifeCycle(this)
            .subscribe({
                LoadingDialogHelper.hide()
                if (it.isSuccess && it.data != null) {
                    val entity = mViewModel.courseInfo.get()!!
                    entity.groupList = it.data!!.groupList
                    mCourseTableFragment.updateCourseInfo(mViewModel.courseInfo.get()!!)
                } else {
                    showToast("" + it.msg)
                }
            }, {
                LoadingDialogHelper.hide()
                showToast("" + it.message)
            })
    }

    /**
     * ACTION_DIAL only opens the dialer with the service number filled in. The user still places
     * the call.
     */
    private fun showQuotaFullDialog(msg: String) {
        QMUIDialog.MessageDialogBuilder(this).setTitle("名额已满").setMessage(msg).addAction("取消") { dialog, _ ->
            dialog.dismiss()
        }.addAction("拨打") { dialog, _ ->
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_DIAL)
            val data: Uri = Uri.parse("tel:" + BusinessConfig.servicePhone)
            intent.data = data
            startActivity(intent)
        }.create().show()
    }

    /**
     * Shown when the server reports that the course is already in the cart. Its confirm button
     * opens the cart list.
     */
    private fun showAlreadyInCartDialog() {
        QMUIDialog.MessageDialogBuilder(this).setMessage("该课程已加入选课单，是否去查看？").addAction("取消") { dialog, _ ->
            dialog.dismiss()
        }.addAction("查看") { dialog, _ ->
            dialog.dismiss()
            gotoCartList()
        }.create().show()
    }
}
