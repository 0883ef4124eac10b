/*
 * Pairs each tag colour with a companion colour in one read-only lookup map.
 */
package com.zenlalin.android.common.ui.comopose.theme

import androidx.compose.ui.graphics.Color

/**
 * Each of the ten entries maps a key Color to one value Color; get with a Color that is not a key
 * returns null.
 */
val tagColorMap = mapOf(
    Color(0xFFD6195A) to Color(0xFFFFE6F4),
    Color(0xFFC52407) to Color(0xFFFFE5E3),
    Color(0xFFD66829) to Color(0xFFFCEFDD),
    Color(0xFF3D7A20) to Color(0xFFDEFCCC),
    Color(0xFF468868) to Color(0xFFE4FBF2),
    Color(0xFF2E7AFA) to Color(0xFFECF4FE),
    Color(0xFF1233DF) to Color(0xFFE5EBFD),
    Color(0xFF7138E4) to Color(0xFFEFE7FD),
    Color(0xFFB743BF) to Color(0xFFFAE9FE),
    Color(0xFF2A2951) to Color(0xFFEEEEFB),
)
