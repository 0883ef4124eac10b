/*
 * Navigation arguments for the report screen: a report id and a source string, both required and
 * non-null. toBundle and fromBundle, and toSavedStateHandle and fromSavedStateHandle, use the same
 * keys, "reportId" and "source", so each reader can read back what its matching writer stored.
 * Both readers throw IllegalArgumentException when a key is absent or holds null, and they check
 * reportId before source.
 */
package com.zenlalin.android.feature.report

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReportFragmentArgs(
    val reportId: String,
    val source: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("reportId", this.reportId)
        result.putString("source", this.source)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("reportId", this.reportId)
        result.set("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ReportFragmentArgs::class.java.classLoader
            val __reportId : String?
            if (bundle.containsKey("reportId")) {
                __reportId = bundle.getString("reportId")
                if (__reportId == null) {
                    throw IllegalArgumentException("Argument \"reportId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportId\" is missing and does not have an android:defaultValue")
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return ReportFragmentArgs(__reportId, __source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportFragmentArgs {
            val __reportId : String?
            if (savedStateHandle.contains("reportId")) {
                __reportId = savedStateHandle.get("reportId")
                if (__reportId == null) {
                    throw IllegalArgumentException("Argument \"reportId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reportId\" is missing and does not have an android:defaultValue")
            }
            val __source : String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle.get("source")
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return ReportFragmentArgs(__reportId, __source)
        }
    }
}
