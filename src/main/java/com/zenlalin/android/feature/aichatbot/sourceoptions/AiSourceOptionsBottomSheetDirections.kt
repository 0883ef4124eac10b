/*
 * Builds the navigation action from the source-options sheet to the add/edit sheet, carrying an
 * AiSource that may be null. Callers get it only through the companion factory, because the outer
 * class has a private constructor and the action class is private. Each read of arguments builds a
 * fresh Bundle keyed "aiSource" next to the fixed action id.
 */
package com.zenlalin.android.feature.aichatbot.sourceoptions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.feature.R
import java.io.Serializable

public class AiSourceOptionsBottomSheetDirections private constructor() {
  private data class ActionAiSourceOptionsBottomSheetToAiSourceAddEditBottomSheet(
    public val aiSource: AiSource?
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_aiSourceOptionsBottomSheet_to_aiSourceAddEditBottomSheet

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AiSource::class.java)) {
          // Unlike the Args class, null is accepted here, and the key is still written with a null
          // value.
          result.putParcelable("aiSource", this.aiSource as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
          result.putSerializable("aiSource", this.aiSource as Serializable?)
        } else {
          throw UnsupportedOperationException(AiSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returned as the NavDirections interface, so callers see only actionId and arguments.
     */
    public fun actionAiSourceOptionsBottomSheetToAiSourceAddEditBottomSheet(aiSource: AiSource?):
        NavDirections = ActionAiSourceOptionsBottomSheetToAiSourceAddEditBottomSheet(aiSource)
  }
}
