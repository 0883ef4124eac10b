/*
 * Holds the state of the interaction edit sheet and turns the user's input into a create or update
 * effect. provideData must be called first: it builds the state, hands it to initState at once,
 * and posts it to viewState. The text observers and proceed read viewState.value and do nothing
 * while it is still null. proceed checks the fields, then emits either a CreateInteractionUiEffect
 * or an UpdateInteractionUiEffect.
 */
package com.zenlalin.android.feature.chatbot.builder.interactionedit

import android.content.Context
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.chatbot.tree.ChatbotNode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ChatbotBuilderInteractionEditViewModel @Inject constructor(
  @ApplicationContext val context: Context,
  analyticsCollector: IAnalyticsCollector,
) : BaseViewModel(analyticsCollector) {

  val viewState = MutableLiveData<ChatbotBuilderInteractionEditViewState>()

  fun provideData(
    id: String?,
    parentId: String?,
    answer: String?,
    reply: String?,
    data: ChatbotNode.Data,
    initState: (ChatbotBuilderInteractionEditViewState) -> Unit,
  ) {
    // For Leadgen, a null answer or reply is filled with a placeholder string; other types fall
    // back to empty text. Example: Leadgen with answer null and reply "Bye" gives the placeholder
    // name and "Bye".
    val (filledAnswer, filledReply) = when (data) {
      is ChatbotNode.Data.Leadgen -> {
        Pair(
          answer ?: context.getString(R.string.chatbot_builder_interaction_leadgen_placeholder_name),
          reply
            ?: context.getString(R.string.chatbot_builder_interaction_leadgen_placeholder_ending)
        )
      }
      else -> {
        Pair(answer ?: "", reply ?: "")
      }
    }
    // Each text is passed twice, once filled and once as given with null turned into empty, so the
    // state holds both versions.
    val state = ChatbotBuilderInteractionEditViewState(
      id,
      parentId,
      filledAnswer,
      answer ?: "",
      filledReply,
      reply ?: "",
      data
    )

    // initState runs synchronously, but postValue takes effect only later, so viewState.value may
    // still be null right after this call.
    initState.invoke(state)
    viewState.postValue(state)
  }

  fun observeAnswerText(titleEditText: EditText) {
    observeEditText(titleEditText) { text ->
      viewState.value?.also { value ->
        viewState.postValue(value.copy(answerText = text))
      }
    }
  }

  fun observeReplyText(replyEditText: EditText) {
    observeEditText(replyEditText) { text ->
      viewState.value?.also { value ->
        viewState.postValue(value.copy(replyText = text))
      }
    }
  }

  fun proceed() {
    viewState.value?.also { value ->
      if (value.isRoot && value.replyText.isBlank()) {
        setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
        return
      }
      if (value.answerText.isBlank()) {
        setUiEffect(UiEffect.ErrorWithMsg(R.string.general_empty_field))
        return
      }
      // Update is chosen only in edit mode with a non-empty id; otherwise a new interaction is
      // created. Both branches accept only Message and Leadgen data.
      if (value.isEdit && !value.id.isNullOrEmpty()) {
        midTermEventOccurred("chatbot-builder.interaction.edit")
        val data = value.data
        if (data is ChatbotNode.Data.Message || data is ChatbotNode.Data.Leadgen) {
          setUiEffect(
            UpdateInteractionUiEffect(
              id = value.id,
              answer = value.answerText,
              reply = value.replyText,
              data = value.data,
            )
          )
        } else {
          throw IllegalStateException("Unknown data type for interaction edit")
        }
      } else {
        midTermEventOccurred("chatbot-builder.interaction.create")
        val data = value.data
        if (data is ChatbotNode.Data.Message || data is ChatbotNode.Data.Leadgen) {
          setUiEffect(
            CreateInteractionUiEffect(
              answer = value.answerText,
              reply = value.replyText,
              data = value.data,
            )
          )
        } else {
          throw IllegalStateException("Unknown data type for interaction creation")
        }
      }
    }
  }

  /**
   * Returns false until the state posted by provideData has arrived.
   */
  fun wasEdited() = viewState.value?.wasEdited ?: false

  class CreateInteractionUiEffect(
    val answer: String,
    val reply: String,
    val data: ChatbotNode.Data,
  ) : UiEffect()

  class UpdateInteractionUiEffect(
    val id: String,
    val answer: String?,
    val reply: String,
    val data: ChatbotNode.Data,
  ) : UiEffect()
}
