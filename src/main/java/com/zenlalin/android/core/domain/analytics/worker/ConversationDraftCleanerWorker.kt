/*
 * Runs the unused-draft cleanup as background work and reports success whether or not the cleanup
 * succeeds.
 */
package com.zenlalin.android.core.domain.analytics.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.zenlalin.android.core.domain.chat.usecase.ConversationDraftUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single

class ConversationDraftCleanerWorker @AssistedInject constructor(
  @Assisted context: Context,
  @Assisted params: WorkerParameters,
  private val conversationDraftUseCase: ConversationDraftUseCase
) : RxWorker(context, params) {

  override fun createWork(): Single<Result> {
    // onErrorComplete turns any cleanup error into completion, so this worker never returns
    // failure or retry.
    return conversationDraftUseCase.cleanUnusedConversationDrafts()
      .onErrorComplete()
      .toSingle { Result.success() }
  }
}
