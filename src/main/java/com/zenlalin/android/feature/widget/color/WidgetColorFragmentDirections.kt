/*
 * Builds the NavDirections for this screen's two outgoing actions. The style sheet action carries
 * no arguments. The color picker action puts its isStartColor flag into a Bundle.
 */
package com.zenlalin.android.feature.widget.color

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenlalin.android.feature.R

/**
 * The private constructor means only the companion factories are used.
 */
class WidgetColorFragmentDirections private constructor() {
  companion object {
    fun actionWidgetColorFragmentToWidgetColorStyleBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_widgetColorFragment_to_widgetColorStyleBottomSheet)

    fun actionWidgetColorFragmentToCustomColorPickerBottomSheet(isStartColor: Boolean):
        NavDirections = ActionWidgetColorFragmentToCustomColorPickerBottomSheet(isStartColor)
  }

  private data class ActionWidgetColorFragmentToCustomColorPickerBottomSheet(
    val isStartColor: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_widgetColorFragment_to_customColorPickerBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the argument name the picker destination reads.
        result.putBoolean("isStartColor", this.isStartColor)
        return result
      }
  }
}
