/*
 * Shows a full-screen bottom sheet telling the user that the AI chatbot builder is coming soon.
 * The dialog built by the Hilt-injected base class is passed through fullScreenBottomSheetDialog.
 * Compose then fills it with a header, a title, a Lottie illustration, a description and one
 * button. The button leaves the sheet by navigating up the navigation back stack.
 */
package com.zenlalin.android.feature.aichatbot

import android.app.Dialog
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.comopose.theme.ButtonStyleTokens
import com.zenlalin.android.common.ui.comopose.theme.ZenlalinButton
import com.zenlalin.android.common.ui.comopose.theme.spacing
import com.zenlalin.android.common.ui.comopose.theme.colors.colors
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheet
import com.zenlalin.android.common.ui.comopose.ui.bottomsheet.BottomSheetHeader
import com.zenlalin.android.common.ui.extension.fullScreenBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FakeDoorBuilderBottomSheet : Hilt_FakeDoorBuilderBottomSheet() {

    /**
     * Starts from the dialog the superclass builds, so its setup stays in place, and applies the
     * full-screen extension on top of it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).fullScreenBottomSheetDialog()
    }

    @Composable
    override fun Compose() {
        // Content runs top to bottom: a header with an empty title so it shows no heading text,
        // then the title text, animation, description, a flexible spacer and the button.
        BottomSheet(content = {
            BottomSheetHeader(modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium), title = "")

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Coming soon text
                val comingSoonComposition =
                    rememberLottieComposition(
                        LottieCompositionSpec.RawRes(com.zenlalin.android.core.R.raw.lottie_ai_chatbot_in_progress),
                    )
                // The composition above is remembered across recompositions, and its value stays
                // null until the raw resource has loaded, so the illustration can appear after
                // this title is already shown.
                Text(
                    text = stringResource(R.string.ai_chatbot_builder_coming_soon_title),
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp),
                    color = MaterialTheme.colors.grey900,
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                )
                // Illustration
                LottieAnimation(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(360.dp)
                            .padding(MaterialTheme.spacing.medium),
                    composition = comingSoonComposition.value,
                )
                // The description uses the same horizontal padding as the title, so both text
                // blocks share one inset.
                Text(
                    text = stringResource(R.string.ai_chatbot_builder_coming_soon_description),
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colors.grey900,
                    modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
                )
                // weight(1f) gives this spacer whatever height the column has left after its other
                // children. That pushes the button to the bottom, and when no height is left the
                // spacer shrinks to zero.
                Spacer(modifier = Modifier.weight(1f))
                // navigateUp pops this sheet's destination from the back stack, which closes the
                // sheet and returns to the previous destination.
                ZenlalinButton(
                    text = stringResource(R.string.upsell_agent_limited_access_button),
                    style = ButtonStyleTokens.purple(),
                    onClick = { findNavController().navigateUp() },
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = MaterialTheme.spacing.medium,
                                end = MaterialTheme.spacing.medium,
                                bottom = MaterialTheme.spacing.medium,
                            ),
                )
            }
        })
    }
}
