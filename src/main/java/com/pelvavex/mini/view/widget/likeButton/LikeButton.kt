package com.pelvavex.mini.view.widget.likeButton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelvavex.mini.R

/** The like icon: liked or not (shown by its picture and its selected state). */
class LikeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var liked = false

    fun isLiked() = liked

    fun setLiked(liked: Boolean) {
        this.liked = liked
        isSelected = liked
        setImageResource(if (liked) R.drawable.ic_liked else R.drawable.ic_like)
    }
}
