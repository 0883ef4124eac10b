/*
 * Holds five composable lambdas as object fields, and each is built once when the object
 * initializes. Four of them render BottomSheetHeader with fixed sample text and empty click
 * handlers, and each uses a different mix of parameters: a title with a description, a long title
 * alone, left and right text buttons, and a right button with a back arrow. The fifth lambda has
 * an empty body. Each lambda is cast to a function that takes a Composer and an Int.
 */
package com.zenlalin.android.common.ui.comopose.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsBottomSheetHeaderKt {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2146543421,
            false,
            @Composable {
                BottomSheetHeader(
                    title = "Header Title",
                    description = "Header Description",
                    onCancelClick = {},
                )
            },
        ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            1871862551,
            false,
            @Composable {
                // Passes a long title with no description, to show how the header handles text
                // longer than the short samples.
                BottomSheetHeader(
                    title = "Much longer title Header Title Is There enough space for me",
                    onCancelClick = {},
                )
            },
        ) as Function2<Composer, Int, Unit>

    internal val lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            814517722,
            false,
            @Composable {
                // Sets both text buttons and no cancel handler, so this header relies on its
                // buttons for actions.
                BottomSheetHeader(
                    title = "Header Title",
                    leftButtonText = "Left Button",
                    leftButtonClick = {},
                    rightButtonText = "Right Button",
                    rightButtonClick = {},
                )
            },
        ) as Function2<Composer, Int, Unit>

    internal val lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -611869391,
            false,
            @Composable {
                // Pairs a back-arrow handler with only a right button and leaves the left button
                // parameters unset.
                BottomSheetHeader(
                    title = "Header Title",
                    rightButtonText = "Right Button",
                    rightButtonClick = {},
                    backArrowClick = {},
                )
            },
        ) as Function2<Composer, Int, Unit>

    /**
     * The body is empty, so invoking this lambda emits no UI.
     */
    internal val lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -88719176,
            false,
            @Composable {},
        ) as Function2<Composer, Int, Unit>
}
