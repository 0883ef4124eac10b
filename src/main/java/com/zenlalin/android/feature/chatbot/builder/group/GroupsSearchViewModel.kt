/*
 * Loads the agent groups offered by the search sheet and reports the chosen one back as a UI
 * effect. provideData stores the initial selection and then fetches; if fetchData runs without it,
 * the selection falls back to ALL_GROUPS. fetchData gives GroupsUseCase a default group under the
 * ALL_GROUPS key, labelled from resources, and delivers the result through setData, subscribing on
 * the io scheduler and disposing with the view model.
 */
package com.zenlalin.android.feature.chatbot.builder.group

import android.content.Context
import com.zenlalin.android.common.ui.IAnalyticsCollector
import com.zenlalin.android.common.ui.R
import com.zenlalin.android.common.ui.effect.UiEffect
import com.zenlalin.android.common.ui.genericsearch.BaseSearchViewModel
import com.zenlalin.android.core.data.group.AgentGroup
import com.zenlalin.android.core.data.group.GroupsFilterAble
import com.zenlalin.android.core.domain.authform.GroupsUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class GroupsSearchViewModel @Inject constructor(
        analyticsCollector: IAnalyticsCollector,
        @ApplicationContext private val context: Context,
        private val groupsUseCase: GroupsUseCase
) : BaseSearchViewModel<GroupsFilterAble>(analyticsCollector) {

    private var selectedInitGroup: String? = null

    fun provideData(selectedGroup: String?) {
        this.selectedInitGroup = selectedGroup
        fetchData()
    }

    override fun fetchData() {
        val defaultGroupLabel = context.getString(R.string.chatbot_builder_interaction_group_default)
        val defaultGroup = AgentGroup(ALL_GROUPS, defaultGroupLabel)
        groupsUseCase
            .getFilterAbleGroups(defaultGroup, this.selectedInitGroup ?: ALL_GROUPS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { setData(it) },
                {
                    Timber.e(it)
                    // Failures are logged and turned into a fatal error effect.
                    setUiEffect(UiEffect.ErrorFatal)
                }
            )
            .disposeWithViewModel()
    }

    override fun saveSelectedItem(item: GroupsFilterAble) {
        // Picking the default entry yields an empty success, so no specific group is returned.
        if (item.key == ALL_GROUPS) {
            setUiEffect(UiEffect.Success.empty())
        } else {
            setUiEffect(UiEffect.Success(AgentGroup(item.key, item.name)))
        }
    }

    companion object {
        private const val ALL_GROUPS = "all.groups"
    }

}
