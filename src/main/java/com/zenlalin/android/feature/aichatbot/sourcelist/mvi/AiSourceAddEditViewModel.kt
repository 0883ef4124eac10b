/*
 * Holds the add/edit form for an AI source. ProvideData seeds the state from an existing source,
 * or with blanks for a new one, and the per-field actions then update the title, URL, type and XML
 * format, clearing that field's error as the user types. On submit, the current snapshot is
 * validated through the use case: it either shows field errors or switches to InnerLoading and
 * sends createOrEditSource with the stored id. Success navigates back, while failures map typed
 * errors onto the title, URL or alert-box fields, and anything else becomes a general toast with
 * the screen back at Idle.
 */
package com.zenlalin.android.feature.aichatbot.sourcelist.mvi

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviStateFlowViewModel
import com.zenlalin.android.common.ui.viewmodel.ScreenState
import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.domain.aichatbot.AiSourceAddEditUseCase
import com.zenlalin.android.core.domain.aichatbot.AlertBoxError
import com.zenlalin.android.core.domain.aichatbot.TitleError
import com.zenlalin.android.core.domain.aichatbot.UrlError
import javax.inject.Inject

class AiSourceAddEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val aiSourceAddEditUseCase: AiSourceAddEditUseCase,
) : BaseMviStateFlowViewModel<AiSourceAddEditUiState, AiSourceAddEditUiAction>(
    analyticsCollector = analyticsCollector,
    defaultState = AiSourceAddEditUiState(),
) {

    override fun handleAction(action: AiSourceAddEditUiAction) {
        when (action) {
            is AiSourceAddEditUiAction.ProvideData -> {
                val aiSource = action.aiSource
                // Replaces the whole state, so errors from any earlier session are dropped. A null
                // source gives empty fields, type WEB and a null id, and that id is later passed
                // as is to createOrEditSource.
                setUiState(
                    AiSourceAddEditUiState(
                        id = aiSource?.id,
                        title = aiSource?.title.orEmpty(),
                        url = aiSource?.url.orEmpty(),
                        type = aiSource?.type ?: AiSource.Type.WEB,
                        screenState = ScreenState.Idle,
                    )
                )
            }

            is AiSourceAddEditUiAction.TypeChanged -> {
                setUiStateScoped { copy(type = action.type) }
            }

            is AiSourceAddEditUiAction.FormatChanged -> {
                // Did UiAction came in illegal state?
                setUiStateScoped {
                    // Format only exists on the XML type, so for any other type the state is
                    // returned unchanged and the action has no effect.
                    if (type !is AiSource.Type.XML) return@setUiStateScoped this

                    copy(
                        type = (type as AiSource.Type.XML).copy(action.format)
                    )
                }
            }

            is AiSourceAddEditUiAction.TitleChanged -> {
                setUiStateScoped {
                    // Editing the title clears only its own error; urlError, formatError and
                    // alertBoxError keep whatever they held.
                    copy(title = action.text, titleError = null)
                }
            }

            is AiSourceAddEditUiAction.UrlChanged -> {
                setUiStateScoped {
                    // Same as the title: only urlError is cleared, so a format or alert-box
                    // message stays visible.
                    copy(url = action.text, urlError = null)
                }
            }

            AiSourceAddEditUiAction.OnCreateOrEditClicked -> {
                // Make sure whole UiState is enclosed inside
                provideUiState { state -> with(state) {
                    // isFormValid yields three nullable errors, one per field, and a single
                    // non-null one is enough to block the request.
                    val (titleError, urlError, formatError) = with(aiSourceAddEditUseCase) {
                        isFormValid(title, url, type)
                    }

                    // All three error slots are overwritten together, so a field that became valid
                    // loses its old message even while another still fails.
                    if (titleError != null || urlError != null || formatError != null) {
                        setUiStateScoped {
                            copy(
                                titleError = titleError,
                                urlError = urlError,
                                formatError = formatError,
                                screenState = ScreenState.Idle,
                            )
                        }

                        // We already handled error UI states. Stop here
                        return@provideUiState
                    }


                    // No errors found on form inputs. Proceed to request
                    setUiStateScoped {
                        // InnerLoading is set before the request. Each failure path below resets
                        // it to Idle, while success leaves it set because the screen navigates
                        // away.
                        copy(screenState = ScreenState.InnerLoading)
                    }
                    listen(
                        aiSourceAddEditUseCase.createOrEditSource(
                            id = id,
                            title = title,
                            url = url,
                            type = type,
                        ),
                        onSuccess = {
                            setUiEffect(UiEffect.NavigateBackUiEffect)
                        },
                        onFailure = { exception ->
                            setUiStateScoped {
                                // Failures reported by the request land on the matching field just
                                // like local validation, for example a UrlError puts its
                                // errorMsgRes under the URL input.
                                when (exception) {
                                    is TitleError -> {
                                        copy(
                                            titleError = exception.errorMsgRes,
                                            screenState = ScreenState.Idle,
                                        )
                                    }

                                    is UrlError -> {
                                        copy(
                                            urlError = exception.errorMsgRes,
                                            screenState = ScreenState.Idle,
                                        )
                                    }

                                    is AlertBoxError -> {
                                        copy(
                                            alertBoxError = exception.errorMsgRes,
                                            screenState = ScreenState.Idle,
                                        )
                                    }

                                    else -> {
                                        // Any other exception emits a toast from inside the state
                                        // update and still resets the screen to Idle, leaving the
                                        // field errors untouched.
                                        setUiEffect(UiEffect.ErrorToast.general())
                                        copy(screenState = ScreenState.Idle)
                                    }
                                }
                            }
                        }
                    )
                } }
            }

            AiSourceAddEditUiAction.NavigateBack -> {
                setUiEffect(UiEffect.NavigateBackUiEffect)
            }
        }
    }
}
