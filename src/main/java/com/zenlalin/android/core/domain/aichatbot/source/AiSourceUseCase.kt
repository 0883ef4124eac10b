/*
 * Pairs repository calls with updates to the shared source container. The full list comes straight
 * from the repository, while delete and refresh change the local list only after the server call
 * completes.
 */
package com.zenlalin.android.core.domain.aichatbot.source

import com.zenlalin.android.core.data.aichatbot.AiSource
import com.zenlalin.android.core.repository.aiassistant.IAiRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AiSourceUseCase @Inject constructor(
    private val aiRepository: IAiRepository,
    private val aiSourceContainer: AiSourceContainer
) {

    /**
     * Returns the repository result without putting it in the container.
     */
    fun getAllAiSources(): Single<List<AiSource>> = aiRepository.getAiSources()

    fun deleteAiSource(id: String): Completable {
        return aiRepository.deleteAiSourceById(id)
            .doOnComplete {
                // Runs only on completion, so a failed delete leaves the source in the local list.
                aiSourceContainer.deleteAiSource(id)
            }
    }

    fun refreshAiSource(id: String): Completable {
        return aiRepository.refreshAiSource(id).doOnComplete {
            // Marks the source UPDATING locally; a later status update event can replace this
            // through updateSourceStatus.
            aiSourceContainer.setRefreshStatus(id)
        }
    }
}
