package com.zenlalin.android.common.ui.comopose.theme

import androidx.compose.material3.Typography

/**
 * Text styles of ZenlalinTheme: the Material 3 type scale.
 */
val zenlalinTypography = Typography()
