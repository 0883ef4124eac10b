/*
 * Backs a tag picker. It loads the tags with their selection flags together with the user, toggles
 * selections and filters the list by a search query. Each toggle is routed by the screen's mode:
 * contact tags are updated at once, conversation tags go through a debounced relay, and in the
 * return mode the selection is only reported. allTags holds the flat list that every action
 * rebuilds the shown list from, so ProvideData has to finish before toggles, refreshes or searches
 * have any tags to work on.
 */
package com.zenlalin.android.feature.tag.select.mvi

import android.widget.EditText
import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.tag.SelectableTag
import com.zenlalin.android.core.data.tag.Tag
import com.zenlalin.android.core.data.tag.TagSelectMode
import com.zenlalin.android.core.domain.tag.TagUseCase
import com.zenlalin.android.core.domain.user.UserUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class TagSelectViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val userUseCase: UserUseCase,
    private val tagUseCase: TagUseCase
) : BaseMviViewModel<TagSelectUiState, TagSelectUiAction>(analyticsCollector) {

    /**
     * Unfiltered, undecorated tags with their selection flags; the UI state only holds a filtered
     * and decorated view of this list.
     */
    private var allTags = listOf<SelectableTag>()

    private var searchDisposable: Disposable? = null
    /**
     * Carries the full selected list in conversation mode; it is consumed by the debounced
     * subscription set up in init.
     */
    private val tagForConversationsRelay: PublishSubject<List<SelectableTag>> = PublishSubject.create()

    init {
        subscribeForTagSelectWithDebounce()
    }

    override fun handleAction(action: TagSelectUiAction) {

        when (action) {
            is TagSelectUiAction.ProvideData -> listen(
                tagUseCase.getTagsWithSelection(action.selectedTags?.toList().orEmpty(), true)
                    .zipWith(userUseCase.getUser()),
                {
                    // The plain list is kept before decoration so that later toggles and searches
                    // can rebuild the view from it.
                    allTags = it.first
                    val list = it.first.decorateWithCells()
                    val conversationId = action.conversationId
                    val contactId = action.contactId
                    val isLimitedAccessAgent = it.second.isLimitedAccessAgent
                    val mode = tagUseCase.getTagSelectMode(action.conversationId, action.contactId)
                    setUiState(TagSelectUiState(list, conversationId, contactId, null, isLimitedAccessAgent, mode))
                    setUiEffect(UiEffect.Ready)
                },
                {
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )

            is TagSelectUiAction.SelectTag -> {

                // Toggles by id and leaves other tags as they are, so the selection survives the
                // list being rebuilt.
                allTags = allTags.map {
                    if (it.id == action.tag.id) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it
                    }
                }

                provideUiState {

                    when (it.mode) {
                        // Sends one tag key and flag rather than the whole selection; contactId
                        // must be non-null in this mode or the call throws.
                        TagSelectMode.ADD_TAG_TO_CONTACT -> provideUiState { currentState ->
                            listen(
                                tagUseCase.updateContactTag(currentState.contactId!!, action.tag.key, action.tag.isSelected),
                                { featureUsage("contactTagged", true) },
                                { Timber.e(it) }
                            )
                        }
                        TagSelectMode.ADD_TAG_TO_CONVERSATION -> {
                            // Read after the toggle above, so the list already includes this
                            // change.
                            val selectedTags = getSelectedTags()
                            tagForConversationsRelay.onNext(selectedTags)
                            setUiEffect(TagsChangedUiEffect(selectedTags.map { tag -> tag.toTag() }))
                        }
                        TagSelectMode.SELECT_AND_RETURN -> {
                            setUiEffect(TagsChangedUiEffect(getSelectedTags().map { tag -> tag.toTag() }))
                        }
                    }

                    // Re-applies the current query so that a toggle does not clear an active
                    // search.
                    val list = tagUseCase.filterSortDecorateSelectedTags(allTags, it.query)

                    setUiStateScoped {
                        copy(tags = list, query = it.query)
                    }
                }
            }
            TagSelectUiAction.CreateNewTag -> provideUiState {
                setUiEffect(OpenTagAddUiEffect(it.contactId, it.conversationId))
            }
            TagSelectUiAction.RefreshTags -> {
                // Passes the current keys so the reloaded tags keep their selection.
                val selectedTagKeys = getSelectedTags().map { tag -> tag.key }

                listen(
                    tagUseCase.getTagsWithSelection(selectedTagKeys, false),
                    {
                        allTags = it
                        setUiEffect(UiEffect.Ready)

                        // Passing null clears the search, matching the null query written into the
                        // state below.
                        val list = tagUseCase.filterSortDecorateSelectedTags(allTags, null)

                        setUiStateScoped {
                            copy(tags = list, query = null)
                        }
                    },
                    {
                        setUiEffect(UiEffect.ErrorFatal)
                    }
                )

            }
            TagSelectUiAction.DoneClick -> {
                val selectedTags = getSelectedTags()
                setUiEffect(OnDoneUiEffect(selectedTags.map { it.toTag() }))
            }
        }
    }

    private fun getSelectedTags() = allTags.filter { it.isSelected }

    fun observeSearchChanges(searchEditText: EditText) {
        // Disposes any earlier binding so that rebinding to a new field does not leave two
        // subscriptions updating the state.
        searchDisposable?.dispose()
        disposeWithViewModel(
            RxTextView.textChanges(searchEditText)
                .skip(1)
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Empty text becomes null, which the filter and the state treat as no search.
                    val query = if (it.isNullOrEmpty()) null else it.toString()

                    val list = tagUseCase.filterSortDecorateSelectedTags(allTags, query)

                    setUiStateScoped {
                        copy(tags = list, query = query)
                    }
                }, {
                    Timber.e(it)
                }).also { searchDisposable = it }
        )
    }

    // Rapid toggles are collapsed into a single conversation update
    private fun subscribeForTagSelectWithDebounce() {
        // With 500 ms, toggling three tags 200 ms apart sends a single update carrying the final
        // list, 500 ms after the last toggle.
        listen(tagForConversationsRelay.debounce(500, TimeUnit.MILLISECONDS), { selectedTags ->
            provideUiState {
                listen(
                    tagUseCase.updateTagsForConversation(it.conversationId, selectedTags),
                    {
                        featureUsage("conversationTagged", true)
                    },
                    {
                        // Only a toast is shown; the local selection keeps the change that failed
                        // to save.
                        setUiEffect(UiEffect.ErrorToast.general())
                    }
                )
            }
        }, {

        })
    }

    /**
     * Emitted on every toggle in the conversation and return modes, carrying the whole current
     * selection.
     */
    class TagsChangedUiEffect(val tags: List<Tag>) : UiEffect()

    class OpenTagAddUiEffect(val contactId: String?, val conversationId: String?) : UiEffect()

    /**
     * Emitted on DoneClick with every selected tag, including those hidden by the current search.
     */
    class OnDoneUiEffect(val tags: List<Tag>) : UiEffect()
}
