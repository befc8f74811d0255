/*
 * Loads the questions attached to one video, shows one question per ViewPager page, and submits
 * the user's answers as a card. initView reads the mode, the video, the start page and any earlier
 * answers from the intent. refreshData then fills viewModel.subjectList, either as loaded or
 * merged with those earlier answers, and setupViewPager builds the pages. In practice mode it also
 * starts a one-second timer. showCardOrSubmit turns subjectList and the shared time counter into a
 * CardEntity, then shows the answer card, asks for confirmation or commits it.
 */
package com.pelvavex.mini.view.exercise

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.ExerciseActivityBinding
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.ActivityStack
import com.pelvavex.mini.helper.utils.DateUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.model.data.AnswerHistory
import com.pelvavex.mini.model.data.CardEntity
import com.pelvavex.mini.model.data.SubjectAnswer
import com.pelvavex.mini.model.data.SubjectEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.exercise.viewmodel.ExerciseViewModel
import com.pelvavex.mini.view.widget.CardDialog
import com.pelvavex.mini.view.widget.ViewPagerScroller
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import ui.refresh.RefreshHandler
import event.AnswerEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExerciseActivity : BaseActivity<ExerciseActivityBinding>(), RefreshHandler {

    private var exerciseType = 0//0.练习  非0.解析
    private var videoId = 0
    private var currentPos: Int = 0                     //当前位置
    /**
     * Only read when exerciseType is non-zero; in that mode the intent must carry this list,
     * because refreshData dereferences it with !!.
     */
    private var answerList: ArrayList<AnswerHistory>? = null//答案解析
    private var analysisType = 0//1.错题解析
    /**
     * Elapsed seconds, increased by timerHandler once per tick; the same total is sent as useTime
     * for every answer.
     */
    private var time: Int = 0

    private var mTitle = ""
    private val viewModel: ExerciseViewModel by viewModel()

    override fun getLayoutId() = R.layout.exercise_activity

    override fun initView() {
        binding.viewModel = viewModel
        binding.refresh = this
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        intent?.let {
            IntentKeys.ExtraKeys.run {
                exerciseType = it.getIntExtra(exerciseTypeKey(), 0)
                mTitle = it.getStringExtra(titleKey()) ?: ""
                videoId = it.getIntExtra(videoIdKey(), 0)
                currentPos = it.getIntExtra(currentPosKey(), 0)
                analysisType = it.getIntExtra(analysisTypeKey(), 0)
                answerList = it.getSerializableExtra(answerListKey()) as ArrayList<AnswerHistory>?
            }
        }
        //viewpage滚动控制
        ViewPagerScroller(this).run {
            setScrollDuration(500)
            attachTo(binding.viewpager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending tick; otherwise the handler would keep rescheduling itself after the
        // activity is gone.
        timerHandler.removeCallbacksAndMessages(null)
    }

    override fun refreshData(isRefresh: Boolean) {
        viewModel.loadData(videoId).autoDisposeSingle(this).subscribe({
            if (it.isSuccess() && it.data != null) {
                when {
                    // A successful but empty list means there is nothing to practise, so the
                    // screen closes right after the toast.
                    it.data!!.isEmpty() -> {
                        showToast("该视频未配置题目")
                        onBackPressed()
                    }
                    else -> {
                        it.data?.let { data ->
                            when (exerciseType) {
                                0 -> viewModel.subjectList.addAll(data)
                                else -> {
                                    // Earlier answers are matched to questions by index, so the
                                    // merge only happens when the counts agree. For example, 5
                                    // questions and 5 history entries pair item i with item i.
                                    // With 5 and 4, the toast is shown and subjectList stays
                                    // empty.
                                    when (data.size) {
                                        answerList!!.size -> {
                                            answerList?.run {
                                                data.forEachIndexed { index, entity ->
                                                    entity.isTrue = get(index).isTrue   //是否正确
                                                    entity.userAnswerStr =
                                                        get(index).userAnswer//用户答案
                                                    // With analysisType 0 every question is kept.
                                                    // Otherwise only questions not marked correct are
                                                    // kept: isTrue values 1,0,1 keep just the second
                                                    // question.
                                                    if (analysisType == 0 || entity.isTrue != 1)
                                                        viewModel.subjectList.add(entity)
                                                }
                                            }
                                        }
                                        else -> showToast("该视频练习已变更，请返回重做")
                                    }
                                }
                            }
                        }

                        // Also reached after the count-mismatch toast, so the pager is then built
                        // with no pages.
                        setupViewPager()
                        viewModel.hideLoading()
                    }
                }
            } else viewModel.showErrorState(-1)
        }, {
            showToast("" + it.message)
            viewModel.showErrorState(-1)
        })
    }

    override fun onRefresh() {
        refreshData(true)
    }

    /**
     * The card gets one SubjectAnswer per question. If any question has a null or empty
     * userAnswer, the card is incomplete: it opens the answer card when isShowCard is true, and
     * otherwise asks before submitting. A complete card is committed whatever isShowCard says.
     */
    fun showCardOrSubmit(isShowCard: Boolean = false) {
        val cardEntity = CardEntity().apply {
            videoId = this@ExerciseActivity.videoId
        }
        var noFinish = false
        for (item: SubjectEntity in viewModel.subjectList) {
            val answer = SubjectAnswer()
            answer.questionId = item.questionId
            // The null case falls to the second test, because a null userAnswer makes the size
            // comparison false rather than true.
            if (item.userAnswer?.size == 0 || item.userAnswer == null)
                noFinish = true
            else answer.answer.addAll(item.userAnswer!!)
            // Total time for the whole exercise, not the time spent on this question.
            answer.useTime = time
            cardEntity.answerList.add(answer)
        }
        if (noFinish)//未完成答题
            if (isShowCard)//显示答题卡
                showCardDialog()
            else confirmIncompleteSubmit(cardEntity)
        else
            commitExercise(cardEntity)
    }

    /**
     * A loading dialog covers the request and is dismissed on both success and error. On success,
     * any open ReportCardActivity is finished before the new report opens, so only the new report
     * is left, and this screen then closes.
     */
    private fun commitExercise(cardEntity: CardEntity) {
        LoadingDialogHelper.dialogHelper.show(this)
        viewModel.commitCard(cardEntity).autoDisposeSingle(this).subscribe({
            LoadingDialogHelper.dialogHelper.dismiss()
            if (it.isSuccess() && it.data != null) {
                //通知提交成功
                EventBus.getDefault().post(AnswerEvent(videoId))
                //把已经打开的答题报告关闭 （活动栈）
                ActivityStack.manager
                    .finishActivitiesByClass(ReportCardActivity::class.java)
                IntentKeys.openReportCard(this, videoId, mTitle, it.data!!)
                onBackPressed()
            } else showToast("" + it.msg)
        }, {
            it.printStackTrace()
            LoadingDialogHelper.dialogHelper.dismiss()
            showToast("" + it.message)
        })
    }

    private fun setupViewPager() {
        // Each page gets a fresh ChoiceQuestionFragment whose arguments carry the mode and the
        // subject at that position.
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return ChoiceQuestionFragment().apply {
                    arguments = Bundle().apply {
                        IntentKeys.ExtraKeys.run {
                            putInt(exerciseTypeKey(), exerciseType)
                            putSerializable(subjectKey(), viewModel.subjectList[position])
                            //练习模式下标记最后一题
                            if (exerciseType == 0 && position == viewModel.subjectList.size - 1)
                                putBoolean(isLastKey(), true)
                        }
                    }
                }
            }

            override fun getCount() = viewModel.subjectList.size
        }

        binding.viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(position: Int) {}

            override fun onPageSelected(position: Int) {
                currentPos = position
                // Shows a 1-based counter; selecting position 2 of 5 questions shows "3/5".
                viewModel.topIndex.set("${currentPos + 1}/${viewModel.subjectList.size}")
            }
        })
        // Sets the counter before any page change, and skips it when there are no questions, which
        // would otherwise show "1/0".
        if (viewModel.subjectList.isNotEmpty())
            viewModel.topIndex.set("${currentPos + 1}/${viewModel.subjectList.size}")
        if (exerciseType == 0) {
            binding.tvTime.text = "00:00"
            // The first tick comes after one second, and each tick schedules the next.
            timerHandler.sendEmptyMessageDelayed(0, 1000)
        }
        // Page 0 is the pager's default, so only a different start position needs setting.
        if (currentPos != 0) binding.viewpager.currentItem = currentPos
    }

    @SuppressLint("HandlerLeak")
    private val timerHandler = object : Handler() {
        // Seconds are turned into milliseconds for formatting: 75 ticks become 75000 ms.
        override fun handleMessage(msg: Message) {
            time++
            binding.tvTime.text = DateUtils.formatMillis(time * 1000L)
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    private fun showCardDialog() {
        // The dialog receives the live subjectList rather than a snapshot of it.
        CardDialog(
            this,
            exerciseType,
            mTitle,
            getSubjectList()
        ).run {
            show()
        }
    }

    private fun confirmIncompleteSubmit(cardEntity: CardEntity) {
        QMUIDialog.MessageDialogBuilder(this).setTitle("提示信息")
            .setMessage("还未完成练习，确认提交？")
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("确定") { dialog, _ ->
                dialog.dismiss()
                // Cancelling only closes the prompt, which leaves the exercise open and
                // unsubmitted.
                commitExercise(cardEntity)
            }.create().show()
    }

    fun getSubjectList(): ArrayList<SubjectEntity> = viewModel.subjectList
    fun goToNextPage() {
            // Moves one page past the tracked position with animation; on the last page ViewPager
            // clamps the index, so it stays put.
            binding.viewpager.setCurrentItem(currentPos + 1, true)
    }

    fun goToPage(pos: Int) {
            binding.viewpager.setCurrentItem(pos, true)
    }

    @SingleClick
    override fun onClick(v: View?) {
        // The card icon opens the answer card without any completeness check; back leaves the
        // screen without submitting.
        when(v?.id){
            R.id.ivCard-> showCardDialog()
            R.id.ivBack-> onBackPressed()
        }
    }



}
