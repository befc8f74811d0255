package id

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.Project

/** A column of the category page (a row under its category's title). */
class Category(val project: Project) {
    val icon: String
        get() = project.headImg

    val name: String
        get() = project.name

    val isAttended = ObservableBoolean(project.isAttended)
}
