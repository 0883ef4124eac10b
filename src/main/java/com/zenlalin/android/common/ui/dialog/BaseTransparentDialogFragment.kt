package com.zenlalin.android.common.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment whose window has no background of its own, so only the content view's
 * background shows.
 */
abstract class BaseTransparentDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
