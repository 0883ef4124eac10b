/*
 * Carries the arguments for the leadgen property add/edit bottom sheet and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "id", "text" and "type". text and type are
 * required, and id is optional with a default of null. The Type value is stored as Parcelable or
 * Serializable depending on which interface its class implements, which is checked at runtime. If
 * it implements neither, every conversion throws UnsupportedOperationException. Reading throws
 * IllegalArgumentException when a required key is missing or holds null.
 */
package com.zenlalin.android.feature.chatbot.builder.leadgen.addedit

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode.Action.LeadgenProperty
import java.io.Serializable

data class ChatbotBuilderLeadgenPropertyAddEditBottomSheetArgs(
    val text: String,
    val type: LeadgenProperty.Type,
    val id: String? = null
) : NavArgs {

    /**
     * The casts are guarded by the runtime interface checks below, so this warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // A null id is still written under its key, and fromBundle reads it back as null, so a
        // null id round-trips.
        __result.putString("id", this.id)
        __result.putString("text", this.text)
        // Parcelable is checked first, so a Type implementing both interfaces is stored as
        // Parcelable. An enum Type is Serializable and goes through putSerializable.
        if (Parcelable::class.java.isAssignableFrom(LeadgenProperty.Type::class.java)) {
            __result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeadgenProperty.Type::class.java)) {
            __result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(LeadgenProperty.Type::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("id", this.id)
        __result.set("text", this.text)
        if (Parcelable::class.java.isAssignableFrom(LeadgenProperty.Type::class.java)) {
            __result.set("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LeadgenProperty.Type::class.java)) {
            __result.set("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(LeadgenProperty.Type::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatbotBuilderLeadgenPropertyAddEditBottomSheetArgs {
            // Sets the class loader so that Parcelable or Serializable values of app classes can
            // be unmarshalled from the bundle.
            bundle.setClassLoader(ChatbotBuilderLeadgenPropertyAddEditBottomSheetArgs::class.java.classLoader)
            // A missing id key and an id key holding null both give null.
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                __id = null
            }
            val __text : String?
            if (bundle.containsKey("text")) {
                __text = bundle.getString("text")
                // A key present with a null value is rejected separately from a missing key, with
                // a different message.
                if (__text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            val __type : LeadgenProperty.Type?
            if (bundle.containsKey("type")) {
                if (Parcelable::class.java.isAssignableFrom(LeadgenProperty.Type::class.java) ||
                        Serializable::class.java.isAssignableFrom(LeadgenProperty.Type::class.java)) {
                    // bundle.get returns an untyped value, so a value of another class fails this
                    // cast with ClassCastException rather than IllegalArgumentException.
                    __type = bundle.get("type") as LeadgenProperty.Type?
                } else {
                    throw UnsupportedOperationException(LeadgenProperty.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional in constructor order, which is text, type, id, not the
            // order in which the keys were read.
            return ChatbotBuilderLeadgenPropertyAddEditBottomSheetArgs(__text, __type, __id)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChatbotBuilderLeadgenPropertyAddEditBottomSheetArgs {
            // Mirrors fromBundle but sets no class loader, because values are read straight from
            // the handle.
            val __id : String?
            if (savedStateHandle.contains("id")) {
                __id = savedStateHandle["id"]
            } else {
                __id = null
            }
            val __text : String?
            if (savedStateHandle.contains("text")) {
                __text = savedStateHandle["text"]
                if (__text == null) {
                    throw IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue")
            }
            val __type : LeadgenProperty.Type?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(LeadgenProperty.Type::class.java) ||
                        Serializable::class.java.isAssignableFrom(LeadgenProperty.Type::class.java)) {
                    __type = savedStateHandle["type"]
                } else {
                    throw UnsupportedOperationException(LeadgenProperty.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ChatbotBuilderLeadgenPropertyAddEditBottomSheetArgs(__text, __type, __id)
        }
    }
}
