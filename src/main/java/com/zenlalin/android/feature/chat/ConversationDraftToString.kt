/*
 * Works like the function reference CharSequence::toString: invoking it on any character sequence
 * returns that sequence's String form.
 */
package com.zenlalin.android.feature.chat

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal object ConversationDraftToString : FunctionReferenceImpl(1, CharSequence::class.java, "toString", "toString()Ljava/lang/String;", 0), Function1<CharSequence, Any?> {
    override fun invoke(text: CharSequence): String {
        return text.toString()
    }
}
