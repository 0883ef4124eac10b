package com.zenlalin.android.common.ui.comopose.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Preview in light and dark mode.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ZenlalinPreview

/**
 * Preview in light and dark mode, with a background.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class PreviewCombined

/**
 * Preview in light and dark mode, with the system UI around it.
 */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO, showSystemUi = true)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES, showSystemUi = true)
annotation class ThemeComposablePreview

/**
 * Preview of a composable that takes its values from a PreviewParameter.
 */
@Preview(showBackground = true)
annotation class ParamPreview

/**
 * Feeds false and true, e.g. to render a preview in light and dark theme.
 */
class BooleanPreviewParam : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(false, true)
}
