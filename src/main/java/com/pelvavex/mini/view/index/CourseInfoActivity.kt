/*
 * Shows one course's detail page and drives its enrolment flows. loadData fetches the course and
 * fills observable fields on CourseInfoViewModel, which the data-bound layout reads; it also
 * builds the mark chips, the expandable lesson table and the horizontal audition video list. The
 * buy, sign-up and add-to-cart buttons branch on courseComposeYn: composed courses first go
 * through semester and subject selection, and every path then reaches payOrSignUp or addToCart.
 * Those two call the ViewModel and hand off to payment, address entry, order detail or the main
 * screen. EventBus subscribers keep the cached videos and purchase state in step with other
 * screens, and a calendar permission gate guards the seckill reminder.
 */
package com.pelvavex.mini.view.index

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.afollestad.materialdialogs.MaterialDialog
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.pelvavex.mini.App
import com.pelvavex.mini.ContactConfig
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.CheckLogin
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.CourseInfoActivityBinding
import com.pelvavex.mini.event.EventAddressInfo
import com.pelvavex.mini.event.EventAttend
import com.pelvavex.mini.event.EventCollect
import com.pelvavex.mini.event.EventExercise
import com.pelvavex.mini.event.EventLike
import com.pelvavex.mini.event.EventLogin
import com.pelvavex.mini.event.EventPurchase
import presenter.ItemPresenter
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.ext.async
import com.pelvavex.mini.helper.ext.asyncWithState
import com.pelvavex.mini.helper.ext.enterLiveRoom
import com.pelvavex.mini.helper.ext.navigateTo
import com.pelvavex.mini.helper.ext.toObservable
import com.pelvavex.mini.helper.ext.toPriceString
import com.pelvavex.mini.helper.ext.toast
import com.pelvavex.mini.helper.network.LoadingInterface
import com.pelvavex.mini.helper.utils.CalendarUtil
import com.pelvavex.mini.helper.utils.DeviceUtil
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.LoadingDialog
import com.pelvavex.mini.helper.utils.UserState
import com.pelvavex.mini.helper.utils.formatDateTime
import com.pelvavex.mini.model.data.CourseSubjectEntity
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.model.data.CoursewareGroupEntity
import com.pelvavex.mini.model.data.ExpandableGroupEntity
import com.pelvavex.mini.model.data.OrderEntity
import com.pelvavex.mini.model.data.SemesterEntity
import com.pelvavex.mini.view.address.AddressActivity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.column.viewmodel.WorksItemViewModelWrapper
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper
import com.pelvavex.mini.view.dialog.BottomMenuDialog
import com.pelvavex.mini.view.dialog.ShareDialog
import com.pelvavex.mini.view.elective.ElectiveActivity
import com.pelvavex.mini.view.index.viewmodel.CourseInfoViewModel
import com.pelvavex.mini.view.main.MainActivity
import com.pelvavex.mini.view.widget.CourseSelectDialog
import com.pelvavex.mini.widget.PaymentDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import io.reactivex.functions.Consumer
import java.util.ArrayList
import kotlin.math.ceil
import kotlinx.android.synthetic.main.course_info_activity.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import q.rorbin.badgeview.QBadgeView

@RuntimePermissions
class CourseInfoActivity : BaseActivity<CourseInfoActivityBinding>(), ItemPresenter<Any>,
    CountdownView.OnCountdownEndListener, LoadingInterface {

    /**
     * Course id from the intent extra, 0 when absent. When mIsRecorded is -1, loadData replaces it
     * with the id the server returns, so later requests use the resolved id.
     */
    private var mCourseId = 0

    /**
     * Recorded flag from the "intent_isRecorded" extra, default 0. It is sent with the course
     * request and then overwritten by the server's isRecorded value; a value of 1 marks the lesson
     * wrappers as recorded.
     */
    private var mIsRecorded = 0

    /**
     * Receives the loaded course's serviceId on every successful load.
     */
    private var settingId = ""

    /**
     * Injected through Koin. It owns every list and observable that the adapters and the layout
     * binding read, so the activity changes page state by writing to it.
     */
    private val mViewModel: CourseInfoViewModel by viewModel()

    /**
     * Full-screen transparent overlay that createAnimLayout attaches to the window decor view in
     * initView. The add-to-cart ball is drawn inside it so that it can cross any part of the
     * screen.
     */
    private lateinit var animMaskLayout: ViewGroup

    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Shows either mViewModel.groupList or a sublist of it, as initCourseTable decides. Groups
     * whose children are still empty are filled by getLessonListByCid before they expand.
     */
    private lateinit var mGroupAdapter: ExpandableAdapter

    /**
     * Kept after the first successful getCourseSelect, so later opens reuse it without another
     * request.
     */
    private var courseSelectDialog: CourseSelectDialog? = null

    /**
     * At most one payment dialog is kept; payOrder dismisses the previous one before building the
     * next.
     */
    private var paymentDialog: PaymentDialog? = null

    /**
     * Badge bound to the phone icon, created on first access.
     */
    private val mQBadgeView by lazy {
        QBadgeView(mContext)
            .bindTarget(phoneIv)
            .setBadgeTextSize(8f, true)
    }

    /**
     * Chips for the course marks, backed by markList, which splitString fills from courseItem on
     * each load.
     */
    private val mMarkAdapter by lazy {
        SingleTypeAdapter<String>(
            mContext,
            R.layout.item_course_mark,
            mViewModel.markList
        )
    }

    /**
     * Backed by auditionList, whose entries are built from videoList in the same order. Item
     * clicks are routed to onItemClick.
     */
    private val mAuditionAdapter by lazy {
        SingleTypeAdapter<WorksItemViewModelWrapper>(
            mContext,
            R.layout.item_seacrch_recommand_works,
            mViewModel.auditionList
        ).also { it.setOnItemClickListener(this) }
    }

    /**
     * Reused on every frame of the ball animation to receive the x,y point from
     * PathMeasure.getPosTan, instead of allocating a new array each frame.
     */
    private val positionBuffer = FloatArray(2)

    /**
     * Re-entry guard for addToCart. It is set before the cart request and cleared either on
     * failure or when the cart bounce ends, about one second after the ball starts.
     */
    private var isAnim = false

    /**
     * While true, checking a tab scrolls ideaScrollView to the matching section.
     */
    private var isNeedScrollTo = true

    /**
     * Scans the group for the checked button and uses that child index as the section index, so
     * the buttons must stay in the same order as the sections of ideaScrollView. For example,
     * checking the third button scrolls to position 2 and sets currentTab to 2.
     */
    private val radioGroupListener = RadioGroup.OnCheckedChangeListener { _, _ ->
        (0 until radioGroup.childCount).forEach { index ->
            (radioGroup.getChildAt(index) as RadioButton).apply {
                if (isChecked) {
                    if (isNeedScrollTo) {
                        ideaScrollView.setPosition(index)
                        mViewModel.currentTab.set(index)
                        radioGroup.check(radioGroup.getChildAt(index).id)
                    }
                }
            }
        }
    }

    /**
     * Course-dependent branches dereference courseInfoEntity with !!, so they rely on loadData
     * having succeeded first.
     */
    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.blackBackIv, R.id.whiteBackIv -> {
                finish()
            }
            R.id.blackShareIv, R.id.whiteShareIv -> {
                ShareDialog(this, this, mViewModel.shareEntity, mCourseId).show()
            }
            R.id.moreTv -> {
                IntentKeys.toCourseCatalog(this, mViewModel.courseInfoEntity.get()!!)
            }
            // isBuy == 2 is the not-yet-bought state, as clickLessonInternal also treats it. Only
            // in that state can the semester and subject be changed here.
            R.id.selectRL -> {
                if (mViewModel.courseInfoEntity.get()!!.isBuy == 2) {
                    getCourseSelect()
                }
            }
            com.pelvavex.mini.teacher.R.id.phoneIv -> {
                dialPhone()
            }
            R.id.teacherRL -> {
                IntentKeys.toTeacherDetail(this, mViewModel.courseInfoEntity.get()!!.teacherID)
            }
            // Composed courses (courseComposeYn == 1) must pick a semester and subject first;
            // onSelect then calls addToCart with the chosen values. Other courses are added with
            // the current selection straight away.
            R.id.addCart -> {
                val courseInfo = mViewModel.courseInfoEntity.get()
                if (courseInfo != null && courseInfo.courseComposeYn == 1) {
                    getCourseSelect(isAddCart = true)
                } else {
                    addToCart()
                }
            }
            R.id.cartIv -> {
                gotoCartList()
            }
            // The buy and register buttons share one path. For composed courses the selection runs
            // first, and onSelect then calls payOrSignUp with isPurchase set.
            R.id.tv_buy, R.id.tv_register -> {
                val courseInfo = mViewModel.courseInfoEntity.get()
                if (courseInfo != null && courseInfo.courseComposeYn == 1) {
                    getCourseSelect(isPurchase = true)
                } else {
                    payOrSignUp()
                }
            }
            R.id.bookTv -> {
                appointmentSeckill()
            }
        }
    }

    /**
     * Pull to refresh reloads in refresh mode, so the page load state is started and stopped.
     */
    override fun onRefresh() {
        loadData(true)
    }

    /**
     * Shown whenever the add-to-cart response is not a success, whatever the server's reason. The
     * second action opens the cart list.
     */
    private fun showAlreadyInCartTip() {
        QMUIDialog.MessageDialogBuilder(this).apply {
            setMessage("该课程已加入选课单，是否去查看？")
            addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            addAction("查看") { dialog, _ ->
                dialog.dismiss()
                gotoCartList()
            }
        }.create().show()
    }

    /**
     * Has three outcomes, decided by price and the mail option. Paid courses go to the coupon
     * check and then to payment. Free courses with isEms == 1 first need a delivery address. All
     * other free courses are signed up at once through addBook. Course, semester, subject and
     * courseTime must already be loaded, since each is read with !!.
     */
    @CheckLogin
    private fun payOrSignUp() {
        val courseInfo = mViewModel.courseInfoEntity.get()!!
        val semester = mViewModel.mSemesterEntity.get()!!
        val semesterTime = semester.startTime.formatDateTime("yyyy.MM.dd") + "-" +
                semester.endTime.formatDateTime("yyyy.MM.dd")
        if (courseInfo.salePrice > 0) {
            // The order starts with payPrice equal to the sale price and discountPrice as original
            // minus sale. For example, 199.0 and 149.0 give a discount of 50.0. Only its courseNum
            // and subjectId are used later to open payment.
            getCouponList(
                OrderEntity(
                    courseId = courseInfo.courseId,
                    courseName = courseInfo.courseName,
                    courseTime = mViewModel.courseTime.get()!!,
                    discountPrice = courseInfo.originalPrice - courseInfo.salePrice,
                    originalPrice = courseInfo.originalPrice,
                    salePrice = courseInfo.salePrice,
                    subject = courseInfo.subject,
                    teacherPhoto = courseInfo.teacherPhoto,
                    teacherName = courseInfo.teacherName,
                    isEms = courseInfo.isEms,
                    payPrice = courseInfo.salePrice,
                    courseComposeYn = courseInfo.courseComposeYn,
                    courseGift = courseInfo.courseGift,
                    isRecorded = mIsRecorded,
                    courseNum = semester.courseNum,
                    semesterTime = semesterTime,
                    subjectId = mViewModel.courseSubjectEntity.get()!!.id,
                    subjectName = mViewModel.courseSubjectEntity.get()!!.name
                )
            )
        } else if (courseInfo.isEms == 1) {
            showAddressRequired()
        } else {
            addBook()
        }
    }

    /**
     * Resumes an unpaid order. remainTime converts the deadline to seconds: a payEndTime 90 000 ms
     * after now gives 90, and the value turns negative once the deadline has passed. isBuy == 6
     * marks the order as a repurchase.
     */
    private fun payOrder() {
        val courseInfo = mViewModel.courseInfoEntity.get()!!
        if (courseInfo.hashDetail == 1) {//直接获取订单详情
            IntentKeys.toOrderDetail(this, courseInfo.orderNum)
        } else {//构建订单实体
            val order = OrderEntity(
                courseId = courseInfo.courseId,
                originalPrice = courseInfo.originalPrice,
                salePrice = courseInfo.payPrice,
                remainTime = (courseInfo.payEndTime - System.currentTimeMillis()) / 1000,
                orderNum = courseInfo.orderNum,
                courseComposeYn = courseInfo.courseComposeYn,
                isRepurchase = courseInfo.isBuy == 6
            )
            // The dialog pays for courseList, so the course itself is added as its only entry.
            order.courseList.add(courseInfo)
            //拉起支付对话框
            paymentDialog?.dismiss()
            paymentDialog = PaymentDialog(this, mViewModel.repository, order)
            paymentDialog!!.build().show()
        }
    }

    /**
     * Opens AddressActivity tagged with emptyTag. The chosen address comes back through
     * onSelectAddress, which checks for the same tag before asking for confirmation.
     */
    private fun showAddressRequired() {
        QMUIDialog.MessageDialogBuilder(this).apply {
            setTitle("请完善收货地址")
            setMessage("此课程包含学习资料邮寄服务，请先完善收货信息")
            addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            addAction("去完善") { dialog, _ ->
                dialog.dismiss()
                navigateTo(
                    AddressActivity::class.java,
                    Bundle().apply {
                        putInt("intent_extra_from", 1)
                        putSerializable(IntentKeys.emptyTagKey, emptyTag)
                    }
                )
            }
        }.create().show()
    }

    /**
     * Last step of a free mailed sign-up. The address id was already stored by onSelectAddress,
     * and confirming here runs addBook.
     */
    private fun confirmAddress() {
        MaterialDialog(this).show {
            title(text = "确认使用该地址?")
            message(text = "地址一旦保存并使用后无法修改")
            negativeButton { dismiss() }
            positiveButton { addBook() }
        }
    }

    @SingleClick
    private fun clickLesson(wrapper: CourseInfoItemWrapper) {
        clickLessonInternal(wrapper)
    }

    /**
     * Reads the intent extras, wires the three lists and the lesson table, and mirrors the global
     * cart count into the ViewModel. It runs before loadData, so the adapters start empty and fill
     * as the ViewModel lists change.
     */
    override fun initView() {
        mBinding.viewModel = mViewModel
        mBinding.onRefreshListener = this
        intent?.let {
            mCourseId = it.getIntExtra(IntentKeys.courseIdKey, 0)
            mIsRecorded = it.getIntExtra("intent_isRecorded", 0)
        }


        mBinding.markRecyclerView.apply {
            layoutManager = FlexboxLayoutManager(this@CourseInfoActivity)
            isFocusable = false
            adapter = mMarkAdapter
        }


        mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        mGroupAdapter = ExpandableAdapter(this, 0)
        mBinding.groupRecyclerView.apply {
            layoutManager = mLayoutManager
            isFocusable = false
            adapter = mGroupAdapter
        }

        // A header click collapses an open group, expands a group whose lessons are already
        // loaded, or else fetches the lessons first; getLessonListByCid expands the group after
        // the fetch returns. initHeight then attaches the tab listener again after its delay.
        mGroupAdapter.setOnHeaderClickListener { adapter, holder, groupPosition ->
            (adapter as ExpandableAdapter).apply {
                if (isExpand(groupPosition)) {
                    collapseGroup(groupPosition, holder)
                } else if (mViewModel.groupList[groupPosition].children.isNotEmpty()) {
                    expandGroup(groupPosition, holder)
                } else {
                    getLessonListByCid(groupPosition, holder)
                }
            }
            initHeight()
        }

        // childPosition indexes straight into the group's children, so those children must match
        // what the adapter displays.
        mGroupAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            val child =
                mViewModel.groupList[groupPosition].children[childPosition] as CourseInfoItemWrapper
            clickLesson(child)
        }


        mBinding.auditionRecyclerView.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            isFocusable = false
            adapter = mAuditionAdapter
        }


        // Both original-price views are struck through.
        mBinding.orginTV.apply {
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
        mBinding.orginTV2.apply {
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }


        // The overlay is added once here. Each animation adds its own ball view to it and removes
        // that view when it ends.
        animMaskLayout = createAnimLayout()

        // Every change to UserState.cartCount is copied into mViewModel.cartCount, including the
        // increment made at the end of the ball animation.
        UserState.cartCount.toObservable().subscribe(Consumer {
            mViewModel.cartCount.set(it)
        })
    }

    /**
     * Posts the listener assignment to the scroll view with a 500 ms delay. It is called after
     * each load and each header click; assigning the same listener again simply replaces it.
     */
    private fun initHeight() {
        mBinding.ideaScrollView.postDelayed({
            radioGroup.setOnCheckedChangeListener(radioGroupListener)
        }, 500L)
    }

    /**
     * Calls super first, then the PermissionsDispatcher-generated overload. That overload routes
     * the result to permissionCalendar or permissionDenied.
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
     * Requests light status bar text over the title bar. The flag is set before super so the base
     * setup already uses it.
     */
    override fun initImmersionBar() {
        setStatusBarDarkFont(false)
        super.initImmersionBar()
        mImmersionBar?.titleBar(mBinding.titleBar)
            ?.statusBarDarkFont(false)
            ?.init()
    }

    /**
     * The overlay matches the window and is transparent, so it draws over the whole activity
     * without hiding anything.
     */
    private fun createAnimLayout(): ViewGroup {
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
     * The first menu item (position 0) opens the dialer with the customer service number.
     * ACTION_DIAL only fills in the number; the user still places the call. If DeviceUtil says the
     * device cannot call, a toast is shown instead.
     */
    private fun dialPhone() {
        BottomMenuDialog.show(
            this,
            App.app().getString(R.string.customer_service_phone_string),
            object : BottomMenuDialog.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (position == 0) {
                        if (!DeviceUtil.canCall(this@CourseInfoActivity)) {
                            this@CourseInfoActivity.toast("您的设备暂不支持打电话！")
                        } else {
                            startActivity(Intent(Intent.ACTION_DIAL).apply {
                                data = Uri.parse("tel:${App.app().getString(R.string.customer_service_phone)}")
                            })
                        }
                    }
                }
            })
    }

    /**
     * Flies a ball, sized like the clicked view, from that view to the cart icon along a curve,
     * then bounces the cart. The path animation (500 ms) and the width change (250 ms) run
     * together. When both end, the ball is removed and the cart count rises by one. The bounce
     * starts 500 ms after the ball, lasts 500 ms and clears isAnim.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun playAddCartAnimation(item: View, goods: ImageView) {
        val ball = ImageView(this)
        val width = item.width
        val height = item.height
        ball.background = getDrawable(R.drawable.shape_solid_good)
        val lp = RelativeLayout.LayoutParams(width, height)
        animMaskLayout.addView(ball, lp)


        // All three locations are taken in window coordinates and made relative to the overlay by
        // subtracting the overlay's own location.
        val ballLocation = IntArray(2)
        animMaskLayout.getLocationInWindow(ballLocation)

        val from = IntArray(2)
        item.getLocationInWindow(from)

        val to = IntArray(2)
        goods.getLocationInWindow(to)

        val startX = (from[0] - ballLocation[0]).toFloat()
        val startY = (from[1] - ballLocation[1]).toFloat()
        // Aligns the end x with the cart icon. For example, an icon at x 900, an overlay at 0, an
        // icon width of 60 and an item of 200×80 give 900 − 60 + 60 = 900.
        val endX = (to[0] - ballLocation[0] - goods.width + (width - height) / 2).toFloat()
        val endY = (to[1] - ballLocation[1]).toFloat()

        val path = Path()
        path.moveTo(startX, startY)
        // The control point sits directly above the start, raised by twice the horizontal
        // distance, so the ball arcs upward before it drops to the cart. For example, a start of
        // (600, 1800) and an end of (100, 80) put the control point at (600, 800).
        path.quadTo(startX, startY - (startX - endX) * 2, endX, endY)

        val pathMeasure = PathMeasure(path, false)

        // Animates the distance along the path at a linear rate, so the ball moves at constant
        // speed; getPosTan turns each distance into a point.
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.duration = 500
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            pathMeasure.getPosTan(value, positionBuffer, null)
            ball.translationX = positionBuffer[0]
            ball.translationY = positionBuffer[1]

            // shrink the ball over the second half of the path
            val rate = 1 - (positionBuffer[0] - startX) * 1.0f / (endX - startX)
            // rate is measured on x alone: it is 1 at startX and 0 at endX. Below 0.5 the scale is
            // rate + 0.5, so the ball ends at half size. For example, three quarters of the way
            // across, rate is 0.25 and the scale is 0.75.
            if (rate < 0.5) {
                ball.scaleX = rate + 0.5f
                ball.scaleY = rate + 0.5f
            }
        }

        val animSet = AnimatorSet()
        animSet.playTogether(valueAnimator, getShapeAnim(ball, width, height))
        animSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            // The count changes only here, when the ball arrives, so the displayed number updates
            // at the end of the flight.
            override fun onAnimationEnd(animation: Animator) {
                animMaskLayout.removeView(ball)
                UserState.cartCount.set(UserState.cartCount.get() + 1)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

        animSet.start()

        // The values 1 → 1.5 → 1 are applied by hand in the update listener to the cart icon and
        // its count text.
        ObjectAnimator.ofFloat(animMaskLayout, "scale", 1f, 1.5f, 1f).apply {
            duration = 500
            startDelay = 500
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                mBinding.cartIv.scaleX = scale
                mBinding.cartIv.scaleY = scale
                mBinding.cartCountTv.scaleX = scale
                mBinding.cartCountTv.scaleY = scale
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The add-to-cart guard is released only here, so a second tap during the
                    // whole sequence of about one second is ignored.
                    isAnim = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            start()
        }
    }

    /**
     * Changes the ball's width from the item's width to its height over 250 ms while the height
     * stays fixed. A 200×80 item therefore ends as an 80×80 ball.
     */
    private fun getShapeAnim(ball: View, width: Int, height: Int): ValueAnimator {
        val valueAnimator = ValueAnimator.ofInt(width, height)
        valueAnimator.duration = 250
        valueAnimator.addUpdateListener { animation ->
            val params = ball.layoutParams
            params.width = animation.animatedValue as Int
            ball.layoutParams = params
        }
        return valueAnimator
    }

    /**
     * Returns the last measured height, which is 0 if the view has not been measured yet.
     */
    private fun getMeasureHeight(view: View): Int {
        return view.measuredHeight
    }


    /**
     * Opens the payment screen with a single course entry made of the course id, subject id and
     * course number. enterType 0 and groupId -1 are used unless given.
     */
    private fun gotoPaymentActivity(
        enterType: Int = 0,
        courseNum: Int = 0,
        subjectId: Int = 0,
        groupId: Int = -1
    ) {
        val courseInfo = mViewModel.courseInfoEntity.get()!!
        val ids = ArrayList<CourseToOrderEntity>()
        ids.add(CourseToOrderEntity(courseInfo.courseId, subjectId, courseNum))
        IntentKeys.toPayment(
            this@CourseInfoActivity,
            ids,
            enterType,
            groupId
        )
    }

    /**
     * The loading dialog stays open across the chained address request for mailed courses; every
     * other branch dismisses it here. A non-empty orderNum means an unfinished order already
     * exists, so the user is sent to that order instead of paying again.
     */
    private fun getCouponList(orderEntity: OrderEntity) {
        LoadingDialog.show(this)
        mViewModel.getCouponList(mCourseId)
            .async(this)
            .subscribe(Consumer { json ->
                if (json.isSuccess && json.data != null) {
                    val entity = json.data!!
                    if (entity.orderNum.isEmpty()) {
                        // Only the unused coupons are attached.
                        orderEntity.couponList.addAll(entity.unuse)
                        if (mViewModel.courseInfoEntity.get()!!.isEms == 1) {
                            getDefaultAddress(orderEntity)
                        } else {
                            LoadingDialog.dismiss()
                            gotoPaymentActivity(
                                courseNum = orderEntity.courseNum,
                                subjectId = orderEntity.subjectId.toInt()
                            )
                        }
                    } else {
                        LoadingDialog.dismiss()
                        IntentKeys.toOrderDetail(this, entity.orderNum)
                        toast("您有未完成的订单")
                    }
                } else {
                    LoadingDialog.dismiss()
                    toast(json.msg + "")
                }
            }, Consumer {
                LoadingDialog.dismiss()
                toast(it.message + "")
            })
    }

    /**
     * Continues to payment on success, and also on a failure whose code is -1. Any other failure
     * shows the server message and stops.
     */
    private fun getDefaultAddress(orderEntity: OrderEntity) {
        mViewModel.requestDefaultAddress()
            .async(this)
            .subscribe(Consumer { json ->
                LoadingDialog.dismiss()
                if (!json.isSuccess && json.code != -1) {
                    toast(json.msg + "")
                } else {
                    gotoPaymentActivity(
                        courseNum = orderEntity.courseNum,
                        subjectId = orderEntity.subjectId.toInt()
                    )
                }
            }, Consumer {
                LoadingDialog.dismiss()
                toast(it.message + "")
            })
    }

    /**
     * Signs up for the free course with the current semester's courseNum and the selected subject.
     * On success the course is marked bought (isBuy = 1) and other screens are told through
     * EventPurchase. This page then closes and MainActivity is brought forward on page index 2.
     * Code 10 means no places are left, and the user is offered a phone call.
     */
    private fun addBook() {
        LoadingDialog.show(this)
        mViewModel.signUp(
            mCourseId,
            mViewModel.mSemesterEntity.get()!!.courseNum,
            mViewModel.courseSubjectEntity.get()!!.id
        )
            .async(this)
            .subscribe(Consumer { json ->
                LoadingDialog.dismiss()
                if (json.isSuccess) {
                    toast("报名成功")
                    val courseInfo = mViewModel.courseInfoEntity.get()
                    if (courseInfo != null) {
                        courseInfo.isBuy = 1
                        mViewModel.courseInfoEntity.set(courseInfo)
                        mBinding.payRL.visibility = View.GONE
                        EventBus.getDefault().post(EventPurchase(listOf(mCourseId)))
                        finish()
                        val intent = Intent(this, MainActivity::class.java)
                        // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity is reused: the
                        // activities above it are removed and it receives the intent through
                        // onNewIntent.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.putExtra(IntentKeys.MainPageIndexExtra, 2)
                        startActivity(intent)
                    }
                } else if (json.code == 10) {
                    showFullDialog("当前课程报名名额已满，请拨打电话" + ContactConfig.phoneText + "申请更多名额？")
                } else {
                    toast(json.msg + "")
                }
            }, Consumer {
                LoadingDialog.dismiss()
                toast(it.message + "")
            })
    }

    /**
     * Runs only once both calendar permissions are granted. The seckill reservation is sent only
     * if the calendar reminder was written. After a successful reservation, isSeckillBooked stops
     * appointmentSeckill from booking again.
     */
    @NeedsPermission("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
    fun permissionCalendar() {
        val courseInfo = mViewModel.courseInfoEntity.get()!!
        // remind 15 minutes before the seckill starts
        if (CalendarUtil.addCalendarEvent(
                mContext,
                "秒杀即将开始",
                courseInfo.courseName,
                courseInfo.seckillStartTime - 900000L,
                0
            )
        ) {
            LoadingDialog.show(this)
            mViewModel.appointSeckill(mCourseId, mViewModel.courseInfoEntity.get()!!.seckillId)
                .async(this)
                .subscribe(Consumer { json ->
                    LoadingDialog.dismiss()
                    if (json.isSuccess) {
                        mViewModel.isSeckillBooked.set(true)
                        toast("预约成功")
                    } else {
                        toast(json.msg + "")
                    }
                }, Consumer {
                    LoadingDialog.dismiss()
                    toast(it.message + "")
                })
        } else {
            toast("日历提醒添加失败！请检查日历")
        }
    }

    /**
     * Called by the generated permission code when the calendar permissions are refused.
     */
    @OnPermissionDenied("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
    fun permissionDenied() {
        toast("请授予本应用相关权限！")
    }


    /**
     * In refresh mode the page shows its load state through startLoad, stopLoad and loadFailed.
     * Without refresh, as after login, failures are silent. On success the course, video and group
     * lists are cleared before they are refilled, so repeated loads do not duplicate entries.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            mViewModel.startLoad()
        }
        mViewModel.getCourseInfo(mCourseId, mIsRecorded)
            .asyncWithState(this)
            .subscribe(Consumer {
                if (it.isSuccess && it.data != null) {
                    if (isRefresh) {
                        mViewModel.stopLoad()
                    }
                    it.data?.run {
                        if (mIsRecorded == -1) {
                            mCourseId = this.courseId
                        }
                        // Counts the whole days between start and end, rounded up from
                        // milliseconds. For example, 36 hours gives 1.5, which becomes 2.
                        this.courseDay = ceil((this.endTime - this.startTime).toDouble() / 86400000).toInt()
                        mIsRecorded = this.isRecorded
                        settingId = this.serviceId
                        mViewModel.auditionList.clear()
                        mViewModel.videoList.clear()
                        mViewModel.groupList.clear()
                        mViewModel.courseInfoEntity.set(this)
                        if (this.salePrice != 0.0) {//付费课程
                            mViewModel.payType.set(1)
                        } else {
                            mViewModel.payType.set(2)
                        }
                        splitString(this.courseItem, mViewModel.markList)
                        mViewModel.courseTime.set(
                            "${this.startTime.formatDateTime("yyyy.MM.dd")}-${this.endTime.formatDateTime("yyyy.MM.dd")}"
                        )
                        // Shows the free label when the formatted sale price is exactly "0".
                        mViewModel.priceText
                            .set(if (this.salePrice.toPriceString() == "0") "免费" else this.salePrice.toPriceString())
                        mViewModel.teamTimeText
                            .set(
                                this.teamStartTime.formatDateTime("MM月dd日") + "-" + this.teamEndTime.formatDateTime("MM月dd日")
                                        + "    " + this.subject
                            )
                        mViewModel.isSeckillBooked.set(this.orderSeckillStatus == 1)
                        mViewModel.seckillPriceText.set("¥${this.seckillPirce.toPriceString()}")
                        mViewModel.mSemesterEntity.set(
                            SemesterEntity(
                                courseNum = this.courseNum,
                                startTime = this.startTime,
                                endTime = this.endTime
                            )
                        )
                        mViewModel.courseSubjectEntity
                            .set(CourseSubjectEntity(id = this.subjectId, name = this.subject))

                        // When the original price is 0 or less, the previous text is kept.
                        if (this.originalPrice > 0) {
                            mViewModel.originalPriceText
                                .set("¥${this.originalPrice.toPriceString()}")
                        }
                        // A running countdown ends in onEnd, which reloads the page.
                        if (this.seckillRemainTime > 0L) {
                            mBinding.seckillTimeView.start(this.seckillRemainTime)
                            mBinding.seckillTimeView.setOnCountdownEndListener(this@CourseInfoActivity)
                        } else {
                            mBinding.seckillTimeView.stop()
                        }

                        // Sets the buy status before building the table, so the rows are drawn
                        // with the current purchase state.
                        this.groupList?.let { list ->
                            mGroupAdapter.setBuyStatus(this.isBuy)
                            initCourseTable(list)
                        }

                        // auditionList is mapped from videoList in the same order, and onLike
                        // relies on the two sharing indices.
                        this.videoList?.let { videos ->
                            mViewModel.videoList.addAll(videos)
                            mViewModel.auditionList.addAll(mViewModel.videoList.map { entity ->
                                WorksItemViewModelWrapper(entity.video)
                            })
                        }

                        val r = Rect()
                        window.decorView.getWindowVisibleDisplayFrame(r)

                        // Uses the cover's measured height, which is 0 if the cover has not been
                        // laid out yet.
                        mBinding.ideaScrollView.setHeaderHeight(getMeasureHeight(mBinding.ivCover))

                        initHeight()
                    }
                } else if (isRefresh) {
                    toast(it.msg + "")
                    mViewModel.loadFailed(-1)
                }
            }, Consumer {
                if (isRefresh) {
                    toast(it.message + "")
                    mViewModel.loadFailed(-1)
                }
            })
    }

    /**
     * Appends to groupList, so callers clear it first, as loadData and getGroupList do. A single
     * group is kept only if it has lessons; its children are built at once and it starts expanded
     * with header type 2. With several groups, each is created without children, and the children
     * are fetched when the group is expanded.
     */
    private fun initCourseTable(list: ArrayList<CoursewareGroupEntity>?) {
        if (list != null) {
            if (list.size == 1) {
                val backup = arrayListOf<CoursewareGroupEntity>()
                list.forEach {
                    if (it.lessonList.isNotEmpty()) {
                        backup.add(it)
                    }
                }
                mViewModel.groupList.addAll(
                    backup.map { entity ->
                        val children = ArrayList<CourseInfoItemWrapper>()
                        children.addAll(entity.lessonList.mapIndexed { index, courseware ->
                            CourseInfoItemWrapper(
                                courseware,
                                index,
                                mIsRecorded == 1
                            )
                        })
                        ExpandableGroupEntity(entity, children, true, 2)
                    }
                )
            } else {
                mViewModel.groupList.addAll(
                    list.map { entity ->
                        ExpandableGroupEntity(entity)
                    }
                )
            }
        }
        // With no groups, the third tab and its section are hidden and the adapter is given an
        // empty list.
        if (mViewModel.groupList.isNullOrEmpty()) {
            mBinding.rb3.visibility = View.GONE
            mBinding.thirdLL.visibility = View.GONE
            mGroupAdapter.setGroups(ArrayList())
        } else {
            mBinding.rb3.visibility = View.VISIBLE
            mBinding.thirdLL.visibility = View.VISIBLE
            mBinding.moreTv.visibility = View.GONE
            // A single group shows at most three lessons. Its children list is replaced by a copy
            // of the first three, so the remaining lessons are dropped from groupList, and moreTv
            // opens the full catalog. For example, 7 lessons become 3.
            if (mViewModel.groupList.size == 1) {
                mViewModel.groupList[0].isExpand = true
                mViewModel.groupList[0].headerType = 2
                if (mViewModel.groupList[0].children.size > 3) {
                    mBinding.moreTv.visibility = View.VISIBLE
                    ArrayList<CourseInfoItemWrapper>().apply {
                        addAll(mViewModel.groupList[0].children.subList(0, 3))
                        mViewModel.groupList[0].children = this
                    }
                }
                mGroupAdapter.setGroups(mViewModel.groupList)
            } else {
                // More than three groups show only the first three, as a subList view on
                // groupList, and moreTv is shown. For example, 5 groups show 3.
                if (mViewModel.groupList.size > 3) {
                    mBinding.moreTv.visibility = View.VISIBLE
                    val dataList = mViewModel.groupList.subList(0, 3)
                    mGroupAdapter.setGroups(dataList)
                } else {
                    mGroupAdapter.setGroups(mViewModel.groupList)
                }
            }
        }
    }


    /**
     * Splits on both the full-width "，" and the ASCII ",", trims each piece and drops blanks. The
     * list is always cleared first, so null or empty content leaves it empty. For example, "A，
     * B,,C" gives [A, B, C].
     */
    private fun splitString(
        content: String?,
        list: ArrayList<String>
    ) {
        list.clear()
        if (!content.isNullOrEmpty()) {
            val cache = content.split("，", ",")
            cache.forEach {
                val s = it.trim()
                if (it.trim().isNotEmpty()) {
                    list.add(s)
                }
            }
        }
    }

    /**
     * Fetches lessons using the group's own courseId and liveType, together with the page's course
     * id, buy state and recorded flag. The wrappers are numbered from 0 within the group. The
     * group expands even when nothing comes back, after a toast; on a network error it stays
     * collapsed.
     */
    private fun getLessonListByCid(groupPosition: Int, holder: BaseViewHolder) {
        val group = mViewModel.groupList[groupPosition].group
        val cid = group.courseId
        mViewModel.getLessonList(
            mCourseId, cid, mViewModel.courseInfoEntity.get()!!.isBuy,
            mIsRecorded, group.liveType
        )
            .asyncWithState(this)
            .subscribe(
                Consumer {
                    if (it.data.isNullOrEmpty()) {
                        toast("暂无课件列表！")
                    }
                    it.data?.let { coursewares ->
                        mViewModel.groupList[groupPosition].children.addAll(coursewares.mapIndexed { index, courseware ->
                            CourseInfoItemWrapper(
                                courseware,
                                index,
                                mIsRecorded == 1
                            )
                        })
                    }
                    mGroupAdapter.expandGroup(groupPosition, holder)
                }, Consumer {
                    toast("网络异常！")
                }
            )
    }

    /**
     * A not-yet-bought course (isBuy == 2) is blocked with a buy or sign-up prompt, chosen by
     * price. Otherwise the lesson status decides the action: 1 means not started yet, 2 enters the
     * live room (passing liveType == 4 as a flag), and any other status opens playback from the
     * last played second.
     */
    private fun clickLessonInternal(wrapper: CourseInfoItemWrapper) {
        val courseInfo = mViewModel.courseInfoEntity.get()
        if (courseInfo != null && courseInfo.isBuy == 2) {
            if (courseInfo.salePrice > 0) {
                toast("请先购买该课程")
            } else {
                toast("请先报名")
            }
            return
        }
        when (wrapper.status) {
            1 -> {
                toast("直播未开始，请稍后尝试～")
            }
            2 -> {
                enterLiveRoom(
                    wrapper.roomId,
                    wrapper.teacherAccount,
                    wrapper.liveType == 4,
                    wrapper.lessonId
                )
            }
            else -> {
                IntentKeys.toPlayback(
                    this,
                    wrapper.lessonName,
                    wrapper.playUrl,
                    wrapper.lessonId,
                    wrapper.entity.playedSec,
                    wrapper.entity.status,
                    wrapper.roomId
                )
            }
        }
    }

    /**
     * Reacts only to clicks on the workRC view, passing videoList and the clicked view's position
     * to the video player.
     */
    @SingleClick
    override fun onItemClick(universalView: View?, dataBean: Any) {
        if (universalView != null && universalView.id == R.id.workRC) {
            dataBean as WorksItemViewModelWrapper
            val position = mLayoutManager.getPosition(universalView)
            IntentKeys.toVideoPlay(this, 2, universalView, mViewModel.videoList, position, emptyTag, 6)
        }
    }

    /**
     * When the seckill countdown ends, the remaining time is zeroed and the entity is set again so
     * that bindings refresh. A reload follows for every countdown that ends.
     */
    override fun onEnd(cv: CountdownView) {
        if (cv.id == R.id.seckillTimeView) {
            mViewModel.courseInfoEntity.get()?.let {
                it.seckillRemainTime = 0L
                mViewModel.courseInfoEntity.set(it)
            }
        }
        loadData(true)
    }

    /**
     * Ignores purchases of other courses. A paid course closes this page; a free course reloads
     * unless isBuy is already 1 or 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchase(event: EventPurchase) {
        mViewModel.courseInfoEntity.get()?.let { course ->
            if (!event.courseIds.contains(course.courseId)) return
            if (course.salePrice > 0) {
                finish()
            } else {
                if (course.isBuy != 1 && course.isBuy != 5) {
                    loadData(true)
                }
            }
        }

    }

    /**
     * Copies the attended flag onto every cached video whose project id matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttend(event: EventAttend) {
        for (entity in mViewModel.videoList) {
            if (entity.project.id == event.project.id) {
                entity.project.isAttended = event.project.isAttended
            }
        }
    }

    /**
     * Copies the collect flag onto the cached video with the same id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollect(event: EventCollect) {
        for (entity in mViewModel.videoList) {
            if (entity.video.id == event.videoEntity.video.id) {
                entity.video.isCollect = event.videoEntity.video.isCollect
            }
        }
    }

    /**
     * Updates both the cached video and the audition wrapper at the same index, so the visible
     * like state changes without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLike(event: EventLike) {
        mViewModel.videoList.forEachIndexed { index, entity ->
            if (entity.video.id == event.videoEntity.video.id) {
                entity.video.isLike = event.videoEntity.video.isLike
                entity.video.likeCount = event.videoEntity.video.likeCount
                val wrapper = mViewModel.auditionList[index]
                wrapper.isLike.set(event.videoEntity.video.isLike)
                wrapper.likeCount.set(event.videoEntity.video.likeCount)
            }
        }
    }

    /**
     * Marks the matching cached video as answered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExercise(event: EventExercise) {
        for (entity in mViewModel.videoList) {
            if (entity.video.id == event.videoId) {
                entity.video.hasAnswered = true
            }
        }
    }

    /**
     * Handles only address picks started from this page, matched through the same emptyTag id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAddress(event: EventAddressInfo) {
        if (emptyTag.id == event.tag?.id) {
            mViewModel.updateAddressId(event.address.uaid)
            confirmAddress()
        }
    }

    /**
     * Reloads without the page load state, so the course reflects the user who just logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogin(event: EventLogin) {
        loadData(false)
    }

    /**
     * Books only once. The generated WithPermissionCheck wrapper asks for the calendar permissions
     * before permissionCalendar runs.
     */
    @CheckLogin
    private fun appointmentSeckill() {
        if (!mViewModel.isSeckillBooked.get()) {
            permissionCalendarWithPermissionCheck()
        }
    }


    /**
     * The dial action opens the dialer with ContactConfig.phoneNumber.
     */
    private fun showFullDialog(content: String) {
        QMUIDialog.MessageDialogBuilder(this).apply {
            setTitle("名额已满")
            setMessage(content)
            addAction("取消") { dialog, _ ->
                dialog.dismiss()
            }
            addAction("拨打") { dialog, _ ->
                dialog.dismiss()
                this@CourseInfoActivity.startActivity(Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:${ContactConfig.phoneNumber}")
                })
            }
        }.create().show()
    }

    @CheckLogin
    private fun gotoCartList() {
        startActivity(Intent(this, ElectiveActivity::class.java))
    }

    /**
     * Returns at once while an earlier add or its animation is still running. The subject id text
     * is parsed with toInt, which throws on non-numeric text. Any unsuccessful response is treated
     * as the course already being in the cart.
     */
    @CheckLogin
    private fun addToCart() {
        if (isAnim) {
            return
        }
        isAnim = true
        val subject = mViewModel.courseSubjectEntity.get()!!
        val semester = mViewModel.mSemesterEntity.get()!!
        mViewModel.addToCart(mCourseId, semester.courseNum, subject.id.toInt())
            .async(this)
            .subscribe(Consumer { json ->
                if (json.isSuccess) {
                    playAddCartAnimation(mBinding.addCart, mBinding.cartIv)
                } else {
                    isAnim = false
                    showAlreadyInCartTip()
                }
            }, Consumer {
                isAnim = false
                toast(it.message + "")
            })
    }

    /**
     * The semester list is fetched only while no dialog is cached. If the server returns an empty
     * list, nothing further happens and no message is shown.
     */
    private fun getCourseSelect(isAddCart: Boolean = false, isPurchase: Boolean = false) {
        if (courseSelectDialog == null) {
            LoadingDialog.show(this)
            mViewModel.getCourseSelect(mCourseId)
                .asyncWithState(this)
                .subscribe(Consumer { json ->
                    LoadingDialog.dismiss()
                    if (json.data != null) {
                        if (json.data!!.userCourseDTOList.size > 0) {
                            showCourseSelectDialog(isAddCart, isPurchase, json.data!!.userCourseDTOList)
                        }
                    } else {
                        toast(json.msg + "")
                    }
                }, Consumer {
                    LoadingDialog.dismiss()
                    toast(it.message + "")
                })
        } else {
            showCourseSelectDialog(isAddCart, isPurchase)
        }
    }

    /**
     * Creates the dialog on the first call that provides a non-empty list, then registers a
     * listener that carries the caller's flags. Each call replaces the listener, so the most
     * recent button's intent is the one acted on.
     */
    private fun showCourseSelectDialog(
        isAddCart: Boolean = false,
        isPurchase: Boolean = false,
        list: ArrayList<SemesterEntity>? = null
    ) {
        if (courseSelectDialog == null) {
            if (!list.isNullOrEmpty()) {
                courseSelectDialog = CourseSelectDialog(
                    this,
                    mViewModel.courseInfoEntity.get()!!,
                    mViewModel.mSemesterEntity.get()!!,
                    mViewModel.courseSubjectEntity.get()!!,
                    list
                )
            }
        }

        courseSelectDialog!!.setOnSelectListener(object : CourseSelectDialog.OnSelectListener {
            override fun onSelect(semester: SemesterEntity?, subject: CourseSubjectEntity?) {
                this@CourseInfoActivity.onSelect(
                    semester,
                    subject,
                    isAddCart,
                    isPurchase
                )
            }
        })

    }

    /**
     * Clears groupList on every response before rebuilding it. The new groups are also stored on
     * the course entity, so anything that reads the course later sees the chosen semester's table.
     */
    private fun getGroupList(courseId: Int, courseNum: Int, subjectId: String) {
        LoadingDialog.show(this)
        mViewModel.getGroupList(courseId, courseNum, subjectId)
            .async(this)
            .subscribe(Consumer { json ->
                mViewModel.groupList.clear()
                LoadingDialog.dismiss()
                if (json.isSuccess && json.data != null) {
                    json.data?.let { data ->
                        val groupList = data.groupList
                        mViewModel.courseInfoEntity.get()!!.groupList = groupList
                        initCourseTable(groupList)
                    }
                } else {
                    toast(json.msg + "")
                }
            }, Consumer {
                mViewModel.groupList.clear()
                LoadingDialog.dismiss()
                toast(it.message + "")
            })
    }

    /**
     * Stores the subject and semester before the follow-up call, so addToCart or payOrSignUp use
     * the new choice. The group table reloads only when courseNum > 0, using the subject id or
     * "0"; that reload runs asynchronously while the follow-up proceeds.
     */
    private fun onSelect(
        semester: SemesterEntity?,
        subject: CourseSubjectEntity?,
        isAddCart: Boolean = false,
        isPurchase: Boolean = false
    ) {
        subject?.let {
            mViewModel.courseSubjectEntity.set(it)
        }

        semester?.let {
            mViewModel.mSemesterEntity.set(it)
            if (it.courseNum > 0) {
                getGroupList(mCourseId, it.courseNum, subject?.id ?: "0")
                mViewModel.teamTimeText.set(
                    "${it.startTime.formatDateTime("MM月dd日")}-${it.endTime.formatDateTime("MM月dd日")}    ${subject?.name}"
                )
            }
        }
        if (isAddCart) {
            addToCart()
        }
        if (isPurchase) {
            payOrSignUp()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.course_info_activity
    }
}
