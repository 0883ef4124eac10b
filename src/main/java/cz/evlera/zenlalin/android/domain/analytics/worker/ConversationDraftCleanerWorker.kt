/*
 * Removes unused conversation drafts in the background through the draft use case.
 */
package cz.evlera.zenlalin.android.domain.analytics.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import cz.evlera.zenlalin.android.domain.chat.ConversationDraftUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ConversationDraftCleanerWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val conversationDraftUseCase: ConversationDraftUseCase
) : RxWorker(context, params) {
    override fun createWork() = conversationDraftUseCase.cleanUnusedConversationDrafts()
        .onErrorComplete()
        .toSingle { Result.success() }
}
