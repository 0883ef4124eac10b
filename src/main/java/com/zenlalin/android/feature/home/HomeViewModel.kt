/*
 * Base view model for the home screens: it exposes the header state from the header use case and
 * keeps a flag that copies each value of the rating controller's dialog requirement. Subclasses
 * pass the shared dependencies through its constructor.
 */
package com.zenlalin.android.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.domain.common.HomeHeaderUseCase
import com.zenlalin.android.core.domain.rating.IAppRatingController
import com.zenlalin.android.core.domain.user.UserUseCase

abstract class HomeViewModel(
    appRatingController: IAppRatingController,
    analyticsCollector: IAnalyticsCollector,
    homeHeaderUseCase: HomeHeaderUseCase,
    protected val userUseCase: UserUseCase,
) : BaseViewModel(analyticsCollector) {

    open val headerState: LiveData<Pair<String?, Boolean?>> = homeHeaderUseCase.getHeaderState()

    private val appRatingRequired = MutableLiveData(false)

    init {
        // postValue accepts emissions from any thread and sets the flag on the main thread. The
        // subscription is registered through disposeWithViewModel.
        appRatingController.requireRatingDialog
            .subscribe { appRatingRequired.postValue(it) }
            .disposeWithViewModel()
    }
}
