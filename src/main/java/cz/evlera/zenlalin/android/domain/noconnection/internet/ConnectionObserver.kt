/*
 * Exposes the internet connection state as one read-only LiveData property.
 */
package cz.evlera.zenlalin.android.domain.noconnection.internet

import androidx.lifecycle.LiveData
import cz.evlera.zenlalin.android.data.noconnection.InternetConnectionState

interface ConnectionObserver {
    val liveData: LiveData<InternetConnectionState>
}
