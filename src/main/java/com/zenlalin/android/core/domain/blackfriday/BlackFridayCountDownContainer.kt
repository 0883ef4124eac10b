/*
 * Publishes a countdown of the milliseconds left in the current promotion wave as a StateFlow,
 * shared through a singleton. start looks up the wave for the current time on the io scheduler and
 * publishes its remaining milliseconds, or -1 when there is none. Only when a real value is
 * published does it begin a one-second interval that lowers the value until it reaches 0. Both
 * subscriptions live in one CompositeDisposable, so clearing it stops the lookup and the ticking
 * together.
 */
package com.zenlalin.android.core.domain.blackfriday

import android.icu.util.Calendar

import com.zenlalin.android.core.data.blackfriday.BlackFridayPromotionWave
import com.zenlalin.android.core.util.extensions.disposeWith

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import timber.log.Timber

@Singleton
class BlackFridayCountDownContainer @Inject constructor(
    private val getBlackFridayPromotionWaveUseCase: GetBlackFridayPromotionWaveUseCase
) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds -1 before start and while no wave applies; otherwise the remaining milliseconds, never
     * below 0.
     */
    private val _blackFridayStripEndMillis: MutableStateFlow<Long> = MutableStateFlow(NOT_VALID_END)
    val blackFridayStripEndMillis: StateFlow<Long> = _blackFridayStripEndMillis

    fun start() {
        // Disposes any lookup or countdown from an earlier call first, so repeated calls do not
        // stack tickers.
        compositeDisposable.clear()
        getBlackFridayPromotionWaveUseCase.invoke(Calendar.getInstance().time)
            .subscribeOn(Schedulers.io())
            .subscribe({ promotionWaveOptional ->
                val promotionWaveOpt: BlackFridayPromotionWave? = promotionWaveOptional.toNullable()
                val millisTillEnd = promotionWaveOpt?.millisTillEnd()
                _blackFridayStripEndMillis.value = millisTillEnd ?: NOT_VALID_END

                if (blackFridayStripEndMillis.value != NOT_VALID_END) {
                    startCountDown()
                }
            }, { error -> Timber.e(error) })
            .disposeWith(compositeDisposable)
    }

    private fun startCountDown() =
        Observable.interval(1, TimeUnit.SECONDS)
            .subscribe {
                // Each tick subtracts one second; e.g. 2500 becomes 1500, then 500, and at 500 the
                // next tick sets 0 and stops.
                if (_blackFridayStripEndMillis.value > 1000L) {
                    _blackFridayStripEndMillis.value -= 1000L
                } else {
                    _blackFridayStripEndMillis.value = 0L
                    // Disposes this interval along with everything else in the container, ending
                    // the countdown.
                    compositeDisposable.clear()

                }
                Timber.d("_blackFridayStripEndMillis.value == ${_blackFridayStripEndMillis.value}")
            }
            .disposeWith(compositeDisposable)

    companion object {
        private const val NOT_VALID_END = -1L
    }
}
