/*
 * Wraps the Firebase Messaging token lookup in an RxJava Single, which emits the device token or
 * fails with the task's error.
 */
package com.zenlalin.android.firebase.domain

import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import timber.log.Timber

class FirebaseInstanceProvider @Inject constructor() {

    fun getFirebaseToken(): Single<String> {
        // Nothing runs until someone subscribes, and each subscription starts its own token
        // request.
        return Single.create { emitter ->
            try {
                FirebaseMessaging.getInstance().token
                    .addOnSuccessListener { token ->
                        emitter.onSuccess(token)
                    }
                    .addOnCanceledListener {
                        Timber.e("FirebaseMessaging.getInstance() Canceled")
                        // A cancelled task carries no exception, so UnknownError is emitted to
                        // make sure subscribers still see the stream end; tryOnError sends nothing
                        // once the subscriber has disposed.
                        emitter.tryOnError(UnknownError())
                    }.addOnFailureListener {
                        Timber.e(it)
                        emitter.tryOnError(it)
                    }
            } catch (e: Exception) {
                // This replaces the process-wide RxJava error handler, so it affects every stream
                // in the app, not only this one.
                RxJavaPlugins.setErrorHandler { err ->
                    Timber.e(err)
                }
                emitter.tryOnError(e)
            }
        }
    }
}
