/*
 * Turns widget color screen actions into state updates and one-shot effects. ProvideData loads the
 * stored state through WidgetColorUseCase. Each color or style change then recomputes colorStart,
 * colorEnd and usually isLight, along with a live preview command from WidgetLivePreviewUseCase,
 * so the preview follows every edit. Save sends the current colors and style back through the use
 * case and reports success or an error toast. Until ProvideData succeeds, every other action works
 * on WidgetColorUiState.default().
 */
package com.zenlalin.android.feature.widget.color.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.widget.WidgetColorStyle
import com.zenlalin.android.core.data.widget.WidgetColorUiState
import com.zenlalin.android.core.domain.widget.WidgetColorUseCase
import com.zenlalin.android.core.domain.widget.WidgetColorUtil
import com.zenlalin.android.core.domain.widget.WidgetLivePreviewUseCase
import javax.inject.Inject

class WidgetColorViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val widgetColorUseCase: WidgetColorUseCase,
    private val widgetLivePreviewUseCase: WidgetLivePreviewUseCase
) : BaseMviStateFlowViewModel<WidgetColorUiState, WidgetColorUiAction>(
    analyticsCollector = analyticsCollector,
    defaultState = WidgetColorUiState.default(),
) {
    /**
     * isStartColor tells the picker which end of the gradient it edits; picking a custom preset
     * always opens it for the start color.
     */
    data class OpenColorPickerUiEffect(val isStartColor: Boolean) : UiEffect()
    object OpenColorStyleUiEffect : UiEffect()

    override fun handleAction(action: WidgetColorUiAction) {
        when (action) {
            // The screen is set to Loading before the fetch, so it shows loading until a result
            // arrives. On failure only a fatal error effect is sent and screenState stays Loading.
            WidgetColorUiAction.ProvideData -> {
                setUiStateScoped {
                    copy(screenState = ScreenState.Loading)
                }

                // A successful fetch replaces the whole state with the fetched one, discarding any
                // edits made meanwhile.
                listen(
                    widgetColorUseCase.fetchWidgetColorState(),
                    onSuccess = {
                        setUiState(it)
                    },
                    onFailure = {
                        setUiEffect(UiEffect.ErrorFatal)
                    }
                )
            }
            is WidgetColorUiAction.OpenColorPicker -> {
                setUiEffect(OpenColorPickerUiEffect(action.isStartColor))
            }
            is WidgetColorUiAction.ColorSelected -> {
                // The current state is read first so the preview command pairs the newly picked
                // colors with the style already chosen.
                provideUiState { currentState ->
                    val livePreviewCommand = widgetLivePreviewUseCase.createColorCommand(
                        action.selectedColor.colorStart,
                        action.selectedColor.colorEnd,
                        currentState.style
                    )

                    setUiStateScoped {
                        // Clearing customGradientEndCacheColor means a later switch to
                        // CUSTOM_GRADIENT takes the adaptive default end color instead of one
                        // cached before this preset was picked.
                        copy(
                            colorStart = action.selectedColor.colorStart,
                            colorEnd = action.selectedColor.colorEnd,
                            customGradientEndCacheColor = null,
                            isLight = WidgetColorUtil.isLight(action.selectedColor.colorStart),
                            widgetCommand = livePreviewCommand
                        )
                    }

                    // The custom preset is applied first and then the picker opens on its start
                    // color, so the user edits it from those colors.
                    if (action.selectedColor.isCustom) {
                        setUiEffect(OpenColorPickerUiEffect(true))
                    }
                }
            }
            is WidgetColorUiAction.CustomColorSelected -> {
                setUiStateScoped {
                    val isLight = WidgetColorUtil.isLight(action.color)
                    // Only start color edits change the custom candidate in the colors list; an
                    // end color edit leaves the list unchanged.
                    val newColors = if (action.isStartColor) {
                        widgetColorUseCase.updateCustomColorCandidate(colors, action.color)
                    } else {
                        colors
                    }
                    when (style) {
                        WidgetColorStyle.ZENLALIN_GRADIENT,
                        WidgetColorStyle.SOLID_COLOR -> {
                            // first needs an entry with isCustom in newColors and throws when
                            // there is none. In these two styles both ends come from that
                            // candidate rather than straight from action.color.
                            val customColorCandidate = newColors.first { it.isCustom }
                            val livePreviewCommand = widgetLivePreviewUseCase.createColorCommand(
                                customColorCandidate.colorStart,
                                customColorCandidate.colorEnd,
                                style
                            )

                            copy(
                                colorStart = customColorCandidate.colorStart,
                                colorEnd = customColorCandidate.colorEnd,
                                isLight = WidgetColorUtil.isLight(customColorCandidate.colorStart),
                                colors = newColors,
                                widgetCommand = livePreviewCommand
                            )
                        }
                        WidgetColorStyle.CUSTOM_GRADIENT -> {
                            // In the custom gradient the picked color replaces one end and the
                            // other end is kept. For example, a start edit to X with end E gives a
                            // preview of (X, E).
                            val colorStart = when {
                                action.isStartColor -> {
                                    action.color
                                }
                                else -> {
                                    this.colorStart
                                }
                            }
                            val colorEnd = when {
                                action.isStartColor -> {
                                    this.colorEnd
                                }
                                else -> {
                                    action.color
                                }
                            }
                            val livePreviewCommand = widgetLivePreviewUseCase.createColorCommand(
                                colorStart,
                                colorEnd,
                                style
                            )

                            // A start edit recomputes isLight from the new start color. An end
                            // edit keeps isLight and stores the color in
                            // customGradientEndCacheColor so SelectStyle can bring it back.
                            when (action.isStartColor) {
                                true -> {
                                    copy(
                                        colorStart = action.color,
                                        isLight = isLight,
                                        colors = newColors,
                                        widgetCommand = livePreviewCommand
                                    )
                                }
                                false -> {
                                    copy(
                                        colorEnd = action.color,
                                        customGradientEndCacheColor = action.color,
                                        colors = newColors,
                                        widgetCommand = livePreviewCommand
                                    )
                                }
                            }
                        }
                    }
                }
            }
            WidgetColorUiAction.OpenColorStyle -> {
                setUiEffect(OpenColorStyleUiEffect)
            }
            is WidgetColorUiAction.SelectStyle -> {
                setUiStateScoped {
                    // Each style yields a (start, end) pair; the start color is never changed
                    // here, only the end.
                    val (colorStart, colorEnd) = when (action.style) {
                        WidgetColorStyle.ZENLALIN_GRADIENT -> {
                            // Change color end adaptively.
                            val colors = WidgetColorUtil.getAdaptiveGradientColors(
                                colorStart,
                                WidgetColorUtil.isLight(colorStart)
                            )
                            // The gradient end is replaced by the second adaptive color derived
                            // from the start color and its lightness.
                            colorStart to colors.second
                        }
                        WidgetColorStyle.SOLID_COLOR -> {
                            // Solid color keeps both stored colors, so a custom gradient end
                            // survives a switch to solid and back.
                            colorStart to colorEnd
                        }
                        WidgetColorStyle.CUSTOM_GRADIENT -> {
                            // Solid color support only one color.
                            // Cache chosen gradient end color and use it when reselect custom
                            // gradient style.
                            val defaultEndColor = WidgetColorUtil.getAdaptiveGradientColors(
                                colorStart,
                                WidgetColorUtil.isLight(colorStart)
                            ).second
                            // The cached end color wins over the adaptive default. For example,
                            // after an end edit to C, switching to solid and then back to custom
                            // gradient restores C. After ColorSelected the cache is null, so the
                            // default is used.
                            colorStart to (
                                customGradientEndCacheColor?.toInt() ?: defaultEndColor
                            )
                        }
                    }
                    val livePreviewCommand = widgetLivePreviewUseCase.createColorCommand(
                        colorStart,
                        colorEnd,
                        action.style
                    )

                    // isLight is left untouched because colorStart is the same as before the style
                    // change.
                    copy(
                        colorStart = colorStart,
                        colorEnd = colorEnd,
                        style = action.style,
                        widgetCommand = livePreviewCommand
                    )
                }
            }
            WidgetColorUiAction.Save -> {
                // The colors and style sent are those in the state when Save is handled; later
                // edits are not included in this request.
                provideUiState { currentState ->
                    setUiStateScoped {
                        // InnerLoading marks a save in progress while the loaded content stays on
                        // screen.
                        copy(screenState = ScreenState.InnerLoading)
                    }

                    listen(
                        widgetColorUseCase.updateWidgetColor(
                            colorStart = currentState.colorStart,
                            colorEnd = currentState.colorEnd,
                            style = currentState.style
                        ),
                        onSuccess = {
                            setUiEffect(UiEffect.Success.empty())
                        },
                        onFailure = {
                            setUiStateScoped {
                                // Only failure resets the screen to Idle so it can be edited
                                // again; success leaves it InnerLoading and only sends the success
                                // effect.
                                copy(screenState = ScreenState.Idle)
                            }
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    )
                }
            }
        }
    }
}
