/*
 * Drives the settings root screen. fetchData turns the app config and the current user's role into
 * a SettingsRootViewState and posts it to viewState. logout and checkFacebookChannelActive report
 * their outcomes as UiEffect values through setUiEffect, which comes from the base class. Every Rx
 * chain subscribes on the io scheduler and is handed to disposeWithViewModel. LogoutUiEffect and
 * FacebookLoggedUiEffect are the screen-specific effects these methods emit.
 */
package cz.evlera.zenlalin.android.ui.settings

import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.Moshi

import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.settings.SettingsItemsEnabled
import cz.evlera.zenlalin.android.data.user.UserRole
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.authorization.AuthorizationUseCase
import cz.evlera.zenlalin.android.domain.rating.IAppRatingController
import cz.evlera.zenlalin.android.domain.settings.FacebookPagesUseCase
import cz.evlera.zenlalin.android.domain.user.AppConfigUseCase
import cz.evlera.zenlalin.android.domain.user.UserContainer
import cz.evlera.zenlalin.android.prefmanager.FastStorage
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType
import cz.evlera.zenlalin.android.util.extensions.isStagingFlavor
import cz.evlera.zenlalin.android.util.ui.viewmodel.AvatarHeaderViewModel

import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

import timber.log.Timber

class SettingsRootViewModel @Inject constructor(
    moshi: Moshi,
    appRatingController: IAppRatingController,
    basePersistence: FastStorage,
    userContainer: UserContainer,
    authorizationUseCase: AuthorizationUseCase,
    analyticsCollector: IAnalyticsCollector,
    private val appConfigUseCase: AppConfigUseCase,
    private val fastStorage: FastStorage,
    private val facebookPagesUseCase: FacebookPagesUseCase
) : AvatarHeaderViewModel(moshi, analyticsCollector, userContainer, basePersistence, appRatingController, authorizationUseCase) {

    /**
     * Written only with postValue, because fetchData's subscriber runs on an io thread rather than
     * the main thread.
     */
    val viewState = MutableLiveData<SettingsRootViewState>()

    fun fetchData() {
        disposeWithViewModel(
            appConfigUseCase.appConfig
                .subscribeOn(Schedulers.io())
                .subscribe({ appConfig ->
                    val headChoices = userContainer.user?.isAtLeast(UserRole.Admin()) ?: false
                    // For an admin, flag slots one, three, four and six are true and the last slot
                    // is false; for anyone else these are reversed. Slots two and five are always
                    // true, and slot seven follows the staging flavor. A null config reports chat
                    // code as installed.
                    viewState.postValue(SettingsRootViewState(
                        SettingsItemsEnabled(
                            headChoices,
                            true,
                            headChoices,
                            headChoices,
                            true,
                            headChoices,
                            isStagingFlavor,
                            !headChoices
                        ),
                        appConfig?.isChatCodeInstalled ?: true,
                        fastStorage.isChatbotBuilderOnboardingSeen
                    ))
                    // Ready is sent only after the state is posted; on failure the error is just
                    // logged and no effect is sent.
                    setUiEffect(UiEffect.Ready)
                }) {
                    Timber.e(it)
                }
        )
    }

    fun logout() {
        eventOccurred("settings.logout.clicked")
        // Loading is set before the logout call starts, and then either LogoutUiEffect or the
        // general error toast follows.
        setUiEffect(UiEffect.Loading)
        disposeWithViewModel(
            authorizationUseCase.logoutAndClearCacheStorage()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    setUiEffect(LogoutUiEffect)
                }) {
                    Timber.e(it)
                    setUiEffect(UiEffect.ErrorToast.general())
                }
        )
    }

    fun checkFacebookChannelActive() {
        // zipWith pairs channel-setup results with connect flags in order, so both sources must
        // emit before the subscriber runs. For example, channel false with connect disabled shows
        // the FACEBOOK_CONNECT upsell, while channel false with connect enabled gives
        // FacebookLoggedUiEffect(false).
        disposeWithViewModel(
            facebookPagesUseCase.isFacebookChannelSetup()
                .zipWith(appConfigUseCase.appConfig.map { it.isFacebookConnectEnabled })
                .subscribeOn(Schedulers.io())
                .subscribe({ (facebookChannelActive, facebookConnectEnabled) ->
                    if (!facebookChannelActive && !facebookConnectEnabled) {
                        setUiEffect(UiEffect.UpSell(UpSellType.FACEBOOK_CONNECT))
                        // Returning here keeps the upsell from being followed by a
                        // FacebookLoggedUiEffect.
                        return@subscribe
                    }
                    setUiEffect(FacebookLoggedUiEffect(facebookChannelActive))
                }, {
                    setUiEffect(UiEffect.ErrorToast.general())
                    Timber.e(it)
                })
        )
    }

    data class SettingsRootViewState(
        val viewsEnabled: SettingsItemsEnabled,
        val isChatCodeInstalled: Boolean,
        val isChatbotBuilderOnboardingSeen: Boolean
    )

    /**
     * isLogged carries whether the Facebook channel is set up, not whether connect is enabled.
     */
    data class FacebookLoggedUiEffect(val isLogged: Boolean): UiEffect()
    object LogoutUiEffect : UiEffect()
}
