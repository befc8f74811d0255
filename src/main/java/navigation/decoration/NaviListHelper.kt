/*
 * Prepares a RecyclerView for a vertical list of NaviBean items: createAdapter installs a
 * LinearLayoutManager and returns a NaviItemRvAdapter built with the view, the click listener and
 * the given list.
 */
package navigation.decoration

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrotia.cp_navigation.R
import com.dalrotia.cp_navigation.navi.NaviItemRvAdapter

class NaviListHelper{

    companion object {
        const val DEFAULT_COUNT = 2
        /**
         * Mutable and shared by every NaviListHelper instance, since it lives in the companion
         * object.
         */
        var number = 0
    }


    private fun createDivider(context: Context): DividerItemDecoration {
        val it = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The !! throws NullPointerException if the drawable resource cannot be resolved.
        it.setDrawable(ContextCompat.getDrawable(context, R.drawable.navi_label_divider_e6)!!)
        return it
    }

    fun createAdapter(
            context: Context,
            recyclerView: RecyclerView,
            dataArray: MutableList<NaviBean>,
            onItemCick: NaviItemRvAdapter.ItemClickListener
    ): NaviItemRvAdapter {
        recyclerView.layoutManager = LinearLayoutManager(context)

        val adapter = NaviItemRvAdapter(recyclerView, onItemCick)
        adapter.setDataList(dataArray)
        return adapter
    }
}
