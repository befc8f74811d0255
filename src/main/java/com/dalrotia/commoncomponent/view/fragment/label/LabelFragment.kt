package com.dalrotia.commoncomponent.view.fragment.label

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalrotia.commoncomponent.databinding.CpFragmentLabelBinding
import org.json.JSONArray

/** The home page's column-label component (type 18): one entry per label group of its JSON. */
class LabelFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CpFragmentLabelBinding.inflate(inflater, container, false)
        val labels = JSONArray(requireArguments().getString(LabelKeys.labelJsonKey) ?: "[]")
        val row = LinearLayout(requireContext())
        for (i in 0 until labels.length()) {
            row.addView(TextView(requireContext()).apply {
                text = labels.optJSONObject(i)?.optString("name")
                textSize = requireArguments().getFloat(LabelKeys.labelFontSizeKey)
            })
        }
        binding.labelContainer.addView(row)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = LabelFragment().apply { arguments = bundle }
    }
}
