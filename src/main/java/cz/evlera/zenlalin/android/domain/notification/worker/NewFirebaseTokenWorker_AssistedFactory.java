/*
 * Declares the assisted factory type that builds NewFirebaseTokenWorker from a context and worker
 * parameters.
 */
package cz.evlera.zenlalin.android.domain.notification.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NewFirebaseTokenWorker_AssistedFactory extends WorkerAssistedFactory<NewFirebaseTokenWorker> {
}
