/*
 * Holds two composable lambdas, each built once in a static field, that call ChatReplyToMessage
 * with fixed sample data: a Text reply in one and an Attachment reply in the other. Callers reach
 * them through the static fields or through INSTANCE's getters. Because the fields are set once at
 * class load, every read returns the same lambda objects.
 */
package com.zenlalin.android.feature.chat.adapter.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zenlalin.android.core.data.chat.message.ReplyToMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shared composable lambdas that render sample reply-to messages.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposableSingletonsChatReplyToMessageKt {
    // The singleton holds no state of its own, and its getters only return the static fields.
    public static final ComposableSingletonsChatReplyToMessageKt INSTANCE = new ComposableSingletonsChatReplyToMessageKt();

    // Wraps the body in a composable lambda under a fixed integer key, with false as the second
    // argument.
    public static Function2<Composer, Integer, Unit> lambda_1 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                    -249479273,
                    false,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                        ComposerKt.sourceInformation(composer, "C156@4890L330:ChatReplyToMessage.kt#vtavuu");
                        // The body is skipped only when the low two bits of changed equal 2 and
                        // the composer reports skipping. For example, changed = 2 while skipping
                        // skips, and changed = 0 renders. In the skip case, skipToGroupEnd moves
                        // past this group without drawing anything.
                        if (!((changed & 3) == 2 && composer.getSkipping())) {
                            // Passes true as the first argument, where lambda_2 passes false, with
                            // a Text sample whose text is "Message".
                            ChatReplyToMessageKt.ChatReplyToMessage(
                                    true,
                                    new ReplyToMessage.Text(
                                            "From agent",
                                            true,
                                            "To Agent",
                                            false,
                                            false,
                                            "Message"),
                                    composer,
                                    6);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        // Returns Unit to satisfy the Function2 return type.
                        return Unit.INSTANCE;
                    });

    // Follows the same pattern as lambda_1 under its own key, rendering an Attachment sample,
    // which carries no text.
    public static Function2<Composer, Integer, Unit> lambda_2 =
            (Function2) ComposableLambdaKt.composableLambdaInstance(
                    1653673185,
                    false,
                    (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                        ComposerKt.sourceInformation(composer, "C174@5365L303:ChatReplyToMessage.kt#vtavuu");
                        if (!((changed & 3) == 2 && composer.getSkipping())) {
                            ChatReplyToMessageKt.ChatReplyToMessage(
                                    false,
                                    new ReplyToMessage.Attachment(
                                            "From agent",
                                            true,
                                            "To Agent",
                                            false,
                                            false),
                                    composer,
                                    6);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return Unit.INSTANCE;
                    });

    // Returns the static field, so every call yields the same instance.
    public final Function2<Composer, Integer, Unit> getLambda_1$feature_productionRelease() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$feature_productionRelease() {
        return lambda_2;
    }
}
