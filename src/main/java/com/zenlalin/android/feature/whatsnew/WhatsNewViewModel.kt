/*
 * Feeds a what's-new screen with its item list and turns button taps into one-off UI effects.
 * fetchData hands the requested types to the injected use case's updateAndGetNews and posts
 * whatever list it returns to viewState. handleCtaClick sends a navigate-back effect for every
 * item except FacebookInFreePackage. That item instead starts an asynchronous channel check, and
 * its result is delivered as an OpenFacebookIntegration effect.
 */
package com.zenlalin.android.feature.whatsnew

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.onboarding.WhatsNew
import com.zenlalin.android.core.data.onboarding.WhatsNewType
import com.zenlalin.android.core.domain.facebook.FacebookPagesUseCase
import com.zenlalin.android.core.domain.onboarding.WhatsNewUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class WhatsNewViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val whatsNewType: WhatsNewUseCase,
    private val facebookPagesUseCase: FacebookPagesUseCase,
) : BaseViewModel(analyticsCollector) {

    data class OpenFacebookIntegration(val isFacebookChannelSetup: Boolean) : UiEffect()

    val viewState = MutableLiveData<List<WhatsNew>>()

    fun fetchData(news: List<WhatsNewType>) {
        /**
         * postValue can be called from any thread. If several posts land before the main thread
         * dispatches, observers see only the newest list.
         */
        viewState.postValue(whatsNewType.updateAndGetNews(news))
    }

    fun handleCtaClick(currentItem: WhatsNewType) {
        if (currentItem == WhatsNewType.FacebookInFreePackage) {
            openFacebook()
        } else {
            setUiEffect(UiEffect.NavigateBackUiEffect)
        }
    }

    private fun openFacebook() {
        // subscribeOn(io) moves the check off the caller's thread. No observeOn is applied, so
        // setUiEffect runs on the io thread.
        facebookPagesUseCase.isFacebookChannelSetup()
            .subscribeOn(Schedulers.io())
            .subscribe({ isFacebookChannelSetup ->
                setUiEffect(OpenFacebookIntegration(isFacebookChannelSetup))
            }, {
                // An error is only logged, so a failed check emits no effect at all.
                Timber.e(it)
            })
            .disposeWithViewModel()
    }
}
