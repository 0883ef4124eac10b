/*
 * Loads the user's Facebook pages into viewState, deletes single pages while flagging the row, and
 * disconnects the account. Requests run on the IO scheduler, are disposed with the view model, and
 * report progress and errors through setUiEffect. A delete reads the current viewState value, so
 * it acts only after a fetch has filled the list. Deleting the last page ends in the same local
 * logout that disconnectFromFacebook uses.
 */
package cz.evlera.zenlalin.android.ui.settings.facebook.pages

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.facebook.login.LoginManager
import cz.evlera.zenlalin.android.data.common.UiEffect
import cz.evlera.zenlalin.android.data.settings.FacebookPageDeleteAble
import cz.evlera.zenlalin.android.domain.analytics.collector.IAnalyticsCollector
import cz.evlera.zenlalin.android.domain.settings.FacebookPagesUseCase
import cz.evlera.zenlalin.android.util.livedata.trigger
import cz.evlera.zenlalin.android.util.ui.cell.decorateWithCells
import cz.evlera.zenlalin.android.util.ui.viewmodel.BaseViewModel
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class FacebookPagesViewModel @Inject constructor(
    analyticsCollector: IAnalyticsCollector,
    private val facebookPagesUseCase: FacebookPagesUseCase
) : BaseViewModel(analyticsCollector) {

    val viewState: MutableLiveData<List<FacebookPageDeleteAble>> = MutableLiveData()

    /**
     * Lets the delete success handler read and set viewState.value on the main thread, so it works
     * on the newest list rather than the copy taken before the request.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun fetchFacebookPages() {
        setUiEffect(UiEffect.Loading)
        disposeWithViewModel(facebookPagesUseCase.fetchFacebookPages()
            .subscribeOn(Schedulers.io())
            .subscribe({ facebookPages ->
                viewState.postValue(facebookPages.decorateWithCells())
                setUiEffect(UiEffect.Ready)
            }, { error ->
                viewState.trigger()
                Timber.e(error)
                setUiEffect(UiEffect.ErrorFatal)
            }))
    }

    fun deleteFacebookChannel(page: FacebookPageDeleteAble) {
        val pages: MutableList<FacebookPageDeleteAble> = viewState.value.orEmpty().toMutableList()
        // Rows are matched by id, so a row that differs only in isDeleting still matches. An
        // unknown id or an empty list gives -1, and nothing happens.
        val index = pages.indexOfFirst { it.id == page.id }
        if (index == -1) {
            return
        }
        // Flags the row while the request runs. On failure the flag is cleared at the same index
        // of a fresh copy of this list.
        pages[index] = pages[index].copy(isDeleting = true)
        viewState.postValue(pages)
        disposeWithViewModel(facebookPagesUseCase.deleteFacebookChannel(page)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The row is removed on the main thread from the latest list.
                mainHandler.post {
                    // For example, deleting A from [A, B] leaves [B]. Deleting B afterwards leaves
                    // an empty list, which logs out locally and reports Success, so the screen
                    // shows a toast and closes.
                    val deletedList = viewState.value.orEmpty().filterNot { it.id == page.id }.decorateWithCells()
                    viewState.value = deletedList
                    if (deletedList.isEmpty()) {
                        disconnect()
                        setUiEffect(UiEffect.Success.empty())
                    }
                }
            }, { error ->
                viewState.postValue(pages.toMutableList().also { it[index] = it[index].copy(isDeleting = false) })
                Timber.e(error)
                setUiEffect(UiEffect.ErrorToast.general())
            })
        )
    }

    fun disconnectFromFacebook() {
        setUiEffect(UiEffect.InnerLoading)
        disposeWithViewModel(facebookPagesUseCase.disconnectFromFacebook()
            .andThen(Completable.fromAction { disconnect() })
            .subscribeOn(Schedulers.io())
            .subscribe({
                setUiEffect(UiEffect.Success.empty())
            }, { error ->
                Timber.e(error)
                setUiEffect(UiEffect.ErrorToast.general())
            })
        )
    }

    private fun disconnect() {
        eventOccurred("facebook-messenger.disconnected")
        LoginManager.getInstance().logOut()
    }
}
