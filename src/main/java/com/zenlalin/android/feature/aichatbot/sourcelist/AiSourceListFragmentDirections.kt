/*
 * Builds the navigation actions that lead from the AI source list screen to two bottom sheets,
 * each carrying an AiSource in a Bundle under the key "aiSource". The outer class cannot be
 * instantiated and its action classes are private, so the companion functions are the only way to
 * get these NavDirections.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.feature.R
import java.io.Serializable

@Suppress("FunctionName")
class AiSourceListFragmentDirections private constructor() {
  private data class ActionAiSourceListFragmentToAiSourceOptionsBottomSheet(
    public val aiSource: AiSource
  ) : NavDirections {
    public override val actionId: Int = R.id.action_aiSourceListFragment_to_aiSourceOptionsBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both goes through
        // putParcelable; this check runs again on every read of arguments.
        if (Parcelable::class.java.isAssignableFrom(AiSource::class.java)) {
          result.putParcelable("aiSource", this.aiSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AiSource::class.java)) {
          result.putSerializable("aiSource", this.aiSource as Serializable)
        } else {
          // If AiSource is neither Parcelable nor Serializable, every read of arguments throws
          // instead of returning a Bundle without the argument.
          throw UnsupportedOperationException(AiSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionAiSourceListFragmentToAiSourceAddEditBottomSheet(
    public val aiSource: AiSource?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_aiSourceListFragment_to_aiSourceAddEditBottomSheet

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AiSource::class.java)) {
          // The nullable cast lets a null aiSource be stored as a null value under the key, unlike
          // the options action, whose argument cannot be null.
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

  companion object {
    public fun actionAiSourceListFragmentToAiSourceOptionsBottomSheet(aiSource: AiSource):
        NavDirections = ActionAiSourceListFragmentToAiSourceOptionsBottomSheet(aiSource)

    /**
     * Accepts null, which the add/edit action passes through unchanged into its Bundle.
     */
    public fun actionAiSourceListFragmentToAiSourceAddEditBottomSheet(aiSource: AiSource?):
        NavDirections = ActionAiSourceListFragmentToAiSourceAddEditBottomSheet(aiSource)
  }
}
