/*
 * Models one node of a chatbot decision tree and makes a whole subtree Parcelable by hand. A node
 * holds its text, a typed payload from the sealed `Data` hierarchy, a list of `Action` variants
 * and its nested child nodes. The validity and upsell checks read flags from the payload and
 * recurse down `children`. Every `writeToParcel` writes its fields in a fixed order, and the
 * matching `createFromParcel` must read them back in exactly that order. Polymorphic values
 * (`Data`, `Action`, `LeadgenProperty.Type`) go through `writeParcelable`, which stores the class
 * name so `readParcelable` can locate the right `CREATOR`.
 */
package com.zenlalin.android.core.data.chatbot.tree

import kotlinx.parcelize.parcelableCreator
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.view.cell.UiCell
import com.zenlalin.android.common.ui.view.cell.UiCellType
import com.zenlalin.android.core.data.common.EnumWithKey
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.tag.Tag

/**
 * The node is edited in place through its `var` fields and its mutable `actions` and `children`
 * lists. Data-class `equals` and `hashCode` include `children`, so comparing two nodes compares
 * their whole subtrees.
 */
data class ChatbotNode(
    val id: String,
    val parentId: String?,
    var buttonText: String,
    var message: String?,
    var data: Data,
    val actions: MutableList<Action>,
    val children: MutableList<ChatbotNode> = mutableListOf(),
    override var cellType: UiCellType = UiCellType.SINGLE,
) : Parcelable, UiCell {

    /**
     * Each variant fixes its own icon and colour pair and writes only its own fields. No variant
     * tag is written here, because `ChatbotNode.writeToParcel` writes `data` with
     * `writeParcelable`, and that stores the concrete class name.
     */
    sealed class Data(
        @DrawableRes val iconRes: Int,
        @ColorRes val colorRes: Int,
    ) : Parcelable {

        /**
         * Has no fields, so it round-trips as the singleton plus a single marker int.
         */
        data object Message : Data(R.drawable.ic_message_outline, R.color.green_400) {
            const val KEY = "message"

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // This placeholder int keeps the parcel layout non-empty, and it must stay paired
                // with the `readInt` in `createFromParcel` below.
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
                override fun createFromParcel(parcel: Parcel): Message {
                    // The marker is read and discarded so the parcel position stays aligned for
                    // whatever follows.
                    parcel.readInt()
                    // Returns the singleton instead of building a new instance, so identity checks
                    // against `Message` still hold after unparcelling.
                    return Message
                }

                override fun newArray(size: Int): Array<Message?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Two flags, stored privately and exposed only through the accessor functions below.
         */
        data class Leadgen(
            private val isValid: Boolean,
            private val isUnderUpsell: Boolean,
        ) : Data(R.drawable.ic_leadgen_node, R.color.orange_300) {

            fun isValid(): Boolean = isValid

            fun isUnderUpsell(): Boolean = isUnderUpsell

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Each Boolean is encoded as the int 1 or 0, with `isValid` first and
                // `isUnderUpsell` second.
                dest.writeInt(if (isValid()) 1 else 0)
                dest.writeInt(if (isUnderUpsell()) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Leadgen> = object : Parcelable.Creator<Leadgen> {
                    // Reads the flags in write order, and any non-zero int counts as true. For
                    // example, the ints 1 and 0 give `isValid = true` and `isUnderUpsell = false`.
                    override fun createFromParcel(parcel: Parcel): Leadgen {
                        return Leadgen(
                            isValid = parcel.readInt() != 0,
                            isUnderUpsell = parcel.readInt() != 0,
                        )
                    }

                    override fun newArray(size: Int): Array<Leadgen?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Holds a possibly null target bot id and a validity flag.
         */
        data class ChatbotTransfer(
            val chatbotId: String?,
            private val isValid: Boolean,
        ) : Data(R.drawable.ic_chatbot_outline, R.color.red_400) {

            fun isValid(): Boolean = isValid

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // `writeString` accepts null, so a missing `chatbotId` round-trips as null.
                dest.writeString(chatbotId)
                dest.writeInt(if (isValid()) 1 else 0)
            }

            companion object {
                const val KEY = "bot_transfer"

                @JvmField
                val CREATOR: Parcelable.Creator<ChatbotTransfer> = object : Parcelable.Creator<ChatbotTransfer> {
                    override fun createFromParcel(parcel: Parcel): ChatbotTransfer {
                        // The arguments are positional, so the string must be read before the int,
                        // matching the write order above.
                        return ChatbotTransfer(parcel.readString(), parcel.readInt() != 0)
                    }

                    override fun newArray(size: Int): Array<ChatbotTransfer?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Holds separate handover settings for the online and offline cases, plus an optional
         * agent group.
         */
        data class Handover(
            val online: HandoverData,
            val offline: HandoverData,
            val group: AgentGroup?,
        ) : Data(R.drawable.ic_chatbot_handover, R.color.pink_400) {

            /**
             * One handover target: a `Type`, a required message and an optional email.
             */
            data class HandoverData(
                val type: Type,
                val message: String,
                val email: String?,
            ) : Parcelable {

                /**
                 * The resource is chosen by type. `AGENT` formats without arguments, while `EMAIL`
                 * substitutes the email and falls back to an empty string when it is null.
                 */
                fun getText(context: Context) = when (type) {
                    Type.AGENT -> context.getString(type.textResWithContent)
                    Type.EMAIL -> context.getString(type.textResWithContent, email ?: "")
                }

                /**
                 * Overrides the generated `toString` with a fixed "Data(" label listing all three
                 * fields.
                 */
                override fun toString(): String = "Data(type=$type, message=$message, email=$email)"

                override fun describeContents(): Int = 0

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // The enum is stored by `name`, not by `key`, so renaming a constant changes
                    // what gets written.
                    parcel.writeString(type.name)
                    parcel.writeString(message)
                    parcel.writeString(email)
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<HandoverData> = object : Parcelable.Creator<HandoverData> {
                        override fun createFromParcel(parcel: Parcel): HandoverData {
                            // `type` and `message` are force-unwrapped because they were written
                            // non-null. `Type.valueOf` throws if the stored name matches no
                            // constant.
                            return HandoverData(
                                type = Type.valueOf(parcel.readString()!!),
                                message = parcel.readString()!!,
                                email = parcel.readString(),
                            )
                        }

                        override fun newArray(size: Int): Array<HandoverData?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Each handover type carries an icon, a label, a formatted-label resource and a
             * description resource. For `AGENT`, the label and formatted-label resources are the
             * same string.
             */
            enum class Type(
                @DrawableRes val iconRes: Int,
                @StringRes val textRes: Int,
                @StringRes val textResWithContent: Int,
                @StringRes val descriptionRes: Int,
            ) : EnumWithKey {
                AGENT(
                    R.drawable.ic_account_arrow_right,
                    R.string.chatbot_builder_handover_agent,
                    R.string.chatbot_builder_handover_agent,
                    R.string.chatbot_builder_handover_agent_description,
                ) {
                    // This key differs from the constant name `AGENT`. Parcelling uses `name`, and
                    // this key serves `EnumWithKey` users.
                    override val key: String = "inbox"
                },
                EMAIL(
                    R.drawable.ic_email_fast,
                    R.string.chatbot_builder_handover_to_email,
                    R.string.chatbot_builder_handover_email,
                    R.string.chatbot_builder_handover_email_alertbox,
                ) {
                    override val key: String = "email"
                },
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // `online` must be written before `offline`, because `createFromParcel` reads two
                // `HandoverData` values positionally in that order.
                online.writeToParcel(dest, flags)
                offline.writeToParcel(dest, flags)
                // A presence flag comes before the optional group: 0 means null and no group bytes
                // follow, while 1 means the group's own fields follow.
                if (group == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    group.writeToParcel(dest, flags)
                }
            }

            companion object {
                const val KEY = "handover_v2"

                @JvmField
                val CREATOR: Parcelable.Creator<Handover> = object : Parcelable.Creator<Handover> {
                    override fun createFromParcel(parcel: Parcel): Handover {
                        // Mirrors the write order. The group creator is called only when the flag
                        // is non-zero, so the parcel is not over-read when the group is absent.
                        return Handover(
                            online = HandoverData.CREATOR.createFromParcel(parcel),
                            offline = HandoverData.CREATOR.createFromParcel(parcel),
                            group = if (parcel.readInt() == 0) null else AgentGroup.CREATOR.createFromParcel(parcel),
                        )
                    }

                    override fun newArray(size: Int): Array<Handover?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Wraps a `ChatbotAddon` together with a validity flag.
         */
        data class Addon(
            val action: ChatbotAddon,
            private val isValid: Boolean,
        ) : Data(R.drawable.ic_box, R.color.yellow_400) {

            fun isValid(): Boolean = isValid

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The add-on writes its own fields inline, with no class name, so the reader must
                // call `ChatbotAddon.CREATOR` directly before reading the flag.
                action.writeToParcel(dest, flags)
                dest.writeInt(if (isValid()) 1 else 0)
            }

            companion object {
                const val KEY = "app"

                @JvmField
                val CREATOR: Parcelable.Creator<Addon> = object : Parcelable.Creator<Addon> {
                    override fun createFromParcel(parcel: Parcel): Addon {
                        return Addon(
                            action = ChatbotAddon.CREATOR.createFromParcel(parcel),
                            isValid = parcel.readInt() != 0,
                        )
                    }

                    override fun newArray(size: Int): Array<Addon?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Actions are also list cells. Every variant writes its mutable `cellType` last, as an enum
     * name.
     */
    sealed interface Action : Parcelable, UiCell {

        /**
         * Carries an optional link and an optional message. Both are written with `writeString`,
         * so null values round-trip unchanged.
         */
        data class Gdpr(
            val url: String?,
            val gdprMessage: String?,
            override var cellType: UiCellType = UiCellType.SINGLE,
        ) : Action {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(url)
                parcel.writeString(gdprMessage)
                // Stored as the enum name and restored with `UiCellType.valueOf`, which throws on
                // an unknown name.
                parcel.writeString(cellType.name)
            }

            companion object {
                const val KEY = "contact_require_approval"

                @JvmField
                val CREATOR: Parcelable.Creator<Gdpr> = object : Parcelable.Creator<Gdpr> {
                    override fun createFromParcel(parcel: Parcel): Gdpr {
                        return Gdpr(
                            url = parcel.readString(),
                            gdprMessage = parcel.readString(),
                            cellType = UiCellType.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<Gdpr?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Written as a length-prefixed list followed by the cell type. For example, two tags give
         * the int 2, then tag one, then tag two, then the `cellType` name.
         */
        data class ChatAddTags(
            val tags: List<Tag>,
            override var cellType: UiCellType = UiCellType.SINGLE,
        ) : Action {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The count is written first so the reader knows how many tags to consume before
                // it reaches the cell type string.
                parcel.writeInt(tags.size)
                tags.forEach { tag ->
                    tag.writeToParcel(parcel, flags)
                }
                parcel.writeString(cellType.name)
            }

            companion object {
                const val KEY = "chat_add_tags"

                @JvmField
                val CREATOR: Parcelable.Creator<ChatAddTags> = object : Parcelable.Creator<ChatAddTags> {
                    override fun createFromParcel(parcel: Parcel): ChatAddTags {
                        val size = parcel.readInt()
                        val tags = mutableListOf<Tag>()
                        repeat(size) {
                            // Tags are written with `writeToParcel`, which stores no class name,
                            // so each one is read through Tag's creator from the kotlinx.parcelize
                            // `parcelableCreator` helper rather than through `readParcelable`.
                            tags.add(parcelableCreator<Tag>().createFromParcel(parcel))
                        }
                        return ChatAddTags(
                            tags = tags,
                            cellType = UiCellType.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<ChatAddTags?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Uses the same byte layout as `ChatAddTags`. The two can only be told apart by the class
         * name that `writeParcelable` stores in `ChatbotNode.writeToParcel`.
         */
        data class ContactAddTags(
            val tags: List<Tag>,
            override var cellType: UiCellType = UiCellType.SINGLE,
        ) : Action {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(tags.size)
                tags.forEach { tag ->
                    tag.writeToParcel(parcel, flags)
                }
                parcel.writeString(cellType.name)
            }

            companion object {
                const val KEY = "contact_add_tags"

                @JvmField
                val CREATOR: Parcelable.Creator<ContactAddTags> = object : Parcelable.Creator<ContactAddTags> {
                    override fun createFromParcel(parcel: Parcel): ContactAddTags {
                        val size = parcel.readInt()
                        val tags = mutableListOf<Tag>()
                        repeat(size) {
                            tags.add(parcelableCreator<Tag>().createFromParcel(parcel))
                        }
                        return ContactAddTags(
                            tags = tags,
                            cellType = UiCellType.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<ContactAddTags?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * One lead-generation field: its id, the kind of contact data it collects, and its prompt
         * text.
         */
        data class LeadgenProperty(
            val id: String,
            val type: Type,
            val text: String,
            override var cellType: UiCellType = UiCellType.SINGLE,
        ) : Action, UiCell {

            /**
             * Each type supplies a `key`, label, placeholder and icon. The three singleton types
             * use fixed keys, while `ContactProperty` takes its key from the wrapped contact
             * property.
             */
            sealed class Type(
                val key: String,
                @StringRes val textRes: Int,
                @StringRes val placeholderText: Int,
                @DrawableRes val iconRes: Int,
                override var cellType: UiCellType = UiCellType.SINGLE,
            ) : UiCell, Parcelable {

                /**
                 * The wrapped type is fully qualified because this nested class shares its simple
                 * name.
                 */
                data class ContactProperty(val contactProperty: com.zenlalin.android.core.data.contact.ContactProperty) : Type(
                    contactProperty.key,
                    R.string.chatbot_builder_leadgen_contact_property_other,
                    R.string.chatbot_builder_leadgen_contact_property_other_placeholder,
                    R.drawable.ic_folder_outline,
                ) {
                    override fun describeContents(): Int = 0

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        // Only the wrapped property is written. Key and resources are rebuilt from
                        // it and from constants on read.
                        contactProperty.writeToParcel(parcel, flags)
                    }

                    companion object {
                        @JvmField
                        val CREATOR: Parcelable.Creator<ContactProperty> = object : Parcelable.Creator<ContactProperty> {
                            override fun createFromParcel(parcel: Parcel): ContactProperty {
                                return ContactProperty(com.zenlalin.android.core.data.contact.ContactProperty.CREATOR.createFromParcel(parcel))
                            }

                            override fun newArray(size: Int): Array<ContactProperty?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }

                /**
                 * Fixed type with the key "name", parcelled as a single marker int like the other
                 * singletons.
                 */
                data object Name : Type(
                    "name",
                    R.string.chatbot_builder_leadgen_contact_property_name,
                    R.string.chatbot_builder_leadgen_contact_property_name_placeholder,
                    R.drawable.ic_person_outline,
                ) {
                    override fun describeContents(): Int = 0

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        // Placeholder int, consumed and discarded by the `readInt` in
                        // `createFromParcel`.
                        parcel.writeInt(1)
                    }

                    @JvmField
                    val CREATOR: Parcelable.Creator<Name> = object : Parcelable.Creator<Name> {
                        override fun createFromParcel(parcel: Parcel): Name {
                            parcel.readInt()
                            return Name
                        }

                        override fun newArray(size: Int): Array<Name?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Fixed type with the key "email". It uses the same marker-int scheme as `Name`.
                 */
                data object Email : Type(
                    "email",
                    R.string.chatbot_builder_leadgen_contact_property_email,
                    R.string.chatbot_builder_leadgen_contact_property_email_placeholder,
                    R.drawable.ic_mail_outline,
                ) {
                    override fun describeContents(): Int = 0

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(1)
                    }

                    @JvmField
                    val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
                        override fun createFromParcel(parcel: Parcel): Email {
                            parcel.readInt()
                            return Email
                        }

                        override fun newArray(size: Int): Array<Email?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Fixed type with the key "phone". It uses the same marker-int scheme as `Name`.
                 */
                data object Phone : Type(
                    "phone",
                    R.string.chatbot_builder_leadgen_contact_property_phone,
                    R.string.chatbot_builder_leadgen_contact_property_phone_placeholder,
                    R.drawable.ic_phone_volume_outline,
                ) {
                    override fun describeContents(): Int = 0

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(1)
                    }

                    @JvmField
                    val CREATOR: Parcelable.Creator<Phone> = object : Parcelable.Creator<Phone> {
                        override fun createFromParcel(parcel: Parcel): Phone {
                            parcel.readInt()
                            return Phone
                        }

                        override fun newArray(size: Int): Array<Phone?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                // The type is written with `writeParcelable`, so its class name is stored and
                // `readParcelable` can pick the matching subclass creator on the way back.
                parcel.writeParcelable(type, flags)
                parcel.writeString(text)
                parcel.writeString(cellType.name)
            }

            companion object {
                const val KEY = "contact_retrieve_property"

                @JvmField
                val CREATOR: Parcelable.Creator<LeadgenProperty> = object : Parcelable.Creator<LeadgenProperty> {
                    // Reads `id`, `type`, `text` and `cellType` in write order, and all of them
                    // are force-unwrapped. The class loader is passed so the stored `Type`
                    // subclass name can be resolved.
                    override fun createFromParcel(parcel: Parcel): LeadgenProperty {
                        return LeadgenProperty(
                            id = parcel.readString()!!,
                            type = parcel.readParcelable(LeadgenProperty::class.java.classLoader)!!,
                            text = parcel.readString()!!,
                            cellType = UiCellType.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<LeadgenProperty?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Only `Leadgen`, `ChatbotTransfer` and `Addon` carry a validity flag. `Message` and
     * `Handover` payloads always count as valid.
     */
    fun isValid(): Boolean {
        return when (val data = data) {
            is Data.Leadgen -> data.isValid()
            is Data.ChatbotTransfer -> data.isValid()
            is Data.Addon -> data.isValid()
            else -> true
        }
    }

    /**
     * Checks only the descendants, not this node itself, depth first. A leaf returns true because
     * `all` is true on an empty list. If any child fails, `all` stops early and the result is
     * false.
     */
    fun areChildrenValid(): Boolean {
        return children.all {
            it.isValid() && it.areChildrenValid()
        }
    }

    /**
     * Only a `Leadgen` payload can be under upsell. Every other payload returns false.
     */
    fun isUnderUpsell(): Boolean {
        return when (val data = data) {
            is Data.Leadgen -> data.isUnderUpsell()
            else -> false
        }
    }

    /**
     * Stops at the first match found depth first. An empty child list returns false.
     */
    fun areAnyChildrenUnderUpsell(): Boolean {
        return children.any {
            it.isUnderUpsell() || it.areAnyChildrenUnderUpsell()
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The layout is `id`, `parentId`, `buttonText`, `message`, `data`, the action count and
     * actions, the child count and children, then `cellType`. `createFromParcel` reads the same
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(parentId)
        parcel.writeString(buttonText)
        parcel.writeString(message)
        // `writeParcelable` stores the concrete `Data` class name before its fields, so the reader
        // can pick the correct variant creator.
        parcel.writeParcelable(data, flags)
        parcel.writeInt(actions.size)
        // Actions also go through `writeParcelable`, so a mixed list keeps each variant's class
        // and element order.
        actions.forEach { action ->
            parcel.writeParcelable(action, flags)
        }
        parcel.writeInt(children.size)
        // Children are written inline with `writeToParcel`, with no class name, since they are
        // always `ChatbotNode`. Nesting depth in the parcel follows tree depth.
        children.forEach { node ->
            node.writeToParcel(parcel, flags)
        }
        parcel.writeString(cellType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatbotNode> = object : Parcelable.Creator<ChatbotNode> {
            override fun createFromParcel(parcel: Parcel): ChatbotNode {
                // Fields are read into locals in exactly the write order, because the reads are
                // positional.
                val id = parcel.readString()!!
                val parentId = parcel.readString()
                val buttonText = parcel.readString()!!
                val message = parcel.readString()
                // Resolves the stored `Data` subclass name with this class's loader. The force
                // unwrap assumes a non-null payload was written.
                val data = parcel.readParcelable<Data>(ChatbotNode::class.java.classLoader)!!
                val actionsSize = parcel.readInt()
                val actions = mutableListOf<Action>()
                // Each action's concrete class comes from the stored name, so the list keeps its
                // variant types and order.
                repeat(actionsSize) {
                    actions.add(parcel.readParcelable(ChatbotNode::class.java.classLoader)!!)
                }
                val childrenSize = parcel.readInt()
                val children = mutableListOf<ChatbotNode>()
                repeat(childrenSize) {
                    // Recurses through the same creator for each child, mirroring the inline
                    // `writeToParcel` calls used when writing.
                    children.add(CREATOR.createFromParcel(parcel))
                }
                // The cell type is read last because it was written after the whole child subtree.
                val cellType = UiCellType.valueOf(parcel.readString()!!)

                return ChatbotNode(
                    id = id,
                    parentId = parentId,
                    buttonText = buttonText,
                    message = message,
                    data = data,
                    actions = actions,
                    children = children,
                    cellType = cellType,
                )
            }

            override fun newArray(size: Int): Array<ChatbotNode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
