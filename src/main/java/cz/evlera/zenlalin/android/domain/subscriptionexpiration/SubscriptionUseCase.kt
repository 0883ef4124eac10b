/*
 * Handles subscription actions: listing packages for the device language without PRO, switching to
 * the free plan, and reporting package expiry. After verifying the user again to read the current
 * package, it starts the websocket service if needed.
 */
package cz.evlera.zenlalin.android.domain.subscriptionexpiration

import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackage
import cz.evlera.zenlalin.android.data.subscriptionexpiration.SubscriptionPackageType
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.domain.websocket.WebSocketCommunicationCoordinator
import cz.evlera.zenlalin.android.repository.user.IUserRepository

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Locale

import javax.inject.Inject

class SubscriptionUseCase @Inject constructor(
    private val userRepository: IUserRepository,
    private val authorizationUseCase: AuthorizationUseCase,
    private val webSocketCommunicationCoordinator: WebSocketCommunicationCoordinator
) {

    fun fetchRelevantPackages(): Single<List<SubscriptionPackage>> {
        // The language code of the default locale, such as "cs", is read on each call, so changing
        // the locale affects the next fetch.
        val locale = Locale.getDefault().language
        return userRepository.getSubscriptionPackages(locale)
            .map { packages -> packages.filterNot { it.type == SubscriptionPackageType.PRO } }
    }

    fun changeToFreeSubscription(): Single<Pair<Boolean, SubscriptionPackageType?>> {
        // andThen subscribes to the verification only after the change completes. If the change
        // fails, no verification runs and the error is passed on.
        return userRepository.changeToFreeSubscription()
            .andThen(checkSubscriptionPackage())
    }

    fun checkSubscriptionPackage(): Single<Pair<Boolean, SubscriptionPackageType?>> {
        return authorizationUseCase.verifyUser()
            .map {
                // This is a side effect inside map that runs once per successful verification,
                // before the pair is emitted. The Boolean is true on every success, and failures
                // arrive as errors.
                webSocketCommunicationCoordinator.startServiceIfNeeded()

                true to it.subscriptionPackage
            }
    }

    fun measurePackageExpired(): Completable = userRepository.measurePackageExpired()

}
