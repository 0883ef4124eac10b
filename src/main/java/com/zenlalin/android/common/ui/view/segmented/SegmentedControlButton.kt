/*
 * Wraps an inflated inner button and forwards text and enabled state to it; SegmentedControl
 * disables the checked segment through enabled.
 */
package com.zenlalin.android.common.ui.view.segmented

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.databinding.ViewSegmentControlButtonBinding

class SegmentedControlButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding = ViewSegmentControlButtonBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Both overloads write the same inner text, one from a resource and one from a string.
   */
  fun setText(@StringRes textRes: Int) {
    binding.button.setText(textRes)
  }

  fun setText(text: String) {
    binding.button.text = text
  }

  fun enabled(enabled: Boolean) {
    binding.button.isEnabled = enabled
  }
}
