/*
 * Supplies creation extras for an activity-scoped view model, preferring a producer passed in by
 * the caller.
 */
package com.zenlalin.android.feature.conversations.open

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * Uses the host activity's default extras only when no producer was given; requireActivity
     * throws if the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
