/*
 * Data binding adapters that turn XML attribute values into view state: Glide image loads,
 * spannable text that puts a drawable beside a label or resizes part of a price, and selected,
 * checked and visibility toggles. Data Binding calls each static method when its bound attributes
 * change, and the adapters share no state. An IllegalArgumentException from Glide is printed
 * instead of being thrown.
 */
package app.product

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dalrotia.cp_product.R

import app.study.CenteredImageSpan as CenterImageSpan

object BindingAdapters {

	@BindingAdapter(value = ["drawable"], requireAll = false)
	@JvmStatic
	fun loadDrawable(imageView: ImageView, drawable: Drawable) {
		// An IllegalArgumentException from Glide is printed, so binding of the remaining
		// attributes still goes ahead.
		try {
			Glide.with(imageView)
				.load(drawable)
				.into(imageView)
		} catch (e: IllegalArgumentException) {
			e.printStackTrace()
		}
	}

	/**
	 * 加载图片
	 */
	@BindingAdapter(
		value = ["imageUrl", "placeHolder", "error", "scaleType", "isCircle"],
		requireAll = false
	)
	@JvmStatic
	fun loadImage(
		imageView: ImageView,
		imageUrl: String?,
		holderDrawable: Drawable?,
		errorDrawable: Drawable?,
		scaleType: String? = "centerCrop",
		isCircle: Boolean = false
	) {
		try {
			val url = imageUrl ?: ""
			val requestBuilder = Glide.with(imageView)
				.load(url)
				.error(errorDrawable)
			// A null or empty URL uses the error drawable as its placeholder, so a missing image
			// looks the same as one that failed to load.
			if (url.isEmpty()) {
				requestBuilder.placeholder(errorDrawable)
			} else {
				requestBuilder.placeholder(holderDrawable)
			}
			// The default "centerCrop" and any unknown value both end in centerCrop. "fitXY"
			// instead loads at original size with full disk caching and no crop.
			when (scaleType) {
				null -> {
					requestBuilder.centerCrop()
				}
				"centerInside" -> {
					requestBuilder.centerInside()
				}
				"fitXY" -> {
					requestBuilder.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
						.diskCacheStrategy(DiskCacheStrategy.ALL)
				}
				else -> {
					requestBuilder.centerCrop()
				}
			}
			if (isCircle) {
				requestBuilder.apply(RequestOptions.bitmapTransform(CircleCrop()))
			}
			requestBuilder.into(imageView)
		} catch (e: IllegalArgumentException) {
			e.printStackTrace()
		}
	}

	/**
	 * 图标 + 文字
	 *
	 * @param textView    文字
	 * @param centerText  文本内容
	 * @param res         图标 drawable
	 * @param isLeft      图标在文字左侧或右侧
	 * @param space       图标居于文字的位置 （数值大一点）
	 */
	@BindingAdapter(value = ["centerText", "res", "isLeft", "space"], requireAll = false)
	@JvmStatic
	fun setIconText(
		textView: TextView,
		centerText: String,
		res: Drawable,
		isLeft: Boolean = false,
		space: Int = 0,
	) {
		// When space is above zero, space+1 filler characters are added and all are painted
		// transparent. The image span then covers the outermost filler. Example: with space 2 and
		// text "Hi", the left layout gives "lllHi" with the image on index 0, and the right layout
		// gives "Hilll", transparent from 2 to 5, with the image on index 4.
		val sb = SpannableStringBuilder()
		// A zero or negative space shows only the text, with no icon.
		if (space > 0) {
			// The span draws the drawable within these bounds, so they are set to its minimum size
			// first.
			res.setBounds(0, 0, res.minimumWidth, res.minimumHeight)
			val imageSpan = CenterImageSpan(res)
			if (isLeft) {
				/**
				 * 使用 l 空白在左侧
				 */
				for (i in 0..space) {
					sb.append("l")
				}
				sb.append(centerText)
				val colorSpan1 = ForegroundColorSpan(Color.TRANSPARENT)
				// Positions 0 to space+1 hide every filler, and the image then replaces the first
				// one.
				sb.setSpan(colorSpan1, 0, 1+space, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
				sb.setSpan(imageSpan, 0, 1, 1)

			} else {
				sb.append(centerText)
				for (i in 0..space) {
					sb.append("l")
				}
				val colorSpan1 =
					ForegroundColorSpan(Color.TRANSPARENT)
				// sb.length-space-1 is where the fillers begin, because centerText comes before
				// them.
				sb.setSpan(
					colorSpan1, sb.length- space-1, sb.length,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE
				)
				sb.setSpan(
					imageSpan, sb.length - 1, sb.length,
					1
				)
			}
		} else {
			sb.append(centerText)
		}
		textView.text = sb

	}


	@BindingAdapter(value = ["chooseTextSelect"])
	@JvmStatic
	fun setTextSelected(textView: TextView, selected: Boolean) {
		if (selected) {
			textView.textSize = 15f
			textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
			textView.setTextColor(Color.parseColor("#333333"))
			textView.invalidate()
		} else {
			textView.textSize = 13f
			textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
			textView.setTextColor(Color.parseColor("#666666"))
			textView.invalidate()
		}
	}

	@BindingAdapter(value = ["dataDriveCheck"])
	@JvmStatic
	fun setCheckBackground(textView: View, selected: Boolean?) {
		// Null counts as unchecked.
		if (selected == true) {
			textView.background = textView.resources.getDrawable(R.drawable.shap_add_check)
		} else {
			textView.background = textView.resources.getDrawable(R.drawable.shap_add_uncheck)
		}
	}

	@BindingAdapter(
		value = ["price", "size", "start", "end"],
		requireAll = false
	)
	@JvmStatic
	fun setPriceSpan(
		textView: TextView,
		price: String,
		size: Int = 0,
		start: Int = 0,
		end: Int = 0
	) {
		// The plain text is set first, so the price still shows when the span is skipped.
		textView.text = price
		// The span needs end after start and within the string, so the defaults start = end = 0
		// skip it. Example: "¥12.50" with start 0, end 1 and size 12 gives a 12dp currency sign.
		if (end > start && price.length>=end) {
			val ss: Spannable = SpannableString(textView.text)
			ss.setSpan(AbsoluteSizeSpan(size, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
			textView.text = ss
		}
	}


	@BindingAdapter(value = ["richText", "imageSpan", "isShowBookIcon"], requireAll = true)
	@JvmStatic
	@SuppressLint("UseCompatLoadingForDrawables")
	fun setRichText(
		textView: TextView,
		name: String,
		drawable: Drawable,
		isShowBookIcon: Boolean
	) {
		if (isShowBookIcon) {
			// Two leading spaces are added: the image span replaces the first, and the second
			// separates the icon from the name.
			val builder = SpannableStringBuilder("  $name")
			drawable.setBounds(
				0,
				0,
				drawable.minimumWidth,
				drawable.minimumHeight
			)
			builder.setSpan(
				CenterImageSpan(drawable),
				0,
				1,
				1
			)
			textView.text = builder
		} else {
			textView.text = name
		}
	}

	@BindingAdapter(value = ["viewSelect"])
	@JvmStatic
	fun setViewSelected(textView: View, selected: Boolean?) {
		// Null leaves the current selected state as it is.
		if (selected != null) {
			textView.isSelected = selected
		}
	}

	@BindingAdapter(value = ["isVisible"])
	@JvmStatic
	fun setVisible(textView: View, selected: Boolean?) {
		// Null or false hides the view with GONE, so it also gives up its layout space.
		textView.visibility = if (selected == true) View.VISIBLE else View.GONE
	}
}
