package popup

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.pelvavex.mini.model.data.ShopSelectType
import com.pelvavex.mini.view.shop.viewmodel.ShopListViewModel

/** The shop list's sort menu: the chosen order is set on the shop's filter, which reloads the list. */
class FilterPopupWindow(activity: Activity, selectType: MutableLiveData<ShopSelectType>, viewModel: ShopListViewModel) :
    PopupWindow(LinearLayout(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        val layout = contentView as LinearLayout
        layout.orientation = LinearLayout.VERTICAL
        arrayOf("智能排序", "按价格降序", "按价格升序", "按销量降序", "按销量升序").forEachIndexed { order, name ->
            layout.addView(TextView(activity).apply {
                text = name
                isSelected = order == selectType.value?.shopOrderType
                setOnClickListener {
                    selectType.value = (selectType.value ?: viewModel.current()).copy(shopOrderType = order)
                    dismiss()
                }
            })
        }
    }

    fun show(anchor: View) = showAsDropDown(anchor)
}
