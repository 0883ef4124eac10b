/*
 * Supplies an AnimatedContent transition for String content: the old text fades out within 125 ms,
 * while the new text starts fading in at 50 ms and is fully shown at 300 ms.
 */
package com.zenlalin.android.common.ui.comopose.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

@Composable
fun fadeTextAnimation(): AnimatedContentTransitionScope<String>.() -> ContentTransform {
    return {
        fadeIn(tween(durationMillis = 250, delayMillis = 50)) togetherWith
                fadeOut(
                    tween(
                        durationMillis = 125
                    )
                )
    }
}
