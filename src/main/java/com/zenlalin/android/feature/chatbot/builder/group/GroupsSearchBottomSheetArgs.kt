/*
 * Carries the nullable selectedGroup navigation argument for the groups search bottom sheet and
 * converts it to and from a Bundle or a SavedStateHandle under the same "selectedGroup" key. Both
 * readers throw when the key is absent but accept a stored null, so the key has to be written even
 * when no group is selected.
 */
package com.zenlalin.android.feature.chatbot.builder.group

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GroupsSearchBottomSheetArgs(
        val selectedGroup: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // putString keeps the key present even when selectedGroup is null, so fromBundle accepts
        // the result and rebuilds an args object with a null selectedGroup.
        __outBundle.putString("selectedGroup", this.selectedGroup)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("selectedGroup", this.selectedGroup)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupsSearchBottomSheetArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(GroupsSearchBottomSheetArgs::class.java.classLoader)
            val __selectedGroup : String?
            if (bundle.containsKey("selectedGroup")) {
                __selectedGroup = bundle.getString("selectedGroup")
            } else {
                throw IllegalArgumentException("Required argument \"selectedGroup\" is missing and does not have an android:defaultValue")
            }
            return GroupsSearchBottomSheetArgs(__selectedGroup)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupsSearchBottomSheetArgs {
            val __selectedGroup : String?
            if (savedStateHandle.contains("selectedGroup")) {
                __selectedGroup = savedStateHandle["selectedGroup"]
            } else {
                throw IllegalArgumentException("Required argument \"selectedGroup\" is missing and does not have an android:defaultValue")
            }
            return GroupsSearchBottomSheetArgs(__selectedGroup)
        }
    }
}
