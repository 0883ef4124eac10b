/*
 * Closed set of UI effects: ready, loading variants, upsell of a given type, typed success
 * payload, and errors carried as string resource, throwable or toast.
 */
package cz.evlera.zenlalin.android.data.common

import cz.evlera.zenlalin.android.R
import cz.evlera.zenlalin.android.ui.subscriptionexpiration.upsell.UpSellType

sealed class UiEffect {
    object Ready : UiEffect()
    class UpSell(val type: UpSellType) : UiEffect()
    class Success<T>(val data: T) : UiEffect() {
        companion object {
            /**
             * Success carrying Unit, for results that have no payload.
             */
            fun empty() = Success(Unit)
        }
    }

    object Loading : UiEffect()
    object InnerLoading : UiEffect()
    object LazyLoading : UiEffect()
    object ErrorFatal : UiEffect()
    class ErrorWithMsg(val stringRes: Int) : UiEffect()
    class ErrorThrowable(val error: Throwable) : UiEffect()
    class ErrorToast(val stringRes: Int) : UiEffect() {
        companion object {
            /**
             * Shortcut for a toast built from one fixed shared error string resource.
             */
            fun general() = ErrorToast(R.string.error_please_check_internet)
        }
    }
}
