/*
 * Holds two composable lambdas with empty bodies, each built once at object initialization and
 * cast to a function of Composer and Int, so invoking either emits nothing.
 */
package com.zenlalin.android.common.ui.comopose.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("UNCHECKED_CAST")
object ComposableSingletonsBottomSheetKt {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            711723465,
            false,
            @Composable {},
        ) as Function2<Composer, Int, Unit>

    /**
     * Has the same empty content as lambda_1 and differs only in its integer key.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -100408647,
            false,
            @Composable {},
        ) as Function2<Composer, Int, Unit>
}
