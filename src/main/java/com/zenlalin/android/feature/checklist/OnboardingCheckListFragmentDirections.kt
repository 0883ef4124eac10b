/*
 * Builds the navigation action that opens the onboarding check detail bottom sheet, carrying the
 * chosen OnboardingCheckType. The companion factory is the only way to obtain it, because the
 * outer constructor and the action class are private. Callers get a plain NavDirections whose
 * bundle is read back by OnboardingCheckDetailBottomSheetArgs.fromBundle.
 */
package com.zenlalin.android.feature.checklist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenlalin.android.core.data.checklist.OnboardingCheckType
import com.zenlalin.android.feature.R
import java.io.Serializable

public class OnboardingCheckListFragmentDirections private constructor() {
  private data class ActionZenlalinSetupFragmentToOnboardingCheckDetailBottomSheet(
    public val type: OnboardingCheckType
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_zenlalinSetupFragment_to_onboardingCheckDetailBottomSheet

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on the class of OnboardingCheckType, so every call takes the
        // same one. The key "type" must match the one the Args class reads.
        if (Parcelable::class.java.isAssignableFrom(OnboardingCheckType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnboardingCheckType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        } else {
          throw UnsupportedOperationException(OnboardingCheckType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionZenlalinSetupFragmentToOnboardingCheckDetailBottomSheet(type:
        OnboardingCheckType): NavDirections =
        ActionZenlalinSetupFragmentToOnboardingCheckDetailBottomSheet(type)
  }
}
