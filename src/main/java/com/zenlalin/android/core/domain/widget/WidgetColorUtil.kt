/*
 * Colour maths for widget previews: isLight scores perceived luminance from RGB, and
 * getAdaptiveGradientColors turns one colour into a two-colour gradient by converting to HSL,
 * spinning the hue and shifting saturation and lightness through offsetColor, then converting
 * back. offsetColor clamps saturation and lightness to 0..1, while hue wrapping is left to
 * hue2rgb, and no state is kept between calls.
 */
package com.zenlalin.android.core.domain.widget

import android.graphics.Color
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Contains methods which helps to prepare widget preview color, color judgement for
 * status bar etc.
 */
object WidgetColorUtil {
    /**
     * Rec. 601 luma weights; they sum to 1.0, so pure white scores a luminance of exactly 255.
     */
    private const val RED_MULTIPLIER = 299 / 1000.0
    private const val GREEN_MULTIPLIER = 587 / 1000.0
    private const val BLUE_MULTIPLIER = 114 / 1000.0
    /**
     * Cut-off on the 0..255 luminance scale: pure green scores about 195 and counts as light, pure
     * red about 139 and counts as dark.
     */
    private const val LIGHT_LUMINANCE_THRESHOLD = 180

    /**
     * These ratios are multiplied by the source colour's own saturation or lightness rather than
     * used as absolute amounts, while spins are in degrees.
     */
    private const val DARK_SATURATE_RATIO = 3 / 100F
    private const val LIGHT_DESATURATE_RATIO = -25 / 100F
    private const val LIGHT_LIGHTEN_RATION = 20 / 100F
    private const val DARK_DARKEN_RATIO = 5 / 100F
    private const val LIGHT_SPIN = -20F
    private const val DARK_SPIN = -5F

    /**
     * Gets whether or not the specified color is "light".
     *
     * @param color A color value in ARGB format.
     * @return True if color is light or false if color is dark.
     */
    fun isLight(color: Int): Boolean {
        val redComponent = Color.red(color)
        val greenComponent = Color.green(color)
        val blueComponent = Color.blue(color)
        // Counting the perceptive luminance - human eye favors green color...
        val luminance =
            sqrt(redComponent * redComponent * RED_MULTIPLIER +
                    greenComponent * greenComponent * GREEN_MULTIPLIER +
                    blueComponent * blueComponent * BLUE_MULTIPLIER)
        return luminance > LIGHT_LUMINANCE_THRESHOLD
    }

    /**
     * Retrieve widget adaptive colors based on it's initial color.
     *
     * @return Pair where first is start of color and second is color end.
     */
    fun getAdaptiveGradientColors(
        color: Int,
        isLight: Boolean
    ): Pair<Int, Int> {
        // HSL of the unspun source colour, so the offsets scale with the original; e.g. a light
        // input of lightness 0.8 is darkened by 0.05 * 0.8 = 0.04.
        val origHSL = colorToHSL(color)
        val s = origHSL.second
        val l = origHSL.third
        val newColor = if (isLight) {
            darken(saturate(spin(color, DARK_SPIN), DARK_SATURATE_RATIO * s), DARK_DARKEN_RATIO * l)
        } else {
            lighten(desaturate(spin(color, LIGHT_SPIN), LIGHT_DESATURATE_RATIO * s), LIGHT_LIGHTEN_RATION * l)
        }
        // The derived colour goes first for light inputs and last for dark ones, so the source
        // colour is the gradient end or start respectively.
        return if (isLight) {
            Pair(newColor, color)
        } else {
            Pair(color, newColor)
        }
    }

    private fun offsetColor(
        color: Int,
        hue: Float = 0f,
        saturation: Float = 0f,
        lightness: Float = 0f
    ): Int {
        val hsl = colorToHSL(color)
        val h = hsl.first
        val s = hsl.second
        val l = hsl.third

        // Kotlin % keeps the sign, so a spin below hue 0 stays negative here and hue2rgb adds 1
        // later to wrap it.
        return hslToColor(
            floatArrayOf(
                (h + hue) % 1F,
                1f.coerceAtMost(s + saturation).coerceAtLeast(0F),
                1f.coerceAtMost(l + lightness).coerceAtLeast(0F)
            )
        )
    }

    private fun saturate(color: Int, amount: Float): Int {
        return offsetColor(color, saturation = amount)
    }

    private fun desaturate(color: Int, amount: Float): Int {
        return offsetColor(color, saturation = -amount)
    }


    private fun lighten(color: Int, amount: Float): Int {
        return offsetColor(color, lightness = amount)
    }

    private fun darken(color: Int, amount: Float): Int {
        return offsetColor(color, lightness = -amount)
    }

    private fun spin(color: Int, amount: Float): Int {
        return offsetColor(color, hue = (amount / 360).toFloat())
    }

    private fun colorToHSL(color: Int, hsl: FloatArray = FloatArray(3)): Triple<Float, Float, Float> {
        val r = Color.red(color) / 255F
        val g = Color.green(color) / 255F
        val b = Color.blue(color) / 255F

        val max = max(r, max(g, b))
        val min = min(r, min(g, b))

        hsl[2] = (max + min) / 2f

        // Greys have no hue or saturation, which also keeps the division by delta below from
        // seeing zero.
        if (max == min) {
            hsl[1] = 0f
            hsl[0] = 0f
        } else {
            val delta = max - min

            hsl[1] =
                delta / if (hsl[2] > .5f) 2f - max - min /* 1 - (2 * hsl[2] - 1) */
                else max + min /* 2 * hsl[2] */

            when {
                // Sector offsets 0, 2 and 4 place the hue in sixths before the division by 6; e.g.
                // pure red gives (0 - 0) / 1 + 0 = 0.
                max == r -> hsl[0] = (g - b) / delta + if (g < b) 6 else 0
                max == g -> hsl[0] = (b - r) / delta + 2
                max == b -> hsl[0] = (r - g) / delta + 4
            }

            hsl[0] /= 6f
        }

        return Triple(hsl[0], hsl[1], hsl[2])
    }

    private fun hslToColor(hsl: FloatArray): Int {
        val h = hsl[0]
        val s = hsl[1]
        val l = hsl[2]

        val r: Float
        val g: Float
        val b: Float
        if (s == 0f) {
            r = l
            g = r
            b = r
        } else {
            val q: Float = if (l < .5f) l * (1 + s) else l + s - l * s
            val p = 2 * l - q
            r = hue2rgb(p, q, h + 1f / 3f)
            g = hue2rgb(p, q, h)
            b = hue2rgb(p, q, h - 1f / 3f)
        }

        // toInt truncates each channel, and Color.rgb returns an opaque colour whatever alpha the
        // input had.
        return Color.rgb((r * 255).toInt(), (g * 255).toInt(), (b * 255).toInt())
    }

    private fun hue2rgb(p: Float, q: Float, t: Float): Float {
        var new = t
        // Wraps t by at most one turn each way into 0..1 before picking the segment.
        if (new < 0) new += 1f
        if (new > 1) new -= 1f
        if (new < 1f / 6f) return p + (q - p) * 6f * new
        if (new < 1f / 2f) return q
        return if (new < 2f / 3f) p + (q - p) * (2f / 3f - new) * 6f else p
    }
}
