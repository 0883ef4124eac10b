/*
 * Carries the two navigation arguments of the chatbot builder root screen, a chatbot id and a flag
 * to open statistics first, and converts them to and from a Bundle or a SavedStateHandle. Both
 * forms use the key strings "chatbotId" and "forceOpenStatistics", so the writers (toBundle,
 * toSavedStateHandle) and the companion readers must stay in step. Neither reader falls back to a
 * default: a missing key or a null value makes it throw IllegalArgumentException.
 */
package com.zenlalin.android.feature.chatbot.builder.root

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChatbotBuilderRootFragmentArgs(
    val chatbotId: String,
    val forceOpenStatistics: Boolean
) : NavArgs {
    /**
     * Renaming a key here without changing fromBundle makes fromBundle throw for every bundle this
     * method produces.
     */
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("chatbotId", this.chatbotId)
        bundle.putBoolean("forceOpenStatistics", this.forceOpenStatistics)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("chatbotId", this.chatbotId)
        result.set("forceOpenStatistics", this.forceOpenStatistics)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotBuilderRootFragmentArgs {
            // The class loader is set before any value is read, so values are unparceled with the
            // class loader that loaded this class.
            bundle.classLoader = ChatbotBuilderRootFragmentArgs::class.java.classLoader
            val __chatbotId : String?
            if (bundle.containsKey("chatbotId")) {
                __chatbotId = bundle.getString("chatbotId")
                if (__chatbotId == null) {
                    throw IllegalArgumentException("Argument \"chatbotId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatbotId\" is missing and does not have an android:defaultValue")
            }
            val __forceOpenStatistics : Boolean
            // Reading is guarded by containsKey because getBoolean would quietly return false for
            // a missing key and hide the absence.
            if (bundle.containsKey("forceOpenStatistics")) {
                __forceOpenStatistics = bundle.getBoolean("forceOpenStatistics")
            } else {
                throw IllegalArgumentException("Required argument \"forceOpenStatistics\" is missing and does not have an android:defaultValue")
            }
            return ChatbotBuilderRootFragmentArgs(__chatbotId, __forceOpenStatistics)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            ChatbotBuilderRootFragmentArgs {
            val __chatbotId : String?
            if (savedStateHandle.contains("chatbotId")) {
                __chatbotId = savedStateHandle.get<String?>("chatbotId")
                if (__chatbotId == null) {
                    throw IllegalArgumentException("Argument \"chatbotId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatbotId\" is missing and does not have an android:defaultValue")
            }
            // The flag is read as a nullable Boolean because a key stored with a null value passes
            // contains but yields null. For example, set("forceOpenStatistics", null) reaches the
            // null check below and throws.
            val __forceOpenStatistics : Boolean?
            if (savedStateHandle.contains("forceOpenStatistics")) {
                __forceOpenStatistics = savedStateHandle.get<Boolean?>("forceOpenStatistics")
                if (__forceOpenStatistics == null) {
                    throw IllegalArgumentException("Argument \"forceOpenStatistics\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"forceOpenStatistics\" is missing and does not have an android:defaultValue")
            }
            return ChatbotBuilderRootFragmentArgs(__chatbotId, __forceOpenStatistics)
        }
    }
}
