/*
 * A bound function reference that passes a possibly null Throwable to the receiver's e(Throwable);
 * the receiver must be a Timber.Forest.
 */
package com.zenlalin.android.feature.chat

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

internal class ShortcutErrorLogger(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    Timber.Forest::class.java,
    "e",
    "e(Ljava/lang/Throwable;)V",
    0
), Function1<Throwable?, Any?> {
    override fun invoke(error: Throwable?) {
        (receiver as Timber.Forest).e(error)
    }
}
