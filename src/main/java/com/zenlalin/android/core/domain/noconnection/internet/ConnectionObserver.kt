/*
 * Exposes internet connectivity to its users as observable LiveData of InternetConnectionState
 * values.
 */
package com.zenlalin.android.core.domain.noconnection.internet

import androidx.lifecycle.LiveData
import com.zenlalin.android.core.data.noconnection.InternetConnectionState

interface ConnectionObserver {

    val liveData: LiveData<InternetConnectionState>
}
