package com.zenlalin.android.app

import android.os.Looper
import com.zenlalin.android.webservice.rest.domain.ServerEnvironmentHandler
import com.zenlalin.stubs.backend.Backend
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in on a free loopback port, with the app's server setting pointed at it. Started once per
 * test JVM, before the first application is created.
 */
object TestBackend {
    val backend: Backend by lazy {
        Backend().also { System.setProperty(ServerEnvironmentHandler.SERVER_URL_PROPERTY, it.start(0)) }
    }
}

/** Runs the main looper until [condition] holds or [timeoutMillis] pass; background Rx work runs meanwhile. */
fun idleUntil(timeoutMillis: Long = 15_000, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        if (System.currentTimeMillis() > end) return false
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return true
}
