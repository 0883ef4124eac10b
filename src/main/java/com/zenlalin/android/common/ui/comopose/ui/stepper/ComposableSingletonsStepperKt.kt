/*
 * Holds a composable lambda showing a Stepper at step 2 of 4.
 */
package com.zenlalin.android.common.ui.comopose.ui.stepper

import androidx.compose.runtime.Composable

internal val `lambda1`: @Composable() () -> Unit =  { Stepper(currentStep = 2, stepCount = 4, nextStep = "Traning", null, { }) }
