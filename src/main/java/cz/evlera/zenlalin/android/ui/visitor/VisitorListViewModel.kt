/*
 * Holds the state of the visitor list screen: cached visitors and a formatted count come from the
 * visitor container, and paging runs through the visitor use case. Each fetch returns a stamp that
 * is kept in nextBatchStamp and passed to the next loadMoreVisitors call, with -1 meaning no more
 * batches. Progress and failures are reported through setUiEffect, and subscriptions are disposed
 * with the view model. Blocking is sent only for non-free users.
 */
package cz.evlera.zenlalin.android.ui.visitor

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.squareup.moshi.Moshi
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.visitor.Visitor
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.domain.visitor.VisitorContainer
import cz.evlera.zenlalin.android.domain.visitor.VisitorEditUseCase
import cz.evlera.zenlalin.android.domain.visitor.VisitorUseCase
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.util.ui.viewmodel.AvatarHeaderViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class VisitorListViewModel @Inject constructor(
    moshi: Moshi,
    analyticsCollector: IAnalyticsCollector,
    appRatingController: IAppRatingController,
    fastStorage: FastStorage,
    userContainer: UserContainer,
    authorizationUseCase: AuthorizationUseCase,
    visitorContainer: VisitorContainer,
    private val visitorUseCase: VisitorUseCase,
    private val visitorEditUseCase: VisitorEditUseCase
) : AvatarHeaderViewModel(
    moshi,
    analyticsCollector,
    userContainer,
    fastStorage,
    appRatingController,
    authorizationUseCase
) {

    val filesHost by lazy { fastStorage.fileHost }

    val visitors: LiveData<List<Visitor>> = visitorContainer.getLiveData()
    /**
     * For example a total of 12 gives "(12)", while 0 or null gives an empty string.
     */
    val visitorsCount: LiveData<String> =
        Transformations.map(visitorContainer.getTotalCountOfVisitorsLiveData()) { size -> if (size != null && size != 0) "($size)" else "" }

    /**
     * Null until the first fetch succeeds.
     */
    private var nextBatchStamp: Long? = null

    val simulateWebUrl
        get() = userContainer.user?.simulateWidgetUrl

    /**
     * Only the returned stamp is kept here; the list shown comes from the container's LiveData.
     */
    fun fetchVisitors() {
        setUiEffect(UiEffect.Loading)
        visitorUseCase.fetchInitAndCacheActiveVisitors()
            .subscribeOn(Schedulers.io())
            .subscribe({
                nextBatchStamp = it
                setUiEffect(UiEffect.Ready)
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorFatal)
            }).disposeWithViewModel()
    }

    fun loadMoreVisitors() {
        // Before any successful fetch the stamp is null, so loading goes ahead and passes null to
        // the use case.
        if (areAllVisitorsLoaded()) return
        setUiEffect(UiEffect.LazyLoading)
        visitorUseCase.fetchAndCacheActiveVisitors(nextBatchStamp)
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(UiEffect.Ready)
                nextBatchStamp = it
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorFatal)
            }).disposeWithViewModel()
    }

    // A batch stamp of -1 marks that the last batch has been fetched
    private fun areAllVisitorsLoaded(): Boolean {
        return nextBatchStamp != null && nextBatchStamp == -1L
    }

    fun toggleBlockVisitor(visitor: Visitor) {
        // Free users get ErrorThrowable instead, which the fragment shows as the block upsell; the
        // visitor's current banned flag is passed along with its ids.
        if (!userContainer.isFreeUser())
            visitorEditUseCase
                .setContactBlocked(visitor.id, visitor.contactId, visitor.banned)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { Timber.e(it) }).disposeWithViewModel()
        else
            setUiEffect(UiEffect.ErrorThrowable(IllegalStateException()))
    }
}
