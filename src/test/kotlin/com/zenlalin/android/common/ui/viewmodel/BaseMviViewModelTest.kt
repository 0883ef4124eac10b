package com.zenlalin.android.common.ui.viewmodel

import android.app.Application
import com.zenlalin.android.common.ui.IAnalyticsCollector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/**
 * The state reducer every screen rests on: the visitor list, for one, reduces its fetch result on an io thread
 * while its container's observer reduces on the main thread, and neither change may be lost.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseMviViewModelTest {

    private data class Count(val first: Int = 0, val second: Int = 0) : UiState

    private class CountViewModel : BaseMviStateFlowViewModel<Count, UiAction>(
        object : IAnalyticsCollector {
            override fun collectFeatureUsageEvent(featureUsageEvent: String, logImmediately: Boolean) = Unit
            override fun collectEventBasedEvent(eventMessage: String, vararg params: Pair<String?, Any>) = Unit
        },
        Count()
    ) {
        fun addFirst() = setUiStateScoped { copy(first = first + 1) }
        fun addSecond() = setUiStateScoped { copy(second = second + 1) }
        override fun handleAction(action: UiAction) = Unit
    }

    @Test
    fun reducersOnTwoThreadsKeepEachOthersChanges() {
        val viewModel = CountViewModel()
        val other = thread { repeat(100_000) { viewModel.addSecond() } }
        repeat(100_000) { viewModel.addFirst() }
        other.join()
        assertEquals(Count(100_000, 100_000), viewModel.uiStateFlow.value)
    }
}
