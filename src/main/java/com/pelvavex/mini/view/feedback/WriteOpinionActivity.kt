package com.pelvavex.mini.view.feedback

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.photo.PhotoPicker
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ItemImageBinding
import com.pelvavex.mini.databinding.WriteOpinionActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.feedback.model.WriteOpinionViewModel
import com.pelvavex.mini.view.widget.imagepicker.bean.ImageItem
import io.reactivex.Single
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ClickPresenter
import presenter.ItemPresenter
import java.io.File

/**
 * 写反馈: the user's opinion, its text and up to the picker's limit of pictures (chosen with the app's PhotoPicker),
 * sent to support; the conversation (FeedbackFragment2) shows it once this screen answers RESULT_OK.
 */
class WriteOpinionActivity : BaseActivity<WriteOpinionActivityBinding>(), ClickPresenter, ItemPresenter<ImageItem> {
    private val mViewModel by viewModel<WriteOpinionViewModel>()

    override fun getLayoutId() = R.layout.write_opinion_activity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.presenter = this
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = SingleTypeAdapter(this, R.layout.item_image, mViewModel.list).apply { setItemPresenter(this@WriteOpinionActivity) }
        // The last cell (no path) adds a picture.
        mViewModel.list.add(ImageItem())
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    override fun onItemClick(v: View?, item: ImageItem) {
        if (TextUtils.isEmpty(item.path)) {
            PhotoPicker.getInstance().showDialog(this)
        } else if (v != null && DataBindingUtil.findBinding<ItemImageBinding>(v)?.closeView == v) {
            mViewModel.list.remove(item)
            if (!TextUtils.isEmpty(mViewModel.list.last().path)) mViewModel.list.add(ImageItem())
        }
    }

    private val pictureSelectListener = PhotoPicker.OnPhotoSelectedListener { file ->
        mViewModel.list.add(mViewModel.list.size - 1, ImageItem().apply { path = file.absolutePath })
        if (mViewModel.list.size > mViewModel.imagePicker.selectLimit) mViewModel.list.removeAt(mViewModel.list.size - 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // PhotoPicker's steps: an album choice (9162) or a photo (10001) is cropped (6709), then handed over.
        if (requestCode == 9162 && resultCode == Activity.RESULT_OK && data != null) {
            PhotoPicker.getInstance().cropImage(data.data)
        } else if (requestCode == 6709 && data != null) {
            PhotoPicker.getInstance().handleCropResult(resultCode, data, pictureSelectListener)
        } else if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            PhotoPicker.getInstance().cropImage(Uri.fromFile(File(PhotoPicker.getInstance().photoPath)))
        }
    }

    /** The commit button: the pictures are compressed and sent with the text. */
    override fun onClick(v: View?) {
        val content = mViewModel.content.get().orEmpty()
        val pictures = ArrayList(mViewModel.list.filter { !TextUtils.isEmpty(it.path) })
        binding.commitButton.isEnabled = false
        Single.defer { mViewModel.submitOpinion(content, pictures) }
            .bindLifecycle(this)
            .subscribe({
                mViewModel.clearCache()
                showToast(getString(R.string.feedback_sent))
                setResult(Activity.RESULT_OK)
                finish()
            }, {
                binding.commitButton.isEnabled = true
                showToast(it.message.orEmpty())
            })
    }
}
