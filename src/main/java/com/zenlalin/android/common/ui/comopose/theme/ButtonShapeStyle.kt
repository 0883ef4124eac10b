/*
 * Holds the two shape styles that ButtonStyle uses for its shape.
 */
package com.zenlalin.android.common.ui.comopose.theme

enum class ButtonShapeStyle {
    CONTAINED,
    TEXT
}
