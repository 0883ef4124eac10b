/*
 * Models the kinds of addon UI parts, each reporting a fixed component type so callers can branch
 * on addonType. Button keeps its style and action type as raw strings and resolves them to enums
 * only when they are read.
 */
package com.zenlalin.android.core.data.addon

import com.zenlalin.android.core.data.common.EnumWithKey

interface AddonComponent {

    val addonType: AddonComponentType

    data class Alert(
        val description: String
    ) : AddonComponent {
        override val addonType: AddonComponentType
            get() = AddonComponentType.ALERT
    }

    data class Title(
        val text: String
    ) : AddonComponent {
        override val addonType: AddonComponentType
            get() = AddonComponentType.TITLE
    }

    data class Button(
        val style: String,
        val action: Action,
        val text: String
    ) : AddonComponent {

        /**
         * Searches the enum for a matching key on every read, so an unknown style such as
         * "secondary" throws IllegalStateException when this is accessed, not when the Button is
         * built.
         */
        val styleTyped
            get() = ButtonAddonComponentStyle.values().find { it.key == style }
                ?: throw IllegalStateException("Enum with key: $style not found")

        /**
         * Matched against action.type: "url" maps to ACTION, "submit" to SUBMIT, and any other
         * string throws.
         */
        val actionTyped
            get() = ButtonAddonComponentAction.values().find { it.key == action.type }
                ?: throw IllegalStateException("Enum with key: ${action.type} not found")

        override val addonType: AddonComponentType
            get() = AddonComponentType.BUTTON

        data class Action(
            val type: String,
            val url: String?,
            val name: String?
        )

        enum class ButtonAddonComponentStyle(override val key: String): EnumWithKey {
            PRIMARY("primary"), DANGER("danger"), LINK("link")
        }

        enum class ButtonAddonComponentAction(override val key: String): EnumWithKey {
            ACTION("url"), SUBMIT("submit")
        }
    }

    data class Input(
        val label: String,
        val maxLength: Int?,
        val name: String,
        val value: String?,
        val error: String?,
        private val required: Boolean?
    ) : AddonComponent {

        /**
         * A null required flag counts as not required.
         */
        val isRequired: Boolean
            get() = required ?: false

        override val addonType: AddonComponentType
            get() = AddonComponentType.INPUT
    }

}
