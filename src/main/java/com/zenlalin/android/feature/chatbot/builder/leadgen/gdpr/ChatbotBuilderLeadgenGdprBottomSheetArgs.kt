/*
 * Describes the three arguments of the leadgen GDPR bottom sheet (a switch flag plus a nullable
 * URL and message) and converts them to and from a Bundle or a SavedStateHandle. The write methods
 * always store all three keys, and the read methods require all three keys to be present. A value
 * written by toBundle or toSavedStateHandle can therefore be read back by the matching from
 * method, including null URL or message values.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.gdpr

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatbotBuilderLeadgenGdprBottomSheetArgs(
    val enabled: Boolean,
    val url: String?,
    val gdprMessage: String?,
) : NavArgs {
    /**
     * Writes every key, even when url or gdprMessage is null, so the key still exists for
     * fromBundle's containsKey check. For example, Args(true, null, "Hi") stores "url" mapped to
     * null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("enabled", this.enabled)
        result.putString("url", this.url)
        result.putString("gdprMessage", this.gdprMessage)
        return result
    }

    /**
     * Mirrors toBundle with the same three keys, so fromSavedStateHandle finds each one present.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("enabled", this.enabled)
        result.set("url", this.url)
        result.set("gdprMessage", this.gdprMessage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotBuilderLeadgenGdprBottomSheetArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = ChatbotBuilderLeadgenGdprBottomSheetArgs::class.java.classLoader
            val __enabled : Boolean
            // The key must be present, because a missing key throws instead of falling back to a
            // default.
            if (bundle.containsKey("enabled")) {
                __enabled = bundle.getBoolean("enabled")
            } else {
                throw IllegalArgumentException("Required argument \"enabled\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                // A key that is present but holds null yields a null url, not an exception.
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __gdprMessage : String?
            if (bundle.containsKey("gdprMessage")) {
                __gdprMessage = bundle.getString("gdprMessage")
            } else {
                throw IllegalArgumentException("Required argument \"gdprMessage\" is missing and does not have an android:defaultValue")
            }
            // At this point every required key was present, and url or gdprMessage may still be
            // null.
            return ChatbotBuilderLeadgenGdprBottomSheetArgs(__enabled, __url,
                    __gdprMessage)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChatbotBuilderLeadgenGdprBottomSheetArgs {
            // Read as nullable because the handle may hold an explicit null, which is rejected
            // just below.
            val __enabled : Boolean?
            if (savedStateHandle.contains("enabled")) {
                __enabled = savedStateHandle["enabled"]
                // Rejects a present-but-null entry, since the constructor needs a non-null
                // Boolean.
                if (__enabled == null) {
                    throw IllegalArgumentException("Argument \"enabled\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"enabled\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (savedStateHandle.contains("url")) {
                // Null is accepted here, as url is nullable, so only a missing key fails.
                __url = savedStateHandle["url"]
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __gdprMessage : String?
            if (savedStateHandle.contains("gdprMessage")) {
                __gdprMessage = savedStateHandle["gdprMessage"]
            } else {
                throw IllegalArgumentException("Required argument \"gdprMessage\" is missing and does not have an android:defaultValue")
            }
            return ChatbotBuilderLeadgenGdprBottomSheetArgs(__enabled, __url,
                    __gdprMessage)
        }
    }
}
