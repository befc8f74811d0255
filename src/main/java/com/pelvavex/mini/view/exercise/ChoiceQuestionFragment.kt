/*
 * Shows one choice question from a SubjectEntity passed in the fragment arguments and records the
 * user's answer on that same entity. initView copies mode, the last-page flag and the subject into
 * the view model, and loadData needs that subject to render the title, fill the shared choice list
 * and, in mode 1, show the analysis. Row clicks reach onItemClick through the adapter's presenter.
 * toggleAnswer then edits subject.userAnswer in place and redraws every row.
 */
package com.pelvavex.mini.view.exercise

import android.annotation.SuppressLint
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.GlideUtils
import com.pelvavex.mini.R
import com.pelvavex.mini.aop.annotation.SingleClick
import com.pelvavex.mini.databinding.ChoiceQuestionFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.helper.widget.AspectImageView
import com.pelvavex.mini.model.data.SubjectEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.exercise.viewmodel.ChoiceItem
import com.pelvavex.mini.view.exercise.viewmodel.ChoiceQuestionViewModel
import com.zzhoujay.richtext.ImageHolder
import com.zzhoujay.richtext.RichText
import java.util.ArrayList
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter

/**
 * 选择题
 */
class ChoiceQuestionFragment : BaseFragment<ChoiceQuestionFragmentBinding>(), ItemPresenter<ChoiceItem>{


    /**
     * Backing list shared with mAdapter; loadData appends one ChoiceItem per choice.
     */
    val list = ObservableArrayList<ChoiceItem>()
    override fun getLayoutId(): Int = R.layout.choice_question_fragment

    /**
     * Answers change only in mode 0; a true result from toggleAnswer makes the hosting
     * ExerciseActivity move to the next page.
     */
    override fun onItemClick(v: View?, item: ChoiceItem) {
        if(mViewModel.mode == 0){
            if(toggleAnswer(item.key)){
                (activity as ExerciseActivity).goToNextPage() //单选自动翻页
            }
        }
    }

    /**
     * 选中/取消答案
     */
    fun toggleAnswer(index : String) : Boolean{
        // Returns true only when a single-choice option becomes newly selected, or when there is
        // no subject. Example: single choice with ["A"], clicking "B" gives ["B"] and true, while
        // clicking "A" again empties it and gives false. Multi-choice always returns false.
        mViewModel.subject?.apply {
            if(userAnswer == null)  userAnswer = ArrayList()
            var isOK = true
            userAnswer?.apply {
                if(questionType == 2){ // 多选
                    if(contains(index)){
                        remove(index)
                    }else {
                        add(index)
                    }
                    if(size > 1){
                        // Keeps multi-choice answers in string order regardless of click order,
                        // e.g. clicking "C" then "A" stores ["A","C"].
                        sortBy { it }
                    }
                    isOK = false
                }else{ //单选
                    if(!contains(index)){
                        clear()
                        add(index)
                    }else{
                        remove(index)
                        isOK = false
                    }
                }
            }
            //刷新所有的选项
            mAdapter.notifyDataSetChanged()
            return isOK
        }
        return true
    }

    private val mViewModel:ChoiceQuestionViewModel by viewModel()
    /**
     * Built on first use; the fragment is its presenter, so row clicks come back to onItemClick.
     */
    private val mAdapter :SingleTypeAdapter<ChoiceItem> by lazy {
        SingleTypeAdapter<ChoiceItem>(hostContext, R.layout.item_choice,list).apply {
            setItemPresenter(this@ChoiceQuestionFragment)
        }
    }

    /**
     * Used by loadData to take the place of the type label in titles.
     */
    val suffix = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"

    @SuppressLint("CheckResult")
    fun setRichText(textView: TextView,richText: String = ""){
        //含有图片的处理处理
        if(richText.contains("<img")){
            // Titles containing img tags go through RichText so images load and scale with fit_xy;
            // other text is parsed with Html.fromHtml, in compact mode on API 24 and above.
            RichText.from(richText).scaleType(ImageHolder.ScaleType.fit_xy).into(textView)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textView.text = Html.fromHtml(richText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                textView.text = Html.fromHtml(richText)
            }
        }
    }

    override fun initView() {
        binding.viewModel = mViewModel
        arguments?.apply {
            // Defaults are mode 0 and isLast false when the keys are absent.
            mViewModel.mode = getInt(IntentKeys.modeKey,0)
            mViewModel.isLast.set(getBoolean(IntentKeys.flagKey,false))
            // The non-null cast throws if the subject argument is missing.
            mViewModel.subject = getSerializable(IntentKeys.subjectKey) as SubjectEntity
        }
    }

    /**
     * 显示解析情况
     */
    private fun showAnalysis(){
        // Setting visibility inflates the stub; after that viewStub is null and the safe call
        // skips it.
        binding.viewstubAnalysis.viewStub?.visibility = View.VISIBLE
        binding.viewstubAnalysis.root?.also {
            mViewModel.subject.apply {
                // The video block is shown only for a non-empty analysisUrl; tapping its cover
                // opens the player.
                if(analysisUrl?.isNotEmpty() == true){
                    it.findViewById<View>(R.id.videoAnalysis).visibility = View.VISIBLE
                    val ivCover = it.findViewById<AspectImageView>(R.id.ivCover)
                    GlideUtils.withContext(hostContext).load(screenshot).centerCrop().into(ivCover)
                    ivCover.setOnClickListener { v -> openAnalysis(v) }
                }
                it.findViewById<View>(R.id.textAnalysis).visibility = View.VISIBLE
                // Missing analysis shows "无", and missing answers show "--".
                setRichText(it.findViewById(R.id.tv_analysis),analysis?:"无")
                it.findViewById<TextView>(R.id.tvAnswer).text = userAnswerStr?:"--"
                it.findViewById<TextView>(R.id.tvRightAnswer).text = rightAnswer?:"--"
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.subject?.also {data ->
            binding.tvQuestionType.text = when(data.questionType){
                1 -> "单选"
                2 -> "多选"
                else -> "未知"
            }
            //用插空的方式将题目本身的题型删除
            if(data.title.contains("单选题")){
                // Changes the title stored on the subject itself, not only the text shown.
                data.title = data.title.replace("单选题",suffix)
            }
            //加载题目
            setRichText(binding.tvSubjectTitle,data.title)
            //加载选项
            data.choices?.apply {
                val recycler = binding.lvChoices
                val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                recycler.layoutManager = layoutManager
                recycler.isFocusable = false
                recycler.adapter = mAdapter
                // Each item holds the mode and the subject, so rows can read the current
                // userAnswer when they are redrawn.
                list += map { text ->ChoiceItem(mViewModel.mode,text,data) }
                mAdapter.notifyDataSetChanged()
            }
            if(mViewModel.mode == 1){
                showAnalysis()
            }
        }
    }



    private fun openAnalysis(v: View){
        activity?.apply {
            // Passes the analysis video URL and its screenshot as the cover to
            // IntentKeys.playVideo.
            IntentKeys.playVideo(this,mViewModel.subject.analysisUrl,cover = mViewModel.subject.screenshot)
        }
    }

    @SingleClick
    override fun onClick(v: View?) {
       // Only the commit button is handled; it asks ExerciseActivity to show the card or submit,
       // passing true.
       if(v?.id == R.id.commitBTN){
           (activity as ExerciseActivity).showCardOrSubmit(true)
       }
    }

    override fun canTrack(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
