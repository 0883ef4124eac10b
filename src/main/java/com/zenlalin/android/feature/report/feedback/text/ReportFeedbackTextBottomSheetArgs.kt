/*
 * Carries the text feedback sheet's two navigation arguments, a report id and a ReportFeedback,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "reportId" and
 * "feedback". The two writers store the feedback as Parcelable or Serializable, depending on which
 * interface ReportFeedback implements. The two readers require both keys to be present with
 * non-null values and throw IllegalArgumentException otherwise. A value written by toBundle or
 * toSavedStateHandle is read back by the matching from method, so the key strings must stay the
 * same in both directions.
 */
package com.zenlalin.android.feature.report.feedback.text

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.report.feedback.ReportFeedback
import java.io.Serializable

data class ReportFeedbackTextBottomSheetArgs(
  val reportId: String,
  val feedback: ReportFeedback) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("reportId", this.reportId)
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable;
    // the test is on the declared class, so every instance takes the same branch.
    if (Parcelable::class.java.isAssignableFrom(ReportFeedback::class.java)) {
      result.putParcelable("feedback", this.feedback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReportFeedback::class.java)) {
      result.putSerializable("feedback", this.feedback as Serializable)
    } else {
      // Reached only when ReportFeedback implements neither interface, and then it throws on every
      // call, whatever the feedback value.
      throw UnsupportedOperationException(
          ReportFeedback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("reportId", this.reportId)
    if (Parcelable::class.java.isAssignableFrom(ReportFeedback::class.java)) {
      result.set("feedback", this.feedback as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReportFeedback::class.java)) {
      result.set("feedback", this.feedback as Serializable)
    } else {
      throw UnsupportedOperationException(
          ReportFeedback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ReportFeedbackTextBottomSheetArgs {
      // The class loader is set before any read so the bundle can resolve the ReportFeedback class
      // when it unparcels the feedback value.
      bundle.classLoader = ReportFeedbackTextBottomSheetArgs::class.java.classLoader
      val __reportId : String?
      if (bundle.containsKey("reportId")) {
        __reportId = bundle.getString("reportId")
        if (__reportId == null) {
          throw IllegalArgumentException("Argument \"reportId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reportId\" is missing and does not have an android:defaultValue")
      }
      val __feedback : ReportFeedback?
      if (bundle.containsKey("feedback")) {
        if (Parcelable::class.java.isAssignableFrom(ReportFeedback::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportFeedback::class.java)) {
          // The untyped get returns Any?, and the cast throws ClassCastException if the key holds
          // a value of another non-null type.
          __feedback = bundle.get("feedback") as ReportFeedback?
        } else {
          throw UnsupportedOperationException(ReportFeedback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__feedback == null) {
          throw IllegalArgumentException("Argument \"feedback\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedback\" is missing and does not have an android:defaultValue")
      }
      // Both locals are non-null here because each null or missing path above has thrown.
      return ReportFeedbackTextBottomSheetArgs(__reportId, __feedback)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ReportFeedbackTextBottomSheetArgs {
      val __reportId : String?
      if (savedStateHandle.contains("reportId")) {
        __reportId = savedStateHandle.get<String?>("reportId")
        if (__reportId == null) {
          throw IllegalArgumentException("Argument \"reportId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"reportId\" is missing and does not have an android:defaultValue")
      }
      val __feedback : ReportFeedback?
      if (savedStateHandle.contains("feedback")) {
        if (Parcelable::class.java.isAssignableFrom(ReportFeedback::class.java) ||
            Serializable::class.java.isAssignableFrom(ReportFeedback::class.java)) {
          __feedback = savedStateHandle.get<ReportFeedback?>("feedback")
        } else {
          throw UnsupportedOperationException(ReportFeedback::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__feedback == null) {
          throw IllegalArgumentException("Argument \"feedback\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feedback\" is missing and does not have an android:defaultValue")
      }
      return ReportFeedbackTextBottomSheetArgs(__reportId, __feedback)
    }
  }
}
