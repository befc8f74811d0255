/*
 * Builds a full-size FrameLayout and places a LabelFragment into it, configured through a Bundle
 * from the label JSON's "detail" object. The fragment is added by the container's generated id, so
 * the caller must attach the returned container.
 */
package com.dalrotia.commoncomponent.view.fragment.label

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.dalrotia.commoncomponent.R

import org.json.JSONArray
import org.json.JSONObject

class LabelViewCreator  {
    fun createLabelView(context: Context, viewKey: String, labelJson: JSONObject): FrameLayout {
        val frameLayout = FrameLayout(context).apply {
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        // A missing "detail" or "childrenGroup" throws here, since these non-null declarations
        // reject null.
        val detailJsonObject: JSONObject = labelJson.optJSONObject("detail")
        val labelsArray: JSONArray = detailJsonObject.optJSONArray("childrenGroup")
        val labelFontSize = detailJsonObject.optInt("labelFontSize")
        val bundle = Bundle().apply {
            putString("lableKey", viewKey)
            // A missing size reads as 0 and gives -1; a size of 28 gives 13.
            putFloat("labelFontSizeKey", labelFontSize / 2f - 1)
            putString("labelJsonKey", labelsArray.toString())
        }
        val fragment = LabelFragment.newInstance(bundle)
        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(frameLayout.id, fragment)
            .commit()
        return frameLayout
    }
}
