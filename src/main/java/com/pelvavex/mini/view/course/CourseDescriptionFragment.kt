/*
 * Shows a course's description as a one-row list whose image is sized to fit the screen width. The
 * course comes from the fragment arguments, and lazyLoad puts it into viewModel.items, the list
 * the adapter is built on. When row 0 binds, Glide loads the course's detail photo as a bitmap,
 * and the row's height is set so the image keeps its aspect ratio at the available width.
 */
package com.pelvavex.mini.view.course

import android.graphics.Bitmap

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.pelvavex.mini.GlideUtils
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.CourseDescriptionFragmentBinding
import com.pelvavex.mini.databinding.ItemCourseDescriptionFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.BindingViewHolder
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.utils.DensityUtils
import com.pelvavex.mini.helper.utils.NetworkUtils
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.course.viewmodel.CourseDescViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel

import listener.OnBindListener

class CourseDescriptionFragment : BaseFragment<CourseDescriptionFragmentBinding>() {
    override fun getLayoutId(): Int = R.layout.course_description_fragment
    /**
     * Read once from the "intent_course_info" argument; a missing or wrong-typed argument gives an
     * empty CourseInfoEntity rather than null.
     */
    val courseInfoEntity: CourseInfoEntity by lazy { arguments?.getSerializable("intent_course_info") as? CourseInfoEntity ?: CourseInfoEntity() }
    private val viewModel by lazy { getViewModel(CourseDescViewModel::class) }
    /** Set by CourseMaterialInfoActivity: the page describes a materials course. */
    var courseMaterial = false

    fun isCourseMaterial(isMaterial: Boolean) {
        courseMaterial = isMaterial
    }
    /**
     * Built on first use, so hostContext and viewModel must be usable by then; initView is where
     * it is first read.
     */
    private val itemAdapter by lazy {//列表适配器
        SingleTypeAdapter<CourseInfoEntity>(hostContext, R.layout.item_course_description_fragment, viewModel.items).apply {
            setOnBindListener(object : OnBindListener {
                override fun onBind(holder: BindingViewHolder<out ViewDataBinding>?, position: Int, viewType: Int) {
                    // Only the first row is bound; any later position is left untouched.
                    when (position) {
                        0 -> {
                            val binding = holder!!.binding as ItemCourseDescriptionFragmentBinding
                            val iv = binding.detailIv

                            // Loads at full source size, because the height is worked out from the
                            // real pixel dimensions; RGB_565 uses two bytes per pixel instead of
                            // four.
                            GlideUtils.withContext(hostContext).asBitmap().load(courseInfoEntity.detailsPhoto)
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            val width = resource.width
                                            val height = resource.height
                                            iv.requestLayout()
                                            // The width the image can use: screen width less 40dp.
                                            val netWorkWidth = NetworkUtils.getScreenWidth(hostContext).toInt() - DensityUtils.dp2px(hostContext, 40f)
                                            binding.root.requestLayout()
                                            // Keeps the aspect ratio with integer maths, e.g. a
                                            // 800×1200 bitmap with 1040px available gives
                                            // 1200*1040/800 = 1560px.
                                            binding.root.layoutParams.height = height * netWorkWidth / width
                                            iv.setImageBitmap(resource)
                                        }
                                    })


                        }
                    }
                }
            })
        }
    }

    override fun initView() {
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.adapter = itemAdapter
    }

    override fun loadData(refresh: Boolean) {

    }

    override fun lazyLoad() {
        // Adds data only once, and only after the view is ready and the page is visible.
        if (isPrepared && isShown && !hasLoadOnce) {
            hasLoadOnce = true
            //加载数据
            addCourseInfo(true)
        }
    }

    private fun addCourseInfo(isRefresh: Boolean) {
        // Becomes the single row in the list the adapter reads from.
        viewModel.items.add(courseInfoEntity)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
