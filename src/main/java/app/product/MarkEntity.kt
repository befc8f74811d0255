/*
 * Tag model whose boolean flag chooses both the background drawable and the text colour, so the
 * two always change together; true, the default, picks the gray background.
 */
package app.product

import android.graphics.Color

import com.dalrotia.cp_product.R

data class MarkEntity(var content: String = "", var isSell_point: Boolean = true) {
    fun getBackgroundRes(): Int = if (isSell_point) R.drawable.shape_product_solid_gray_bg else R.drawable.shape_product_solid_orange_bg

    fun getTextColor(): Int = if (isSell_point) Color.parseColor("#e60012") else Color.parseColor("#f87012")

    override fun toString(): String {
        return "MarkEntity(content=$content, isSell_point=$isSell_point)"
    }

}
