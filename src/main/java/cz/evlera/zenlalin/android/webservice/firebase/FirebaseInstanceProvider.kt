/*
 * Wraps the Firebase messaging token request in a Single, so each subscription asks again and
 * emits the token, the task's exception, or UnknownError on cancellation.
 */
package cz.evlera.zenlalin.android.webservice.firebase

import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class FirebaseInstanceProvider @Inject constructor() {

    fun getFirebaseToken(): Single<String> {
        return Single.create<String> { emitter ->
            FirebaseMessaging.getInstance().token
                .addOnSuccessListener { result -> emitter.onSuccess(result) }
                .addOnCanceledListener {
                    Timber.e("FirebaseMessaging.getInstance() Canceled")
                    // tryOnError does nothing if the subscriber has already disposed.
                    emitter.tryOnError(UnknownError())
                }
                .addOnFailureListener { exception ->
                    Timber.e(exception)
                    emitter.tryOnError(exception)
                }
        }
    }
}
