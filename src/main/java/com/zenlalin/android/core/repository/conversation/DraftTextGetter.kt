/*
 * Exposes ConversationDraftEntity.draftText as a property reference object whose get casts its
 * receiver to that entity and returns the field.
 */
package com.zenlalin.android.core.repository.conversation

import com.zenlalin.android.database.entity.ConversationDraftEntity

import kotlin.jvm.internal.PropertyReference1Impl

private object DraftTextGetter : PropertyReference1Impl(
    ConversationDraftEntity::class.java,
    "draftText",
    "getDraftText()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as ConversationDraftEntity).draftText
}
