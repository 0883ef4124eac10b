package com.zenlalin.android.app

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Firebase Cloud Messaging's device token: on a device Google Play services issues it; here every
 * request gets the same token at once.
 */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {

    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    companion object {
        const val TOKEN = "test-device-token"
    }
}
