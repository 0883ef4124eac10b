/*
 * Registers the user's Facebook pages from a login access token and reports progress to the
 * connect screen as UI effects. It first sets Loading, then either Success with no payload or a
 * general error toast. Analytics events record the screen opening and the value the use case
 * emits, logged under "count".
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.connect

import com.facebook.AccessToken
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.FacebookPagesUseCase
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FacebookPageConnectViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val facebookPagesUseCase: FacebookPagesUseCase
) : BaseViewModel(analyticsCollector) {

    init {
        eventOccurred("facebook-messenger.open")
    }

    fun makeConnectionPagesToFacebookMessenger(accessToken: AccessToken?) {
        setUiEffect(UiEffect.Loading)
        disposeWithViewModel(facebookPagesUseCase.registerFacebookPages(accessToken)
            .subscribeOn(Schedulers.io())
            .subscribe({
                eventOccurred(
                    eventKey = "facebook-messenger.pages-connected",
                    "count" to it
                )
                setUiEffect(UiEffect.Success.empty())
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            }))
    }

}
