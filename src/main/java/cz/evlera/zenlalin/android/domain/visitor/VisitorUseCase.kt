/*
 * Loads active visitors in pages into the shared VisitorContainer. The initial fetch replaces the
 * container's data and total with a first batch. Later fetches append batches that start from the
 * stamp the previous call returned. Each call emits the next stamp, which may be null, to feed
 * into the following call.
 */
package cz.evlera.zenlalin.android.domain.visitor

import cz.evlera.zenlalin.android.repository.visitor.IVisitorRepository
import cz.evlera.zenlalin.android.webservice.rest.request.visitor.SearchVisitorsRequest

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class VisitorUseCase @Inject constructor(
    private val visitorRepository: IVisitorRepository,
    private val visitorContainer: VisitorContainer
){
    companion object{
        const val VISITOR_PAGE_SIZE = 20
    }

    fun fetchInitAndCacheActiveVisitors(): Single<Long?> {
        // The first load uses a batch of 40 instead of VISITOR_PAGE_SIZE, and a null stamp so it
        // starts from the beginning.
        val searchVisitorsRequest = SearchVisitorsRequest(
            40,
            null,
            SearchVisitorsRequest.constructActiveVisitorsFilter()
        )
        // Errors are logged and then still propagated, and the container is left unchanged on
        // failure.
        return visitorRepository.searchVisitors(searchVisitorsRequest)
            .doOnError { e: Throwable -> Timber.e(e) }
            .doOnSuccess { visitorBatch->
                visitorContainer.setData(visitorBatch.visitorBatch)
                // The total is set only here, so appended batches never update it.
                visitorContainer.setTotalNumberOfVisitors(visitorBatch.total)
            }
            .map { visitorBatch -> visitorBatch.next }
    }

    fun fetchAndCacheActiveVisitors(nextBatchStamp: Long?): Single<Long?> {
        val searchVisitorsRequest = SearchVisitorsRequest(
            VISITOR_PAGE_SIZE,
            nextBatchStamp,
            SearchVisitorsRequest.constructActiveVisitorsFilter()
        )
        return visitorRepository.searchVisitors(searchVisitorsRequest)
            .doOnError { e: Throwable -> Timber.e(e) }
            .doOnSuccess { visitorBatch-> visitorContainer.addBatch(visitorBatch.visitorBatch) }
            .map { visitorBatch -> visitorBatch.next }
    }

}
