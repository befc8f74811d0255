/*
 * Shows an exercise report: a correct-count score, the time used and a seven-column grid with one
 * cell per answered question, plus buttons that lead to re-exercise or answer analysis. initView
 * reads a title, an optional report and a video id from the intent, then binds the view model and
 * adapter. refreshData either shows the report it already has or loads one by video id through the
 * view model. fillReport copies the report into the view model's observable fields and lists,
 * which the binding and grid display. Clicks pass the view model's answer histories on to the
 * analysis screen.
 */
package com.pelvavex.mini.view.exercise

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.ReportCardActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.model.data.ReportEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.exercise.viewmodel.ReportCardViewModel
import com.pelvavex.mini.view.exercise.viewmodel.ReportItem
import presenter.ItemPresenter
import ui.refresh.RefreshHandler
import app.tracking.EventReporter
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 答题报告
 */
class ReportCardActivity : BaseActivity<ReportCardActivityBinding>(),
        ItemPresenter<ReportItem>, RefreshHandler {

    override fun getLayoutId() = R.layout.report_card_activity

    /**
     * A report from the intent or an earlier load is shown directly. Otherwise it is fetched by
     * video id, and an unsuccessful or empty response sets the page state to -1.
     */
    override fun refreshData(isRefresh: Boolean) {
        mReportEntity?.run {
            fillReport()
        } ?: run {
            mViewModel.loadReport(mVideoId).autoDisposeSingle(this).subscribe({
                with(mViewModel) {
                    if (it.isSuccess && it.data != null) {
                        mReportEntity = it.data
                        fillReport()
                    } else {
                        setPageState(-1)
                    }
                }
            }, {
                // A null message shows the text "null", because of the string template.
                showToast("${it.message}")
                mViewModel.setPageState(-1)
            })
        }
    }

    /**
     * Once this is non-null, refreshData no longer hits the network.
     */
    private var mReportEntity: ReportEntity? = null

    private var mTitle = ""
    /**
     * This stays 0 when the intent has no video id, and 0 is then used for the load and for every
     * launch.
     */
    private var mVideoId = 0

    private val mViewModel: ReportCardViewModel by lazy {
        getViewModel<ReportCardViewModel>()
    }

    /**
     * The adapter shares the view model's reportItems list, so items that fillReport appends feed
     * the grid; item clicks come back to this activity.
     */
    private val mAdapter: SingleTypeAdapter<ReportItem> by lazy {
        SingleTypeAdapter<ReportItem>(this, R.layout.item_report,
                mViewModel.reportItems()
        ).apply {
            setItemPresenter(this@ReportCardActivity)
        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.presenter = this
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init()
        intent.apply {
            mTitle = getStringExtra(IntentKeys.extraTitle) ?: ""
            // The cast is to a nullable type, so a missing extra gives null and makes refreshData
            // load the report.
            mReportEntity = getSerializableExtra(IntentKeys.reportKey) as ReportEntity?
            mVideoId = getIntExtra(IntentKeys.videoIdKey, 0)
        }
        binding.titleText.text = mTitle
        binding.cardRecyclerView.apply {
            layoutManager = GridLayoutManager(this@ReportCardActivity, 7)
            adapter = mAdapter
        }
    }

    private fun fillReport() {
        val viewModel = mViewModel
        viewModel.reset()
        mReportEntity?.run {
            // For example, 8 correct out of 10 shows "8/10".
            viewModel.correctRate().set("$correctCount/$questionCount")

            // The error-analysis button is hidden only on a full score; nothing here makes it
            // visible again.
            if (correctCount == questionCount) {
                binding.errorButton.visibility = View.GONE
            }

            viewModel.useTime().set(useTime)

            //拿到做题记录
            with(answerHistories) {
                viewModel.answerHistories().addAll(this)
                // The index is the question's 0-based position in answerHistories, and it is used
                // again as the analysis start position.
                mapIndexed { index, history ->
                    ReportItem(index, history)
                }.let {
                    viewModel.reportItems().addAll(it)
                }
            }
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.tvRedo -> {
                IntentKeys.startReExercise(this, mVideoId, mTitle)
                EventReporter.reportEvent(this, "btn_re_exercise")
            }
            R.id.allBTN -> {
                IntentKeys.startAnalysis(this, mVideoId, mTitle, mViewModel.answerHistories())
                EventReporter.reportEvent(this, "btn_all_analyze")
            }
            R.id.errorBTN -> {
                IntentKeys.startAnalysis(this, mVideoId, mTitle, mViewModel.answerHistories(),
                        0, 1)
                EventReporter.reportEvent(this, "btn_error_analyze")
            }
        }
    }

    /**
     * Pull-to-refresh reuses refreshData, so once a report is cached it redraws that report
     * instead of reloading.
     */
    override fun onRefresh() {
        refreshData(true)
    }

    /**
     * item.index opens analysis at this question within the same history list.
     */
    @SingleClick
    override fun onItemClick(v: View?, item: ReportItem) {
        //跳转到单题解析页面
        IntentKeys.startAnalysis(this, mVideoId, mTitle, mViewModel.answerHistories(),
                item.index)
    }
}
