package com.pelvavex.mini.helper.extens

import android.widget.Toast
import androidx.fragment.app.Fragment

fun Fragment.toast(message: CharSequence) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
