/*
 * Builds the upsell screen's state, records analytics when the screen opens, and later checks
 * whether the user's package has moved off the free tier. provideData chooses the type and posts
 * the state. checkPackageUpgrade reads that state back, so it has no effect until the posted value
 * has arrived. On an upgrade it logs success and emits a Success UI effect.
 */
package cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell

import androidx.lifecycle.MutableLiveData
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.data.user.UserRole
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.subscriptionexpiration.SubscriptionUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class UpSellViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val userContainer: UserContainer
) : BaseViewModel(analyticsCollector) {

    val viewState = MutableLiveData<UpSellViewState>()

    fun provideData(upsellType: UpSellType, overrideEvent: String? = null) {

        // isUserAtLeast(Admin) false means the upsellType argument is ignored entirely.
        val type = if (!userContainer.isUserAtLeast(UserRole.Admin())) { // for limited access user we will always show LIMITED_ACCESS_AGENT upsell
            UpSellType.LIMITED_ACCESS_AGENT
        } else {
            upsellType
        }

        val state = UpSellViewState(
            type = type,
            event = overrideEvent
        )
        viewState.postValue(state)
        // Logs overrideEvent when given, otherwise the chosen type's analyticsKey; with
        // overrideEvent null and type LIMITED_ACCESS_AGENT it logs that type's key.
        eventOccurred("upsell.open", "type" to (state.event ?: state.type.analyticsKey))
    }

    fun checkPackageUpgrade() {

        // postValue delivers later on the main thread, so right after provideData the value can
        // still be null and the check is skipped.
        val state = viewState.value ?: return

        subscriptionUseCase.checkSubscriptionPackage()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Any package other than FREE counts as an upgrade; a FREE result does nothing.
                if (it.second != SubscriptionPackageType.FREE) {
                    eventOccurred("upsell.upgrade-success", "type" to (state.event ?: state.type.analyticsKey))
                    setUiEffect(UiEffect.Success.empty())
                }
            }, {
                // Failures are only logged; no UI effect is emitted.
                Timber.e(it)
            })
            .disposeWithViewModel()
    }
}
