/*
 * Base class for JUnit tests run by Mockito's runner: before each test it makes Architecture
 * Components tasks run synchronously and registers the Rx main-thread scheduler handler, then
 * calls setup().
 */
package com.zenlalin.android.common.test

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.mockito.junit.MockitoJUnitRunner

@RunWith(MockitoJUnitRunner::class)
abstract class BaseUnitTest {

    @get:Rule
    val rule = InstantTaskExecutorRule()

    @Before
    fun init() {
        RxAndroidPlugins.setInitMainThreadSchedulerHandler {
            Schedulers.trampoline()
        }

        // Called last, so overrides run after the rule and the scheduler handler are in place.
        setup()
    }

    protected open fun setup() {}
}
