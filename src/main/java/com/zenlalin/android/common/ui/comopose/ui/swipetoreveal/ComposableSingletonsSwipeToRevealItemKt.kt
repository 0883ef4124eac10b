/*
 * Defines two composable lambdas with a BoxScope receiver that draw nothing when invoked.
 */
package com.zenlalin.android.common.ui.comopose.ui.swipetoreveal

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty box contents
internal val `lambda1`: @Composable() BoxScope.() -> Unit =  { }
internal val `lambda2`: @Composable() BoxScope.() -> Unit =  { }
