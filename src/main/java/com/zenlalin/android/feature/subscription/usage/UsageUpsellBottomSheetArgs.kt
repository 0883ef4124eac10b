/*
 * Holds the four navigation arguments for the usage upsell bottom sheet and converts them to and
 * from a Bundle and a SavedStateHandle under the fixed keys "usage", "chatStartConfig",
 * "upsellContext" and "isFromConversation". The two writers either store usage and chatStartConfig
 * or throw, and they store chatStartConfig even when it is null. The two readers require both of
 * those keys, so what the writers produce can be read back. Each object value is stored as
 * Parcelable or Serializable, chosen by a runtime check on its declared class. When upsellContext
 * or isFromConversation is absent, the readers restore the same defaults the constructor declares.
 */
package com.zenlalin.android.feature.subscription.usage

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenlalin.android.core.data.chat.ChatStartConfig
import com.zenlalin.android.core.data.upsell.UpsellContext
import com.zenlalin.android.core.data.usage.UsageType
import java.io.Serializable

/**
 * usage is required and non-null. chatStartConfig is nullable but has no default, so every caller
 * must pass it, even if only as null. upsellContext defaults to UpsellContext.NONE and
 * isFromConversation defaults to false.
 */
data class UsageUpsellBottomSheetArgs(
    val usage: com.zenlalin.android.core.data.usage.UsageType,
    val chatStartConfig: ChatStartConfig?,
    val upsellContext: UpsellContext = UpsellContext.NONE,
    val isFromConversation: Boolean = false
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The interface checks test the declared classes, not the
     * runtime values, so every call takes the same branch. A type that implements neither
     * interface fails with UnsupportedOperationException.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UsageType::class.java)) {
            result.putParcelable("usage", this.usage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UsageType::class.java)) {
            result.putSerializable("usage", this.usage as Serializable)
        } else {
            throw UnsupportedOperationException(
                UsageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // This check has no else branch. If UpsellContext matched neither interface, the key would
        // simply be absent, and fromBundle would then fall back to UpsellContext.NONE.
        if (Parcelable::class.java.isAssignableFrom(UpsellContext::class.java)) {
            result.putParcelable("upsellContext", this.upsellContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpsellContext::class.java)) {
            result.putSerializable("upsellContext", this.upsellContext as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
            // The cast is to a nullable type, so a null chatStartConfig is written as a null
            // entry. The key still exists, which fromBundle needs: it rejects a missing key but
            // accepts a null value.
            result.putParcelable("chatStartConfig", this.chatStartConfig as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
            result.putSerializable("chatStartConfig", this.chatStartConfig as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ChatStartConfig::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isFromConversation", this.isFromConversation)
        return result
    }

    /**
     * Follows toBundle key for key, with the same interface checks and exceptions, but writes each
     * value into a new SavedStateHandle through set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UsageType::class.java)) {
            result.set("usage", this.usage as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UsageType::class.java)) {
            result.set("usage", this.usage as Serializable)
        } else {
            throw UnsupportedOperationException(
                UsageType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(UpsellContext::class.java)) {
            result.set("upsellContext", this.upsellContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UpsellContext::class.java)) {
            result.set("upsellContext", this.upsellContext as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
            result.set("chatStartConfig", this.chatStartConfig as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
            result.set("chatStartConfig", this.chatStartConfig as Serializable?)
        } else {
            throw UnsupportedOperationException(
                ChatStartConfig::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // The Boolean is stored boxed. fromSavedStateHandle reads it back with get<Boolean> and
        // checks it for null.
        result.set("isFromConversation", this.isFromConversation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UsageUpsellBottomSheetArgs {
            // Bundle uses its class loader when it unmarshals Parcelable entries. Setting this
            // class's loader first lets the app's own Parcelable types be resolved when get is
            // called below.
            bundle.setClassLoader(UsageUpsellBottomSheetArgs::class.java.classLoader)
            // Each key is read the same way. An absent key either takes a default or throws
            // IllegalArgumentException. A present key is cast to the field's type.
            val __usage : UsageType?
            if (bundle.containsKey("usage")) {
                if (Parcelable::class.java.isAssignableFrom(UsageType::class.java) ||
                    Serializable::class.java.isAssignableFrom(UsageType::class.java)) {
                    // bundle.get returns the raw stored object. The cast succeeds for null or a
                    // value of the right type; a value of another type raises ClassCastException.
                    __usage = bundle.get("usage") as UsageType?
                    if (__usage == null) {
                        throw IllegalArgumentException("Argument \"usage\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        UsageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // usage has no default, so a Bundle without it is rejected instead of being filled
                // in.
                throw IllegalArgumentException("Required argument \"usage\" is missing and does not have an android:defaultValue")
            }
            val __upsellContext : UpsellContext?
            if (bundle.containsKey("upsellContext")) {
                if (Parcelable::class.java.isAssignableFrom(UpsellContext::class.java) ||
                    Serializable::class.java.isAssignableFrom(UpsellContext::class.java)) {
                    __upsellContext = bundle.get("upsellContext") as UpsellContext?
                    if (__upsellContext == null) {
                        throw IllegalArgumentException("Argument \"upsellContext\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        UpsellContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // Worked case: a Bundle holding only usage and chatStartConfig yields
                // upsellContext = UpsellContext.NONE here and isFromConversation = false below,
                // matching the constructor defaults.
                __upsellContext = UpsellContext.NONE
            }
            val __chatStartConfig : ChatStartConfig?
            if (bundle.containsKey("chatStartConfig")) {
                if (Parcelable::class.java.isAssignableFrom(ChatStartConfig::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
                    // There is no null check here. A present key that holds null gives
                    // chatStartConfig = null, which the nullable field accepts; only an absent key
                    // is an error.
                    __chatStartConfig = bundle.get("chatStartConfig") as ChatStartConfig?
                } else {
                    throw UnsupportedOperationException(
                        ChatStartConfig::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatStartConfig\" is missing and does not have an android:defaultValue")
            }
            val __isFromConversation : Boolean
            if (bundle.containsKey("isFromConversation")) {
                // This line is reached only when the key exists, so the default for a missing key
                // comes from the else branch, not from getBoolean.
                __isFromConversation = bundle.getBoolean("isFromConversation")
            } else {
                __isFromConversation = false
            }
            // The constructor takes usage, chatStartConfig, upsellContext, isFromConversation,
            // which is not the order the keys were read in. Arguments are passed by position, so
            // this order has to match the constructor.
            return UsageUpsellBottomSheetArgs(__usage, __chatStartConfig, __upsellContext, __isFromConversation)
        }

        /**
         * Applies the same rules as fromBundle: usage and chatStartConfig are required, and the
         * other two keys fall back to their defaults. A SavedStateHandle needs no class loader,
         * and values are read with typed get calls.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            UsageUpsellBottomSheetArgs {
            val __usage : UsageType?
            if (savedStateHandle.contains("usage")) {
                if (Parcelable::class.java.isAssignableFrom(UsageType::class.java) ||
                    Serializable::class.java.isAssignableFrom(UsageType::class.java)) {
                    __usage = savedStateHandle.get<UsageType?>("usage")
                    if (__usage == null) {
                        throw IllegalArgumentException("Argument \"usage\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(UsageType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"usage\" is missing and does not have an android:defaultValue")
            }
            val __upsellContext : UpsellContext?
            if (savedStateHandle.contains("upsellContext")) {
                if (Parcelable::class.java.isAssignableFrom(UpsellContext::class.java) ||
                    Serializable::class.java.isAssignableFrom(UpsellContext::class.java)) {
                    __upsellContext = savedStateHandle.get<UpsellContext?>("upsellContext")
                    if (__upsellContext == null) {
                        throw IllegalArgumentException("Argument \"upsellContext\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(UpsellContext::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __upsellContext = UpsellContext.NONE
            }
            val __chatStartConfig : ChatStartConfig?
            if (savedStateHandle.contains("chatStartConfig")) {
                if (Parcelable::class.java.isAssignableFrom(ChatStartConfig::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChatStartConfig::class.java)) {
                    __chatStartConfig = savedStateHandle.get<ChatStartConfig?>("chatStartConfig")
                } else {
                    throw UnsupportedOperationException(
                        ChatStartConfig::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatStartConfig\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Bundle path, the handle holds boxed objects, so the value can be null. A
            // present key that holds null is rejected rather than read as false.
            val __isFromConversation : Boolean?
            if (savedStateHandle.contains("isFromConversation")) {
                __isFromConversation = savedStateHandle.get<Boolean>("isFromConversation")
                if (__isFromConversation == null) {
                    throw IllegalArgumentException("Argument \"isFromConversation\" of type boolean does not support null values")
                }
            } else {
                __isFromConversation = false
            }
            return UsageUpsellBottomSheetArgs(__usage, __chatStartConfig, __upsellContext, __isFromConversation)
        }
    }
}
