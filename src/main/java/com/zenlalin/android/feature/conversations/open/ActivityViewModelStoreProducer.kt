/*
 * Returns the host activity's view model store, so every fragment of that activity gets the same
 * view model instances.
 */
package com.zenlalin.android.feature.conversations.open

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
