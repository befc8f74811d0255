package classify

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.SubjectBean

/** One category on the left of the shop list. */
class ClassifyItemViewModel(val entity: SubjectBean) {
    val name: String get() = entity.subject
    val isShowIcon: Boolean get() = false
    private val selected = ObservableBoolean(false)

    fun getIsSelected() = selected
}
