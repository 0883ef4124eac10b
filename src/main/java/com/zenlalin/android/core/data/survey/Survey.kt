/*
 * Defines a survey as plain data: a Description holds a version, a label, a Trigger and a list of
 * Screens, and each Screen holds string maps plus a list of Components. Every type implements
 * Parcelable by hand, and each writeToParcel writes its fields in a fixed order that the matching
 * createFromParcel reads back in the same order. A nullable field is written as a 0 or 1 flag,
 * followed by its value only when the flag is 1. A map is written as its size followed by key and
 * value pairs, and it is read back into a LinkedHashMap in the same order. Description writes its
 * Trigger and Screens inline, while Screen writes each Component with writeParcelable, so the
 * concrete component class is stored with it.
 */
package com.zenlalin.android.core.data.survey

import android.os.Parcel
import android.os.Parcelable
import com.zenlalin.android.core.data.common.EnumWithKey
import com.zenlalin.android.core.data.subscription.SubscriptionPackageType
import com.zenlalin.android.core.data.user.UserRole

/**
 * Only the nested types below are declared here; the interface itself has no members.
 */
interface Survey {

    /**
     * Trigger parcels a scope by its constant name, not by its key, so renaming a constant changes
     * the parceled form and breaks Scopes.valueOf on data written earlier.
     */
    enum class Scopes(override val key: String) : EnumWithKey {
        CONVERSATION_LIST("conversation-list"),

        SMARTHUB("smarthub"),

        DEV_TOOLS("dev-tools"),
    }

    /**
     * Parcels its fields in this order: the package count and names, the role, the payments flag
     * as an int, and then the feature flag list.
     */
    data class TriggerUser(
        val packages: List<SubscriptionPackageType>,
        val role: UserRole?,
        val usesInAppPayments: Boolean,
        val featureFlags: List<String>,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the count first so that List(parcel.readInt()) on the read side knows how
            // many names follow. For example, two packages become the int 2 and then two name
            // strings. valueOf throws if a name has no matching constant.
            dest.writeInt(packages.size)
            packages.forEach { dest.writeString(it.name) }
            // writeParcelable stores the role's class name together with its data, so a null role
            // is written too and comes back from readParcelable as null.
            dest.writeParcelable(role, flags)
            dest.writeInt(if (usesInAppPayments) 1 else 0)
            // A non-null list is written with its size, so createStringArrayList returns a list on
            // the read side and the !! there holds.
            dest.writeStringList(featureFlags)
        }

        /**
         * A companion object named CREATOR gives the class a static CREATOR field, which Android
         * looks up to rebuild the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<TriggerUser> {
            /**
             * Kotlin evaluates constructor arguments left to right, so the reads happen in the
             * same order that writeToParcel wrote the values.
             */
            override fun createFromParcel(parcel: Parcel) =
                TriggerUser(
                    List(parcel.readInt()) { SubscriptionPackageType.valueOf(parcel.readString()!!) },
                    parcel.readParcelable<UserRole>(TriggerUser::class.java.classLoader),
                    parcel.readInt() != 0, parcel.createStringArrayList()!!
                )

            override fun newArray(size: Int): Array<TriggerUser?> = arrayOfNulls(size)
        }
    }

    /**
     * Parcels languages, the two date strings, the two optional times, the optional user and then
     * the scopes, in that order.
     */
    data class Trigger(
        val languages: List<String>,
        val dateFrom: String?,
        val dateTo: String?,
        val timeFrom: Int?,
        val timeTo: Int?,
        val user: TriggerUser?,
        val scopes: List<Scopes>,
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(languages)
            // writeString accepts null and readString returns it, so the nullable dates need no
            // separate flag.
            dest.writeString(dateFrom)
            dest.writeString(dateTo)
            // Each optional time takes one int when it is null and two ints otherwise. For
            // example, timeFrom = 900 is written as 1 and then 900, while null is written as 0
            // alone.
            if (timeFrom == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(timeFrom)
            }
            if (timeTo == null) dest.writeInt(0) else {
                dest.writeInt(1)
                dest.writeInt(timeTo)
            }
            // The user is written inline through its own writeToParcel, which cannot encode null,
            // so this flag is what marks that there is no user.
            if (user == null) dest.writeInt(0) else {
                dest.writeInt(1)
                user.writeToParcel(dest, flags)
            }
            // Scopes are written as a count followed by each constant name. The read side rebuilds
            // them with Scopes.valueOf.
            dest.writeInt(scopes.size)
            scopes.forEach { dest.writeString(it.name) }
        }

        companion object CREATOR : Parcelable.Creator<Trigger> {
            /**
             * Each nested if reads its flag before deciding whether to read a value. Because the
             * arguments are evaluated left to right, these reads stay in step with writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) =
                Trigger(
                    parcel.createStringArrayList()!!, parcel.readString(), parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else TriggerUser.createFromParcel(parcel),
                    List(parcel.readInt()) { Scopes.valueOf(parcel.readString()!!) }
                )

            override fun newArray(size: Int): Array<Trigger?> = arrayOfNulls(size)
        }
    }

    enum class ComponentType(override val key: String) : EnumWithKey {
        TITLE("title"),
        INPUT("input"),
        RATING("rating"),
        RADIO("radio"),
        CHECK("check"),
        OPTIONS("options")
    }

    /**
     * Every implementation writes label first and then required as an int. Screen parcels
     * components with writeParcelable, so a new implementation needs its own CREATOR to be
     * restored.
     */
    interface Component : Parcelable {
        val label: String
        val required: Boolean

        /**
         * The text map is optional. For example, {"a"="b"} is written as 1, 1, "a", "b", and null
         * is written as 0 alone.
         */
        class OptionsItem(
            override val label: String,
            override val required: Boolean = false,
            val text: Map<String, String>?
        ) : Component {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(label)
                dest.writeInt(if (required) 1 else 0)
                if (text == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(text.size)
                    text.forEach { key, value ->
                        dest.writeString(key)
                        dest.writeString(value)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<OptionsItem> {
                /**
                 * The !! on each read holds because the map type allows no null keys or values, so
                 * the writer never writes null strings. LinkedHashMap keeps the pairs in the order
                 * they were written.
                 */
                override fun createFromParcel(parcel: Parcel) =
                    OptionsItem(
                        parcel.readString()!!, parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else
                            parcel.readInt().let { size ->
                                LinkedHashMap<String, String>(size)
                                    .also { map ->
                                        for (i in 0 until size) map[parcel.readString()!!] =
                                            parcel.readString()!!
                                    }
                            }
                    )

                override fun newArray(size: Int) = arrayOfNulls<OptionsItem>(size)
            }
        }

        /**
         * Unlike OptionsItem, text is required here, so its size is written directly with no null
         * flag before it.
         */
        class Title(
            override val label: String,
            override val required: Boolean = false,
            val text: Map<String, String>
        ) : Component {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(label)
                dest.writeInt(if (required) 1 else 0)
                dest.writeInt(text.size)
                text.forEach { key, value ->
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }

            companion object CREATOR : Parcelable.Creator<Title> {
                override fun createFromParcel(parcel: Parcel) =
                    Title(
                        parcel.readString()!!, parcel.readInt() != 0,
                        parcel.readInt().let { size ->
                            LinkedHashMap<String, String>(size)
                                .also { map ->
                                    for (i in 0 until size) map[parcel.readString()!!] =
                                        parcel.readString()!!
                                }
                        }
                    )

                override fun newArray(size: Int) = arrayOfNulls<Title>(size)
            }
        }

        /**
         * Parcels label, required and title, then the optional placeholder, info, maxLength and
         * singleLine, each behind its own flag.
         */
        class Input(
            override val label: String,
            override val required: Boolean,
            val title: Map<String, String>,
            val placeholder: Map<String, String>?,
            val info: Map<String, String>?,
            val maxLength: Int?,
            val singleLine: Boolean?,
        ) : Component {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(label)
                dest.writeInt(if (required) 1 else 0)
                dest.writeInt(title.size)
                title.forEach { key, value ->
                    dest.writeString(key)
                    dest.writeString(value)
                }
                if (placeholder == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(placeholder.size)
                    placeholder.forEach { key, value ->
                        dest.writeString(key)
                        dest.writeString(value)
                    }
                }
                if (info == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(info.size)
                    info.forEach { key, value ->
                        dest.writeString(key)
                        dest.writeString(value)
                    }
                }
                // A null maxLength is written as 0, and a present one is written as 1 followed by
                // the value.
                if (maxLength == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(maxLength)
                }
                // The Boolean? takes up to two ints so that all three states survive: null is 0,
                // true is 1 and 1, and false is 1 and 0.
                if (singleLine == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(if (singleLine) 1 else 0)
                }
            }

            companion object CREATOR : Parcelable.Creator<Input> {
                /**
                 * Reads title, placeholder and info in the same order they were written. The two
                 * optional maps and the two trailing fields each consume their flag first.
                 */
                override fun createFromParcel(parcel: Parcel) =
                    Input(
                        parcel.readString()!!, parcel.readInt() != 0,
                        parcel.readInt().let { size ->
                            LinkedHashMap<String, String>(size)
                                .also { map ->
                                    for (i in 0 until size) map[parcel.readString()!!] =
                                        parcel.readString()!!
                                }
                        },
                        if (parcel.readInt() == 0) null else
                            parcel.readInt().let { size ->
                                LinkedHashMap<String, String>(size)
                                    .also { map ->
                                        for (i in 0 until size) map[parcel.readString()!!] =
                                            parcel.readString()!!
                                    }
                            },
                        if (parcel.readInt() == 0) null else
                            parcel.readInt().let { size ->
                                LinkedHashMap<String, String>(size)
                                    .also { map ->
                                        for (i in 0 until size) map[parcel.readString()!!] =
                                            parcel.readString()!!
                                    }
                            },
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )

                override fun newArray(size: Int) = arrayOfNulls<Input>(size)
            }
        }

        /**
         * starCount is always written as a plain int. Only info has a null flag.
         */
        data class Rating(
            override val label: String,
            override val required: Boolean,
            val title: Map<String, String>,
            val starCount: Int,
            val info: Map<String, String>?,
        ) : Component {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(label)
                dest.writeInt(if (required) 1 else 0)
                dest.writeInt(title.size)
                title.forEach { key, value ->
                    dest.writeString(key)
                    dest.writeString(value)
                }
                dest.writeInt(starCount)
                if (info == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(info.size)
                    info.forEach { key, value ->
                        dest.writeString(key)
                        dest.writeString(value)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<Rating> {
                override fun createFromParcel(parcel: Parcel) =
                    Rating(
                        parcel.readString()!!, parcel.readInt() != 0,
                        parcel.readInt().let { size ->
                            LinkedHashMap<String, String>(size)
                                .also { map ->
                                    for (i in 0 until size) map[parcel.readString()!!] =
                                        parcel.readString()!!
                                }
                        },
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else
                            parcel.readInt().let { size ->
                                LinkedHashMap<String, String>(size)
                                    .also { map ->
                                        for (i in 0 until size) map[parcel.readString()!!] =
                                            parcel.readString()!!
                                    }
                            },
                    )

                override fun newArray(size: Int) = arrayOfNulls<Rating>(size)
            }
        }

        /**
         * Only label and required are parceled, so a Radio restored from a Parcel always has an
         * empty options list until a caller sets it again.
         */
        class Radio(
            override val label: String,
            override val required: Boolean = false
        ) : Component {

            @Transient
            var options: List<OptionsItem> = emptyList()

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(label)
                dest.writeInt(if (required) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<Radio> {
                override fun createFromParcel(parcel: Parcel) =
                    Radio(parcel.readString()!!, parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<Radio>(size)
            }
        }

        /**
         * Parcels exactly as Radio does, so options is likewise empty after a Radio or Check is
         * restored from a Parcel.
         */
        class Check(
            override val label: String,
            override val required: Boolean = false
        ) : Component {

            /**
             * Not written by writeToParcel, so it keeps its emptyList default after
             * createFromParcel.
             */
            @Transient
            var options: List<OptionsItem> = emptyList()

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(label)
                dest.writeInt(if (required) 1 else 0)
            }

            companion object CREATOR : Parcelable.Creator<Check> {
                override fun createFromParcel(parcel: Parcel) =
                    Check(parcel.readString()!!, parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<Check>(size)
            }
        }
    }

    /**
     * Parcels the three string maps as a size followed by pairs, then the component count and each
     * component with its class name.
     */
    data class Screen(
        val title: Map<String, String>,
        val description: Map<String, String>,
        val button: Map<String, String>,
        val components: List<Component>
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title.size)
            title.forEach { key, value ->
                dest.writeString(key)
                dest.writeString(value)
            }
            dest.writeInt(description.size)
            description.forEach { key, value ->
                dest.writeString(key)
                dest.writeString(value)
            }
            dest.writeInt(button.size)
            button.forEach { key, value ->
                dest.writeString(key)
                dest.writeString(value)
            }
            dest.writeInt(components.size)
            // writeParcelable records each component's concrete class, so one list can hold a mix
            // of Title, Input, Rating, Radio, Check and OptionsItem entries.
            components.forEach { dest.writeParcelable(it, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Screen> {
            /**
             * Each readParcelable uses Screen's class loader to find the recorded Component class.
             * The !! holds because the list never contains null, so no null entry is ever written.
             */
            override fun createFromParcel(parcel: Parcel) =
                Screen(
                    parcel.readInt().let { size ->
                        LinkedHashMap<String, String>(size).also { map ->
                            for (i in 0 until size) map[parcel.readString()!!] = parcel.readString()!!
                        }
                    },
                    parcel.readInt().let { size ->
                        LinkedHashMap<String, String>(size).also { map ->
                            for (i in 0 until size) map[parcel.readString()!!] = parcel.readString()!!
                        }
                    },
                    parcel.readInt().let { size ->
                        LinkedHashMap<String, String>(size).also { map ->
                            for (i in 0 until size) map[parcel.readString()!!] = parcel.readString()!!
                        }
                    },
                    List(parcel.readInt()) { parcel.readParcelable<Component>(Screen::class.java.classLoader)!! }
                )

            override fun newArray(size: Int) = arrayOfNulls<Screen>(size)
        }
    }

    /**
     * Parcels the version, the label, the Trigger inline, then the screen count and each Screen
     * inline.
     */
    data class Description(
        val version: Int,
        val label: String,
        val trigger: Trigger,
        val screens: List<Screen>
    ) : Parcelable {

        /**
         * Derived from label and never parceled. For example, label "nps" gives "nps.postpone".
         */
        val getPostponeKey: String
            get() = "$label.postpone"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(version)
            dest.writeString(label)
            // The Trigger and the screens are non-null, so they are written inline with no class
            // name or null flag. The read side must call Trigger.createFromParcel and
            // Screen.createFromParcel directly, in this same order.
            trigger.writeToParcel(dest, flags)
            dest.writeInt(screens.size)
            screens.forEach { it.writeToParcel(dest, flags) }
        }

        companion object CREATOR : Parcelable.Creator<Description> {
            /**
             * Reads the version, the label, the Trigger and then the screen count, and rebuilds
             * each Screen in sequence from the same Parcel position.
             */
            override fun createFromParcel(parcel: Parcel) =
                Description(
                    parcel.readInt(), parcel.readString()!!, Trigger.createFromParcel(parcel),
                    List(parcel.readInt()) { Screen.createFromParcel(parcel) }
                )

            override fun newArray(size: Int): Array<Description?> = arrayOfNulls(size)
        }
    }
}
