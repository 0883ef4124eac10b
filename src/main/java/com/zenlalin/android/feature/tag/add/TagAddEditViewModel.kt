/*
 * Drives the tag create/edit screen: handleAction turns each user action into use case calls and
 * publishes UI state and one-off UI effects. ProvideData loads the color list and builds the first
 * state, which later actions copy and change, so it has to be handled before them. Save and
 * SaveAndApply both validate the name before saving and route their results through
 * processTagCall, which maps errors to messages. The name and description fields write each edit
 * back into the state.
 */
package com.zenlalin.android.feature.tag.add

import android.widget.EditText
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.exception.NameIsEmpty
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.domain.tag.TagAddEditUseCase
import com.zenlalin.android.core.domain.tag.TagUseCase
import com.zenlalin.android.feature.tag.add.mvi.TagAddEditAction
import com.zenlalin.android.feature.tag.add.mvi.TagAddEditUiState
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class TagAddEditViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val tagAddEditUseCase: TagAddEditUseCase,
    private val tagUseCase: TagUseCase,
) : BaseMviViewModel<TagAddEditUiState, TagAddEditAction>(analyticsCollector) {

    override fun handleAction(action: TagAddEditAction) {
        when (action) {
            is TagAddEditAction.ProvideData -> {
                // The Loading effect stays up until the colors arrive or loading fails.
                setUiEffect(UiEffect.Loading)
                // For a new tag, action.tag is null, so the id is null and the name and
                // description start empty; originColor comes from whichever entry in the returned
                // list is flagged as selected.
                listen(tagAddEditUseCase.getTagColors(action.tag?.color), { colorList ->
                    val selectedColor = colorList.firstOrNull { it.selected }
                    val initState = TagAddEditUiState(
                        colors = colorList,
                        id = action.tag?.id,
                        originColor = selectedColor?.color,
                        name = action.tag?.name.orEmpty(),
                        description = action.tag?.description.orEmpty(),
                        conversationId = action.conversationId,
                        contactId = action.contactId,
                    )
                    setUiEffect(InitUiEffect(initState))
                    setUiState(initState)
                }, {
                    // If the colors fail to load, no state is set and the error is fatal.
                    setUiEffect(UiEffect.ErrorFatal)
                })
            }
            is TagAddEditAction.ColorSelected -> setUiStateScoped {
                copy(
                    colors = colors.map {
                        // Selection is matched by color value, so every entry with the chosen
                        // color becomes selected and all others are cleared.
                        it.copy(selected = action.color.color == it.color)
                    },
                )
            }
            // saveTag(uiState) is evaluated while the chain is being built, so its InnerLoading
            // effect is emitted before validation runs; the save itself is chained after
            // validation with andThen.
            TagAddEditAction.Save -> provideUiState { uiState ->
                processTagCall(tagAddEditUseCase.isTagValid(uiState.name).andThen(saveTag(uiState))) {
                    // Only a null check is made here, so an empty conversationId still counts as
                    // coming from a conversation.
                    val isFromConversation = uiState.conversationId != null
                    setUiEffect(CloseTagUiEffect(isFromConversation))
                }
            }
            TagAddEditAction.SaveAndApply -> provideUiState { uiState ->
                val saveTagSingle = tagAddEditUseCase.isTagValid(uiState.name)
                    .andThen(saveTag(uiState))
                    .flatMap { tag ->
                        // Apply the saved tag to the conversation if there is one, otherwise to the contact
                        val applyCompletable = when {
                            // The conversation wins when both ids are set; an empty string counts
                            // as absent, unlike in Save.
                            !uiState.conversationId.isNullOrEmpty() ->
                                tagUseCase.updatesTagsForConversation(
                                    uiState.conversationId,
                                    listOf(tag.key),
                                )
                            !uiState.contactId.isNullOrEmpty() ->
                                tagUseCase.updateContactTag(uiState.contactId, tag.key, false)
                            else ->
                                Completable.error(
                                    IllegalStateException("contactId or conversation must be present at this state"),
                                )
                        }
                        // The saved tag is emitted again only after the apply step completes, so a
                        // failed apply fails the whole chain and goes to processTagCall's error
                        // branch.
                        applyCompletable.andThen(Single.just(tag))
                    }
                processTagCall(saveTagSingle) { tag ->
                    setUiEffect(TagSavedAndAppliedUiEffect(tag))
                }
            }
            is TagAddEditAction.DeleteTag -> provideUiState { uiState ->
                listen(tagAddEditUseCase.deleteById(uiState.id ?: throw IllegalArgumentException("Id cannot be null")), {
                    setUiEffect(UiEffect.Success.empty())
                }, {
                    setUiEffect(UiEffect.ErrorToast.general())
                })
            }
        }
    }

    private fun processTagCall(
        source: Single<Tag>,
        onSuccess: (Tag) -> Unit,
    ) {
        // The source is subscribed on the IO scheduler; NameIsEmpty from isTagValid becomes an
        // empty-field message.
        listen(
            source.subscribeOn(Schedulers.io()),
            { tag ->
                onSuccess(tag)
            },
            { t ->
                when (t) {
                    is NameIsEmpty ->
                        setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
                    is HttpException ->
                        // 409 Conflict: a tag with this name already exists
                        if (t.code() == 409) {
                            // Other HTTP codes fall through to logging and a general toast, like
                            // any other error.
                            setUiEffect(UiEffect.ErrorWithMsg(R.string.tags_error_already_exists))
                        } else {
                            Timber.e(t)
                            setUiEffect(UiEffect.ErrorToast.general())
                        }
                    else -> {
                        Timber.e(t)
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                }
            },
        )
    }

    /**
     * If no color is selected, the first color is used; first() throws NoSuchElementException if
     * the list is empty.
     */
    private fun saveTag(uiState: TagAddEditUiState): Single<Tag> {
        val selectedColor = uiState.colors.firstOrNull { it.selected }
            ?: uiState.colors.first()
        setUiEffect(UiEffect.InnerLoading)
        return tagAddEditUseCase.saveTag(
            uiState.id,
            uiState.name,
            uiState.description,
            selectedColor,
        )
    }

    /**
     * Returns false while the state is unset.
     */
    fun isChanged(): Boolean = uiState.value?.isEdited == true

    /**
     * Each value passed to the callback replaces only the name in the current state.
     */
    fun observeName(nameEditText: EditText) {
        observeEditText(nameEditText) {
            setUiStateScoped {
                copy(name = it)
            }
        }
    }

    /**
     * Same as observeName, for the description.
     */
    fun observeDescription(descriptionEditText: EditText) {
        observeEditText(descriptionEditText) {
            setUiStateScoped {
                copy(description = it)
            }
        }
    }

    /**
     * Emitted only by SaveAndApply, after both the save and the apply step have succeeded.
     */
    data class TagSavedAndAppliedUiEffect(val tag: Tag) : UiEffect()

    data class InitUiEffect(val initState: TagAddEditUiState) : UiEffect()

    /**
     * Carries whether the screen had a conversationId, as computed by the null check in Save.
     */
    data class CloseTagUiEffect(val isFromConversation: Boolean) : UiEffect()
}
