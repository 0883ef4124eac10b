/*
 * Carries the single required StepOnboardingType argument of the step onboarding bottom sheet to
 * and from a Bundle or a SavedStateHandle under the key "stepOnboarding". The writing methods pick
 * the storage form at run time, preferring Parcelable over Serializable. The reading factories
 * check the same two interfaces before casting the stored value back. Both directions must use the
 * same key string, and reading throws rather than returning a default when the value is absent or
 * null.
 */
package com.zenlalin.android.feature.steponboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.steponboarding.StepOnboardingType
import java.io.Serializable

public data class StepOnboardingBottomSheetArgs(
  public val stepOnboarding: StepOnboardingType,
) : NavArgs {
  /**
   * The suppression covers the casts below, which the branch condition checks rather than the
   * declared type. Parcelable is tested first, so a type implementing both interfaces is stored
   * with putParcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(StepOnboardingType::class.java)) {
      result.putParcelable("stepOnboarding", this.stepOnboarding as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StepOnboardingType::class.java)) {
      result.putSerializable("stepOnboarding", this.stepOnboarding as Serializable)
    } else {
      // Reached only when StepOnboardingType implements neither interface. An enum class extends
      // java.lang.Enum, which is Serializable, so enums take the branch above.
      throw UnsupportedOperationException(StepOnboardingType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and branch order, so a handle built here matches what
   * fromSavedStateHandle looks up.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StepOnboardingType::class.java)) {
      result.set("stepOnboarding", this.stepOnboarding as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StepOnboardingType::class.java)) {
      result.set("stepOnboarding", this.stepOnboarding as Serializable)
    } else {
      throw UnsupportedOperationException(StepOnboardingType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): StepOnboardingBottomSheetArgs {
      // Points the bundle at this class's loader so that a Parcelable value of an app class can be
      // unmarshalled when get is called below.
      bundle.classLoader = StepOnboardingBottomSheetArgs::class.java.classLoader
      val __stepOnboarding : StepOnboardingType?
      if (bundle.containsKey("stepOnboarding")) {
        if (Parcelable::class.java.isAssignableFrom(StepOnboardingType::class.java) ||
            Serializable::class.java.isAssignableFrom(StepOnboardingType::class.java)) {
          __stepOnboarding = bundle.get("stepOnboarding") as StepOnboardingType?
        } else {
          throw UnsupportedOperationException(StepOnboardingType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected separately from a missing key. Both cases end in
        // IllegalArgumentException, never in a default value.
        if (__stepOnboarding == null) {
          throw IllegalArgumentException("Argument \"stepOnboarding\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stepOnboarding\" is missing and does not have an android:defaultValue")
      }
      return StepOnboardingBottomSheetArgs(__stepOnboarding)
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        StepOnboardingBottomSheetArgs {
      val __stepOnboarding : StepOnboardingType?
      if (savedStateHandle.contains("stepOnboarding")) {
        if (Parcelable::class.java.isAssignableFrom(StepOnboardingType::class.java) ||
            Serializable::class.java.isAssignableFrom(StepOnboardingType::class.java)) {
          // Unlike fromBundle, no class loader is set here, and the typed get does the cast that
          // fromBundle makes with as.
          __stepOnboarding = savedStateHandle.get<StepOnboardingType?>("stepOnboarding")
        } else {
          throw UnsupportedOperationException(StepOnboardingType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__stepOnboarding == null) {
          throw IllegalArgumentException("Argument \"stepOnboarding\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stepOnboarding\" is missing and does not have an android:defaultValue")
      }
      return StepOnboardingBottomSheetArgs(__stepOnboarding)
    }
  }
}
