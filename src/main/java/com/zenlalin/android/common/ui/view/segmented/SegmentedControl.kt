/*
 * Hosts a row of SegmentedControlButton views inside an inflated container and tracks them by
 * generated view ids. addButton creates a button and returns its id, and the click callback
 * receives the same id. Callers later pass that id to setButtonChecked and updateButtonText.
 */
package com.zenlalin.android.common.ui.view.segmented

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.view.children
import com.zenlalin.android.common.ui.databinding.ViewSegmentControlBinding

class SegmentedControl @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

  private val binding = ViewSegmentControlBinding.inflate(LayoutInflater.from(context), this, true)

  fun addButton(@StringRes textRes: Int, enabled: Boolean = true, onClick: ((Int) -> Unit)? = null): Int {
    val button = SegmentedControlButton(context).apply {
      id = View.generateViewId()
      setText(textRes)
      enabled(enabled)
      // Inside apply, id is the button's own id, so the callback receives the value addButton
      // returns.
      setOnClickListener { onClick?.invoke(id) }
    }

    addButtonToContainer(button)
    return button.id
  }

  private fun addButtonToContainer(button: SegmentedControlButton) {
    // The button is added before its params are edited because it only has layoutParams once
    // added; they are then stretched to fill the container.
    binding.container.addView(button)

    val layoutParams = button.layoutParams
    layoutParams.height = LayoutParams.MATCH_PARENT
    layoutParams.width = LayoutParams.MATCH_PARENT
    button.layoutParams = layoutParams
  }

  // The checked button is shown disabled, all others enabled
  fun setButtonChecked(@IdRes checkedButton: Int?) {
    // A null id leaves every button unchanged. Each container child is cast to
    // SegmentedControlButton, so only such buttons may be added to it.
    checkedButton?.let {
      binding.container.children.forEach {
        val button = it as SegmentedControlButton
        val id = button.id
        button.enabled(checkedButton == null || id != checkedButton)
      }
    }
  }

  fun updateButtonText(id: Int, text: String) {
    // An unknown id, or a child of another type, is ignored.
    val button = binding.container.children.find { it.id == id }
    if (button is SegmentedControlButton) {
      button.setText(text)
    }
  }
}
