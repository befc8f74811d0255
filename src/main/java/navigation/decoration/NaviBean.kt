package navigation.decoration

/** One entry of the top navigation (its name, level, link target and sub-entries). */
class NaviBean {
    var id: Int = 0
    var name: String? = ""
    var suffix: String? = ""
    var position: Int = 0
    var level: Int = 0
    var url: Any? = null
    var children: MutableList<NaviBean>? = ArrayList()
}
