/*
 * Loads the user's groups once, when the view model is created, and passes them through
 * decorateWithCells. The result is published in viewState. Failures are only logged, so viewState
 * then holds no value.
 */
package com.zenlalin.android.feature.agentprofile.groups.adapter

import androidx.lifecycle.MutableLiveData
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.view.cell.decorateWithCells
import com.zenlalin.android.common.ui.viewmodel.BaseViewModel
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.domain.authform.GroupsUseCase
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class AgentGroupsViewModel @Inject constructor(
    analyticsCollection: IAnalyticsCollector,
    groupsUseCase: GroupsUseCase
) : BaseViewModel(analyticsCollection) {


    val viewState = MutableLiveData<List<AgentGroup>>()

    init {
        groupsUseCase.getUserGroups()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The chain uses subscribeOn and no observeOn, so this callback runs off the main
                // thread. That is why postValue is used rather than setting the value directly.
                viewState.postValue(it.decorateWithCells())
            }, {
                Timber.e(it)
            }).disposeWithViewModel()
    }

}
