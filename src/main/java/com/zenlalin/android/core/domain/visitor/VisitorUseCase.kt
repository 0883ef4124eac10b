/*
 * Loads pages of active visitors through the repository and stores them in the shared
 * VisitorListContainer, and reads or clears the engagement banner flag in FastStorage.
 * fetchInitAndCacheActiveVisitors must run first, because it replaces the cached list with a
 * double-size page and would drop pages merged before it. Each later fetchAndCacheActiveVisitors
 * call passes the stamp returned by the previous call and merges its page into the list. Errors
 * are logged and still passed on to the subscriber.
 */
package com.zenlalin.android.core.domain.visitor

import com.zenlalin.android.core.data.visitor.VisitorBatch
import com.zenlalin.android.core.prefmanager.FastStorage
import com.zenlalin.android.core.repository.visitor.IVisitorRepository
import com.zenlalin.android.webservice.rest.data.request.visitor.SearchVisitorsRequest

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class VisitorUseCase @Inject constructor(
    private val visitorRepository: IVisitorRepository,
    private val visitorListContainer: VisitorListContainer,
    private val fastStorage: FastStorage
) {

	companion object {
		const val VISITOR_PAGE_SIZE = 10
		/**
		 * These are the statuses counted as active. They serve as the search filter here, and
		 * VisitorListContainer.updateVisitor also uses them to drop visitors whose status moves
		 * outside this list.
		 */
		val activeFilters = listOf(
            "active",
            "served",
            "triggered",
            "unserved",
            "clicked"
        )
	}

    fun fetchInitAndCacheActiveVisitors(): Single<Long> {
        val request = SearchVisitorsRequest(
            size = VISITOR_PAGE_SIZE * 2,
            after = null,
            filters = constructActiveVisitorsFilter()
        )
        return visitorRepository.searchVisitors(request)
            .doOnError { Timber.e(it) }
            .doOnSuccess {
                visitorListContainer.setData(it.visitorBatch)
            }
            .map {
                it.next
            }
    }

	fun fetchAndCacheActiveVisitors(nextBatchStamp: Long?): Single<Long> {
		val request = SearchVisitorsRequest(
			size = VISITOR_PAGE_SIZE,
			after = nextBatchStamp,
			filters = constructActiveVisitorsFilter()
		)
		return visitorRepository.searchVisitors(request)
			.doOnError { Timber.e(it) }
			.doOnSuccess {
				visitorListContainer.addBatch(it.visitorBatch)
			}
			.map {
				// Emits the stamp of the following page, to be passed back in as nextBatchStamp.
				it.next
			}
	}

	fun showVisitorEngagementBanner(): Boolean {
		return fastStorage.showVisitorEngagementBanner
	}

	fun hideVisitorEngagementBanner() {
		fastStorage.showVisitorEngagementBanner = false
	}

	private fun constructActiveVisitorsFilter(): SearchVisitorsRequest.Filters {
		return SearchVisitorsRequest.Filters(
			status = activeFilters
		)
	}
}
