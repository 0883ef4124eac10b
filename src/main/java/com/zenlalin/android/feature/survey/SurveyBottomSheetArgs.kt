/*
 * Carries one non-null Survey.Description as a navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "survey". When writing, each method checks at runtime
 * whether the class is Parcelable or Serializable and stores the value with the matching call. If
 * the class is neither, UnsupportedOperationException is thrown. When reading, a missing key or a
 * null value raises IllegalArgumentException, so a SurveyBottomSheetArgs is never built without a
 * survey.
 */
package com.zenlalin.android.feature.survey

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.survey.Survey
import java.io.Serializable

data class SurveyBottomSheetArgs(val survey: Survey.Description) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both Parcelable and Serializable
        // is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Survey.Description::class.java)) {
            result.putParcelable("survey", this.survey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Survey.Description::class.java)) {
            result.putSerializable("survey", this.survey as Serializable)
        } else {
            throw UnsupportedOperationException(Survey.Description::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle but puts the value into a new SavedStateHandle under the same "survey" key,
     * so either form can be read back by the matching factory below.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Survey.Description::class.java)) {
            result["survey"] = this.survey as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Survey.Description::class.java)) {
            result["survey"] = this.survey as Serializable
        } else {
            throw UnsupportedOperationException(Survey.Description::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyBottomSheetArgs {
            // The bundle is given this class's class loader before it is read, so it can rebuild
            // the stored object.
            bundle.classLoader = SurveyBottomSheetArgs::class.java.classLoader
            val survey: Survey.Description?
            if (bundle.containsKey("survey")) {
                // This type check runs only after the key is found, so a missing key fails with
                // IllegalArgumentException before the type is ever checked.
                if (Parcelable::class.java.isAssignableFrom(Survey.Description::class.java) || Serializable::class.java.isAssignableFrom(Survey.Description::class.java)) {
                    // bundle.get returns an untyped value that is cast to a nullable
                    // Survey.Description; the null check below turns a stored null into an error.
                    survey = bundle.get("survey") as Survey.Description?
                    if (survey == null) {
                        throw IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Survey.Description::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
            }

            return SurveyBottomSheetArgs(survey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SurveyBottomSheetArgs {
            val survey: Survey.Description?
            if (savedStateHandle.contains("survey")) {
                // This check is the same as in fromBundle but written as its negation, so it
                // throws only when the class is neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(Survey.Description::class.java) && !Serializable::class.java.isAssignableFrom(
                        Survey.Description::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Survey.Description::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The generic get takes its type from the declared Survey.Description? variable,
                // so no cast or Parcelable/Serializable branch is needed here.
                survey = savedStateHandle["survey"]
                if (survey == null) {
                    throw IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
            }

            return SurveyBottomSheetArgs(survey)
        }
    }
}
