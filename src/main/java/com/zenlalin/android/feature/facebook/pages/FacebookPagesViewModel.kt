/*
 * Loads the user's Facebook pages through the use case and publishes them, decorated with cells,
 * as the view state. It deletes single pages optimistically and logs out of the Facebook SDK on
 * disconnect or when no page remains. Use-case work runs on the io scheduler, and every
 * subscription is disposed with the view model. Progress and results go out as UI effects.
 */
package com.zenlalin.android.feature.facebook.pages

import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.facebook.FacebookPageDeleteAble
import com.zenlalin.android.core.domain.facebook.FacebookPagesUseCase
import com.zenlalin.android.core.util.livedata.trigger
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FacebookPagesViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val facebookPagesUseCase: FacebookPagesUseCase
) : BaseViewModel(analyticsCollector) {

    /**
     * Holds the list the fragment renders; an entry's isDeleting flag is set while its delete
     * request is in flight.
     */
    val viewState = MutableLiveData<List<FacebookPageDeleteAble>>()

    fun fetchFacebookPages() {
        setUiEffect(UiEffect.Loading)
        facebookPagesUseCase.fetchFacebookPages()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // postValue is needed because this callback runs on an io thread.
                viewState.postValue(it.decorateWithCells())
                setUiEffect(UiEffect.Ready)
            }, {
                viewState.trigger()
                Timber.e(it)
                setUiEffect(UiEffect.ErrorFatal)
            })
            .disposeWithViewModel()
    }

    fun deleteFacebookChannel(page: FacebookPageDeleteAble) {
        // Works on a copy; on failure the flag is cleared in a fresh copy of it.
        val pages = viewState.value.orEmpty().toMutableList()
        // If the id is unknown, the method returns with no state change and no request; for
        // example, pages [A, B] and page C give -1, then takeIf gives null.
        val deletedIndex = pages.indexOfFirst {
            it.id == page.id
        }.takeIf {
            it != -1
        } ?: return

        // Deleting B from [A, B] posts [A, B with isDeleting=true] before the request starts.
        pages[deletedIndex] = pages[deletedIndex].copy(isDeleting = true)
        viewState.postValue(pages)

        facebookPagesUseCase.deleteFacebookChannel(page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The row is removed on the main thread from the latest list.
                val updatedList = viewState.value.orEmpty().filter { it.id != page.id }.decorateWithCells()
                viewState.value = updatedList
                // Removing the last page also logs out of the SDK and emits Success, which makes
                // the fragment toast and navigate up.
                if (updatedList.isEmpty()) {
                    disconnect()
                    setUiEffect(UiEffect.Success.empty())
                }
            }, {
                // The index found before the request is reused, and the error toast leaves the
                // user on the screen with the row deletable again.
                viewState.postValue(pages.toMutableList().also {
                    it[deletedIndex] = it[deletedIndex].copy(
                        isDeleting = false
                    )
                })
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            })
            .disposeWithViewModel()
    }

    fun disconnectFromFacebook() {
        setUiEffect(UiEffect.InnerLoading)
        // The SDK logout runs only after the use case completes; if the use case fails, andThen
        // skips it and the error branch runs.
        facebookPagesUseCase.disconnectFromFacebook()
            .andThen(Completable.fromAction {
                disconnect()
            })
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(UiEffect.Success.empty())
            }, {
                Timber.e(it)
                setUiEffect(UiEffect.ErrorToast.general())
            }).disposeWithViewModel()
    }

    private fun disconnect() {
        // Clears the Facebook SDK's login session on this device.
        LoginManager.getInstance().logOut()
    }

}
