package com.zenlalin.android.core.domain.widget

import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.widget.ColorCandidateWidget
import com.zenlalin.android.core.data.widget.WidgetColorStyle
import com.zenlalin.android.core.data.widget.WidgetColorUiState
import com.zenlalin.android.core.data.widget.WidgetLivePreviewScenario
import com.zenlalin.android.core.domain.widget.WidgetColorUtil.getAdaptiveGradientColors
import com.zenlalin.android.core.domain.widget.WidgetColorUtil.isLight
import com.zenlalin.android.core.repository.settings.IWidgetRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject

/**
 * Handles widget color customization.
 */
class WidgetColorUseCase @Inject constructor(
    private val widgetRepository: IWidgetRepository,
    private val widgetLivePreviewUseCase: WidgetLivePreviewUseCase
) {

    /**
     * Fetches customized widget color state.
     */
    fun fetchWidgetColorState(): Single<WidgetColorUiState> {
        // zipWith emits only after both the color data and the preview URL succeed; either failure
        // fails the whole state.
        return widgetRepository.fetchWidgetColorData()
            .zipWith(widgetLivePreviewUseCase.getLivePreviewUrl(WidgetLivePreviewScenario.DEFAULT))
            .map { (widgetColorData, widgetLiveUrl) ->
                val candidates = widgetColorData.colors.map {
                    // Derive the gradient pair for each predefined color
                    val candidate = getAdaptiveGradientColors(it, isLight(it))
                    ColorCandidateWidget(
                        colorStart = candidate.first,
                        colorEnd = candidate.second,
                        isCustom = false
                    )
                }
                // If current widget color is not one of the predefined colors, offer it as the custom candidate
                val customColorCandidate = if (!widgetColorData.colors.contains(widgetColorData.color)) {
                    val candidate = getAdaptiveGradientColors(widgetColorData.color, isLight(widgetColorData.color))
                    // Same adaptive gradient pair as the predefined and edited custom candidates.
                    ColorCandidateWidget(
                        colorStart = candidate.first,
                        colorEnd = candidate.second,
                        isCustom = true
                    )
                } else {
                    // Current color is a predefined one, so the custom candidate starts empty
                    ColorCandidateWidget(colorStart = 0, colorEnd = 0, isCustom = true)
                }

                // A gradient without color2 counts as the built-in gradient; a gradient with
                // color2 is a custom one.
                val style = when {
                    widgetColorData.isGradient && widgetColorData.color2 == null -> WidgetColorStyle.ZENLALIN_GRADIENT
                    widgetColorData.isGradient -> WidgetColorStyle.CUSTOM_GRADIENT
                    else -> WidgetColorStyle.SOLID_COLOR
                }
                // selectedGradientEnd always carries color2 as stored, while selectedColorEnd
                // keeps it only for CUSTOM_GRADIENT.
                val currentColorState = WidgetColorUiState(
                    colorStart = widgetColorData.color,
                    colors = candidates + listOf(customColorCandidate),
                    customGradientEndCacheColor = widgetColorData.color2,
                    isLight = isLight(widgetColorData.color),
                    style = style,
                    widgetUrl = widgetLiveUrl,
                    colorEnd = if (style == WidgetColorStyle.CUSTOM_GRADIENT) {
                        widgetColorData.color2
                    } else {
                        null
                    },
                    widgetCommand = null,
                    screenState = ScreenState.Idle
                )
                currentColorState
            }
    }

    /**
     * Updates custom color candidate object background.
     */
    fun updateCustomColorCandidate(
        colorCandidates: List<ColorCandidateWidget>,
        newColor: Int
    ): List<ColorCandidateWidget> {
        // Only the custom entry changes; for a light newColor the start becomes the adjusted shade
        // and the end is newColor itself.
        return colorCandidates.map {
            if (it.isCustom) {
                val candidate = getAdaptiveGradientColors(newColor, isLight(newColor))
                it.copy(
                    colorStart = candidate.first,
                    colorEnd = candidate.second
                )
            } else {
                it
            }
        }
    }

    /**
     * Prepares widget color and updates repository
     */
    fun updateWidgetColor(
        colorStart: Int,
        colorEnd: Int?,
        style: WidgetColorStyle
    ): Completable {
        // color2 is sent only for CUSTOM_GRADIENT, and both gradient styles set colorGradient, so
        // ZENLALIN_GRADIENT is stored with null color2 and reads back as ZENLALIN_GRADIENT.
        return widgetRepository
            .updateWidgetColor(
                colorStart = colorStart,
                colorEnd = if (style == WidgetColorStyle.CUSTOM_GRADIENT) colorEnd else null,
                isGradientColor = style == WidgetColorStyle.CUSTOM_GRADIENT || style == WidgetColorStyle.ZENLALIN_GRADIENT
            )
    }
}
