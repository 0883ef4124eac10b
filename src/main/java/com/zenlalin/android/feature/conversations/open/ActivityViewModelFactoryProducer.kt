/*
 * Returns the host activity's default view model factory when invoked, so view models are created
 * against the activity instead of the fragment.
 */
package com.zenlalin.android.feature.conversations.open

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
