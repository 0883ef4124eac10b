/*
 * Draws a usage meter as a ring of 48 radial ticks whose coloured share follows used / limit, with
 * a used/limit label near its bottom. It also supplies small companion pieces: a themed title, a
 * fixed image, a spinner shown on request and a bold tag. None of them share state; each reads
 * only its parameters and MaterialTheme.
 */
package com.zenlalin.android.feature.chat.aireplyassistant

import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlalin.android.common.ui.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Sets the fill granularity: each tick stands for 1/48 of the limit and spans 7.5 degrees of the
 * circle.
 */
private const val TICK_COUNT = 48

/**
 * A ring of ticks around the header: the share of ticks drawn in the primary colour is used / limit.
 * A limit of 0 fills nothing. Used beyond the limit fills the ring, up to limit × maxValueScale for the
 * number shown. While loading every tick is grey.
 */
@Composable
fun TickUsage(
    modifier: Modifier = Modifier,
    used: Long,
    limit: Long,
    showBigText: Boolean,
    maxValueScale: Int,
    isLoading: Boolean,
) {
    val ringSize = if (showBigText) 160.dp else 96.dp
    // The ratio is capped at 1 and truncated by toInt, so a tick lights only after a full 1/48 of
    // the limit is used: used 30, limit 120 gives 48 × 0.25 = 12 ticks, while used 1, limit 100
    // gives 0.48, which becomes 0.
    val filledTicks = if (limit <= 0L || isLoading) 0 else (TICK_COUNT * min(used.toFloat() / limit, 1f)).toInt()
    val activeColor = MaterialTheme.colorScheme.primary
    val inactiveColor = MaterialTheme.colorScheme.outlineVariant
    Box(modifier = modifier.size(ringSize), contentAlignment = Alignment.BottomCenter) {
        Canvas(modifier = Modifier.size(ringSize)) {
            val radius = size.minDimension / 2
            // Each tick runs from 85% of the radius out to the edge, so on the 96 dp ring it is
            // about 7 dp long.
            val inner = radius * 0.85f
            for (i in 0 until TICK_COUNT) {
                // Ticks start at the top and run clockwise.
                val angle = Math.toRadians(i * 360.0 / TICK_COUNT - 90.0)
                // With y growing downward, tick 0 at minus 90 degrees gives cos 0 and sin −1, the
                // top point, and tick 12 lands at 0 degrees, the right-hand point.
                val cosA = cos(angle).toFloat()
                val sinA = sin(angle).toFloat()
                drawLine(
                    color = if (i < filledTicks) activeColor else inactiveColor,
                    start = Offset(center.x + inner * cosA, center.y + inner * sinA),
                    end = Offset(center.x + radius * cosA, center.y + radius * sinA),
                    strokeWidth = 2.dp.toPx(),
                    cap = StrokeCap.Round,
                )
            }
        }
        // The label reuses the fill's guard; used is clamped to limit × maxValueScale, so used
        // 500, limit 100 and maxValueScale 2 reads 200/100 beside a full ring.
        if (!isLoading && limit > 0L) {
            Text(
                text = "${min(used, limit * maxValueScale)}/$limit",
                fontSize = if (showBigText) 16.sp else 10.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.padding(bottom = 4.dp),
            )
        }
    }
}

@Composable
fun TickUsageText(
    modifier: Modifier = Modifier,
    @StringRes resId: Int,
) {
    Text(
        text = stringResource(id = resId),
        modifier = modifier,
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

@Composable
fun TickUsageImage(
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(id = R.drawable.ic_ai_reply),
        contentDescription = null,
        modifier = modifier,
    )
}

/**
 * A spinner around the image while the options load; nothing otherwise.
 */
@Composable
fun TickUsageLoader(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
) {
    // When isVisible is false nothing is composed, so the spinner takes no layout space.
    if (isVisible) {
        CircularProgressIndicator(modifier = modifier, strokeWidth = 2.dp)
    }
}

@Composable
fun BetaTag(
    @StringRes titleRes: Int,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the primary fill reaches 4 dp beyond the text on each
    // side and 1 dp above and below it.
    Text(
        text = stringResource(id = titleRes),
        modifier = modifier
            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        color = MaterialTheme.colorScheme.onPrimary,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
    )
}
