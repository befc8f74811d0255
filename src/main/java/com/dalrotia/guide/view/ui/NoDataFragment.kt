/*
 * Shows a static "no data" layout as a fragment; instances come from the create factory, and the
 * lifecycle overrides add no behavior beyond the superclass.
 */
package com.dalrotia.guide.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalrotia.guide.R

class NoDataFragment : Fragment() {

    companion object {
        @JvmStatic
        fun create() = NoDataFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.gd_fragment_no_data, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
