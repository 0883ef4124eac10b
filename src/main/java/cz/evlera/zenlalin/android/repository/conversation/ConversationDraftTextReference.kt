/*
 * Exposes the draftText property of ConversationDraftEntity as a property reference object, so
 * generic code can read a draft's text through get.
 */
package cz.evlera.zenlalin.android.repository.conversation

import cz.evlera.zenlalin.android.database.entity.ConversationDraftEntity

import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to ConversationDraftEntity.draftText
internal object ConversationDraftTextReference : PropertyReference1Impl(
    ConversationDraftEntity::class.java,
    "draftText",
    "getDraftText()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? {
        // The cast is unchecked, so any other receiver, or null, throws instead of returning null.
        return (receiver as ConversationDraftEntity).draftText
    }
}
