/*
 * Drives the email transcript dialog. ProvideData loads the current user and builds the first
 * state, observeEmailEditText copies typed text into state.email, and ValidateAndSendTranscript
 * sends the transcript to that email. Sending reads conversationId and email from the state that
 * ProvideData sets, so ProvideData must run first. Outcomes reach the screen as UiEffects.
 */
package com.zenlalin.android.feature.transcript

import android.widget.EditText

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseMviViewModel
import com.zenlalin.android.core.data.exception.EmailIsNotValid
import com.zenlalin.android.core.domain.conversation.EmailTranscriptUseCase
import com.zenlalin.android.core.domain.user.UserUseCase

import javax.inject.Inject

import retrofit2.HttpException

class EmailTranscriptViewModel @Inject constructor(
  analyticsCollector: IAnalyticsCollector,
  private val emailTranscriptUseCase: EmailTranscriptUseCase,
  private val userUseCase: UserUseCase,
) : BaseMviViewModel<EmailTranscriptUiState, EmailTranscriptUiAction>(
  analyticsCollector = analyticsCollector,
) {
  override fun handleAction(action: EmailTranscriptUiAction) {
    when (action) {
      is EmailTranscriptUiAction.ProvideData -> {
        listen(
          userUseCase.getUser(),
          onSuccess = { user ->
            val newState = EmailTranscriptUiState(
              conversationId = action.conversationId,
              visitorEmail = action.visitorEmail,
              userEmail = user.email
            )
            setUiState(newState)
            setUiEffect(InitStateUiEffect(newState))
          },
          {
            // When the user cannot be loaded, no state is set, so the screen gets a fatal error.
            setUiEffect(UiEffect.ErrorFatal)
          }
        )
      }

      is EmailTranscriptUiAction.ValidateAndSendTranscript -> {
        provideUiState { state ->
          setUiEffect(UiEffect.Loading)
          listen(
            emailTranscriptUseCase.validateAndSendTranscript(
              conversationId = state.conversationId,
              email = state.email
            ),
            onSuccess = {
              featureUsage("exportChats")
              setUiEffect(UiEffect.Success.empty())
            },
            {
              val effect = when {
                // A local validation failure and a server 400 both show the invalid-email message.
                // Any other failure, such as a 500 or a network error, shows a general toast.
                it is EmailIsNotValid ||
                    it is HttpException && it.code() == 400 -> {
                  UiEffect.ErrorWithMsg(R.string.email_transcript_error_not_valid_email)
                }

                else -> {
                  UiEffect.ErrorToast.general()
                }
              }
              setUiEffect(effect)
            }
          )
        }
      }
    }
  }

  fun observeEmailEditText(emailEditText: EditText) {
    observeEditText(
      emailEditText,
      { email ->
        setUiStateScoped {
          // Only email is replaced, and the other fields keep their values.
          copy(email = email)
        }
      }
    )
  }

  data class InitStateUiEffect(val state: EmailTranscriptUiState) : UiEffect()
}
